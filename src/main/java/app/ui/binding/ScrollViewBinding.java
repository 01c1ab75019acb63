/*
 * Data binding for a layout whose only mapped view is a root ScrollView; it has no variables or
 * observables. The binding cycle is limited to a single dirty bit that invalidateAll sets and
 * executeBindings clears, with no view updates.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollViewBinding extends AboutFragmentBinding {

    // variables
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ScrollView mboundView0;

    public ScrollViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
        );
        // mapBindings with one slot returns the root at index 0; it runs after the super call, so
        // the base class sees no mapped views.
        this.mboundView0 = (ScrollView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so any variable set on this binding is reported as not
        // belonging to the layout.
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
            // 0x1 is the only flag; the next executeBindings pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
