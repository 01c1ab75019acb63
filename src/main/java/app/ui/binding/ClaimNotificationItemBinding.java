package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216.ui.shared.view.CircleTextView;
import tn.anypli.taxi216chauffeur.R;

public class ClaimNotificationItemBinding extends ClaimNotificationBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.imageChatNotification, 2);
    }

    public ClaimNotificationItemBinding(a1.k.e _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.a(_bindingComponent, _root, 3, null, sViewsWithIds));
    }

    private ClaimNotificationItemBinding(a1.k.e _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 1, (CircleImageView) bindings[2], (CircleTextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.initialsText.setTag(null);
        _root.setTag(a1.k.k.a.dataBinding, this);
        f();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        a1.p.t unreadCount = (a1.p.t) object;
        return onChangeViewModel(fieldId);
    }

    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void f() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        g();
    }

    @Override
    public void a() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String unread = null;
        // bits 0x1 (unread count) and 0x4 (full rebind)
        long unreadDirty = dirtyFlags & 5L;
        if (unreadDirty != 0L) {
            BaseAndroidViewModel instance = BaseAndroidViewModel.INSTANCE;
            LiveData unreadCount = BaseAndroidViewModel.unreadCount;
            a(0, unreadCount);
            if (unreadCount != null) {
                unread = (String) unreadCount.a();
            }
        }
        if (unreadDirty != 0L) {
            z0.a.a.a.a.a(this.initialsText, unread);
        }
    }
}
