/*
 * Fills four text views of a billing-details item from a BillingTrip: price, price without
 * promotion, commission and time. setBillingTrip and invalidateAll() set a dirty bit and request a
 * rebind, and executeBindings() then reads the trip's strings and writes all four in one pass. No
 * field is observed, so changes made inside a trip show only after setBillingTrip is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216.data.model.trip.BillingTrip;
import tn.anypli.taxi216chauffeur.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BillingDetailsBindingImpl extends BillingDetailsBinding {

    /**
     * Only the total view is found by id, filling slot 5; the other slots are found through
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bindingDetailsTypeTextView, 5);
    }

    /**
     * Starts all ones so the binding counts as pending before its first pass; invalidateAll() then
     * replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public BillingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the super constructor.
    private BillingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to handle. Slots by layout
        // position: 0 container, 1 time, 2 price without promotion, 3 price, 4 commission, 5
        // total.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[5]
                );

        // Clears the tags mapBindings used; the total view, found by id, has none to clear.
        this.containerLayout.setTag(null);
        this.priceView.setTag(null);
        this.priceWithoutPromotionView.setTag(null);
        this.commissionView.setTag(null);
        this.timeView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 46 is handled, the same id setBillingTrip announces.
            case 46:
                setBillingTrip((BillingTrip) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setBillingTrip(BillingTrip tripBilling) {
        this.mTrip = tripBilling;
        synchronized(this) {
            // 0x1 marks a new trip and 0x2 a full rebind; both fall in the 0x3 mask, so either one
            // rewrites all four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: with zero observed fields no change callback can arrive, and false requests no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    // Writes the trip values into the views whose dirty flags are set.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tripBillingGetTime = null;
        BillingTrip tripBilling = mTrip;
        java.lang.String tripBillingGetPriceWithoutPromotion = null;
        java.lang.String tripBillingGetPrice = null;
        java.lang.String tripBillingGetCommissionString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null trip leaves all four strings null, so each view is cleared rather than
                // keeping its old text.
                if (tripBilling != null) {
                    tripBillingGetTime = tripBilling.getTime();
                    tripBillingGetPriceWithoutPromotion = tripBilling.getPriceWithoutPromotionString();
                    tripBillingGetPrice = tripBilling.getPriceString();
                    tripBillingGetCommissionString = tripBilling.getCommissionString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.priceView, tripBillingGetPrice);
            TextViewBindingAdapter.setText(this.priceWithoutPromotionView, tripBillingGetPriceWithoutPromotion);
            TextViewBindingAdapter.setText(this.commissionView, tripBillingGetCommissionString);
            TextViewBindingAdapter.setText(this.timeView, tripBillingGetTime);
        }
    }
}
