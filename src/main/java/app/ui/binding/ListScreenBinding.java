/*
 * Declares the views of the billed-trips list screen and the view model they show, and leaves the
 * binding logic to a subclass. TripBillingBinding2 maps the layout, passes each view to this
 * constructor, and implements setViewModel to store the model in mViewModel and schedule a rebind.
 * getViewModel only reads that field back.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.trips.BillingTripsViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomProgressBar;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;

/**
 * Base binding of activity_billing_list_details: the paged billed trips of a period with their
 * loader, empty text, error text and retry button.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final RecyclerView recyclerBillingDetails;
    @NonNull
    public final CustomProgressBar progressBar;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final AppCompatButton retryButton;
    /**
     * Null until setViewModel runs. Subclasses read it on every rebind and click, so it is the one
     * source for the current model.
     */
    @Nullable
    protected BillingTripsViewModel mViewModel;

    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomToolbar toolbar, RecyclerView recyclerBillingDetails, CustomProgressBar progressBar
            , AppCompatTextView emptyText, AppCompatTextView errorText, AppCompatButton retryButton
    ) {
        // _localFieldCount is the number of LiveData slots the subclass observes;
        // TripBillingBinding2 passes 5.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerBillingDetails = recyclerBillingDetails;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.retryButton = retryButton;
    }

    public abstract void setViewModel(@Nullable BillingTripsViewModel viewModel);

    @Nullable
    public BillingTripsViewModel getViewModel() {
        return mViewModel;
    }
}
