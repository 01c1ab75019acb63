/*
 * Binds a dialog layout that declares no variables. The constructor maps the root and seven
 * id-listed views into slots and hands them to the base class, and the single dirty bit only
 * tracks whether the first, empty binding pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216chauffeur.R;

public class InternetDialogBinding
extends ButtonPairBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0, the root, is not listed, which
     * is why eight slots are requested for seven ids.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        SparseIntArray viewsWithIds;
        sViewsWithIds = viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textInternetDialogTitle, 1);
        sViewsWithIds.put(R.id.viewDialogTitleSeparator, 2);
        sViewsWithIds.put(R.id.textInternetDialogFirstMessage, 3);
        sViewsWithIds.put(R.id.textInternetDialogSecondMessage, 4);
        sViewsWithIds.put(R.id.btnInternetDialogCancel, 5);
        sViewsWithIds.put(R.id.viewInternetDialogSeparator, 6);
        sViewsWithIds.put(R.id.btnInternetDialogOk, 7);
    }

    public InternetDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private InternetDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatButton)bindings[5], (AppCompatButton)bindings[7], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[1], (View)bindings[2], (View)bindings[6]);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding tag id, so the binding can
        // later be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so running the bindings only clears the flag that
            // hasPendingBindings reads.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can mark this binding dirty.
        return false;
    }
}
