/*
 * Binds a splash layout that has no variables and no observed data. It only places the logo,
 * header, footer and icon views into slots for the base class and tags the root. invalidateAll
 * marks one pending flag, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import tn.anypli.taxi216chauffeur.R;

public class SplashBinding extends ImageCardBinding {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mRootLayout;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the untagged views to slots 1 to 5. Slot 0 is the root.
        sViewsWithIds.put(R.id.imageSplashLogo, 1);
        sViewsWithIds.put(R.id.textHeaderSplash, 2);
        sViewsWithIds.put(R.id.textSplashFooter, 3);
        sViewsWithIds.put(R.id.textSplashIcon, 4);
        sViewsWithIds.put(R.id.textSplashAnypli, 5);
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, and each slot is cast to the type the base class constructor
        // expects.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[4]);
        mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 keeps hasPendingBindings true until the first executeBindings runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as not handled.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flags just ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
