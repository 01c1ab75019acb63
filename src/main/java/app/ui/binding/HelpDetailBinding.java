/*
 * Concrete data binding for the help list screen. It links a HelpViewModel's LiveData values to a
 * progress bar, a swipe-to-refresh container, a recycler view, an icon and an empty-state text,
 * and routes clicks and pull-to-refresh back to the view model. A change arrives either as a
 * setViewModel call or as a LiveData callback through onFieldChange; both only set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, re-reads only the affected values, renews its LiveData observer registrations and
 * pushes the results into the views. Click and refresh callbacks are told apart by small integer
 * source ids fixed in the constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.adapters.TextBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;
import tn.anypli.taxi216.global.enumeration.State;
import tn.anypli.taxi216.ui.shared.view.CustomProgressBar;
import tn.anypli.taxi216chauffeur.R;

public class HelpDetailBinding extends HelpDetailBindingBase implements app.databinding.generated.callback.ClickListener.ClickHandler, app.databinding.generated.callback.RefreshListener.RefreshHandler {

    /**
     * Maps three view ids that have no binding expressions to slots 8, 9 and 10 of the bindings
     * array, so mapBindings still finds those views; the other slots come from the layout's
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_help_icon, 8);
        sViewsWithIds.put(R.id.text_help_title, 9);
        sViewsWithIds.put(R.id.textHelpDescription, 10);
    }

    /**
     * All listeners are created once in the constructor with fixed source ids: 4 for the floating
     * button, 3 for the action button, 2 for the empty text and 1 for refresh. executeBindings
     * attaches them, and onClick and onRefresh switch on those ids.
     */
    public final View.OnClickListener clickListener4;

    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public final View.OnClickListener clickListener3;

    public final View.OnClickListener clickListener2;
    /**
     * Dirty bits: 0x1 to 0x40 mark the seven observed LiveData fields 0 to 6, 0x80 the view model
     * variable and 0x100 a full invalidation. The initial -1 sets every bit; invalidateAll in the
     * constructor replaces it with 0x100 before any binding runs.
     */
    public long mDirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public HelpDetailBinding(
            final DataBindingComponent bindingComponent, final View root) {
        // 11 is the size of the bindings array, which covers slots 0 to 10 as read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private HelpDetailBinding(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 7 is the number of local fields this binding observes, matching the registration indexes
        // 0 to 6 in executeBindings. Each cast relies on its slot number matching the layout, for
        // example slot 8 is the help icon looked up through sViewsWithIds.
        super(bindingComponent, root, 7,
                (AppCompatButton) bindings[6],
                (FloatingActionButton) bindings[7],
                (CustomProgressBar) bindings[4],
                (ImageView) bindings[8],
                (ConstraintLayout) bindings[1],
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[9]
        );
        // Clearing the tags removes the binding markers the layout put on these views, which
        // leaves the tag free for other code.
        this.actionButton.setTag(null);
        this.fab.setTag(null);
        this.progressBar.setTag(null);
        this.helpIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.emptyText.setTag(null);
        // Storing this binding on the root under the dataBinding id lets
        // DataBindingUtil.getBinding find it later from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.clickListener4 = new app.databinding.generated.callback.ClickListener(this, 4);
        this.refreshListener = new app.databinding.generated.callback.RefreshListener(this, 1);
        this.clickListener3 = new app.databinding.generated.callback.ClickListener(this, 3);
        this.clickListener2 = new app.databinding.generated.callback.ClickListener(this, 2);
        // Schedules the first full pass with bit 0x100, so the listeners get attached and every
        // value is read once.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 48 is the variable id used for this layout's view model. Any other id returns false,
        // which tells the caller that this binding has no such variable.
        switch (variableId) {
            case 48:
                setViewModel((app.di.main.picasso.HelpViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable final app.di.main.picasso.HelpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x100 passes the 0x1ff check, every value mask and the
        // listener block, so one pass rebinds everything.
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, and each case sets the
        // matching bit: 0 is isEmpty (0x1), 1 the paged help list (0x2), 2 isLoadingInitial (0x4),
        // 3 the error message (0x8), 4 the load state (0x10), 5 hasLoadedContent (0x20) and 6
        // isRefreshing (0x40). An id outside 0 to 6 returns false and requests nothing.
        switch (localFieldId) {
            case 0: {
                final LiveData viewModelIsEmpty = (LiveData) object;
                return onChangeViewModelHelpVisibility(fieldId);
            }
            case 1: {
                final androidx.lifecycle.MediatorLiveData viewModelHelpItems = (androidx.lifecycle.MediatorLiveData) object;
                return onChangeViewModelHelpItems(fieldId);
            }
            case 2: {
                final LiveData viewModelIsLoadingInitial = (LiveData) object;
                return onChangeViewModelEmptyVisibility(fieldId);
            }
            case 3: {
                final androidx.lifecycle.MutableLiveData viewModelErrorMessage = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelEnabled(fieldId);
            }
            case 4: {
                final LiveData viewModelLoadState = (LiveData) object;
                return onChangeViewModelTitle(fieldId);
            }
            case 5: {
                final LiveData viewModelHasLoadedContent = (LiveData) object;
                return onChangeViewModelLoading(fieldId);
            }
            case 6: {
                final LiveData viewModelIsRefreshing = (LiveData) object;
                return onChangeViewModelRefreshing(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModelHelpVisibility(final int fieldId) {
        // fieldId 0 means the observed object itself changed, which is how a LiveData value change
        // is reported. Any other field id returns false, so no rebind is requested; the six
        // helpers below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelHelpItems(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEmptyVisibility(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEnabled(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelRefreshing(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValueViewVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBooleanFalseViewMAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewVisibleViewGone = 0;
        androidx.paging.PagedList viewModelHelpItemsGet = null;
        androidx.lifecycle.LiveData viewModelHelpItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
        String viewModelErrorMessageGetValue = null;
        State viewModelLoadStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingInitial = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBooleanFalse = false;
        boolean viewModelHasLoadedContentGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        androidx.lifecycle.LiveData<State> viewModelLoadState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasLoadedContentGetValue = false;
        androidx.lifecycle.LiveData<Boolean> viewModelHasLoadedContent = null;
        androidx.lifecycle.LiveData viewModelErrorMessage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue = false;
        app.di.main.picasso.HelpViewModel viewModel = mViewModel;

        // 0x1ff covers all nine dirty bits. Each inner block tests its own bit together with 0x80
        // and 0x100; for isEmpty that is 0x181 = 0x100 | 0x80 | 0x1.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                // With no view model the LiveData stays null, and registering null for slot 0
                // drops any earlier observer.
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                // Registration is renewed on each pass, so if the view model hands out a different
                // LiveData instance the old one no longer triggers onFieldChange.
                updateLiveDataRegistration(0, viewModelIsEmpty);


                // safeUnbox turns a null Boolean into false, whether the LiveData is missing or
                // has no value yet; helpIcon is therefore GONE until isEmpty reports true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
                if ((dirtyFlags & 0x181L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValueViewVisible = androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelHelpItems = viewModel.getPagedHelpList();
                }
                updateLiveDataRegistration(1, viewModelHelpItems);


                // The paged list is null until the LiveData holds a value, and bindItems receives
                // that null unchanged.
                if (viewModelHelpItems != null) {
                    viewModelHelpItemsGet = (androidx.paging.PagedList) viewModelHelpItems.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoadingInitial = viewModel.isLoadingInitial();
                }
                updateLiveDataRegistration(2, viewModelIsLoadingInitial);


                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingInitial != null ? viewModelIsLoadingInitial.getValue() : null);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // Example: isLoadingInitial true gives the progress bar VISIBLE and a
                // swipe-enabled flag of false, so pull-to-refresh is off during the first load.
                // False or null gives GONE and enabled.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBooleanFalseViewMAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewVisibleViewGone = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue ? View.VISIBLE : View.GONE;

                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBooleanFalse = ViewDataBinding.safeUnbox(Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(3, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGetValue = (String) viewModelErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelLoadState = viewModel.getLoadState();
                }
                updateLiveDataRegistration(4, viewModelLoadState);


                if (viewModelLoadState != null) {
                    viewModelLoadStateGetValue = viewModelLoadState.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    viewModelHasLoadedContent = viewModel.getHasLoadedContent();
                }
                updateLiveDataRegistration(5, viewModelHasLoadedContent);


                viewModelHasLoadedContentGetValue = ViewDataBinding.safeUnbox(viewModelHasLoadedContent != null ? viewModelHasLoadedContent.getValue() : null);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelHasLoadedContentGetValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelHasLoadedContentGetValue = viewModelHasLoadedContentGetValue ? true : false;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(6, viewModelIsRefreshing);


                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            }
        }

        // Only a full invalidation attaches the listeners. They are final fields, so later passes
        // triggered by data changes leave them as they are.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindingAdapters.BindingAdapters.bindClick(this.actionButton, clickListener3);
            ViewBindingAdapters.BindingAdapters.bindClick(this.fab, clickListener4);
            this.swipeRefresh.setOnRefreshListener(refreshListener);
            ViewBindingAdapters.BindingAdapters.bindClick(this.emptyText, clickListener2);
        }

        // The progress bar visibility and the swipe-enabled state both come from isLoadingInitial,
        // so they share one mask and change together.
        if ((dirtyFlags & 0x184L) != 0) {
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBooleanFalseViewMAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewVisibleViewGone);
            this.swipeRefresh.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.helpIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValueViewVisible);
        }

        if ((dirtyFlags & 0x182L) != 0) {
            ViewBindingAdapters.BindingAdapters.bindItems(this.recyclerView, viewModelHelpItemsGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindingAdapters.BindingAdapters.bindState(this.recyclerView, viewModelLoadStateGetValue);
        }
        // hasLoadedContent true shows the swipe container; false or null hides it with GONE.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.swipeRefresh.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasLoadedContentGetValue ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.swipeRefresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
        }
        // The error message, possibly null, becomes the empty-state text through
        // TextBindingAdapter.
        if ((dirtyFlags & 0x188L) != 0) {
            TextBindingAdapter.bindText(this.emptyText, viewModelErrorMessageGetValue);
        }
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull1 = false;
        app.di.main.picasso.HelpViewModel viewModel = mViewModel;

        switch (sourceId) {
            case 3: {

                // safeUnbox on a plain boolean returns it unchanged, so this is simply a null test
                // on the view model.
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull3 = ViewDataBinding.safeUnbox(viewModel != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull3) {
                    viewModel.onRetry();
                }
                break;
            }
            case 4: {

                androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull2 = ViewDataBinding.safeUnbox(viewModel != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull2) {
                    viewModel.navigateTo(app.driver.alerts.NavigationEvent.NavigateToDocuments.INSTANCE);
                }
                break;
            }
            case 2: {

                androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull1 = ViewDataBinding.safeUnbox(viewModel != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull1) {
                    viewModel.onRetry();
                }
                break;
            }
        }
    }

    @Override
    public final void onRefresh(final int sourceId) {
        app.di.main.picasso.HelpViewModel viewModel = mViewModel;

        final boolean javaLangObjectNull = ViewDataBinding.safeUnbox(viewModel != null);
        if (javaLangObjectNull) {
            viewModel.refresh();
        }
    }
}
