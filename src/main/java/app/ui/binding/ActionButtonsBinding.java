/*
 * Binds a two-button layout to a TripsViewModel and turns button clicks into navigation requests.
 * The constructor maps the views, builds one ClickListener per button with source ids 1 and 2, and
 * marks everything dirty. executeBindings then attaches those listeners, but only on the
 * full-rebind bit. onClick reads the current controller when the click happens, so replacing the
 * view model through setViewModel changes where clicks go without rebinding the listeners.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.BaseAndroidViewModel;
import app.di.welcome.TripsViewModel;
import app.driver.alerts.NavigationEvent;
import app.databinding.generated.callback.ClickListener;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import app.databinding.adapters.ViewBindingAdapters;

public class ActionButtonsBinding extends ButtonsBinding implements ClickListener.ClickHandler {

    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback13;
    /**
     * Dirty bits: 1 means the view model was set and 2 means a full rebind. The starting value -1
     * keeps hasPendingBindings true until the constructor's invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public ActionButtonsBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // mapBindings collects 3 views: the root layout at index 0 and the two buttons at indices
        // 1 and 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private ActionButtonsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (CustomButton) bindings[2], (CustomButton) bindings[1]);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 2 belongs to the left button and leads to the login screen in onClick. Source
        // id 1 belongs to the right button and leads to the wallet.
        this.mCallback14 = new ClickListener(this, 2);
        this.mCallback13 = new ClickListener(this, 1);
        invalidateAll();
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
        synchronized (this) {
            // This assigns the flags rather than ORing them, so only bit 2 stays set, which is the
            // bit executeBindings tests.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 48:
                setViewModel((TripsViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable TripsViewModel controller) {
        this.mController = controller;
        synchronized (this) {
            // Bit 1 is recorded, but executeBindings acts only on bit 2, so setting the view model
            // does not touch the views.
            mDirtyFlags |= 1L;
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
        if ((dirtyFlags & 0x2L) != 0) {
            // binding adapter that attaches the click callbacks
            ViewBindingAdapters.setOnClick(this.leftButton, this.mCallback14);
            ViewBindingAdapters.setOnClick(this.rightButton, this.mCallback13);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The null check is taken once at click time, so a click before setViewModel does nothing.
        boolean androidxDatabindingViewDataBinding500Controller = mController != null;
        TripsViewModel controller = mController;
        if (sourceId == 1) {
            if (androidxDatabindingViewDataBinding500Controller) {
                ((BaseAndroidViewModel) controller).navigateTo(NavigationEvent.NavigateToWallet.INSTANCE);
            }
        } else if (sourceId == 2) {
            if (androidxDatabindingViewDataBinding500Controller) {
                ((BaseAndroidViewModel) controller).navigateTo(NavigationEvent.NavigateToLogin.INSTANCE);
            }
        }
    }
}
