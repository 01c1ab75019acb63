/*
 * Binds the billed-trips screen to a BillingTripsViewModel by observing five of its LiveData
 * values and turning them into list items, list state and view visibilities. A new model, a
 * LiveData change or a full invalidation each ORs bits into mDirtyFlags and requests a rebind.
 * executeBindings then takes the flags under the lock and updates only the views whose mask meets
 * a set bit. Retry clicks arrive through onClick and go to the current model's onRetry.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.trips.BillingTripsViewModel;
import app.databinding.adapters.ViewBindingAdapters;
import app.databinding.generated.callback.ClickListener;
import tn.anypli.taxi216.data.model.trip.BillingTrip;
import tn.anypli.taxi216.global.enumeration.State;
import tn.anypli.taxi216.ui.shared.view.CustomProgressBar;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;

/**
 * Binding for activity_billing_list_details. Observed LiveData, each with its dirty bit: pagedList
 * 0x1, state 0x2, isLoading 0x4, isEmpty 0x8, hasError 0x10. 0x20 is a new view model and 0x40 a
 * full rebind.
 */
public class TripBillingBinding2 extends ListScreenBinding implements ClickListener.ClickHandler {

    /**
     * Starts at -1, which is every bit, but the constructor's invalidateAll replaces it with 0x40
     * before any rebind, so the first pass is a full one.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener retryClickListener;

    public TripBillingBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds seven views in the layout, and their indices 0 to 6 are the positions
        // the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private TripBillingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed LiveData slots, ids 0 to 4, matching the bits that onFieldChange handles.
        super(bindingComponent, root, 5, (CustomToolbar) bindings[1], (RecyclerView) bindings[2],
                (CustomProgressBar) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatButton) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags the layout used for view lookup leaves each view's tag free after
        // mapping.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.recyclerBillingDetails.setTag(null);
        this.progressBar.setTag(null);
        this.emptyText.setTag(null);
        this.errorText.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // Source id 1. onClick ignores the id because this is the only listener.
        this.retryClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x40 is part of every mask and already makes
            // executeBindings refresh everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 48:
                setViewModel((BillingTripsViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(BillingTripsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every LiveData mask, so the next pass re-registers all five observers on
            // the new model's LiveData and re-reads their values. The click listener is not reset,
            // because onClick reads mViewModel at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 own the bits 0x1 to 0x10; only fieldId 0 is a value change.
        if (localFieldId < 0 || localFieldId > 4 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: hasError changes in slot 4, so 1 << 4 = 0x10. Only the 0x70 branches then
            // run, and returning true asks the framework to schedule the rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillingTripsViewModel viewModel = mViewModel;
        PagedList<BillingTrip> pagedList = null;
        State state = null;
        int loadingVisibility = View.GONE;
        int emptyVisibility = View.GONE;
        int errorVisibility = View.GONE;
        if ((dirtyFlags & 0x61L) != 0) {
            LiveData<PagedList<BillingTrip>> pagedListData = viewModel != null ? viewModel.getPagedList() : null;
            // Registering null, as happens with no model, drops any earlier observer in slot 0.
            updateLiveDataRegistration(0, pagedListData);
            pagedList = pagedListData != null ? pagedListData.getValue() : null;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            LiveData<State> stateData = viewModel != null ? viewModel.getState() : null;
            updateLiveDataRegistration(1, stateData);
            state = stateData != null ? stateData.getValue() : null;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            LiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading() : null;
            updateLiveDataRegistration(2, isLoading);
            // A null model, null LiveData or null value unboxes to false, so the progress bar
            // stays GONE.
            loadingVisibility = safeUnbox(isLoading != null ? isLoading.getValue() : null) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            LiveData<Boolean> isEmpty = viewModel != null ? viewModel.isEmpty() : null;
            updateLiveDataRegistration(3, isEmpty);
            emptyVisibility = safeUnbox(isEmpty != null ? isEmpty.getValue() : null) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            LiveData<Boolean> hasError = viewModel != null ? viewModel.getHasError() : null;
            updateLiveDataRegistration(4, hasError);
            errorVisibility = safeUnbox(hasError != null ? hasError.getValue() : null) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
            this.toolbar.setToolbarListener(viewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapters.BindingAdapters.bindItems(this.recyclerBillingDetails, pagedList);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapters.BindingAdapters.bindState(this.recyclerBillingDetails, state);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.emptyText.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.errorText.setVisibility(errorVisibility);
            this.retryButton.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapters.setOnClick(this.retryButton, retryClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        BillingTripsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onRetry();
        }
    }
}
