/*
 * Binds the bonus details layout, whose views are all text views inside a ConstraintLayout. The
 * static id table and the public constructor let ViewDataBinding.mapBindings fill a 17-slot array
 * from the root view. The private constructor then hands slots 1 to 16 to ItemBonusBinding and
 * keeps slot 0 as the root layout. invalidateAll() sets the dirty value, hasPendingBindings()
 * reports it and executeBindings() clears it, so each rebind only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216chauffeur.R;

/**
 * Binding for the bonus details layout. It has no variables and observes nothing, so executeBindings() only
 * clears the flags.
 */
public class BonusDetailsBinding extends ItemBonusBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the view slots run from 1 to 16 and the array needs 17 entries.
     */
    public static final SparseIntArray idViews;
    /**
     * Starts at -1, so the binding counts as pending even before the constructor's invalidateAll()
     * replaces it with 4.
     */
    public long _dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idViews = sparseIntArray;
        sparseIntArray.put(R.id.bonus_title, 1);
        idViews.put(R.id.bonus_price, 2);
        idViews.put(R.id.bonus_start_date_title, 3);
        idViews.put(R.id.bonus_start_date, 4);
        idViews.put(R.id.bonus_end_date_title, 5);
        idViews.put(R.id.bonus_end_date, 6);
        idViews.put(R.id.bonus_start_hour_title, 7);
        idViews.put(R.id.bonus_start_hour, 8);
        idViews.put(R.id.bonus_end_hour_title, 9);
        idViews.put(R.id.bonus_end_hour, 10);
        idViews.put(R.id.bonus_time_max_title, 11);
        idViews.put(R.id.bonus_time_max, 12);
        idViews.put(R.id.bonus_finished_rate_title, 13);
        idViews.put(R.id.bonus_finished_rate, 14);
        idViews.put(R.id.bonus_finished_trip_title, 15);
        idViews.put(R.id.bonus_finished_trip, 16);
    }

    public BonusDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the array length: the root at index 0 plus the sixteen ids mapped in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, idViews));
    }

    private BonusDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] older) {
        // Each older index must hold the view whose id was put at that index in the static block.
        // For example, older[6] is bonus_end_date and older[1] is bonus_title, so reordering the
        // id table without changing these casts would hand the wrong views to the superclass.
        super(bindingComponent,
                root,
                0,
                (AppCompatTextView) older[6],
                (AppCompatTextView) older[5],
                (AppCompatTextView) older[10],
                (AppCompatTextView) older[9],
                (AppCompatTextView) older[14],
                (AppCompatTextView) older[13],
                (AppCompatTextView) older[16],
                (AppCompatTextView) older[15],
                (AppCompatTextView) older[2],
                (AppCompatTextView) older[4],
                (AppCompatTextView) older[3],
                (AppCompatTextView) older[8],
                (AppCompatTextView) older[7],
                (AppCompatTextView) older[12],
                (AppCompatTextView) older[11],
                (AppCompatTextView) older[1]);
        this.rootLayout = (ConstraintLayout) older[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings() runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int bindingLocal, Object object, int bindingFlags) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this._dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() true; after construction 4 is the only
            // value ever stored here.
            this._dirtyFlags = 4;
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
            // Clearing under the same lock used by invalidateAll() and hasPendingBindings() keeps
            // the three from interleaving on the flag.
            this._dirtyFlags = 0;
        }
    }
}
