/*
 * Binds a dialog layout to two strings. setTitle and setMessage each store a string, set a dirty
 * bit under synchronized(this) and request a rebind. executeBindings then copies the dirty strings
 * into the views. Bit 0 is the title, bit 1 the message and bit 2 a full rebind. The title becomes
 * confirmButton's text and the message becomes messageView's text. Because the constructor ends
 * with invalidateAll, the first executeBindings writes both strings even if neither setter was
 * called.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216chauffeur.R;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PriceLayoutBinding extends TextDialogBinding {
    /**
     * Views that have ids but no bound expression. Their values 3 and 4 are the slots mapBindings
     * fills in the five-element view array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    public final RelativeLayout mRelativeLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.priceLayout, 3);
        sViewsWithIds.put(R.id.corporateTextHomeTrip, 4);
    }

    public PriceLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 5 views: index 0 is the root RelativeLayout, 1 is messageView, 2 is
        // confirmButton, and 3 and 4 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PriceLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The 0 passed here is the number of observed local fields, so this binding never
        // registers an observable and onFieldChange has nothing to report.
        super(bindingComponent, root, 0, (AppCompatTextView) objArr[4], (AppCompatButton) objArr[2], (AppCompatTextView) objArr[1], (ConstraintLayout) objArr[3]);
        this.mDirtyFlags = -1;
        // Clearing the tag removes the marker mapBindings used to find the view, so later tag
        // lookups on these views start empty.
        this.confirmButton.setTag(null);
        this.mRelativeLayout = (RelativeLayout) objArr[0];
        this.mRelativeLayout.setTag(null);
        this.messageView.setTag(null);
        // Storing this binding on the root lets DataBindingUtil.getBinding(root) return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 21 goes to setTitle and id 3 goes to setMessage. Any other id returns false,
        // which tells the caller the variable does not belong to this layout. A non-String value
        // throws ClassCastException at the cast.
        switch (variableId) {
            case 21:
                setTitle((String) variable);
                return true;
            case 3:
                setMessage((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override // app.ui.binding.TextDialogBinding
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override // app.ui.binding.TextDialogBinding
    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending title or message bits are replaced by
            // the full-rebind bit, which by itself covers both writes in executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and reset inside the lock, so a setter that runs during the view
            // writes sets a fresh bit and triggers one more pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        String title = this.title;
        String message = this.message;
        // 5 is the title bit plus the full-rebind bit, and 6 is the message bit plus the
        // full-rebind bit. For example, after only setMessage the flags are 2: 2 & 6 = 2 writes
        // messageView, while 2 & 5 = 0 leaves the button text untouched.
        long titleFlags = 5 & dirtyFlags;
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
