/*
 * Abstract binding for a card with an image: the constructor passes its framework arguments to
 * ViewDataBinding and keeps only the first image view and the constraint layout, as iconImage and
 * container. The text views and the second image view are not kept.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final AppCompatImageView iconImage;

    public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageViewCredit, ConstraintLayout constraintLayout7, AppCompatTextView textViewCreditCardNumber, AppCompatTextView textViewNameCreditCardHolder, AppCompatImageView textImagePref) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = imageViewCredit;
        this.container = constraintLayout7;
    }

}
