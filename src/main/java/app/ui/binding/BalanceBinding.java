/*
 * Concrete binding for a balance screen: it shows five formatted amounts, a paged invoice list,
 * loading, empty and error states, and pull-to-refresh, all driven by LiveData on a
 * BalanceViewModel. A LiveData change reaches onFieldChange, which sets one bit in mDirtyFlags and
 * returns true. The framework then calls executeBindings, which reads the view model again only
 * for the dirty parts, re-registers each LiveData it reads and writes to the views those bits
 * cover. Click and refresh events come back through onClick and onRefresh, which act on whatever
 * view model is set at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.generated.callback.ClickListener;
import app.databinding.generated.callback.RefreshListener;
import app.di.factory.screen.BalanceViewModel;
import app.di.factory.screen.FacturationDataSource;
import app.di.factory.screen.OnRefreshCoroutineKt;
import kotlin.jvm.internal.Intrinsics;
import tn.anypli.taxi216.data.model.billing.BalanceData;
import tn.anypli.taxi216.global.enumeration.State;
import tn.anypli.taxi216.ui.shared.view.CustomProgressBar;
import tn.anypli.taxi216chauffeur.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class BalanceBinding extends InvoiceBinding implements ClickListener.ClickHandler, RefreshListener.RefreshHandler {

    /**
     * Maps five view ids to binding slots 12 to 16 of the 17-slot array that mapBindings fills.
     * The superclass constructor receives those five views together with the tagged views in slots
     * 1 and 7 to 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Three callbacks, created once in the constructor: click source 3 goes on the retry button,
     * refresh source 1 on the refresh layout and click source 2 on the title view. They are
     * attached only during a full rebind.
     */
    public final View.OnClickListener mCallback3;
    public final SwipeRefreshLayout.OnRefreshListener mCallback2;
    public final View.OnClickListener mCallback1;
    /**
     * Bits 0x1 to 0x400 each stand for one LiveData slot, with slot n setting bit 1 << n. Bit
     * 0x800 marks a new view model and 0x1000 a full rebind. The starting value of -1 is replaced
     * by the invalidateAll call at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    static {
        sViewsWithIds.put(R.id.textViewSolde, 12);
        sViewsWithIds.put(R.id.textViewEndedCourses, 13);
        sViewsWithIds.put(R.id.textViewPromotions, 14);
        sViewsWithIds.put(R.id.textViewBonus, 15);
        sViewsWithIds.put(R.id.textViewBusiness, 16);
    }
    public BalanceBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots cover the tagged views 0 to 11 plus the five id lookups in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private BalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven local fields line up with the LiveData slots 0 to 10 that executeBindings
        // registers.
        super(bindingComponent, root, 11, (CustomProgressBar) bindings[8], (AppCompatButton) bindings[11], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[1], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[12]
        );
        // Clears the binding tags that mapBindings used to find each view, so the views keep no
        // layout tag once they are mapped.
        this.progressBar.setTag(null);
        this.retryButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerViewInvoice.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);
        this.emptyView.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the binding can be
        // found again from its root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The callbacks must exist before invalidateAll, because the first pass attaches them.
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback2 = new RefreshListener(this, 1);
        this.mCallback1 = new ClickListener(this, 2);
        // Schedules the first pass with the full-rebind bit set, so every view is written at least
        // once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True while any bit is set, including the initial full-rebind bit, until
                // executeBindings clears the flags.
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1000 instead of ORing it in. Every block mask in executeBindings
                // contains 0x1000, so this bit alone forces all views to be recomputed.
                mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number that executeBindings gave to
        // updateLiveDataRegistration. For example, slot 3 holds the state LiveData, so a change to
        // state arrives here with id 3 and sets bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangePriceOfBonusFlag(fieldId);
            case 1 :
                return onChangePriceFlag(fieldId);
            case 2 :
                return onChangePriceOfBusinessFlag(fieldId);
            case 3 :
                return onChangeStateFlag(fieldId);
            case 4 :
                return onChangePagedListFlag(fieldId);
            case 5 :
                return onChangeRefreshingFlag(fieldId);
            case 6 :
                return onChangeIsEmptyFlag(fieldId);
            case 7 :
                return onChangeIsLoadingFlag(fieldId);
            case 8 :
                return onChangePriceOfPromotionsFlag(fieldId);
            case 9 :
                return onChangeIsErrorFlag(fieldId);
            case 10 :
                return onChangePriceOfEndedTripFlag(fieldId);
        }
        // An id outside 0 to 10 belongs to no registration, so no bit is set and false tells the
        // framework that nothing needs rebinding.
        return false;
    }
    public final boolean onChangePagedListFlag(int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other id returns false and leaves the flags
        // unchanged; the ten handlers below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePriceFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePriceOfBusinessFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStateFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePriceOfBonusFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePriceOfEndedTripFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePriceOfPromotionsFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsEmptyFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsLoadingFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsErrorFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefreshingFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 48 is the same id that setViewModel passes to notifyPropertyChanged. Any
            // other id is rejected with false.
            case 48:
                setViewModel((BalanceViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(BalanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every block mask, so a new view model, even the same one again,
            // makes the next pass re-read and re-register all eleven LiveData.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass uses a single view model even if setViewModel
        // runs meanwhile.
        BalanceViewModel viewModel = mViewModel;
        String viewModelPriceOfBusinessText;
        State viewModelStateGetValue;
        boolean viewModelIsRefreshingGetValue;
        int viewModelIsEmptyVisibility;
        int viewModelIsErrorVisibility;
        String viewModelPriceOfPromotionsText;
        String viewModelPriceOfEndedTripText;
        boolean viewModelIsLoadingGetValueFalse;
        int viewModelIsLoadingVisibility;
        androidx.paging.PagedList<BalanceData> viewModelPagedListGetValue;
        String viewModelPriceText;
        String viewModelPriceOfBonusText;

        // 0x1fff covers all thirteen bits from 0x1 to 0x1000. When it fails, the else branch at
        // the bottom supplies defaults.
        if (((dirtyFlags & 0x1fffL) != 0)) {

            // Each block mask is 0x1800 plus one slot bit. Here 0x1801 runs the block when the
            // bonus LiveData, the view model or a full rebind is dirty; a pass with only 0x2 set
            // skips it.
            if (((dirtyFlags & 0x1801L) != 0)) {
                    LiveData<String> viewModelPriceOfBonus;
                    if (viewModel != null) {
                        // lateinit property, unset until the view model is initialised
                        viewModelPriceOfBonus = viewModel.bonusBalanceText;
                        // A view model whose field is still null throws here, before any view is
                        // written, so the pass ends with no view changed.
                        if (viewModelPriceOfBonus == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("priceOfBonus");
                            throw null;
                        }
                    } else {
                        viewModelPriceOfBonus = null;
                    }
                    // Moves the observer in slot 0 to this LiveData. With no view model the slot
                    // gets null and has nothing to observe.
                    updateLiveDataRegistration(0, viewModelPriceOfBonus);

                    // A LiveData that has no value yet passes null into the price format instead
                    // of skipping the text.
                    String viewModelPriceOfBonusGetValue = viewModelPriceOfBonus != null ? viewModelPriceOfBonus.getValue() : null;

                    // read @string/global_price_unit_format
                    viewModelPriceOfBonusText = mboundView5.getResources().getString(R.string.global_price_unit_format, viewModelPriceOfBonusGetValue);
            } else {
                    viewModelPriceOfBonusText = null;
            }
            if (((dirtyFlags & 0x1802L) != 0)) {
                    LiveData<String> viewModelPrice;
                    if (viewModel != null) {
                        viewModelPrice = viewModel.balanceText;
                        if (viewModelPrice == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("price");
                            throw null;
                        }
                    } else {
                        viewModelPrice = null;
                    }
                    updateLiveDataRegistration(1, viewModelPrice);

                    String viewModelPriceGetValue = viewModelPrice != null ? viewModelPrice.getValue() : null;

                    // read @string/global_price_unit_format
                    viewModelPriceText = mboundView2.getResources().getString(R.string.global_price_unit_format, viewModelPriceGetValue);
            } else {
                    viewModelPriceText = null;
            }
            if (((dirtyFlags & 0x1804L) != 0)) {
                    LiveData<String> viewModelPriceOfBusiness;
                    if (viewModel != null) {
                        viewModelPriceOfBusiness = viewModel.businessBalanceText;
                        if (viewModelPriceOfBusiness == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("priceOfBusiness");
                            throw null;
                        }
                    } else {
                        viewModelPriceOfBusiness = null;
                    }
                    updateLiveDataRegistration(2, viewModelPriceOfBusiness);

                    String viewModelPriceOfBusinessGetValue = viewModelPriceOfBusiness != null ? viewModelPriceOfBusiness.getValue() : null;

                    // read @string/global_price_unit_format
                    viewModelPriceOfBusinessText = mboundView6.getResources().getString(R.string.global_price_unit_format, viewModelPriceOfBusinessGetValue);
            } else {
                    viewModelPriceOfBusinessText = null;
            }
            if (((dirtyFlags & 0x1808L) != 0)) {
                    // State, paged list and the three flag LiveData come from view-model methods,
                    // so these blocks have no uninitialised-property check.
                    LiveData<State> viewModelState = viewModel != null ? viewModel.state() : null;
                    updateLiveDataRegistration(3, viewModelState);

                    viewModelStateGetValue = viewModelState != null ? viewModelState.getValue() : null;
            } else {
                    viewModelStateGetValue = null;
            }
            if (((dirtyFlags & 0x1810L) != 0)) {
                    LiveData<androidx.paging.PagedList<BalanceData>> viewModelPagedList = viewModel != null ? viewModel.getPagedList() : null;
                    updateLiveDataRegistration(4, viewModelPagedList);

                    viewModelPagedListGetValue = viewModelPagedList != null ? viewModelPagedList.getValue() : null;
            } else {
                    viewModelPagedListGetValue = null;
            }
            if (((dirtyFlags & 0x1820L) != 0)) {
                    LiveData<Boolean> viewModelIsRefreshing = viewModel != null ? viewModel.isRefreshing() : null;
                    updateLiveDataRegistration(5, viewModelIsRefreshing);

                    // safeUnbox turns a null Boolean into false, so a LiveData with no value
                    // leaves the refresh spinner off.
                    viewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            } else {
                    viewModelIsRefreshingGetValue = false;
            }
            if (((dirtyFlags & 0x1840L) != 0)) {
                    LiveData<Boolean> viewModelIsEmpty = viewModel != null ? viewModel.isEmpty() : null;
                    updateLiveDataRegistration(6, viewModelIsEmpty);

                    // Unboxed the same way: no value yet counts as not empty, which keeps the
                    // empty view GONE.
                    boolean viewModelIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
                if((dirtyFlags & 0x1840L) != 0) {
                    if(viewModelIsEmptyGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read viewModel.isEmpty.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyVisibility = (viewModelIsEmptyGetValue) ? View.VISIBLE : View.GONE;
            } else {
                    viewModelIsEmptyVisibility = 0;
            }
            if (((dirtyFlags & 0x1880L) != 0)) {
                    LiveData<Boolean> viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
                    updateLiveDataRegistration(7, viewModelIsLoading);

                    boolean viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingVisibility = (viewModelIsLoadingGetValue) ? View.VISIBLE : View.GONE;

                    // read !viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValueFalse = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsLoadingGetValue));
            } else {
                    viewModelIsLoadingVisibility = 0;
                    viewModelIsLoadingGetValueFalse = false;
            }
            if (((dirtyFlags & 0x1900L) != 0)) {
                    LiveData<String> viewModelPriceOfPromotions;
                    if (viewModel != null) {
                        viewModelPriceOfPromotions = viewModel.promotionBalanceText;
                        if (viewModelPriceOfPromotions == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("priceOfPromotions");
                            throw null;
                        }
                    } else {
                        viewModelPriceOfPromotions = null;
                    }
                    updateLiveDataRegistration(8, viewModelPriceOfPromotions);

                    String viewModelPriceOfPromotionsGetValue = viewModelPriceOfPromotions != null ? viewModelPriceOfPromotions.getValue() : null;

                    // read @string/global_price_unit_format
                    viewModelPriceOfPromotionsText = mboundView4.getResources().getString(R.string.global_price_unit_format, viewModelPriceOfPromotionsGetValue);
            } else {
                    viewModelPriceOfPromotionsText = null;
            }
            if (((dirtyFlags & 0x1a00L) != 0)) {
                    LiveData<Boolean> viewModelIsError = viewModel != null ? viewModel.isError() : null;
                    updateLiveDataRegistration(9, viewModelIsError);

                    // A missing error value unboxes to false, which hides both the retry button
                    // and the title view.
                    boolean viewModelIsErrorGetValue = ViewDataBinding.safeUnbox(viewModelIsError != null ? viewModelIsError.getValue() : null);
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelIsErrorGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read viewModel.isError.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsErrorVisibility = (viewModelIsErrorGetValue) ? View.VISIBLE : View.GONE;
            } else {
                    viewModelIsErrorVisibility = 0;
            }
            if (((dirtyFlags & 0x1c00L) != 0)) {
                    LiveData<String> viewModelPriceOfEndedTrip;
                    if (viewModel != null) {
                        viewModelPriceOfEndedTrip = viewModel.finishedBalanceText;
                        if (viewModelPriceOfEndedTrip == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("priceOfEndedTrip");
                            throw null;
                        }
                    } else {
                        viewModelPriceOfEndedTrip = null;
                    }
                    updateLiveDataRegistration(10, viewModelPriceOfEndedTrip);

                    String viewModelPriceOfEndedTripGetValue = viewModelPriceOfEndedTrip != null ? viewModelPriceOfEndedTrip.getValue() : null;

                    // read @string/global_price_unit_format
                    viewModelPriceOfEndedTripText = mboundView3.getResources().getString(R.string.global_price_unit_format, viewModelPriceOfEndedTripGetValue);
            } else {
                    viewModelPriceOfEndedTripText = null;
            }
        } else {
            // With no dirty bit every later mask fails too, so these defaults are never written to
            // a view.
            viewModelPriceOfEndedTripText = null;
            viewModelPriceOfPromotionsText = null;
            viewModelPriceOfBonusText = null;
            viewModelPagedListGetValue = null;
            viewModelPriceOfBusinessText = null;
            viewModelStateGetValue = null;
            viewModelPriceText = null;
            viewModelIsLoadingGetValueFalse = false;
            viewModelIsErrorVisibility = 0;
            viewModelIsEmptyVisibility = 0;
            viewModelIsLoadingVisibility = 0;
            viewModelIsRefreshingGetValue = false;
        }
        // batch finished
        if ((dirtyFlags & 0x1880L) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingVisibility);
            this.refreshLayout.setEnabled(viewModelIsLoadingGetValueFalse);
        }
        // The error flag controls the retry button and the title view together, and both of them
        // trigger onRetry.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.retryButton.setVisibility(viewModelIsErrorVisibility);
            this.titleView.setVisibility(viewModelIsErrorVisibility);
        }
        // Only the full-rebind bit attaches the listeners. A new view model alone does not
        // re-attach them, because the callbacks read mViewModel when they fire.
        if ((dirtyFlags & 0x1000L) != 0) {
            ViewBindingAdapters.setOnClick(this.retryButton, mCallback3);
            this.refreshLayout.setOnRefreshListener(mCallback2);
            ViewBindingAdapters.setOnClick(this.titleView, mCallback1);
        }
        // Text view slots 2 to 6 show, in order, the balance, ended-trip, promotions, bonus and
        // business amounts.
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPriceText);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPriceOfEndedTripText);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelPriceOfPromotionsText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelPriceOfBonusText);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelPriceOfBusinessText);
        }
        // The paged list is bound to the recycler view before its load state, so when both are
        // dirty the state is applied after the items.
        if ((dirtyFlags & 0x1810L) != 0) {
            ViewBindingAdapters.BindingAdapters.bindItems(this.recyclerViewInvoice, viewModelPagedListGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            ViewBindingAdapters.BindingAdapters.bindState(this.recyclerViewInvoice, viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.refreshLayout.setRefreshing(viewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.emptyView.setVisibility(viewModelIsEmptyVisibility);
        }
    }
    // callback impls
    @Override
    public final void onRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        BalanceViewModel viewModel = mViewModel;

        // With no view model set, a swipe changes no state and starts no refresh.
        if (viewModel != null) {
            // The current data source is the latest one published by the view model's data-source
            // factory. It may be null before the factory has created any source.
            FacturationDataSource dataSource = viewModel.getDataSourceFactory().getCreatedSources().getValue();
            LiveData loadState;
            State state;
            // A missing data source or load-state LiveData leaves state null, and the check below
            // then blocks the refresh.
            if (dataSource != null && (loadState = dataSource.getLoadState()) != null) {
                state = (State) loadState.getValue();
            } else {
                state = null;
            }
            // refresh only when no refresh is running and the first page has been loaded
            if ((State) viewModel.getStateSource().getValue() != State.REFRESHING && state != null && state != State.LOADING_INITIAL) {
                State refreshing = State.REFRESHING;
                // The state becomes REFRESHING before the coroutine starts, so a second swipe
                // during the refresh fails the check above and starts nothing.
                viewModel.getStateSource().setValue(refreshing);
                // Runs onRefreshCoroutine in the view model's scope with the default start mode,
                // so it is tied to that scope's lifetime.
                BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OnRefreshCoroutineKt.onRefreshCoroutine(viewModel, continuation));
            }
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel
        BalanceViewModel viewModel_1 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BalanceViewModel viewModel = null;

        // Source 2 is the title view and source 3 the retry button, and both call onRetry. Any
        // other source id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel_1 = mViewModel;

                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {

                    viewModel_1.onRetry();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRetry();
                }
                break;
            }
        }
    }
}
