/*
 * Binds an account screen with tabs to an AccountViewModel and to a shared unread count, and sends
 * clicks on an included notification view back to the model. Changes arrive through setModel,
 * invalidateAll or an observed LiveData, and each one ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes the flags under the lock and applies only the view updates
 * whose bits are set. The included claim notification binding is invalidated, given the lifecycle
 * owner and executed together with this one, so both stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.base.BaseAndroidViewModel;
import app.account.AccountViewModel;
import app.databinding.generated.callback.ClickListener;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216chauffeur.R;
import app.databinding.adapters.ViewBindingAdapters;

public class AccountBinding extends TabbedBinding implements ClickListener.ClickHandler {
    /**
     * Declares the one included layout: the root at index 0 holds claim_notification_layout, whose
     * binding goes into slot 2 of the six-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits of pending work: 0x1 means the unread count changed, 0x4 means the model was replaced
     * and 0x8 means a full rebind. It starts as all ones until the constructor's invalidateAll
     * resets it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback7;
    static {
        sIncludes.setIncludes(0, new String[] {"claim_notification_layout"}, new int[] {2}, new int[] {R.layout.claim_notification_layout});

        // Views reached by id go into their slots in the bindings array: 3 for the app bar, 4 for
        // the tabs and 5 for the pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutAccount, 3);
        sViewsWithIds.put(R.id.tabLayoutAccount, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public AccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the views and the included binding into one six-entry array, which the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[3]
            , (ClaimNotificationBinding) bindings[2]
            , (TabLayout) bindings[4]
            , (CustomToolbar) bindings[1]
            , (ViewPager2) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Bound views have their tags cleared once mapped, and the root is tagged with this
        // binding so the binding can be found from the view.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback7 = new ClickListener(this, 1);
        // The listener is built before invalidateAll, so the first full bind (0x8) can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because every mask tested in executeBindings (0x9, 0x8,
        // 0xc) contains 0x8, so this bit alone redoes all the work.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        claimNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here too, because executeBindings flushes
        // it.
        if (claimNotification.hasPendingBindings()) {
            return true;
        }
        return false;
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
    public void setModel(@Nullable AccountViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports the change under the same id that setVariable accepts, then schedules a rebind;
        // the 0x4 bit makes the next pass hand the new model to the toolbar.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding's LiveData observers tied to the same owner.
        claimNotification.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField0(fieldId);
            case 1 :
                return onChangeField1(fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is the unread-count LiveData registered in executeBindings; a change to it
     * sets 0x1 so the next pass recomputes the notification's visibility.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountViewModel model = mModel;
        int notificationVisibility = 0;

        // Runs on a full rebind (0x8) or an unread-count change (0x1). The count is a static
        // field, so it is read even when no model is set.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read BaseAndroidViewModel.unreadCount
                    LiveData unreadCount = BaseAndroidViewModel.unreadCount;
                    // Registering under local id 0 attaches the observer, so later changes reach
                    // onChangeField0.
                    updateLiveDataRegistration(0, unreadCount);

                    // Only the exact string "0" hides the view; null or any other value leaves the
                    // visibility at 0, which is View.VISIBLE. For example, "3" gives VISIBLE and
                    // "0" gives GONE.
                    java.lang.String unreadCountGetValue = null;
                    if (unreadCount != null) {
                        unreadCountGetValue = (java.lang.String) unreadCount.getValue();
                    }


                    // read BaseAndroidViewModel.unreadCount.getValue().equals("0")
                    boolean unreadCountEqualsZero = (unreadCountGetValue != null) ? unreadCountGetValue.equals("0") : false;
                if((dirtyFlags & 0x9L) != 0) {
                    if(unreadCountEqualsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // hide the notification when there is nothing unread
                    if (unreadCountEqualsZero) {
                        notificationVisibility = View.GONE;
                    }
            }
        if ((dirtyFlags & 0x9L) != 0) {
            this.claimNotification.notificationView.setVisibility(notificationVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener never changes, so it is attached only on a full rebind.
            ViewBindingAdapters.setOnClick(this.claimNotification.notificationView, mCallback7);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs on a full rebind or a model change (0xc = 0x8 | 0x4); a null model is passed on
            // as it is.
            this.toolbar.setToolbarListener(model);
        }
        // Flushes the included binding after this one's own updates.
        executeBindingsOn(claimNotification);
    }
    /**
     * There is only one click source, so sourceId is not checked; with no model set, the click is
     * dropped.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        AccountViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.removeLastMessage();
        }
    }
}
