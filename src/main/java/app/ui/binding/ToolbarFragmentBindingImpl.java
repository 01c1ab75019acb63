/*
 * Binds a toolbar screen to a HomeViewModel and to the shared unreadCount LiveData, which controls
 * the included claim notification. Setters and LiveData callbacks set dirty bits, and
 * executeBindings takes and clears them. It then shows or hides the claim notification, attaches
 * its click listener on a full rebind, and passes the view model to the toolbar as its listener.
 * The included binding is invalidated, given the lifecycle owner and executed with this one. A
 * click on it asks the view model to remove the last message.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.di.viewmodel.HomeViewModel;
import app.databinding.generated.callback.ClickListener;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216chauffeur.R;
import app.databinding.adapters.ViewBindingAdapters;

public class ToolbarFragmentBindingImpl extends ToolbarContainerBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root view at index 0 holds claim_notification_layout, whose binding goes to index 2.
        // The toolbar is at index 1, and the container, found by id only, is at index 3.
        sIncludes.setIncludes(0, new String[]{"claim_notification_layout"}, new int[]{2}, new int[]{R.layout.claim_notification_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
    }

    public final View.OnClickListener mCallback1;
    public final ConstraintLayout mboundView0;
    /**
     * Bits: 1 unreadCount changed, 2 toolbar state changed, 4 view model set, 8 full rebind.
     */
    public long mDirtyFlags = -1L;

    public ToolbarFragmentBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 2 observed local fields, matching the two cases in onFieldChange.
        super(component, root, 2, (ClaimNotificationBinding) bindings[2], (FrameLayout) bindings[3], (CustomToolbar) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the claim notification also counts as pending here.
        if (claimNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask that executeBindings tests, so it refreshes every view.
            mDirtyFlags = 8L;
        }
        claimNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData bindings follow the same
        // lifecycle.
        this.claimNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeClaimState(fieldId);
            case 1:
                return onChangeToolbarState(fieldId);
        }
        return false;
    }

    public final boolean onChangeClaimState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeToolbarState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 48:
                setToolbarViewModel((HomeViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setToolbarViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        int claimVisibility = 0;
        // 0x9 means unreadCount changed or a full rebind.
        long statusDirtyFlags = dirtyFlags & 0x9L;

        if (statusDirtyFlags != 0L) {
            LiveData unreadCount = BaseAndroidViewModel.unreadCount;
            // Registering at slot 0 sends later unreadCount changes to onChangeClaimState, which
            // sets bit 1 and triggers another pass.
            updateLiveDataRegistration(0, unreadCount);
            String unreadValue;
            if (unreadCount != null) {
                unreadValue = (String) unreadCount.getValue();
            } else {
                unreadValue = null;
            }
            boolean isZero;
            // A missing LiveData or a null value counts as not zero, so the notification keeps the
            // default visibility 0, which is View.VISIBLE.
            if (unreadValue != null) {
                isZero = unreadValue.equals("0");
            } else {
                isZero = false;
            }
            if (statusDirtyFlags != 0L) {
                dirtyFlags |= isZero ? 32L : 16L;
            }
            // the claim notification is hidden while the value is "0"
            if (isZero) {
                claimVisibility = View.GONE;
            }
        }
        // 0xc means view model set or a full rebind, and it decides whether the toolbar listener
        // is reset.
        long viewModelDirtyFlags = dirtyFlags & 0xcL;
        if ((dirtyFlags & 0x9L) != 0) {
            this.claimNotification.getRoot().setVisibility(claimVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // binding adapter that attaches the click callback
            ViewBindingAdapters.setOnClick(this.claimNotification.getRoot(), this.mCallback1);
        }
        // A null view model is passed to the toolbar unchanged.
        if (viewModelDirtyFlags != 0) {
            toolbar.setToolbarListener(viewModel);
        }
        // The included binding runs after the visibility and listener updates above.
        executeBindingsOn(this.claimNotification);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The view model is read at click time, so a click before setToolbarViewModel does
        // nothing.
        boolean androidxDatabindingViewDataBinding500ViewModel = this.viewModel != null;
        HomeViewModel viewModel = this.viewModel;
        if (androidxDatabindingViewDataBinding500ViewModel) {
            ((BaseAndroidViewModel) viewModel).removeLastMessage();
        }
    }
}
