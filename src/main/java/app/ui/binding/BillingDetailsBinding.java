/*
 * Declares the views and the BillingTrip variable of the billing-details item layout, leaving the
 * writing of values to a subclass through setBillingTrip. inflate(...) builds the binding from
 * item_billing_details with the default binding component and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216.data.model.trip.BillingTrip;
import tn.anypli.taxi216chauffeur.R;

public abstract class BillingDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final AppCompatTextView priceView;
    public final AppCompatTextView priceWithoutPromotionView;
    public final AppCompatTextView commissionView;
    public final AppCompatTextView timeView;
    public final AppCompatTextView totalView;
    /**
     * Read by the subclass in executeBindings(); set it through setBillingTrip so that a rebind is
     * requested.
     */
    public BillingTrip mTrip;

    public BillingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout containerLayout, AppCompatTextView priceView,
                                    AppCompatTextView priceWithoutPromotionView, AppCompatTextView commissionView,
                                    AppCompatTextView timeView, AppCompatTextView totalView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.priceView = priceView;
        this.priceWithoutPromotionView = priceWithoutPromotionView;
        this.commissionView = commissionView;
        this.timeView = timeView;
        this.totalView = totalView;
    }

    public abstract void setBillingTrip(BillingTrip tripBilling);

    public static BillingDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to parent; when it is false,
        // parent can still supply layout parameters.
        return (BillingDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_billing_details, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


}
