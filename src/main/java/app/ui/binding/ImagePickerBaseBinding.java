/*
 * Abstract data-binding base for the image_picker_dialog layout that exposes its camera, gallery
 * and cancel buttons. inflate builds a new instance from a LayoutInflater using the default
 * binding component. A subclass supplies the mapped views through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216chauffeur.R;

public abstract class ImagePickerBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnImagePickerCamera;
    @NonNull
    public final AppCompatButton btnImagePickerCancel;
    @NonNull
    public final AppCompatButton btnImagePickerGallery;

    public ImagePickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnImagePickerCamera
            , AppCompatButton btnImagePickerCancel
            , AppCompatButton btnImagePickerGallery
            , androidx.appcompat.widget.AppCompatTextView textViewImagePickerTitle
            , View viewImagePickerSeperate1
            , View viewImagePickerSeperate2
            , View viewImagePickerSeperate3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnImagePickerCamera = btnImagePickerCamera;
        this.btnImagePickerCancel = btnImagePickerCancel;
        this.btnImagePickerGallery = btnImagePickerGallery;
    }

    @NonNull
    public static ImagePickerBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the caller must attach the
        // returned root view itself; the cast assumes the layout's generated binding extends this
        // class.
        return (ImagePickerBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_picker_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

}
