/*
 * Concrete data binding for the image picker dialog layout with no variables or observables. It
 * maps the root RelativeLayout and seven child views by id, then hands the three buttons to
 * ImagePickerBaseBinding. Its binding cycle only tracks whether a first pass has run:
 * invalidateAll sets one dirty bit and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216chauffeur.R;

public class ImagePickerDialogBinding extends ImagePickerBaseBinding {

    /**
     * Each child view is located by id into slots 1 to 7; slot 0 is the root, which mapBindings
     * fills from the root view itself.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textViewImagePickerTitle, 1);
        sViewsWithIds.put(R.id.viewImagePickerSeperate1, 2);
        sViewsWithIds.put(R.id.btnImagePickerCamera, 3);
        sViewsWithIds.put(R.id.viewImagePickerSeperate2, 4);
        sViewsWithIds.put(R.id.btnImagePickerGallery, 5);
        sViewsWithIds.put(R.id.viewImagePickerSeperate3, 6);
        sViewsWithIds.put(R.id.btnImagePickerCancel, 7);
    }

    // variables
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ImagePickerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ImagePickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because this layout observes nothing; slots 3, 7 and 5 are the
        // camera, cancel and gallery buttons in the order the base constructor expects.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (View) bindings[2]
                , (View) bindings[4]
                , (View) bindings[6]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flag; after it hasPendingBindings returns
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
