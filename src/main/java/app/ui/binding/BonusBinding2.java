/*
 * Builds the binding for item_bonus_details without variables or observed fields. The constructor
 * has mapBindings place the root and eleven text views into twelve slots, then hands slots 1 to 11
 * to ItemBonusDetailsBinding in that order and marks the binding dirty. Since nothing is bound,
 * each rebind pass only resets the flag, and the adapter writes the texts itself. Every read and
 * write of the flag happens under the binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;

import tn.anypli.taxi216chauffeur.R;

/**
 * Binding for item_bonus_details. Every view is found by its id and nothing is bound, so
 * executeBindings only clears the flags.
 */
public class BonusBinding2 extends ItemBonusDetailsBinding {

    /**
     * Slot 0 is the root; the eleven text views take slots 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Slot numbers must follow the order of the base constructor's arguments: slot 1 becomes
        // bonusTitle and slot 11 becomes bonusPrice.
        sViewsWithIds.put(R.id.bonus_title, 1);
        sViewsWithIds.put(R.id.bonus_result, 2);
        sViewsWithIds.put(R.id.bonus_date, 3);
        sViewsWithIds.put(R.id.bonus_date_value, 4);
        sViewsWithIds.put(R.id.app_time_use, 5);
        sViewsWithIds.put(R.id.app_time_use_value, 6);
        sViewsWithIds.put(R.id.bonus_finished_number_title, 7);
        sViewsWithIds.put(R.id.bonus_finished_number_value, 8);
        sViewsWithIds.put(R.id.bonus_finished_rate_title, 9);
        sViewsWithIds.put(R.id.bonus_finished_rate_value, 10);
        sViewsWithIds.put(R.id.bonus_price, 11);
    }

    public BonusBinding2(DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count: the eleven mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private BonusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed, which is why onFieldChange just
        // returns false.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and true again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so running the bindings only marks them done.
            mDirtyFlags = 0;
        }
    }
}
