/*
 * Binds one row of a reason list: the Reason sets the radio button's text and checked state, and a
 * click on the radio makes that reason the only selected one in the view model. Setters set dirty
 * bits and request a rebind, and executeBindings reads the bits once and writes the views. On a
 * click, the selection flag of every item in reasonsList is rewritten and the same list is posted
 * back, so observers redraw all rows from the new flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.reasons.ReasonsListViewModel;
import app.databinding.generated.callback.ClickListener;
import java.util.List;
import tn.anypli.taxi216.data.model.reason.Reason;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReasonItemBindingImpl extends ReasonItemBinding implements ClickListener.ClickHandler {

    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback23;
    /**
     * Bits: 1 reason set, 2 view model set, 4 full rebind.
     */
    public long mDirtyFlags = -1L;

    public ReasonItemBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Two views are mapped: the root layout at index 0 and the radio at index 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private ReasonItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RadioButton) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonRadio.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback23 = new ClickListener(this, 1);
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
            // Bit 4 alone matches both masks in executeBindings, so a full rebind refreshes the
            // text, the checked state and the listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 34:
                setReason((Reason) variable);
                return true;
            case 48:
                setReasonViewModel((ReasonsListViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setReason(@Nullable Reason reason) {
        this.reason = reason;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setReasonViewModel(@Nullable ReasonsListViewModel reasonViewModel) {
        this.reasonViewModel = reasonViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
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
        String reasonValue = null;
        Reason reason = this.reason;
        boolean reasonSelected = false;
        // 0x5 means reason set or a full rebind. Setting only the view model changes nothing on
        // screen, because onClick reads it at click time.
        long reasonDirtyFlags = dirtyFlags & 0x5L;

        // With a null reason, the radio is bound as unchecked with null text.
        if (reasonDirtyFlags != 0 && reason != null) {
            reasonValue = reason.getValue();
            reasonSelected = reason.isSelected();
        }
        if (reasonDirtyFlags != 0) {
            // binding adapters for the checked state and the text
            CompoundButtonBindingAdapter.setChecked(this.reasonRadio, reasonSelected);
            TextViewBindingAdapter.setText(this.reasonRadio, reasonValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind.
            this.reasonRadio.setOnClickListener(this.mCallback23);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        Reason reason = this.reason;
        boolean androidxDatabindingViewDataBinding500ReasonViewModel = this.reasonViewModel != null;
        ReasonsListViewModel reasonViewModel = this.reasonViewModel;
        if (androidxDatabindingViewDataBinding500ReasonViewModel) {
            // A click with a view model but no reason throws a NullPointerException instead of
            // selecting anything. With no view model, the click is ignored.
            if (reason == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reason, "reason");
                throw null;
            }
            // select the clicked reason and push the updated list again
            reasonViewModel.selectedReason = reason;
            // submitEnabled, which shows the text field, is true only when the clicked reason has id 0.
            reasonViewModel.submitEnabled.setValue(Boolean.valueOf(reason.getId() == 0));
            // reasonChosen becomes true on any click, whatever the id.
            reasonViewModel.reasonChosen.setValue(Boolean.valueOf(true));
            androidx.lifecycle.MutableLiveData reasons = reasonViewModel.reasonsList;
            Object reasonsValue = reasons.getValue();
            List list = (List) reasonsValue;
            // A null list also throws, but only after the view model fields above have already
            // been updated.
            if (list == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            // Example: items with ids 1, 2 and 0, and a click on id 2. Only item 2 ends up
            // selected and submitEnabled is false; setValue with the same list object still
            // notifies observers.
            for (Reason item : (List<Reason>) list) {
                item.setSelected(item.getId() == reason.getId());
            }
            reasons.setValue(reasonsValue);
        }
    }
}
