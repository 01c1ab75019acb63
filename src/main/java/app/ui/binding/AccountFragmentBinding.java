/*
 * Binds the account screen: a toolbar, a tab strip with a pager, and an included
 * claim-notification layout whose visibility follows the shared unread-count LiveData. Setters and
 * observer callbacks only OR bits into mDirtyFlags under the object's lock and request a rebind.
 * executeBindings() later takes and clears those bits under the same lock and updates only the
 * views whose masks they hit. Invalidation, pending checks, the lifecycle owner and execution are
 * all forwarded to the included layout's binding. Clicks on the notification reach onClick()
 * through mCallback21, which asks the model to remove the last message.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.base.BaseAndroidViewModel;
import app.databinding.generated.callback.ClickListener;
import app.account.AccountViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216chauffeur.R;
import app.databinding.adapters.ViewBindingAdapters;

public class AccountFragmentBinding extends TabbedBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final View.OnClickListener mCallback21;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // Six binding slots. Slot 0, the root, includes the claim notification layout, whose
        // binding lands in slot 2, and slot 1 holds the toolbar.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"claim_notification_layout"}, new int[]{2}, new int[]{R.layout.claim_notification_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Views with ids but no expressions of their own go in slots 3 to 5, which the private
        // constructor casts to the app bar, tab layout and pager.
        sparseIntArray.put(R.id.appBarLayoutAccount, 3);
        sparseIntArray.put(R.id.tabLayoutAccount, 4);
        sparseIntArray.put(R.id.viewPager, 5);
    }

    public AccountFragmentBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view once and returns the slot array that the private
        // constructor unpacks.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }

    private AccountFragmentBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 2, (AppBarLayout) bindings[3], (ClaimNotificationBinding) bindings[2], (TabLayout) bindings[4], (CustomToolbar) bindings[1], (ViewPager2) bindings[5]);
        // -1 marks every bit dirty; invalidateAll() at the end of the constructor then replaces it
        // with the full-rebind bit 8.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // Callback id 1 is handed to onClick(), which ignores it because this binding creates no
        // other click callback.
        this.mCallback21 = new ClickListener(this, 1);
        invalidateAll();
    }

    protected static Object[] mapBindings(androidx.databinding.DataBindingComponent dataBindingComponent, View view, int i2, ViewDataBinding.IncludedLayouts includes, SparseIntArray sparseIntArray) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, i2, includes, sparseIntArray);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 48:
                setModel((AccountViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setModel(AccountViewModel accountViewModel) {
        // The field is assigned before bit 4 is raised, so the rebind sees the new model and
        // re-sets the toolbar listener (mask 12).
        this.mModel = accountViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Reached through onFieldChange() for local id 1, the included layout; it records bit 2 for
     * that binding's field id 0 and returns false for any other id.
     */
    public final boolean onChangeClaimLayout(int i2) {
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Despite the name, observed id 0 is the unread-count LiveData registered in executeBindings(); its change
     * sets bit 1.
     */
    public final boolean onChangeViewModel(int i2) {
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, and so does pending work in the included binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.claimNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any other pending bits with bit 8, which every mask in
            // executeBindings() includes.
            this.mDirtyFlags = 8;
        }
        // The included binding is invalidated too, so the executeBindingsOn() call at the end of
        // executeBindings() refreshes all of it.
        this.claimNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The owner is forwarded so that LiveData observed by the included binding follows the
        // same lifecycle.
        super.setLifecycleOwner(owner);
        this.claimNotification.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // Local id 0 is the unread-count LiveData and 1 is the included layout; other ids are not
        // observed.
        if (i2 != 0) {
            if (i2 != 1) {
                return false;
            }
            return onChangeClaimLayout(i3);
        }
        return onChangeViewModel(i3);
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and zeroing under the lock means a flag set during this pass waits for the
            // next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AccountViewModel accountViewModel = this.mModel;
        int visibility = 0;
        // Mask 9 is bit 1 or bit 8: the count changed, or a full rebind was requested. Registering
        // on each pass keeps observation on the LiveData instance currently held.
        if ((j & 9) != 0) {
            LiveData<String> liveData = BaseAndroidViewModel.unreadCount;
            updateLiveDataRegistration(0, liveData);
            String count = liveData != null ? liveData.getValue() : null;
            // Only the exact string "0" hides the view. A null value or any other text, such as
            // "3", leaves visibility at 0 (visible). Bits 32 and 16 only record which branch was
            // taken.
            boolean noUnread = count != null && count.equals("0");
            j |= noUnread ? 32 : 16;
            // Nothing unread: the claim notification is hidden.
            if (noUnread) {
                visibility = 8;
            }
        }
        if ((9 & j) != 0) {
            this.claimNotification.getRoot().setVisibility(visibility);
        }
        // The click listener is attached only on a full rebind, since mCallback21 is final and
        // never changes.
        if ((j & 8) != 0) {
            ViewBindingAdapters.setOnClick(this.claimNotification.getRoot(), this.mCallback21);
        }
        // Mask 12 means the model changed or a full rebind is under way; a null model is passed to
        // the toolbar as it is.
        if ((j & 12) != 0) {
            this.toolbar.setToolbarListener(accountViewModel);
        }
        // Runs the included binding's pending work after this binding's own.
        executeBindingsOn(this.claimNotification);
    }

    @Override
    public final void onClick(int i2, View view) {
        // The callback id and the view are ignored; with no model set, the click does nothing.
        AccountViewModel accountViewModel = this.mModel;
        boolean z = false;
        if (accountViewModel != null) {
            z = true;
        }
        if (z) {
            accountViewModel.removeLastMessage();
        }
    }
}
