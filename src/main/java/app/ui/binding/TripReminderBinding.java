/*
 * Binds the reservation reminder screen to a ReservationReminderViewModel: the departure text, the
 * visibility of that text and its divider, and the two bottom buttons. The model setter, a
 * hasDeparture change and invalidateAll OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes the flags under the lock and runs only the branches whose masks meet a set
 * bit. Button clicks come back through onClick, which uses the listener's source id to pick the
 * call on the current model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.databinding.adapters.ViewBindingAdapters;
import app.databinding.generated.callback.ClickListener;
import app.reminder.ReservationReminderViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216.ui.shared.view.TouchableWrapper;
import tn.anypli.taxi216chauffeur.R;

/**
 * Binding for activity_reservation_reminder: the departure of the reminded reservation and the
 * confirm (source id 1) and cancel (source id 2) buttons. Dirty bits: 0x1 hasDeparture, 0x2 a new
 * view model, 0x4 a full rebind.
 */
public class TripReminderBinding extends TripActionsBinding implements ClickListener.ClickHandler {

    /**
     * Views with no binding expression are found by id and placed at indices 5 to 9 of the mapped
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener cancelClickListener;

    static {
        sViewsWithIds.put(R.id.containerTrip, 5);
        sViewsWithIds.put(R.id.mapFragmentTrip, 6);
        sViewsWithIds.put(R.id.textTripReminderTitle, 7);
        sViewsWithIds.put(R.id.toolbarReminderTrip, 8);
        sViewsWithIds.put(R.id.touchablewrapper, 9);
    }

    public TripReminderBinding(DataBindingComponent bindingComponent, View root) {
        // Ten views in all: index 0 is the root, 1 to 4 are found through their layout tags, and 5
        // to 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TripReminderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot, id 0, for hasDeparture.
        super(bindingComponent, root, 1, (CustomButton) bindings[1], (CustomButton) bindings[2],
                (ConstraintLayout) bindings[5], (FragmentContainerView) bindings[6], (View) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (CustomToolbar) bindings[8],
                (TouchableWrapper) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomButtonPrimary.setTag(null);
        this.bottomButtonSecondary.setTag(null);
        this.divider.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        this.confirmClickListener = new ClickListener(this, 1);
        this.cancelClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in every mask, so the first pass sets the text, both visibilities and both
            // click listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 48:
                setViewModel((ReservationReminderViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(ReservationReminderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 meets the 0x6 and 0x7 masks but not 0x4. A new model therefore refreshes the
            // text and visibility, while the listeners stay and read viewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public ReservationReminderViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other slot or any non-value change is refused.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReservationReminderViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            // getDeparture is read as a plain value, so the text changes only on a new model or a
            // full rebind, never on a hasDeparture change.
            TextViewBindingAdapter.setText(this.label, viewModel != null ? viewModel.getDeparture() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> hasDeparture = viewModel != null ? viewModel.getHasDeparture() : null;
            updateLiveDataRegistration(0, hasDeparture);
            // Example: hasDeparture becomes true, and flags 0x1 meet only 0x7. Label and divider
            // turn VISIBLE while the text keeps its last value. A null unboxes to false and hides
            // both.
            int departureVisibility = safeUnbox(hasDeparture != null ? hasDeparture.getValue() : null) ? View.VISIBLE : View.GONE;
            this.label.setVisibility(departureVisibility);
            this.divider.setVisibility(departureVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setOnClick(this.bottomButtonPrimary, confirmClickListener);
            ViewBindingAdapters.setOnClick(this.bottomButtonSecondary, cancelClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ReservationReminderViewModel viewModel = this.viewModel;
        // Without a model a click does nothing, whichever button it came from.
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.confirmReservation();
        } else if (sourceId == 2) {
            viewModel.cancelReservation();
        }
    }
}
