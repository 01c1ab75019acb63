/*
 * Binds the main screen to a MainViewModel and a Picasso instance: the drawer, navigation view,
 * toolbar, nav host and two included layouts. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads the shared
 * unreadCount LiveData and the view model's selectedIndex, then updates only the views whose mask
 * matches. The drawer header and contentMain are invalidated, given the lifecycle owner and
 * executed together with this binding, so they stay in step. Clicks on contentMain's root reach
 * onClick, which clears the last message on the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.navigation.NavigationView;

import app.base.BaseAndroidViewModel;
import app.databinding.generated.callback.ClickListener;
import tn.anypli.taxi216.ui.main.MainViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216chauffeur.R;
import app.databinding.adapters.ViewBindingAdapters;

public class MainBinding extends MainActivityBinding implements ClickListener.ClickHandler {

    /**
     * View 1 holds claim_notification_layout, whose binding goes to index 4, and view 3 holds
     * drawer_header at index 5. The size 7 matches the 7 slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"claim_notification_layout"}, new int[]{4}, new int[]{R.layout.claim_notification_layout});
        sIncludes.setIncludes(3, new String[]{"drawer_header"}, new int[]{5}, new int[]{R.layout.drawer_header});
        sViewsWithIds = new SparseIntArray();
        // The nav host has no binding expression and is found by id alone, at index 6.
        sViewsWithIds.put(R.id.fragmentMainNavHost, 6);
    }

    public final ConstraintLayout mboundView1;
    public final DrawerHeaderBinding drawerHeader;
    public final View.OnClickListener mCallback1;
    /**
     * Bits: 1 unreadCount changed, 2 selectedIndex changed, 4 drawer state changed, 8 userProfile
     * set, 16 mainViewModel set, 32 full rebind.
     */
    public long mDirtyFlags = -1L;

    public MainBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private MainBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
        super(component, root, 3, (ClaimNotificationBinding) bindings[4], (DrawerLayout) bindings[0], (NavigationView) bindings[3], (FragmentContainerView) bindings[6], (CustomToolbar) bindings[2]);
        this.drawerLayout.setTag(null);
        this.navigationView.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.drawerHeader = (DrawerHeaderBinding) bindings[5];
        // Linking the header as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.drawerHeader);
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
        // A pending change in either child keeps this binding pending as well, so anyone waiting
        // on it also waits for the header and contentMain.
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        if (drawerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone makes every mask in executeBindings match, since each of them includes
            // 0x20.
            mDirtyFlags = 32L;
        }
        contentMain.invalidateAll();
        drawerHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentMain.setLifecycleOwner(lifecycleOwner);
        this.drawerHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is unreadCount and 1 is
        // selectedIndex. Only fieldId 0 marks anything dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStatus(fieldId);
            case 1:
                return onChangeMainViewModel(fieldId);
            case 2:
                return onChangeDrawerState(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMainViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDrawerState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUserProfile(@Nullable com.squareup.picasso.Picasso userProfile) {
        this.mUserProfile = userProfile;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 48:
                setMainViewModel((MainViewModel) variable);
                return true;
            case 30:
                setUserProfile((com.squareup.picasso.Picasso) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.squareup.picasso.Picasso userProfile = mUserProfile;
        MainViewModel mainViewModel = mMainViewModel;
        int selectedTabValue = 0;
        // 0x21 means unreadCount changed or a full rebind.
        long statusDirtyFlags = dirtyFlags & 0x21L;
        int claimVisibility;
        if (statusDirtyFlags != 0L) {
            LiveData unreadCount = BaseAndroidViewModel.unreadCount;
            // Registering at slot 0 makes later unreadCount changes call onFieldChange with slot
            // 0, which sets bit 1 again.
            updateLiveDataRegistration(0, unreadCount);
            String unreadValue;
            if (unreadCount != null) {
                unreadValue = (String) unreadCount.getValue();
            } else {
                unreadValue = null;
            }
            boolean isZero;
            // A missing LiveData or a null value counts as not zero, so the notification stays
            // visible. Only the exact string "0" hides it; "00" or "3" keep it shown.
            if (unreadValue != null) {
                isZero = unreadValue.equals("0");
            } else {
                isZero = false;
            }
            if (statusDirtyFlags != 0L) {
                dirtyFlags |= isZero ? 128L : 64L;
            }
            // the claim notification is hidden while the value is "0"
            claimVisibility = isZero ? View.GONE : View.VISIBLE;
        } else {
            claimVisibility = 0;
        }
        // 0x32 covers selectedIndex changed, view model set, or a full rebind.
        long indexDirtyFlags = dirtyFlags & 0x32L;
        if (indexDirtyFlags != 0L) {
            LiveData mainViewModelSelectedIndex;
            if (mainViewModel != null) {
                mainViewModelSelectedIndex = mainViewModel.selectedIndex;
            } else {
                mainViewModelSelectedIndex = null;
            }
            updateLiveDataRegistration(1, mainViewModelSelectedIndex);
            // safeUnbox turns a null value or a missing view model into 0, so the toolbar then
            // receives index 0.
            selectedTabValue = ViewDataBinding.safeUnbox(mainViewModelSelectedIndex != null ? (Integer) mainViewModelSelectedIndex.getValue() : null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.contentMain.getRoot().setVisibility(claimVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // binding adapter that attaches the click callback
            ViewBindingAdapters.setOnClick(this.contentMain.getRoot(), this.mCallback1);
        }
        // The header's view model and the toolbar listener both follow the view model, so both are
        // refreshed on bit 16 or 32.
        if ((dirtyFlags & 0x30L) != 0) {
            this.drawerHeader.setMainViewModel(mainViewModel);
            toolbar.setToolbarListener(mainViewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.drawerHeader.setUserLocation(userProfile);
        }
        if (indexDirtyFlags != 0) {
            toolbar.setSecondActionIndication(selectedTabValue);
        }
        // The children run after this binding's own updates, so the header already has the view
        // model and Picasso instance set just above.
        executeBindingsOn(this.contentMain);
        executeBindingsOn(this.drawerHeader);
    }

    @Override
    public final void onClick(int viewId, View view) {
        // The click id is ignored because mCallback1 is the only listener here.
        BaseAndroidViewModel mainViewModel = mMainViewModel;
        boolean androidxDatabindingViewDataBinding500MainViewModel = mainViewModel != null;
        if (androidxDatabindingViewDataBinding500MainViewModel) {
            mainViewModel.removeLastMessage();
        }
    }
}
