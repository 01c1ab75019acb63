/*
 * Concrete terms binding that holds only the root ScrollView. With no variables or observed
 * fields, setVariable always returns false and executeBindings just clears the pending flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TermsFragmentBindingImpl extends TermsFragmentBinding {

    public final ScrollView mboundView0;
    /**
     * The starting value -1 marks the binding pending until the constructor's invalidateAll sets
     * the single bit 1.
     */
    public long mDirtyFlags = -1L;

    public TermsFragmentBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // One view is mapped: the ScrollView root at index 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private TermsFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this instance under the dataBinding tag lets later lookups on the root return
        // it.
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
            mDirtyFlags = 1L;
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
