/*
 * Binds the bonus history list screen to a BonusHistoryViewModel. Seven LiveData values (empty,
 * loading, error, paged bonuses, error message, load state, refreshing) each drive one dirty bit
 * through onFieldChange. executeBindings() re-registers and reads only the values whose own bit,
 * the view-model bit 128 or the full-rebind bit 256 is set, then updates the progress bar, list,
 * swipe refresh, empty view and error view. The binding also handles swipe-to-refresh and retry
 * clicks: onRefresh starts a refresh coroutine when no refresh or initial load is under way, and
 * onClick runs the current data source's retry action.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.generated.callback.ClickListener;
import app.databinding.generated.callback.RefreshListener;
import app.bonus.history.BonusDataSource;
import app.bonus.history.BonusHistoryRefreshCoroutine;
import app.bonus.history.BonusHistoryViewModel;
import tn.anypli.taxi216.global.enumeration.State;
import tn.anypli.taxi216.ui.shared.view.CustomProgressBar;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.annotation.Nullable;
import kotlinx.coroutines.CoroutineStart;

public class RefreshListBinding extends BonusHistoryBinding implements RefreshListener.RefreshHandler, ClickListener.ClickHandler {

    /**
     * Bits: 1 isEmpty, 2 isLoading, 4 isError, 8 pagedBonuses, 16 errorMessage, 32 loadState, 64
     * isRefreshing, 128 viewModel, 256 full rebind. Higher bits are only set on the local copy in
     * executeBindings(). -1 marks everything dirty.
     */
    public long _dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Both listeners are created once here and attached only in a pass that has bit 256 set.
     */
    public final SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    public final View.OnClickListener onRetryClickListener;
    // titleView and subtitleView under this layout's names.
    private final AppCompatTextView emptyView;
    private final AppCompatTextView errorView;

    public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the array length: the root at index 0 plus the views at indices 1 to 5. No id table
        // is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] older) {
        // The local field count of 7 matches LiveData slots 0 to 6, used both in onFieldChange and
        // in the updateLiveDataRegistration calls in executeBindings().
        super(bindingComponent, root, 7, (CustomProgressBar) older[4],
                (RecyclerView) older[2], (SwipeRefreshLayout) older[1],
                (AppCompatTextView) older[5], (AppCompatTextView) older[3]);
        this.emptyView = titleView;
        this.errorView = subtitleView;
        this.progressBar.setTag(null);
        this.rootLayout = (ConstraintLayout) older[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyView.setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 come back as the index argument of onRefresh and onClick; neither
        // handler reads it.
        this.onRefreshListener = new RefreshListener(this, 1);
        this.onRetryClickListener = new ClickListener(this, 2);
        // invalidateAll() sets bit 256. Every mask tested in executeBindings() includes it, so the
        // first pass registers all seven LiveData slots, fills every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 48:
                setViewModel((BonusHistoryViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(BonusHistoryViewModel viewModel) {
        // Bit 128 is in every per-value mask, so a new view model re-registers and re-reads all
        // seven LiveData slots. The listeners are not reattached, because 256 is not set.
        this.mViewModel = viewModel;
        synchronized (this) {
            this._dirtyFlags |= 128;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * The slot number is the one given to updateLiveDataRegistration in executeBindings(). Only bindingFlags 0
     * marks a bit and returns true; any other value is ignored.
     */
    @Override
    public boolean onFieldChange(int bindingLocal, Object object, int bindingFlags) {
        // Slot n marks bit 1 << n. For example, errorMessage in slot 4 sets 0x10 and isRefreshing
        // in slot 6 sets 0x40. An unknown slot returns false.
        switch (bindingLocal) {
            case 0:
                return onChangeModelIsEmpty(bindingFlags);
            case 1:
                return onChangeModelIsLoading(bindingFlags);
            case 2:
                return onChangeModelIsError(bindingFlags);
            case 3:
                return onChangeModelPagedBonuses(bindingFlags);
            case 4:
                return onChangeModelErrorMessage(bindingFlags);
            case 5:
                return onChangeModelLoadState(bindingFlags);
            case 6:
                return onChangeModelIsRefreshing(bindingFlags);
        }
        return false;
    }

    /**
     * Returning true reports the change as handled; any bindingFlags other than 0 leaves the flags
     * untouched and returns false.
     */
    public final boolean onChangeModelIsEmpty(int bindingFlags) {
        if (bindingFlags == 0) {
            synchronized (this) {
                this._dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelIsLoading(int bindingFlags) {
        if (bindingFlags == 0) {
            synchronized (this) {
                this._dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelIsError(int bindingFlags) {
        if (bindingFlags == 0) {
            synchronized (this) {
                this._dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelPagedBonuses(int bindingFlags) {
        if (bindingFlags == 0) {
            synchronized (this) {
                this._dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelErrorMessage(int bindingFlags) {
        if (bindingFlags == 0) {
            synchronized (this) {
                this._dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelLoadState(int bindingFlags) {
        if (bindingFlags == 0) {
            synchronized (this) {
                this._dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelIsRefreshing(int bindingFlags) {
        if (bindingFlags == 0) {
            synchronized (this) {
                this._dirtyFlags |= 0x40;
            }
            return true;
        }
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
            // 256 is the full-rebind bit; it is the only bit that also reattaches the refresh and
            // retry listeners.
            this._dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear happen in one locked step, so a LiveData change arriving during the
            // view updates marks the cleared field and is picked up by the next pass.
            dirtyFlags = this._dirtyFlags;
            this._dirtyFlags = 0L;
        }
        BonusHistoryViewModel viewModel = this.mViewModel;
        String errorMessage;
        State loadState;
        androidx.paging.PagedList pagedBonuses;
        int errorVisibility;
        boolean refreshing;
        boolean refreshEnabled;
        int progressVisibility;
        int emptyVisibility;
        // 511 covers bits 1 to 256. When none are set, the else branch only fills placeholders,
        // and no later mask can match either.
        if ((dirtyFlags & 511) != 0) {
            // The error view defaults to GONE and only becomes VISIBLE when isError holds true.
            errorVisibility = View.GONE;
            // Mask 385 is the isEmpty bit 1 plus the view-model bit 128 plus 256.
            long emptyFlags = dirtyFlags & 385;
            if (emptyFlags != 0) {
                LiveData<Boolean> isEmpty;
                if (viewModel != null) {
                    isEmpty = viewModel.isEmpty;
                } else {
                    isEmpty = null;
                }
                // Registering slot 0 routes later isEmpty changes back through onFieldChange(0,
                // ...), which sets bit 1.
                updateLiveDataRegistration(0, isEmpty);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value hides the empty view.
                boolean empty = ViewDataBinding.safeUnbox(isEmpty != null ? isEmpty.getValue() : null);
                if (emptyFlags != 0) {
                    dirtyFlags = dirtyFlags | (empty ? 4096L : 2048L);
                }
                if (!empty) {
                    emptyVisibility = View.GONE;
                } else {
                    emptyVisibility = View.VISIBLE;
                }
            } else {
                // This placeholder is never applied, because the write to emptyView uses the same
                // mask 385.
                emptyVisibility = 0;
            }
            long loadingFlags = dirtyFlags & 386;
            if (loadingFlags != 0) {
                LiveData<Boolean> isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                } else {
                    isLoading = null;
                }
                updateLiveDataRegistration(1, isLoading);
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags = dirtyFlags | (loading ? 1024L : 512L);
                }
                if (loading) {
                    progressVisibility = View.VISIBLE;
                } else {
                    progressVisibility = View.GONE;
                }
                // Swipe refresh is enabled only while not loading. For example, loading true gives
                // a VISIBLE progress bar and a disabled refresh layout.
                refreshEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!loading));
            } else {
                // Placeholders only; the writes below use the same mask 386, so they are never
                // applied.
                progressVisibility = 0;
                refreshEnabled = false;
            }
            long errorFlags = dirtyFlags & 388;
            if (errorFlags != 0) {
                LiveData<Boolean> isError;
                if (viewModel != null) {
                    isError = viewModel.isError;
                } else {
                    isError = null;
                }
                updateLiveDataRegistration(2, isError);
                boolean error = ViewDataBinding.safeUnbox(isError != null ? isError.getValue() : null);
                if (errorFlags != 0) {
                    dirtyFlags = dirtyFlags | (error ? 16384L : 8192L);
                }
                if (error) {
                    errorVisibility = View.VISIBLE;
                }
            } else {
                // Placeholder only; errorView's visibility is written under the same mask 388.
                errorVisibility = 0;
            }
            if ((dirtyFlags & 392) != 0) {
                LiveData pagedBonusesData;
                if (viewModel != null) {
                    pagedBonusesData = viewModel.pagedBonuses;
                } else {
                    pagedBonusesData = null;
                }
                updateLiveDataRegistration(3, pagedBonusesData);
                if (pagedBonusesData != null) {
                    // The LiveData is untyped here, so its value is cast to PagedList. A null view
                    // model or an unset value passes null to bindItems.
                    pagedBonuses = (androidx.paging.PagedList) pagedBonusesData.getValue();
                } else {
                    pagedBonuses = null;
                }
            } else {
                pagedBonuses = null;
            }
            if ((dirtyFlags & 400) != 0) {
                LiveData errorMessageData;
                if (viewModel != null) {
                    errorMessageData = viewModel.errorMessage;
                } else {
                    errorMessageData = null;
                }
                updateLiveDataRegistration(4, errorMessageData);
                if (errorMessageData != null) {
                    // The value is cast to String, and it is null when there is no view model or
                    // no value yet.
                    errorMessage = (String) errorMessageData.getValue();
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }
            if ((dirtyFlags & 416) != 0) {
                LiveData<State> loadStateData;
                if (viewModel != null) {
                    loadStateData = viewModel.loadState;
                } else {
                    loadStateData = null;
                }
                // Slot 5 registers the load state, which bindState applies to the list below.
                updateLiveDataRegistration(5, loadStateData);
                if (loadStateData != null) {
                    loadState = loadStateData.getValue();
                } else {
                    loadState = null;
                }
            } else {
                loadState = null;
            }
            if ((dirtyFlags & 448) != 0) {
                LiveData<Boolean> isRefreshing;
                if (viewModel != null) {
                    isRefreshing = viewModel.isRefreshing;
                } else {
                    isRefreshing = null;
                }
                updateLiveDataRegistration(6, isRefreshing);
                // A null value counts as not refreshing, so the spinner is stopped.
                refreshing = ViewDataBinding.safeUnbox(isRefreshing != null ? isRefreshing.getValue() : null);
            } else {
                refreshing = false;
            }
        } else {
            refreshEnabled = false;
            refreshing = false;
            emptyVisibility = 0;
            progressVisibility = 0;
            errorVisibility = 0;
            pagedBonuses = null;
            loadState = null;
            errorMessage = null;
        }
        // The progress bar and the refresh enable state both follow isLoading and share mask 386.
        if ((dirtyFlags & 386) != 0) {
            this.progressBar.setVisibility(progressVisibility);
            this.refreshLayout.setEnabled(refreshEnabled);
        }
        if ((dirtyFlags & 392) != 0) {
            ViewBindingAdapters.BindingAdapters.bindItems(this.recyclerView, pagedBonuses);
        }
        if ((dirtyFlags & 416) != 0) {
            ViewBindingAdapters.BindingAdapters.bindState(this.recyclerView, loadState);
        }
        // Only a full rebind attaches the listeners; a view model change alone does not.
        if ((dirtyFlags & 256) != 0) {
            this.refreshLayout.setOnRefreshListener(this.onRefreshListener);
            ViewBindingAdapters.setOnClick(this.errorView, this.onRetryClickListener);
        }
        if ((dirtyFlags & 448) != 0) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 385) != 0) {
            this.emptyView.setVisibility(emptyVisibility);
        }
        // Text and visibility use separate masks, so a new message keeps the current visibility,
        // and an isError change keeps the current text.
        if ((dirtyFlags & 400) != 0) {
            TextViewBindingAdapter.setText(this.errorView, errorMessage);
        }
        if ((dirtyFlags & 388) != 0) {
            this.errorView.setVisibility(errorVisibility);
        }
    }

    @Override
    public final void onRefresh(int index) {
        BonusHistoryViewModel viewModel = this.mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            // The load state is read from the current data source, not from the view model's own
            // loadState LiveData.
            BonusDataSource dataSource = viewModel.dataSourceFactory.dataSourceLiveData.getValue();
            LiveData loadStateData;
            State currentState;
            if (dataSource != null && (loadStateData = dataSource.loadState) != null) {
                currentState = (State) loadStateData.getValue();
            } else {
                currentState = null;
            }
            // Trace: refreshState REFRESHING, currentState LOADING_INITIAL or currentState null
            // each skip the refresh. Any other state sets REFRESHING before launching, so a second
            // swipe during the coroutine fails the first test.
            if ((State) viewModel.refreshState.getValue() != State.REFRESHING &&
                    currentState != null && currentState != State.LOADING_INITIAL) {
                // If there's an ongoing operation, never do a refresh.
                State refreshing = State.REFRESHING;
                viewModel.refreshState.setValue(refreshing);
                // onRefresh returns right after the launch; the work runs in
                // viewModel.viewModelScope, not on this binding.
                BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new BonusHistoryRefreshCoroutine(viewModel).getBonusDetails(continuation));
            }
        }
    }

    @Override
    public final void onClick(int index, View view) {
        BonusHistoryViewModel viewModel = this.mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            // Nothing happens when the view model, the current data source or its retry action is
            // null.
            BonusDataSource dataSource = viewModel.dataSourceFactory.dataSourceLiveData.getValue();
            if (dataSource != null) {
                kotlin.jvm.functions.Function0<kotlin.Unit> retry = dataSource.retryAction;
                if (retry != null) {
                    retry.invoke();
                }
            }
        }
    }
}
