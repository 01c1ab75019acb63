/*
 * Binds a layout of three social image buttons and nothing else. There are no variables and no
 * observed fields, so setVariable always returns false and executeBindings only clears the dirty
 * flags. The only real work is mapping the buttons into the fields of ImageButtonsBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import tn.anypli.taxi216chauffeur.R;

public class SocialLinksBinding extends ImageButtonsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The buttons are found by id, not by binding expression: Twitter at index 1, Facebook at
        // 2 and Instagram at 3, with the root at 0.
        sViewsWithIds.put(R.id.imageBtnDrawerTwitter, 1);
        sViewsWithIds.put(R.id.imageBtnDrawerFacebook, 2);
        sViewsWithIds.put(R.id.imageBtnDrawerInstagram, 3);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public SocialLinksBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private SocialLinksBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass receives the buttons in the order Facebook, Instagram, Twitter. Its
        // parameter order, not the index order, decides which field holds which button.
        super(component, root, 0, (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[3], (AppCompatImageButton) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            // Nothing reads bit 2 itself.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
