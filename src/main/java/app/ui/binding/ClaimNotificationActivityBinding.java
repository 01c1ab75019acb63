package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.BaseAndroidViewModel;
import app.databinding.generated.callback.ClickListener;
import app.account.radius.parameters.ParameterViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216chauffeur.R;
import app.databinding.adapters.ViewBindingAdapters;

public class ClaimNotificationActivityBinding extends ClaimNotificationBaseBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"claim_notification_layout"}, new int[]{3}, new int[]{R.layout.claim_notification_layout});
        sViewsWithIds = null;
    }

    public ClaimNotificationActivityBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private ClaimNotificationActivityBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 2, (ClaimNotificationBinding) bindings[3], (RecyclerView) bindings[2], (CustomToolbar) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(_root);
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 48:
                setViewModel((ParameterViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(ParameterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData unreadCount = (androidx.lifecycle.MutableLiveData) object;
                return onChangeModel(fieldId);
            }
            case 1: {
                ClaimNotificationBinding includedBinding = (ClaimNotificationBinding) object;
                return onChangeViewModel(fieldId);
            }
            default:
                return false;
        }
    }

    public final boolean onChangeModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            this.mDirtyFlags = 16;
        }
        this.claimNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.claimNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ParameterViewModel viewModel = this.mViewModel;
        int chatIconVisibility = 0;
        // bits 0x1 (unread count) and 0x10 (full rebind)
        long unreadDirty = dirtyFlags & 0x11L;
        if (unreadDirty != 0L) {
            BaseAndroidViewModel.Companion instance = BaseAndroidViewModel.Companion;
            LiveData unreadCount = BaseAndroidViewModel.unreadCount;
            updateLiveDataRegistration(0, unreadCount);
            String unread;
            if (unreadCount != null) {
                unread = (String) unreadCount.getValue();
            } else {
                unread = null;
            }
            boolean noUnread;
            if (unread != null) {
                noUnread = unread.equals("0");
            } else {
                noUnread = false;
            }
            if (unreadDirty != 0L) {
                dirtyFlags |= noUnread ? 64L : 32L;
            }
            if (noUnread) {
                chatIconVisibility = 8;
            }
        }
        // bits 0x8 (view model) and 0x10 (full rebind)
        long viewModelDirty = 0x18L & dirtyFlags;
        List list = viewModelDirty != 0L && viewModel != null ? viewModel.getParameters() : null;
        if ((0x11L & dirtyFlags) != 0L) {
            this.claimNotification.imageChatNotification.setVisibility(chatIconVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            ViewBindingAdapters.setOnClick(this.claimNotification.imageChatNotification, this.mCallback2);
        }
        if (viewModelDirty != 0L) {
            if ((ClaimNotificationItemBinding) this.claimNotification == null) {
                throw null;
            }
            ViewBindingAdapters.BindingAdapters.bindItems(this.recyclerView, list);
            this.toolbar.setToolbarListener(viewModel);
        }
        executeBindingsOn(this.claimNotification);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ParameterViewModel viewModel = this.mViewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.removeLastMessage();
        }
    }
}
