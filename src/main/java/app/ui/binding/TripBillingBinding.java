/*
 * Binds a billing screen to a BillingViewModel: the two dates, a filter panel, a promotion
 * checkbox, the total price, a paged trip list, and the loading, empty and error states. Eleven
 * LiveData fields of the model are observed under local ids 0 to 10, and each change ORs its own
 * bit into mDirtyFlags; setBillingViewModel adds 0x800 and invalidateAll sets 0x1000.
 * executeBindings takes the flags under the lock, reads only the LiveData whose bit (or
 * 0x800/0x1000) is set, and updates only the matching views. Clicks come back through onClick with
 * one source id per listener, and the handler toggles the filter, retries, opens a date picker, or
 * applies the filter and reloads the data source.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.driver.alerts.NavigationEvent.ShowDateDialog;
import app.billing.viewmodel.BillingViewModel;
import app.billing.trips.BillingTripsDataSource;
import app.billing.trips.BillingTripsDataSourceFactory;
import app.databinding.generated.callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import tn.anypli.taxi216.data.model.trip.BillingTrip;
import tn.anypli.taxi216.global.enumeration.State;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomProgressBar;
import tn.anypli.taxi216chauffeur.R;
import app.databinding.adapters.ViewBindingAdapters;

public class TripBillingBinding extends BillingBinding implements ClickListener.ClickHandler {
    /**
     * Views reached by id go into slots 14 to 17 of the 18-entry bindings array; the constructor
     * casts every slot by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // writes the checkbox state back into viewModel.isPromoted
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = TripBillingBinding.this.checkBox.isChecked();
            BillingViewModel viewModel = TripBillingBinding.this.mViewModel;
            // The model or its isPromoted LiveData may be absent, and then the checkbox state is
            // dropped. When the value is set and observed, local field 10 marks 0x400, and the
            // next pass reapplies the checked state.
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsPromoted = viewModel.isPromoted;
                if (viewModelIsPromoted != null) {
                    viewModelIsPromoted.setValue(Boolean.valueOf(checked));
                }
            }
        }
    };
    /**
     * Holds one bit per source. Bits 0x1 to 0x400 follow local ids 0 to 10 (toDate, filterState,
     * promoShown, pagedTrips, totalAmount, fromDate, loadState, isEmpty, isLoading, isError,
     * isPromoted); 0x800 means a new view model and 0x1000 means a full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root view at slot 0, separate from the inherited rootLayout, whose visibility follows
     * filterState.
     */
    public final ConstraintLayout rootLayout2;
    /**
     * View at slot 2; it shows the formatted total and follows promoShown for its visibility.
     */
    public final AppCompatTextView titleText2;
    // emptyText, loadingText and amountText under this layout's names.
    private final AppCompatTextView errorView;
    private final AppCompatTextView emptyView;
    private final AppCompatTextView promoView;
    /**
     * Each of the six listeners passes its own source id to onClick. Ids 1 (errorView) and 2
     * (actionButton) retry, 3 (container) toggles the filter, 4 (subtitleText) and 5 (titleText)
     * open a date picker, and 6 (submitButton) applies the filter.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.textViewStartDateBilling, 14);
        sViewsWithIds.put(R.id.textViewEndDateBilling, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.textcheckBoxPromotions, 17);
    }

    public TripBillingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private TripBillingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class is told there are 11 observed local fields, matching onChangeField0 to
        // onChangeField10.
        super(bindingComponent, root, 11
            , (CustomProgressBar) bindings[4]
            , (AppCompatButton) bindings[7]
            , (CustomButton) bindings[13]
            , (View) bindings[8]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (CheckBox) bindings[12]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[17]
            , (View) bindings[16]
            );
        // These aliases must come after super, which assigns the fields being aliased.
        this.errorView = emptyText;
        this.emptyView = loadingText;
        this.promoView = amountText;
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);
        this.submitButton.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        // Slots 0 and 2 are read straight from the array, because the base constructor takes no
        // parameter for them.
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.titleText2 = (AppCompatTextView) bindings[2];
        this.titleText2.setTag(null);
        this.checkBox.setTag(null);
        this.itemList.setTag(null);
        this.errorView.setTag(null);
        this.emptyView.setTag(null);
        this.promoView.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback6 = new ClickListener(this, 6);
        mCallback2 = new ClickListener(this, 2);
        // The listeners are built first, so the first full bind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every mask tested in executeBindings contains 0x1000, so this single bit redoes all the
        // work.
        synchronized(this) {
                // 0x1000 marks a full rebind
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only one variable id is accepted; any other id returns false, so the caller can tell
            // that it was not used.
            case 48:
                setBillingViewModel((BillingViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setBillingViewModel(@Nullable BillingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every per-field mask, so a new model makes the next pass re-read and
            // re-register all eleven LiveData, which moves the observers off the old model.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one handler; an id outside 0 to 10 changes nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeField0(fieldId);
            case 1 :
                return onChangeField1(fieldId);
            case 2 :
                return onChangeField2(fieldId);
            case 3 :
                return onChangeField3(fieldId);
            case 4 :
                return onChangeField4(fieldId);
            case 5 :
                return onChangeField5(fieldId);
            case 6 :
                return onChangeField6(fieldId);
            case 7 :
                return onChangeField7(fieldId);
            case 8 :
                return onChangeField8(fieldId);
            case 9 :
                return onChangeField9(fieldId);
            case 10 :
                return onChangeField10(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the bit. The handlers below differ only in which bit they set, from
     * 0x2 for id 1 up to 0x400 for id 10, and each returns true to ask for a rebind.
     */
    public final boolean onChangeField0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeField1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeField2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeField3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeField4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeField5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeField6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeField7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeField8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeField9(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 belongs to isPromoted, so checkbox edits written back by checkedChangeListener end
     * up here.
     */
    public final boolean onChangeField10(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one model even if another is set
        // meanwhile.
        BillingViewModel viewModel = mViewModel;
        // Each value below is computed and applied under the same mask, so a block that is skipped
        // never writes these defaults to a view.
        java.lang.String viewModelToDateGetValue = null;
        int viewModelFilterStateVisibility = 0;
        int viewModelPromoShownVisibility = 0;
        PagedList<BillingTrip> viewModelPagedTripsGetValue = null;
        java.lang.String viewModelTotalTripsPriceFormatted = null;
        java.lang.String viewModelFromDateGetValue = null;
        State viewModelLoadStateGetValue = null;
        int viewModelIsEmptyVisibility = 0;
        int viewModelIsLoadingVisibility = 0;
        int viewModelIsErrorVisibility = 0;
        boolean viewModelIsPromotedGetValue = false;

        // 0x1fff covers all thirteen input bits; when none is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // As an example, 0x1801 = 0x1000 | 0x800 | 0x1, so toDate is re-read on a full rebind,
            // on a new model or on a toDate change, but not when only isEmpty (0x80) changes.
            if ((dirtyFlags & 0x1801L) != 0) {
                    LiveData<String> viewModelToDate = null;
                    if (viewModel != null) {
                        // read viewModel.toDate
                        viewModelToDate = viewModel.toDate;
                    }
                    // Registration also runs with a null LiveData, which removes any observer left
                    // from an earlier model.
                    updateLiveDataRegistration(0, viewModelToDate);


                    if (viewModelToDate != null) {
                        // read viewModel.toDate.getValue()
                        viewModelToDateGetValue = viewModelToDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    LiveData<Boolean> viewModelFilterState = null;
                    if (viewModel != null) {
                        // read viewModel.filterState
                        viewModelFilterState = viewModel.filterState;
                    }
                    updateLiveDataRegistration(1, viewModelFilterState);


                    // safeUnbox turns a null Boolean into false, so a missing value hides the
                    // panel.
                    boolean viewModelFilterStateGetValue = ViewDataBinding.safeUnbox(viewModelFilterState != null ? viewModelFilterState.getValue() : null);
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelFilterStateGetValue) {
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    viewModelFilterStateVisibility = viewModelFilterStateGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    LiveData<Boolean> viewModelPromoShown = null;
                    if (viewModel != null) {
                        // read viewModel.promoShown
                        viewModelPromoShown = viewModel.promoShown;
                    }
                    updateLiveDataRegistration(2, viewModelPromoShown);


                    boolean viewModelPromoShownGetValue = ViewDataBinding.safeUnbox(viewModelPromoShown != null ? viewModelPromoShown.getValue() : null);
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelPromoShownGetValue) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // When promoShown is false or unset, both the total text and promoView are
                    // hidden.
                    viewModelPromoShownVisibility = viewModelPromoShownGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    LiveData<PagedList<BillingTrip>> viewModelPagedTrips = null;
                    if (viewModel != null) {
                        // read viewModel.pagedTrips
                        viewModelPagedTrips = viewModel.pagedTrips;
                    }
                    // The paged list is handed to the list adapter binding further down; it stays
                    // null when unset.
                    updateLiveDataRegistration(3, viewModelPagedTrips);


                    if (viewModelPagedTrips != null) {
                        // read viewModel.pagedTrips.getValue()
                        viewModelPagedTripsGetValue = viewModelPagedTrips.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    LiveData<String> viewModelTotalTripsPrice = null;
                    if (viewModel != null) {
                        // read viewModel.totalTripsPrice
                        viewModelTotalTripsPrice = viewModel.totalAmount;
                    }
                    updateLiveDataRegistration(4, viewModelTotalTripsPrice);


                    java.lang.String viewModelTotalTripsPriceGetValue = viewModelTotalTripsPrice != null ? viewModelTotalTripsPrice.getValue() : null;
                    // The raw total, which may be null, is put into the global_price_unit_format
                    // string, taken from titleText2's resources.
                    viewModelTotalTripsPriceFormatted = titleText2.getResources().getString(R.string.global_price_unit_format, viewModelTotalTripsPriceGetValue);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    LiveData<String> viewModelFromDate = null;
                    if (viewModel != null) {
                        // read viewModel.fromDate
                        viewModelFromDate = viewModel.fromDate;
                    }
                    updateLiveDataRegistration(5, viewModelFromDate);


                    if (viewModelFromDate != null) {
                        // read viewModel.fromDate.getValue()
                        viewModelFromDateGetValue = viewModelFromDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    LiveData<State> viewModelLoadState = null;
                    if (viewModel != null) {
                        // read viewModel.loadState
                        viewModelLoadState = viewModel.loadState;
                    }
                    // The load state goes to bindState on the list, separately from the list
                    // contents.
                    updateLiveDataRegistration(6, viewModelLoadState);


                    if (viewModelLoadState != null) {
                        // read viewModel.loadState.getValue()
                        viewModelLoadStateGetValue = viewModelLoadState.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    LiveData<Boolean> viewModelIsEmpty = null;
                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateLiveDataRegistration(7, viewModelIsEmpty);


                    boolean viewModelIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelIsEmptyGetValue) {
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // When isEmpty is true, emptyView is shown; that field aliases the inherited
                    // loadingText view.
                    viewModelIsEmptyVisibility = viewModelIsEmptyGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    LiveData<Boolean> viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateLiveDataRegistration(8, viewModelIsLoading);


                    boolean viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // When isLoading is true, the progress bar is shown; it is hidden when the
                    // value is false or unset.
                    viewModelIsLoadingVisibility = viewModelIsLoadingGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    LiveData<Boolean> viewModelIsError = null;
                    if (viewModel != null) {
                        // read viewModel.isError
                        viewModelIsError = viewModel.isError;
                    }
                    updateLiveDataRegistration(9, viewModelIsError);


                    boolean viewModelIsErrorGetValue = ViewDataBinding.safeUnbox(viewModelIsError != null ? viewModelIsError.getValue() : null);
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelIsErrorGetValue) {
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // isError controls two views at once: the retry actionButton and errorView.
                    viewModelIsErrorVisibility = viewModelIsErrorGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    LiveData<Boolean> viewModelIsPromoted = null;
                    if (viewModel != null) {
                        // read viewModel.isPromoted
                        viewModelIsPromoted = viewModel.isPromoted;
                    }
                    updateLiveDataRegistration(10, viewModelIsPromoted);


                    // Unlike the other inputs, isPromoted feeds a checked state, not a visibility.
                    viewModelIsPromotedGetValue = ViewDataBinding.safeUnbox(viewModelIsPromoted != null ? viewModelIsPromoted.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.actionButton.setVisibility(viewModelIsErrorVisibility);
            this.errorView.setVisibility(viewModelIsErrorVisibility);
        }
        // The click listeners and the inverse checkbox listener never change, so they are attached
        // only on a full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
            ViewBindingAdapters.setOnClick(this.actionButton, mCallback2);
            ViewBindingAdapters.setOnClick(this.submitButton, mCallback6);
            ViewBindingAdapters.setOnClick(this.container, mCallback3);
            ViewBindingAdapters.setOnClick(this.titleText, mCallback5);
            ViewBindingAdapters.setOnClick(this.subtitleText, mCallback4);
            // With null as the plain listener, only checkedChangeListener hears user toggles.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedChangeListener);
            ViewBindingAdapters.setOnClick(this.errorView, mCallback1);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // titleText shows toDate and subtitleText shows fromDate; their click handlers (5 and
            // 4) open the picker from those same dates.
            TextViewBindingAdapter.setText(this.titleText, viewModelToDateGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelFromDateGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.rootLayout.setVisibility(viewModelFilterStateVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.titleText2.setVisibility(viewModelPromoShownVisibility);
            this.promoView.setVisibility(viewModelPromoShownVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.titleText2, viewModelTotalTripsPriceFormatted);
        }
        // Runs on a full rebind, a new model or an isPromoted change; after a user toggle, the
        // value written back arrives here and is applied again.
        if ((dirtyFlags & 0x1c00L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsPromotedGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The list contents and its load state reach itemList through two separate adapters.
            ViewBindingAdapters.BindingAdapters.bindItems(this.itemList, viewModelPagedTripsGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            ViewBindingAdapters.BindingAdapters.bindState(this.itemList, viewModelLoadStateGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.emptyView.setVisibility(viewModelIsEmptyVisibility);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Every branch runs inside one try, so checked exceptions from date parsing can be
        // rethrown unchecked through rethrow.
        try {
        switch(sourceId) {
            // Every case first checks for a model; with none set, the click does nothing.
            case 3: {
                // viewModel
                BillingViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.toggleFilter();
                }
                break;
            }
            // actionButton (id 2) and errorView (id 1) both retry through onRetry.
            case 2: {
                // viewModel
                BillingViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.onRetry();
                }
                break;
            }
            case 1: {
                // viewModel
                BillingViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.onRetry();
                }
                break;
            }
            case 6: {
                // viewModel
                BillingViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    // Applying the filter hides the promotion view first. It then pushes the
                    // chosen dates and the isPromoted flag into the data source factory,
                    // invalidates the current data source to reload, and finally toggles the
                    // filter panel.
                    viewModel1.promoShown.setValue(Boolean.valueOf(false));

                    BillingTripsDataSourceFactory viewModelDataSourceFactory = viewModel1.dataSourceFactory;

                    // read viewModel.fromDate.getValue()
                    java.lang.String viewModelFromDateGetValue = viewModel1.fromDate.getValue();
                    // A null date or flag raises a NullPointerException through
                    // Intrinsics.throwNpe before the factory is touched; the catch below rethrows
                    // it as it is.
                    if (viewModelFromDateGetValue == null) {
                        Intrinsics.throwNpe();
                    }
                    // read viewModel.toDate.getValue()
                    java.lang.String viewModelToDateGetValue = viewModel1.toDate.getValue();
                    if (viewModelToDateGetValue == null) {
                        Intrinsics.throwNpe();
                    }
                    // read viewModel.isPromoted.getValue()
                    java.lang.Boolean viewModelIsPromotedGetValue = viewModel1.isPromoted.getValue();
                    if (viewModelIsPromotedGetValue == null) {
                        Intrinsics.throwNpe();
                    }
                    boolean promoted = viewModelIsPromotedGetValue;

                    viewModelDataSourceFactory.setStartDate(viewModelFromDateGetValue);
                    viewModelDataSourceFactory.setEndDate(viewModelToDateGetValue);
                    // The isPromoted checkbox value is what sets the descending order.
                    viewModelDataSourceFactory.setDescending(promoted);
                    // reload the trips with the new filter
                    DataSource dataSource = (BillingTripsDataSource) viewModelDataSourceFactory.getSourceLiveData().getValue();
                    // When no data source exists yet, the invalidate step is skipped.
                    if (dataSource != null) {
                        dataSource.invalidate();
                    }

                    // viewModel.toggleFilter()
                    viewModel1.toggleFilter();


                }
                break;
            }
            case 5: {
                // viewModel
                BillingViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    // pickerTarget is set before the dialog opens: 2 here, with toDate, and 1 in
                    // case 4, with fromDate.
                    viewModel1.pickerTarget = 2;

                    java.util.Calendar calendar = Calendar.getInstance();
                    // read new SimpleDateFormat("dd-MM-yyyy").parse(viewModel.toDate.getValue())
                    Date date = new SimpleDateFormat("dd-MM-yyyy").parse(viewModel1.toDate.getValue());
                    calendar.setTime(date);
                    // Calendar.MONTH counts from zero, so a date whose month is 03 reaches the
                    // dialog as 2; the year and day pass through unchanged.
                    viewModel1.navigateTo(new ShowDateDialog(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH)));


                }
                break;
            }
            case 4: {
                // viewModel
                BillingViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    // Marks the start date as the picker's target, since this picker opens from
                    // fromDate.
                    viewModel1.pickerTarget = 1;

                    java.util.Calendar calendar = Calendar.getInstance();
                    // read new SimpleDateFormat("dd-MM-yyyy").parse(viewModel.fromDate.getValue())
                    Date date = new SimpleDateFormat("dd-MM-yyyy").parse(viewModel1.fromDate.getValue());
                    calendar.setTime(date);
                    // Same steps as case 5, but from fromDate, so the dialog opens on the current
                    // start date.
                    viewModel1.navigateTo(new ShowDateDialog(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH)));


                }
                break;
            }
        }
        } catch (Throwable undeclared) {
            // rethrow always throws, so this throw is never reached; it only lets the statement
            // end the block.
            throw rethrow(undeclared);
        }
    }
    // rethrows checked exceptions (date parsing) without declaring them
    private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable th)
            throws T {
        // T is erased at run time, so the cast does nothing, and the original throwable, checked
        // or not, propagates without being declared or wrapped.
        throw (T)th;
    }
}
