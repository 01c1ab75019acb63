/*
 * Binds the trip detail screen's views to a TripDetailViewModel and a Picasso instance through
 * Android data binding. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads each LiveData
 * whose own bit, the view-model bit or the invalidate bit is set, registers it again in its slot,
 * and writes only the matching views. Clicks on the four buttons, the floating button and the
 * included claim notification view all come back through onClick with a source id, which picks an
 * action on the current view model. The included claim notification binding shares this binding's
 * lifecycle owner, invalidation and execution.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseAndroidViewModel;
import app.driver.alerts.NavigationEvent;
import app.driver.alerts.NonNullLiveData;
import app.trip.detail.ConfirmedActionCoroutine;
import app.trip.detail.EndReservationCoroutine;
import app.trip.detail.FinishTripCoroutine;
import app.trip.detail.OnStartedActionJob;
import app.trip.detail.StartTripCoroutine;
import app.trip.detail.TripDetailViewModel;
import app.databinding.generated.callback.ClickListener;
import tn.anypli.taxi216.data.model.trip.Passenger;
import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216.ui.shared.view.TouchableWrapper;
import tn.anypli.taxi216chauffeur.R;
import app.databinding.adapters.ViewBindingAdapters;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Keeps its own dirty-bit state and handles click callbacks for the detail layout, while the base
 * class holds the views and the viewModel and user fields it reads.
 */
public class TripDetailBinding2 extends DetailScreenBinding implements ClickListener.ClickHandler {

    /**
     * Tells mapBindings that slot 0 (the root) contains one included layout whose binding goes
     * into slot 35 of the 41-slot bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids that carry no binding expression to fixed slots 36 to 40, so mapBindings still
     * finds those views and the constructor can pass them to the base.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Sent by ClickListener with source id 1, and attached to secondButton; onClick then chooses
     * confirm, start-later or end-reservation by the button's current text.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * Source id 3, attached to thirdButton; onClick launches FinishTripCoroutine.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    /**
     * Source id 2, attached to firstButton; onClick navigates to the reason screen with the trip
     * id and start time.
     */
    @Nullable
    public final View.OnClickListener mCallback7;
    /**
     * Source id 6, attached to the claim notification view; onClick removes the last message on
     * the view model.
     */
    @Nullable
    public final View.OnClickListener mCallback8;
    /**
     * Source id 5, attached to the floating button; onClick navigates to a call with the
     * passenger's phone number.
     */
    @Nullable
    public final View.OnClickListener callPassengerListener;
    /**
     * Source id 4, attached to fourthButton; onClick launches StartTripCoroutine.
     */
    @Nullable
    public final View.OnClickListener tripActionListener;
    // The bound views under this layout's names (the base holds the same views by other names).
    private final ConstraintLayout container;
    private final AppCompatTextView departure;
    private final ConstraintLayout luggageLayout;
    private final AppCompatTextView luggageCount;
    private final View departureIcon;
    private final View stopOneLine;
    private final View directDestinationLine;
    private final View oneStopLine;
    private final View twoStopsLine;
    private final View stopOneIcon;
    private final AppCompatTextView stopOneAddress;
    private final View stopTwoIcon;
    private final View stopTwoLine;
    private final AppCompatTextView stopTwoAddress;
    private final View stopThreeIcon;
    private final View stopThreeLine;
    private final AppCompatTextView stopThreeAddress;
    private final View stopThreeDivider;
    private final View destinationIcon;
    private final AppCompatTextView destination;
    private final AppCompatTextView tripTime;
    private final AppCompatTextView status;
    private final AppCompatTextView passengerName;
    private final AppCompatTextView price;
    private final AppCompatTextView promoPrice;
    private final AppCompatTextView reasonTitle;
    private final AppCompatTextView reason;
    private final ClaimNotificationBinding claimNotificationLayout;
    /**
     * Bit n (for n from 0 to 32) marks LiveData slot n as changed, bit 33 is the user, bit 34 the
     * view model and bit 35 a full invalidation. It starts at -1 (every bit set), and
     * invalidateAll in the constructor replaces that with bit 35 only.
     */
    public long mDirtyFlags = -1L;
    /**
     * Cleared together with mDirtyFlags and checked by hasPendingBindings; it is set to zero by
     * invalidateAll and executeBindings.
     */
    public long mDirtyFlags_2 = -1L;

    static {
        // The 41 matches the slot count passed to mapBindings: 35 bound views (0 to 34), the
        // included binding (35) and the five id-only views (36 to 40).
        INCLUDES = new ViewDataBinding.IncludedLayouts(41);
        // The layout name, the target slot 35 and the layout resource must stay aligned by
        // position, because each array holds one entry per included layout.
        INCLUDES.setIncludes(0, new String[]{"claim_notification_layout"}, new int[]{35}, new int[]{R.layout.claim_notification_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.touchablewrapper, 36);
        VIEWS_WITH_IDS.put(R.id.mapFragmentTrip, 37);
        VIEWS_WITH_IDS.put(R.id.details, 38);
        VIEWS_WITH_IDS.put(R.id.ic_luggage, 39);
        VIEWS_WITH_IDS.put(R.id.ic_multiple, 40);
    }

    public TripDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 41-slot array from view tags, INCLUDES
        // and VIEWS_WITH_IDS; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, INCLUDES, VIEWS_WITH_IDS));
    }

    private TripDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in the order of its own parameter list, not in slot
        // order. A slot moved in the layout must be moved here and in the field assignments below,
        // or a cast fails or a view is bound under the wrong name. The 33 is the number of
        // observable slots used by updateLiveDataRegistration (0 to 32).
        super(bindingComponent, root, 33, (View) bindings[12], (View) bindings[13], (View) bindings[14], (View) bindings[15], (CustomButton) bindings[3], (CustomButton) bindings[2], (CustomButton) bindings[5], (CustomButton) bindings[6], (ClaimNotificationBinding) bindings[35], (CircleImageView) bindings[27], (View) bindings[25], (AppCompatTextView) bindings[26], (ConstraintLayout) bindings[38], (AppCompatImageView) bindings[39], (AppCompatTextView) bindings[40], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[9], (FragmentContainerView) bindings[37], (AppCompatTextView) bindings[10], (View) bindings[18], (View) bindings[24], (View) bindings[19], (AppCompatTextView) bindings[20], (View) bindings[11], (AppCompatTextView) bindings[8], (View) bindings[21], (View) bindings[16], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[33], (View) bindings[22], (AppCompatTextView) bindings[23], (CustomToolbar) bindings[1], (TouchableWrapper) bindings[36], (FloatingActionButton) bindings[7], (ConstraintLayout) bindings[0]);
        this.container = (ConstraintLayout) bindings[0];
        this.departure = (AppCompatTextView) bindings[8];
        this.luggageLayout = (ConstraintLayout) bindings[9];
        this.luggageCount = (AppCompatTextView) bindings[10];
        this.departureIcon = (View) bindings[11];
        this.stopOneLine = (View) bindings[12];
        this.directDestinationLine = (View) bindings[13];
        this.oneStopLine = (View) bindings[14];
        this.twoStopsLine = (View) bindings[15];
        this.stopOneIcon = (View) bindings[16];
        this.stopOneAddress = (AppCompatTextView) bindings[17];
        this.stopTwoIcon = (View) bindings[18];
        this.stopTwoLine = (View) bindings[19];
        this.stopTwoAddress = (AppCompatTextView) bindings[20];
        this.stopThreeIcon = (View) bindings[21];
        this.stopThreeLine = (View) bindings[22];
        this.stopThreeAddress = (AppCompatTextView) bindings[23];
        this.stopThreeDivider = (View) bindings[24];
        this.destinationIcon = (View) bindings[25];
        this.destination = (AppCompatTextView) bindings[26];
        this.tripTime = (AppCompatTextView) bindings[28];
        this.status = (AppCompatTextView) bindings[29];
        this.passengerName = (AppCompatTextView) bindings[30];
        this.price = (AppCompatTextView) bindings[31];
        this.promoPrice = (AppCompatTextView) bindings[32];
        this.reasonTitle = (AppCompatTextView) bindings[33];
        this.reason = (AppCompatTextView) bindings[34];
        this.claimNotificationLayout = (ClaimNotificationBinding) bindings[35];
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // is free for other uses once binding starts.
        this.stopOneLine.setTag(null);
        this.directDestinationLine.setTag(null);
        this.oneStopLine.setTag(null);
        this.twoStopsLine.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.avatarImage.setTag(null);
        this.destinationIcon.setTag(null);
        this.destination.setTag(null);
        this.contentLayout.setTag(null);
        this.luggageLayout.setTag(null);
        this.luggageCount.setTag(null);
        this.stopTwoIcon.setTag(null);
        this.stopThreeDivider.setTag(null);
        this.stopTwoLine.setTag(null);
        this.stopTwoAddress.setTag(null);
        this.departureIcon.setTag(null);
        this.departure.setTag(null);
        this.stopThreeIcon.setTag(null);
        this.stopOneIcon.setTag(null);
        this.stopOneAddress.setTag(null);
        this.tripTime.setTag(null);
        this.status.setTag(null);
        this.passengerName.setTag(null);
        this.price.setTag(null);
        this.promoPrice.setTag(null);
        this.reason.setTag(null);
        this.reasonTitle.setTag(null);
        this.stopThreeLine.setTag(null);
        this.stopThreeAddress.setTag(null);
        this.toolbar.setTag(null);
        this.fab.setTag(null);
        this.container.setTag(null);
        // Tags the root with this binding so the framework can find it again from the view.
        setRootTag(root);
        // Each listener forwards to onClick with its number as source id. The numbers must match
        // the cases in onClick, not the field names: for example mCallback7 carries 2, which is
        // the reason-screen action.
        this.mCallback7 = new ClickListener(this, 2);
        this.mCallback5 = new ClickListener(this, 1);
        this.callPassengerListener = new ClickListener(this, 5);
        this.mCallback8 = new ClickListener(this, 6);
        this.mCallback6 = new ClickListener(this, 3);
        this.tripActionListener = new ClickListener(this, 4);
        // Sets the invalidate bit so the first executeBindings attaches the click listeners and
        // computes every value.
        invalidateAll();
    }

    /**
     * Also hands the owner to the included binding, so its LiveData observers start and stop with
     * the same lifecycle as this screen's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.claimNotificationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0 || this.mDirtyFlags_2 != 0) {
                return true;
            }
        }
        if (this.claimNotificationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 34359738368L;
            this.mDirtyFlags_2 = 0;
        }
        this.claimNotificationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 48:
                setViewModel((TripDetailViewModel) variable);
                return true;
            case 30:
                setUser((com.squareup.picasso.Picasso) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable TripDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 17179869184L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable com.squareup.picasso.Picasso user) {
        this.user = user;
        synchronized (this) {
            this.mDirtyFlags |= 8589934592L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelHasStopTwo(fieldId);
            }
            case 1: {
                MutableLiveData mutableLiveData = (MutableLiveData) object;
                return onChangeViewModelPassengerPhoto(fieldId);
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelStopTwoAddress(fieldId);
            }
            case 3: {
                androidx.lifecycle.MediatorLiveData derivedLiveData = (androidx.lifecycle.MediatorLiveData) object;
                return onChangeViewModelNearDestination(fieldId);
            }
            case 4: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelHasLuggage(fieldId);
            }
            case 5: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelLuggageCount(fieldId);
            }
            case 6: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelDestinationText(fieldId);
            }
            case 7: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelStopOneAddress(fieldId);
            }
            case 8: {
                MutableLiveData mutableLiveData = (MutableLiveData) object;
                return onChangeViewModelPassengerName(fieldId);
            }
            case 9: {
                NonNullLiveData nonNullLiveData = (NonNullLiveData) object;
                return onChangeViewModelActionButtonVisible(fieldId);
            }
            case 10: {
                MutableLiveData mutableLiveData = (MutableLiveData) object;
                return onChangeViewModelUnreadCount(fieldId);
            }
            case 11: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelHasPromoPrice(fieldId);
            }
            case 12: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelStopThreeAddress(fieldId);
            }
            case 13: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelHasStopThree(fieldId);
            }
            case 14: {
                androidx.lifecycle.MediatorLiveData derivedLiveData = (androidx.lifecycle.MediatorLiveData) object;
                return onChangeViewModelNearStart(fieldId);
            }
            case 15: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelIsInProgress(fieldId);
            }
            case 16: {
                MutableLiveData mutableLiveData = (MutableLiveData) object;
                return onChangeViewModelStatus(fieldId);
            }
            case 17: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelHasReason(fieldId);
            }
            case 18: {
                ClaimNotificationBinding claimNotificationBinding = (ClaimNotificationBinding) object;
                return onChangeClaimNotificationLayout(fieldId);
            }
            case 19: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelHasPrice(fieldId);
            }
            case 20: {
                MutableLiveData mutableLiveData = (MutableLiveData) object;
                return onChangeViewModelConfirmButtonText(fieldId);
            }
            case 21: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelPriceText(fieldId);
            }
            case 22: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelStatusColor(fieldId);
            }
            case 23: {
                androidx.lifecycle.MediatorLiveData derivedLiveData = (androidx.lifecycle.MediatorLiveData) object;
                return onChangeViewModelContentVisible(fieldId);
            }
            case 24: {
                androidx.lifecycle.MediatorLiveData derivedLiveData = (androidx.lifecycle.MediatorLiveData) object;
                return onChangeViewModelIsWaitingForArrival(fieldId);
            }
            case 25: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelCancelReason(fieldId);
            }
            case 26: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelHasOneStop(fieldId);
            }
            case 27: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelHasDestination(fieldId);
            }
            case 28: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelHasTwoStops(fieldId);
            }
            case 29: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelHasStopOne(fieldId);
            }
            case 30: {
                androidx.lifecycle.MediatorLiveData derivedLiveData = (androidx.lifecycle.MediatorLiveData) object;
                return onChangeViewModelMapTrip(fieldId);
            }
            case 31: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelHasDeparture(fieldId);
            }
            case 32: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelHasDirectDestination(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Each onChange handler accepts only field id 0 and ignores any other field id by returning
     * false. This one sets bit 0 (value 1), which makes the next pass redo stopTwoIcon,
     * stopTwoLine and stopTwoAddress visibility.
     */
    public final boolean onChangeViewModelHasStopTwo(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 1 (value 2): the next pass reloads the avatar image from the new photo value.
     */
    public final boolean onChangeViewModelPassengerPhoto(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 2 (value 4): the next pass rewrites the stopTwoAddress text.
     */
    public final boolean onChangeViewModelStopTwoAddress(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 3 (value 8): the next pass redoes thirdButton visibility.
     */
    public final boolean onChangeViewModelNearDestination(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 4 (value 16): the next pass redoes luggageLayout visibility.
     */
    public final boolean onChangeViewModelHasLuggage(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 5 (value 32): the next pass rewrites the luggageCount text.
     */
    public final boolean onChangeViewModelLuggageCount(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 6 (value 64): the next pass rewrites the destination text.
     */
    public final boolean onChangeViewModelDestinationText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 7 (value 128): the next pass rewrites the stopOneAddress text.
     */
    public final boolean onChangeViewModelStopOneAddress(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 8 (value 256): the next pass rewrites the passengerName text.
     */
    public final boolean onChangeViewModelPassengerName(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 9 (value 512): the next pass redoes firstButton visibility.
     */
    public final boolean onChangeViewModelActionButtonVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 10 (value 1024) is for the static unread-count LiveData. It is checked with bit 35 only,
     * outside the main block, and drives the claim notification view's visibility.
     */
    public final boolean onChangeViewModelUnreadCount(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Bit 11 (value 2048): the next pass redoes promoPrice visibility.
     */
    public final boolean onChangeViewModelHasPromoPrice(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Bit 12 (value 4096): the next pass rewrites the stopThreeAddress text.
     */
    public final boolean onChangeViewModelStopThreeAddress(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Bit 13 (value 8192): the next pass redoes stopThreeDivider, stopThreeIcon, stopThreeLine and
     * stopThreeAddress visibility.
     */
    public final boolean onChangeViewModelHasStopThree(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Bit 14 (value 16384): the next pass redoes secondButton visibility.
     */
    public final boolean onChangeViewModelNearStart(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Bit 15 (value 32768): the next pass redoes the floating button's visibility.
     */
    public final boolean onChangeViewModelIsInProgress(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Bit 16 (value 65536): the next pass rewrites the status text.
     */
    public final boolean onChangeViewModelStatus(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Bit 17 (value 131072): the next pass redoes reason and reasonTitle visibility.
     */
    public final boolean onChangeViewModelHasReason(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        return true;
    }

    public final boolean onChangeClaimNotificationLayout(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Bit 19 (value 524288): the next pass redoes price visibility.
     */
    public final boolean onChangeViewModelHasPrice(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        return true;
    }

    /**
     * Bit 20 (value 1048576): the next pass rewrites the secondButton text, which onClick also
     * compares against string resources.
     */
    public final boolean onChangeViewModelConfirmButtonText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1048576;
        }
        return true;
    }

    /**
     * Bit 21 (value 2097152): the next pass rewrites the promoPrice text.
     */
    public final boolean onChangeViewModelPriceText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2097152;
        }
        return true;
    }

    /**
     * Bit 22 (value 4194304): the next pass reapplies the status text color.
     */
    public final boolean onChangeViewModelStatusColor(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4194304;
        }
        return true;
    }

    /**
     * Bit 23 (value 8388608), for the LiveData returned by isWaitingOrNearDestination: the next
     * pass redoes contentLayout visibility.
     */
    public final boolean onChangeViewModelContentVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8388608;
        }
        return true;
    }

    /**
     * Bit 24 (value 16777216): the next pass redoes fourthButton visibility.
     */
    public final boolean onChangeViewModelIsWaitingForArrival(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16777216;
        }
        return true;
    }

    /**
     * Bit 25 (value 33554432): the next pass rewrites the reason text.
     */
    public final boolean onChangeViewModelCancelReason(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 33554432;
        }
        return true;
    }

    /**
     * Bit 26 (value 67108864): the next pass redoes oneStopLine visibility.
     */
    public final boolean onChangeViewModelHasOneStop(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 67108864;
        }
        return true;
    }

    /**
     * Bit 27 (value 134217728): the next pass redoes destinationIcon and destination visibility.
     */
    public final boolean onChangeViewModelHasDestination(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 134217728;
        }
        return true;
    }

    /**
     * Bit 28 (value 268435456): the next pass redoes twoStopsLine visibility.
     */
    public final boolean onChangeViewModelHasTwoStops(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 268435456;
        }
        return true;
    }

    /**
     * Bit 29 (value 536870912): the next pass redoes stopOneLine, stopOneIcon and stopOneAddress
     * visibility.
     */
    public final boolean onChangeViewModelHasStopOne(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 536870912;
        }
        return true;
    }

    /**
     * Bit 30 (value 1073741824): the next pass rewrites the price text from the map trip's value.
     */
    public final boolean onChangeViewModelMapTrip(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1073741824;
        }
        return true;
    }

    /**
     * Bit 31 needs a long literal (2147483648L), because 1 << 31 as an int would be negative. The
     * next pass redoes departureIcon and departure visibility.
     */
    public final boolean onChangeViewModelHasDeparture(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2147483648L;
        }
        return true;
    }

    /**
     * Bit 32 (4294967296L) lies beyond int range, so a long is needed. The next pass redoes
     * directDestinationLine visibility.
     */
    public final boolean onChangeViewModelHasDirectDestination(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4294967296L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            this.mDirtyFlags_2 = 0;
        }
        com.squareup.picasso.Picasso user = this.user;
        TripDetailViewModel viewModel = this.viewModel;
        // Bits 35 and 10 only: the unread count is static on BaseAndroidViewModel, so it is read
        // on invalidation or on its own change and not when the view model is replaced.
        long unreadCountFlags = dirtyFlags & 0x800000400L;
        int notificationVisibility;
        if (unreadCountFlags != 0) {
            BaseAndroidViewModel.Companion companion = BaseAndroidViewModel.Companion;
            // Registered in slot 10 like any view-model LiveData, so onFieldChange sees its
            // changes even though no view model is involved.
            LiveData unreadCount = BaseAndroidViewModel.unreadCount;
            updateLiveDataRegistration(10, unreadCount);
            String unreadCountValue;
            if (unreadCount != null) {
                unreadCountValue = (String) unreadCount.getValue();
            } else {
                unreadCountValue = null;
            }
            boolean noUnread;
            if (unreadCountValue != null) {
                // Compares text, not a number. "0" gives GONE (8); "3" or any other text gives
                // VISIBLE (0); a null value also gives VISIBLE, because noUnread stays false.
                noUnread = unreadCountValue.equals("0");
            } else {
                noUnread = false;
            }
            if (unreadCountFlags != 0) {
                dirtyFlags |= noUnread ? 36028797018963968L : 18014398509481984L;
            }
            // The notification badge is hidden when there is nothing unread
            if (noUnread) {
                notificationVisibility = 8;
            } else {
                notificationVisibility = 0;
            }
        } else {
            // When the block is skipped this default is never written, because the view update
            // uses the same mask; the same holds for every default below.
            notificationVisibility = 0;
        }
        String stopTwoAddressValue;
        int luggageVisibility;
        String passengerPhotoValue;
        String passengerNameValue;
        int directDestinationVisibility;
        String departureValue;
        String timeValue;
        int actionButtonVisibility;
        int nearDestinationVisibility;
        int promoPriceVisibility;
        String stopThreeAddressValue;
        int nearStartVisibility;
        String statusValue;
        int inProgressVisibility;
        int priceVisibility;
        int statusColorValue;
        String confirmButtonTextValue;
        int contentVisibility;
        String cancelReasonValue;
        int twoStopsVisibility;
        String priceValue;
        String luggageCountValue;
        String destinationTextValue;
        String stopOneAddressValue;
        String priceTextValue;
        int waitingVisibility;
        int oneStopVisibility;
        int stopOneVisibility;
        int destinationVisibility;
        int stopTwoVisibility;
        int stopThreeVisibility;
        int departureVisibility;
        int reasonVisibility;
        // The mask covers bits 0 to 35 except 10 (unread count, handled above) and 18 (included
        // layout), so any change to a view-model value, the user, the view model or a full
        // invalidation enters this block.
        if ((0xffffbfbffL & dirtyFlags) != 0) {
            // Bits 35, 34 and 0. safeUnbox turns a null model, a null LiveData or a null value
            // into false, so stop two is GONE until hasStopTwo holds true.
            if ((dirtyFlags & 0xc00000001L) != 0) {
                LiveData<Boolean> hasStopTwo;
                if (viewModel != null) {
                    hasStopTwo = viewModel.getHasStopTwo();
                } else {
                    hasStopTwo = null;
                }
                updateLiveDataRegistration(0, hasStopTwo);
                if (!ViewDataBinding.safeUnbox(hasStopTwo != null ? hasStopTwo.getValue() : null)) {
                    stopTwoVisibility = 8;
                } else {
                    stopTwoVisibility = 0;
                }
            } else {
                stopTwoVisibility = 0;
            }
            // This mask also holds bit 33 (user), so a new Picasso also leads to a fresh read here
            // and a reload of the avatar.
            if ((dirtyFlags & 0xe00000002L) != 0) {
                LiveData passengerPhoto;
                if (viewModel != null) {
                    passengerPhoto = viewModel.getPassengerPhoto();
                } else {
                    passengerPhoto = null;
                }
                // Registering again on every pass moves the observer from the previous model's
                // LiveData to the current one; passing null removes it.
                updateLiveDataRegistration(1, passengerPhoto);
                if (passengerPhoto != null) {
                    passengerPhotoValue = (String) passengerPhoto.getValue();
                } else {
                    passengerPhotoValue = null;
                }
            } else {
                passengerPhotoValue = null;
            }
            if ((dirtyFlags & 0xc00000004L) != 0) {
                LiveData<String> stopTwoAddress;
                if (viewModel != null) {
                    stopTwoAddress = viewModel.getStopTwoAddress();
                } else {
                    stopTwoAddress = null;
                }
                updateLiveDataRegistration(2, stopTwoAddress);
                if (stopTwoAddress != null) {
                    stopTwoAddressValue = stopTwoAddress.getValue();
                } else {
                    stopTwoAddressValue = null;
                }
            } else {
                stopTwoAddressValue = null;
            }
            // true makes thirdButton VISIBLE; false, or a null value, makes it GONE.
            long nearDestinationFlags = dirtyFlags & 0xc00000008L;
            if (nearDestinationFlags != 0) {
                LiveData nearDestination;
                if (viewModel != null) {
                    nearDestination = viewModel.getNearDestination();
                } else {
                    nearDestination = null;
                }
                updateLiveDataRegistration(3, nearDestination);
                boolean nearDestinationGet = ViewDataBinding.safeUnbox(nearDestination != null ? (Boolean) nearDestination.getValue() : null);
                if (nearDestinationFlags != 0) {
                    dirtyFlags |= nearDestinationGet ? 2251799813685248L : 1125899906842624L;
                }
                if (!nearDestinationGet) {
                    nearDestinationVisibility = 8;
                } else {
                    nearDestinationVisibility = 0;
                }
            } else {
                nearDestinationVisibility = 0;
            }
            // Drives the whole luggageLayout; the count text below is bound separately, so the
            // layout can be hidden while the count text is left as it was.
            long hasLuggageFlags = dirtyFlags & 0xc00000010L;
            if (hasLuggageFlags != 0) {
                LiveData<Boolean> hasLuggage;
                if (viewModel != null) {
                    hasLuggage = viewModel.getHasLuggage();
                } else {
                    hasLuggage = null;
                }
                updateLiveDataRegistration(4, hasLuggage);
                boolean hasLuggageGet = ViewDataBinding.safeUnbox(hasLuggage != null ? hasLuggage.getValue() : null);
                if (hasLuggageFlags != 0) {
                    dirtyFlags |= hasLuggageGet ? 144115188075855872L : 72057594037927936L;
                }
                if (!hasLuggageGet) {
                    luggageVisibility = 8;
                } else {
                    luggageVisibility = 0;
                }
            } else {
                luggageVisibility = 0;
            }
            if ((dirtyFlags & 0xc00000020L) != 0) {
                LiveData<String> luggageCount;
                if (viewModel != null) {
                    luggageCount = viewModel.getLuggageCount();
                } else {
                    luggageCount = null;
                }
                updateLiveDataRegistration(5, luggageCount);
                if (luggageCount != null) {
                    luggageCountValue = luggageCount.getValue();
                } else {
                    luggageCountValue = null;
                }
            } else {
                luggageCountValue = null;
            }
            // Feeds the destination text only; whether the destination row shows comes from
            // hasDestination further down.
            if ((dirtyFlags & 0xc00000040L) != 0) {
                LiveData<String> destinationText;
                if (viewModel != null) {
                    destinationText = viewModel.getDestinationText();
                } else {
                    destinationText = null;
                }
                updateLiveDataRegistration(6, destinationText);
                if (destinationText != null) {
                    destinationTextValue = destinationText.getValue();
                } else {
                    destinationTextValue = null;
                }
            } else {
                destinationTextValue = null;
            }
            // Bits 34 and 35 only: departure text and trip time are plain getters, not LiveData,
            // so they refresh only when the view model is set or everything is invalidated, not
            // when the trip later changes.
            if ((dirtyFlags & 0xc00000000L) != 0) {
                TripData trip;
                if (viewModel != null) {
                    // getTrip and getDeparture are read once per pass; a null trip leaves the time
                    // text null.
                    trip = viewModel.getTrip();
                    departureValue = viewModel.getDeparture();
                } else {
                    departureValue = null;
                    trip = null;
                }
                if (trip != null) {
                    timeValue = trip.getTime();
                } else {
                    timeValue = null;
                }
            } else {
                departureValue = null;
                timeValue = null;
            }
            if ((dirtyFlags & 0xc00000080L) != 0) {
                LiveData<String> stopOneAddress;
                if (viewModel != null) {
                    stopOneAddress = viewModel.getStopOneAddress();
                } else {
                    stopOneAddress = null;
                }
                updateLiveDataRegistration(7, stopOneAddress);
                if (stopOneAddress != null) {
                    stopOneAddressValue = stopOneAddress.getValue();
                } else {
                    stopOneAddressValue = null;
                }
            } else {
                stopOneAddressValue = null;
            }
            if ((dirtyFlags & 0xc00000100L) != 0) {
                LiveData passengerName;
                if (viewModel != null) {
                    passengerName = viewModel.getPassengerName();
                } else {
                    passengerName = null;
                }
                updateLiveDataRegistration(8, passengerName);
                if (passengerName != null) {
                    passengerNameValue = (String) passengerName.getValue();
                } else {
                    passengerNameValue = null;
                }
            } else {
                passengerNameValue = null;
            }
            // Controls firstButton, whose click opens the reason screen; the value comes from a
            // NonNullLiveData.
            long actionButtonFlags = dirtyFlags & 0xc00000200L;
            if (actionButtonFlags != 0) {
                NonNullLiveData<Boolean> actionButtonVisible;
                if (viewModel != null) {
                    actionButtonVisible = viewModel.getActionButtonVisible();
                } else {
                    actionButtonVisible = null;
                }
                updateLiveDataRegistration(9, actionButtonVisible);
                boolean actionButtonVisibleGet = ViewDataBinding.safeUnbox(actionButtonVisible != null ? actionButtonVisible.getValue() : null);
                if (actionButtonFlags != 0) {
                    dirtyFlags |= actionButtonVisibleGet ? 562949953421312L : 281474976710656L;
                }
                if (!actionButtonVisibleGet) {
                    actionButtonVisibility = 8;
                } else {
                    actionButtonVisibility = 0;
                }
            } else {
                actionButtonVisibility = 0;
            }
            // Only the visibility of promoPrice; its text comes from priceText further down.
            long hasPromoPriceFlags = dirtyFlags & 0xc00000800L;
            if (hasPromoPriceFlags != 0) {
                LiveData<Boolean> hasPromoPrice;
                if (viewModel != null) {
                    hasPromoPrice = viewModel.getHasPromoPrice();
                } else {
                    hasPromoPrice = null;
                }
                updateLiveDataRegistration(11, hasPromoPrice);
                boolean hasPromoPriceGet = ViewDataBinding.safeUnbox(hasPromoPrice != null ? hasPromoPrice.getValue() : null);
                if (hasPromoPriceFlags != 0) {
                    dirtyFlags |= hasPromoPriceGet ? 549755813888L : 274877906944L;
                }
                if (!hasPromoPriceGet) {
                    promoPriceVisibility = 8;
                } else {
                    promoPriceVisibility = 0;
                }
            } else {
                promoPriceVisibility = 0;
            }
            if ((dirtyFlags & 0xc00001000L) != 0) {
                LiveData<String> stopThreeAddress;
                if (viewModel != null) {
                    stopThreeAddress = viewModel.getStopThreeAddress();
                } else {
                    stopThreeAddress = null;
                }
                updateLiveDataRegistration(12, stopThreeAddress);
                if (stopThreeAddress != null) {
                    stopThreeAddressValue = stopThreeAddress.getValue();
                } else {
                    stopThreeAddressValue = null;
                }
            } else {
                stopThreeAddressValue = null;
            }
            // One flag hides four views at once: stopThreeDivider, stopThreeIcon, stopThreeLine
            // and stopThreeAddress.
            long hasStopThreeFlags = dirtyFlags & 0xc00002000L;
            if (hasStopThreeFlags != 0) {
                LiveData<Boolean> hasStopThree;
                if (viewModel != null) {
                    hasStopThree = viewModel.getHasStopThree();
                } else {
                    hasStopThree = null;
                }
                updateLiveDataRegistration(13, hasStopThree);
                boolean hasStopThreeGet = ViewDataBinding.safeUnbox(hasStopThree != null ? hasStopThree.getValue() : null);
                if (hasStopThreeFlags != 0) {
                    dirtyFlags |= hasStopThreeGet ? 35184372088832L : 17592186044416L;
                }
                if (!hasStopThreeGet) {
                    stopThreeVisibility = 8;
                } else {
                    stopThreeVisibility = 0;
                }
            } else {
                stopThreeVisibility = 0;
            }
            // Controls secondButton, whose click action depends on the confirm button text read
            // below.
            long nearStartFlags = dirtyFlags & 0xc00004000L;
            if (nearStartFlags != 0) {
                LiveData nearStart;
                if (viewModel != null) {
                    nearStart = viewModel.getNearStart();
                } else {
                    nearStart = null;
                }
                updateLiveDataRegistration(14, nearStart);
                boolean nearStartGet = ViewDataBinding.safeUnbox(nearStart != null ? (Boolean) nearStart.getValue() : null);
                if (nearStartFlags != 0) {
                    dirtyFlags |= nearStartGet ? 140737488355328L : 70368744177664L;
                }
                if (!nearStartGet) {
                    nearStartVisibility = 8;
                } else {
                    nearStartVisibility = 0;
                }
            } else {
                nearStartVisibility = 0;
            }
            // Controls the floating button used to call the passenger.
            if ((dirtyFlags & 0xc00008000L) != 0) {
                LiveData<Boolean> isInProgress;
                if (viewModel != null) {
                    isInProgress = viewModel.isInProgress();
                } else {
                    isInProgress = null;
                }
                updateLiveDataRegistration(15, isInProgress);
                if (!ViewDataBinding.safeUnbox(isInProgress != null ? isInProgress.getValue() : null)) {
                    inProgressVisibility = 8;
                } else {
                    inProgressVisibility = 0;
                }
            } else {
                inProgressVisibility = 0;
            }
            if ((dirtyFlags & 0xc00010000L) != 0) {
                LiveData status;
                if (viewModel != null) {
                    status = viewModel.getStatus();
                } else {
                    status = null;
                }
                updateLiveDataRegistration(16, status);
                if (status != null) {
                    statusValue = (String) status.getValue();
                } else {
                    statusValue = null;
                }
            } else {
                statusValue = null;
            }
            // Shows or hides reason and reasonTitle together; the reason text itself comes from
            // cancelReason.
            long hasReasonFlags = dirtyFlags & 0xc00020000L;
            if (hasReasonFlags != 0) {
                LiveData<Boolean> hasReason;
                if (viewModel != null) {
                    hasReason = viewModel.getHasReason();
                } else {
                    hasReason = null;
                }
                updateLiveDataRegistration(17, hasReason);
                boolean hasReasonGet = ViewDataBinding.safeUnbox(hasReason != null ? hasReason.getValue() : null);
                if (hasReasonFlags != 0) {
                    dirtyFlags |= hasReasonGet ? 9007199254740992L : 4503599627370496L;
                }
                if (!hasReasonGet) {
                    reasonVisibility = 8;
                } else {
                    reasonVisibility = 0;
                }
            } else {
                reasonVisibility = 0;
            }
            // Only the visibility of the price view; its text comes from the map trip's getPrice_2
            // value.
            long hasPriceFlags = dirtyFlags & 0xc00080000L;
            if (hasPriceFlags != 0) {
                LiveData<Boolean> hasPrice;
                if (viewModel != null) {
                    hasPrice = viewModel.getHasPrice();
                } else {
                    hasPrice = null;
                }
                updateLiveDataRegistration(19, hasPrice);
                boolean hasPriceGet = ViewDataBinding.safeUnbox(hasPrice != null ? hasPrice.getValue() : null);
                if (hasPriceFlags != 0) {
                    dirtyFlags |= hasPriceGet ? 2305843009213693952L : 1152921504606846976L;
                }
                if (!hasPriceGet) {
                    priceVisibility = 8;
                } else {
                    priceVisibility = 0;
                }
            } else {
                priceVisibility = 0;
            }
            // This text is both shown on secondButton and compared by onClick to string resources
            // to pick the action, so the view model's text values decide the behavior.
            if ((dirtyFlags & 0xc00100000L) != 0) {
                LiveData confirmButtonText;
                if (viewModel != null) {
                    confirmButtonText = viewModel.getConfirmButtonText();
                } else {
                    confirmButtonText = null;
                }
                updateLiveDataRegistration(20, confirmButtonText);
                if (confirmButtonText != null) {
                    confirmButtonTextValue = (String) confirmButtonText.getValue();
                } else {
                    confirmButtonTextValue = null;
                }
            } else {
                confirmButtonTextValue = null;
            }
            // Despite its name this value is written into promoPrice, while the price view takes
            // its text from the map trip.
            if ((dirtyFlags & 0xc00200000L) != 0) {
                LiveData<String> priceText;
                if (viewModel != null) {
                    priceText = viewModel.getPriceText();
                } else {
                    priceText = null;
                }
                updateLiveDataRegistration(21, priceText);
                if (priceText != null) {
                    priceTextValue = priceText.getValue();
                } else {
                    priceTextValue = null;
                }
            } else {
                priceTextValue = null;
            }
            // A null model, LiveData or value unboxes to 0, and that 0 is passed to
            // setTextColorRes as it is.
            if ((dirtyFlags & 0xc00400000L) != 0) {
                LiveData<Integer> statusColor;
                if (viewModel != null) {
                    statusColor = viewModel.getStatusColor();
                } else {
                    statusColor = null;
                }
                updateLiveDataRegistration(22, statusColor);
                statusColorValue = ViewDataBinding.safeUnbox(statusColor != null ? statusColor.getValue() : null);
            } else {
                statusColorValue = 0;
            }
            // Uses isWaitingOrNearDestination and decides whether contentLayout is shown.
            long contentVisibleFlags = dirtyFlags & 0xc00800000L;
            if (contentVisibleFlags != 0) {
                LiveData contentVisible;
                if (viewModel != null) {
                    contentVisible = viewModel.isWaitingOrNearDestination();
                } else {
                    contentVisible = null;
                }
                updateLiveDataRegistration(23, contentVisible);
                boolean contentVisibleGet = ViewDataBinding.safeUnbox(contentVisible != null ? (Boolean) contentVisible.getValue() : null);
                if (contentVisibleFlags != 0) {
                    dirtyFlags |= contentVisibleGet ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if (!contentVisibleGet) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }
            // Controls fourthButton, whose click starts the trip.
            if ((dirtyFlags & 0xc01000000L) != 0) {
                LiveData isWaitingForArrival;
                if (viewModel != null) {
                    isWaitingForArrival = viewModel.isWaitingForArrival();
                } else {
                    isWaitingForArrival = null;
                }
                updateLiveDataRegistration(24, isWaitingForArrival);
                if (!ViewDataBinding.safeUnbox(isWaitingForArrival != null ? (Boolean) isWaitingForArrival.getValue() : null)) {
                    waitingVisibility = 8;
                } else {
                    waitingVisibility = 0;
                }
            } else {
                waitingVisibility = 0;
            }
            if ((dirtyFlags & 0xc02000000L) != 0) {
                LiveData<String> cancelReason;
                if (viewModel != null) {
                    cancelReason = viewModel.getCancelReason();
                } else {
                    cancelReason = null;
                }
                updateLiveDataRegistration(25, cancelReason);
                if (cancelReason != null) {
                    cancelReasonValue = cancelReason.getValue();
                } else {
                    cancelReasonValue = null;
                }
            } else {
                cancelReasonValue = null;
            }
            long hasOneStopFlags = dirtyFlags & 0xc04000000L;
            if (hasOneStopFlags != 0) {
                LiveData<Boolean> hasOneStop;
                if (viewModel != null) {
                    hasOneStop = viewModel.getHasOneStop();
                } else {
                    hasOneStop = null;
                }
                updateLiveDataRegistration(26, hasOneStop);
                boolean hasOneStopGet = ViewDataBinding.safeUnbox(hasOneStop != null ? hasOneStop.getValue() : null);
                if (hasOneStopFlags != 0) {
                    dirtyFlags |= hasOneStopGet ? 137438953472L : 68719476736L;
                }
                if (!hasOneStopGet) {
                    oneStopVisibility = 8;
                } else {
                    oneStopVisibility = 0;
                }
            } else {
                oneStopVisibility = 0;
            }
            // Hides or shows both destinationIcon and the destination text.
            long hasDestinationFlags = dirtyFlags & 0xc08000000L;
            if (hasDestinationFlags != 0) {
                LiveData<Boolean> hasDestination;
                if (viewModel != null) {
                    hasDestination = viewModel.getHasDestination();
                } else {
                    hasDestination = null;
                }
                updateLiveDataRegistration(27, hasDestination);
                boolean hasDestinationGet = ViewDataBinding.safeUnbox(hasDestination != null ? hasDestination.getValue() : null);
                if (hasDestinationFlags != 0) {
                    dirtyFlags |= hasDestinationGet ? 576460752303423488L : 288230376151711744L;
                }
                if (!hasDestinationGet) {
                    destinationVisibility = 8;
                } else {
                    destinationVisibility = 0;
                }
            } else {
                destinationVisibility = 0;
            }
            long hasTwoStopsFlags = dirtyFlags & 0xc10000000L;
            if (hasTwoStopsFlags != 0) {
                LiveData<Boolean> hasTwoStops;
                if (viewModel != null) {
                    hasTwoStops = viewModel.getHasTwoStops();
                } else {
                    hasTwoStops = null;
                }
                updateLiveDataRegistration(28, hasTwoStops);
                boolean hasTwoStopsGet = ViewDataBinding.safeUnbox(hasTwoStops != null ? hasTwoStops.getValue() : null);
                if (hasTwoStopsFlags != 0) {
                    dirtyFlags |= hasTwoStopsGet ? 8796093022208L : 4398046511104L;
                }
                if (!hasTwoStopsGet) {
                    twoStopsVisibility = 8;
                } else {
                    twoStopsVisibility = 0;
                }
            } else {
                twoStopsVisibility = 0;
            }
            // One flag drives stopOneLine, stopOneIcon and stopOneAddress.
            if ((dirtyFlags & 0xc20000000L) != 0) {
                LiveData<Boolean> hasStopOne;
                if (viewModel != null) {
                    hasStopOne = viewModel.getHasStopOne();
                } else {
                    hasStopOne = null;
                }
                updateLiveDataRegistration(29, hasStopOne);
                if (!ViewDataBinding.safeUnbox(hasStopOne != null ? hasStopOne.getValue() : null)) {
                    stopOneVisibility = 8;
                } else {
                    stopOneVisibility = 0;
                }
            } else {
                stopOneVisibility = 0;
            }
            // The price text is read from the trip in the mapTrip LiveData, not from getTrip; a
            // null value leaves the text null.
            if ((dirtyFlags & 0xc40000000L) != 0) {
                LiveData mapTrip;
                if (viewModel != null) {
                    mapTrip = viewModel.getMapTrip();
                } else {
                    mapTrip = null;
                }
                updateLiveDataRegistration(30, mapTrip);
                TripData mapTripValue;
                if (mapTrip != null) {
                    mapTripValue = (TripData) mapTrip.getValue();
                } else {
                    mapTripValue = null;
                }
                if (mapTripValue != null) {
                    priceValue = mapTripValue.getPrice_2();
                } else {
                    priceValue = null;
                }
            } else {
                priceValue = null;
            }
            if ((dirtyFlags & 0xc80000000L) != 0) {
                LiveData<Boolean> hasDeparture;
                if (viewModel != null) {
                    hasDeparture = viewModel.getHasDeparture();
                } else {
                    hasDeparture = null;
                }
                updateLiveDataRegistration(31, hasDeparture);
                // The departure row keeps its space (INVISIBLE) when hidden
                if (!ViewDataBinding.safeUnbox(hasDeparture != null ? hasDeparture.getValue() : null)) {
                    departureVisibility = 4;
                } else {
                    departureVisibility = 0;
                }
            } else {
                departureVisibility = 0;
            }
            // The mask holds bits 35, 34 and 32, since this slot's bit is above 31.
            long hasDirectDestinationFlags = dirtyFlags & 0xd00000000L;
            if (hasDirectDestinationFlags != 0) {
                LiveData<Boolean> hasDirectDestination;
                if (viewModel != null) {
                    hasDirectDestination = viewModel.getHasDirectDestination();
                } else {
                    hasDirectDestination = null;
                }
                updateLiveDataRegistration(32, hasDirectDestination);
                boolean hasDirectDestinationGet = ViewDataBinding.safeUnbox(hasDirectDestination != null ? hasDirectDestination.getValue() : null);
                if (hasDirectDestinationFlags != 0) {
                    dirtyFlags |= hasDirectDestinationGet ? 2199023255552L : 1099511627776L;
                }
                if (!hasDirectDestinationGet) {
                    directDestinationVisibility = 8;
                } else {
                    directDestinationVisibility = 0;
                }
            } else {
                directDestinationVisibility = 0;
            }
        } else {
            waitingVisibility = 0;
            departureValue = null;
            actionButtonVisibility = 0;
            twoStopsVisibility = 0;
            oneStopVisibility = 0;
            directDestinationVisibility = 0;
            stopOneVisibility = 0;
            confirmButtonTextValue = null;
            timeValue = null;
            nearDestinationVisibility = 0;
            nearStartVisibility = 0;
            stopThreeAddressValue = null;
            cancelReasonValue = null;
            priceTextValue = null;
            priceValue = null;
            statusValue = null;
            stopOneAddressValue = null;
            luggageCountValue = null;
            destinationTextValue = null;
            destinationVisibility = 0;
            contentVisibility = 0;
            luggageVisibility = 0;
            stopTwoVisibility = 0;
            stopThreeVisibility = 0;
            stopTwoAddressValue = null;
            departureVisibility = 0;
            statusColorValue = 0;
            priceVisibility = 0;
            promoPriceVisibility = 0;
            reasonVisibility = 0;
            inProgressVisibility = 0;
            passengerPhotoValue = null;
            passengerNameValue = null;
        }
        // From here views are written, each under the same mask that guarded its value, so a view
        // is updated only when that value was recomputed in this pass.
        if ((dirtyFlags & 0xc20000000L) != 0) {
            this.stopOneLine.setVisibility(stopOneVisibility);
            this.stopOneIcon.setVisibility(stopOneVisibility);
            this.stopOneAddress.setVisibility(stopOneVisibility);
        }
        if ((dirtyFlags & 0xd00000000L) != 0) {
            this.directDestinationLine.setVisibility(directDestinationVisibility);
        }
        if ((dirtyFlags & 0xc04000000L) != 0) {
            this.oneStopLine.setVisibility(oneStopVisibility);
        }
        if ((dirtyFlags & 0xc10000000L) != 0) {
            this.twoStopsLine.setVisibility(twoStopsVisibility);
        }
        // Listeners are attached only on full invalidation (bit 35). They read this.viewModel at
        // click time, so a new view model does not need them attached again.
        if ((0x800000000L & dirtyFlags) != 0) {
            ViewBindingAdapters.setOnClick(this.firstButton, this.mCallback7);
            ViewBindingAdapters.setOnClick(this.secondButton, this.mCallback5);
            ViewBindingAdapters.setOnClick(this.thirdButton, this.mCallback6);
            ViewBindingAdapters.setOnClick(this.fourthButton, this.tripActionListener);
            // The included layout's notificationView is reached through the included binding, so
            // its listener and visibility are set by this binding.
            ViewBindingAdapters.setOnClick(this.claimNotificationLayout.notificationView, this.mCallback8);
            ViewBindingAdapters.setOnClick(this.fab, this.callPassengerListener);
        }
        if ((dirtyFlags & 0xc00000200L) != 0) {
            this.firstButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0xc00100000L) != 0) {
            TextViewBindingAdapter.setText(this.secondButton, confirmButtonTextValue);
        }
        if ((dirtyFlags & 0xc00004000L) != 0) {
            this.secondButton.setVisibility(nearStartVisibility);
        }
        if ((dirtyFlags & 0xc00000008L) != 0) {
            this.thirdButton.setVisibility(nearDestinationVisibility);
        }
        if ((dirtyFlags & 0xc01000000L) != 0) {
            this.fourthButton.setVisibility(waitingVisibility);
        }
        if ((0x800000400L & dirtyFlags) != 0) {
            this.claimNotificationLayout.notificationView.setVisibility(notificationVisibility);
        }
        // Throws a NullPointerException when the included binding is missing, before departure,
        // time and the toolbar listener are written.
        if ((dirtyFlags & 0xc00000000L) != 0) {
            if (this.claimNotificationLayout == null) {
                throw null;
            }
            TextViewBindingAdapter.setText(this.departure, departureValue);
            TextViewBindingAdapter.setText(this.tripTime, timeValue);
            // The view model is handed to the toolbar as its listener; it is replaced whenever a
            // new view model is bound.
            this.toolbar.setToolbarListener(viewModel);
        }
        if ((dirtyFlags & 0xe00000002L) != 0) {
            CircleImageView view = this.avatarImage;
            // Loads the photo into avatarImage through the given Picasso, with the profile
            // drawable passed as the fallback image; user may be null if setUser was never called.
            ViewBindingAdapters.loadImage(view, passengerPhotoValue, null, ViewDataBinding.getDrawableFromResource(view, R.drawable.ic_profile), user);
        }
        if ((dirtyFlags & 0xc08000000L) != 0) {
            this.destinationIcon.setVisibility(destinationVisibility);
            this.destination.setVisibility(destinationVisibility);
        }
        if ((dirtyFlags & 0xc00000040L) != 0) {
            TextViewBindingAdapter.setText(this.destination, destinationTextValue);
        }
        if ((dirtyFlags & 0xc00800000L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xc00000010L) != 0) {
            this.luggageLayout.setVisibility(luggageVisibility);
        }
        if ((dirtyFlags & 0xc00000020L) != 0) {
            TextViewBindingAdapter.setText(this.luggageCount, luggageCountValue);
        }
        if ((dirtyFlags & 0xc00000001L) != 0) {
            this.stopTwoIcon.setVisibility(stopTwoVisibility);
            this.stopTwoLine.setVisibility(stopTwoVisibility);
            this.stopTwoAddress.setVisibility(stopTwoVisibility);
        }
        if ((dirtyFlags & 0xc00002000L) != 0) {
            this.stopThreeDivider.setVisibility(stopThreeVisibility);
            this.stopThreeIcon.setVisibility(stopThreeVisibility);
            this.stopThreeLine.setVisibility(stopThreeVisibility);
            this.stopThreeAddress.setVisibility(stopThreeVisibility);
        }
        if ((dirtyFlags & 0xc00000004L) != 0) {
            TextViewBindingAdapter.setText(this.stopTwoAddress, stopTwoAddressValue);
        }
        if ((dirtyFlags & 0xc80000000L) != 0) {
            this.departureIcon.setVisibility(departureVisibility);
            this.departure.setVisibility(departureVisibility);
        }
        if ((dirtyFlags & 0xc00000080L) != 0) {
            TextViewBindingAdapter.setText(this.stopOneAddress, stopOneAddressValue);
        }
        if ((dirtyFlags & 0xc00010000L) != 0) {
            TextViewBindingAdapter.setText(this.status, statusValue);
        }
        if ((dirtyFlags & 0xc00400000L) != 0) {
            // statusColorValue is passed as a color resource id, so the LiveData must hold a
            // resource id.
            ViewBindingAdapters.setTextColorRes(this.status, statusColorValue);
        }
        if ((dirtyFlags & 0xc00000100L) != 0) {
            TextViewBindingAdapter.setText(this.passengerName, passengerNameValue);
        }
        if ((dirtyFlags & 0xc40000000L) != 0) {
            TextViewBindingAdapter.setText(this.price, priceValue);
        }
        if ((dirtyFlags & 0xc00080000L) != 0) {
            this.price.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0xc00200000L) != 0) {
            TextViewBindingAdapter.setText(this.promoPrice, priceTextValue);
        }
        if ((dirtyFlags & 0xc00000800L) != 0) {
            this.promoPrice.setVisibility(promoPriceVisibility);
        }
        if ((dirtyFlags & 0xc02000000L) != 0) {
            TextViewBindingAdapter.setText(this.reason, cancelReasonValue);
        }
        if ((dirtyFlags & 0xc00020000L) != 0) {
            this.reason.setVisibility(reasonVisibility);
            this.reasonTitle.setVisibility(reasonVisibility);
        }
        if ((dirtyFlags & 0xc00001000L) != 0) {
            TextViewBindingAdapter.setText(this.stopThreeAddress, stopThreeAddressValue);
        }
        if ((dirtyFlags & 0xc00008000L) != 0) {
            this.fab.setVisibility(inProgressVisibility);
        }
        // Runs the included binding's own pending work after this binding's views are written.
        executeBindingsOn(this.claimNotificationLayout);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        boolean hasViewModel;
        String tel = null;
        switch (sourceId) {
            case 1:
                TripDetailViewModel tripDetailViewModel = this.viewModel;
                if (tripDetailViewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    // The current button text is compared with two string resources.
                    // Intrinsics.areEqual treats null as equal only to null, so a null or
                    // different text falls through to the end-reservation branch.
                    if (Intrinsics.areEqual((Object) (String) tripDetailViewModel.getConfirmButtonText().getValue(), (Object) tripDetailViewModel.getAppContext().getResources().getString(R.string.trip_detail_confirm_trip))) {
                        BuildersKt.launch(tripDetailViewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfirmedActionCoroutine(tripDetailViewModel.viewModelScope, tripDetailViewModel));
                        return;
                    } else if (Intrinsics.areEqual((Object) (String) tripDetailViewModel.getConfirmButtonText().getValue(), (Object) tripDetailViewModel.getAppContext().getResources().getString(R.string.trip_detail_start_later_trip))) {
                        BuildersKt.launch(tripDetailViewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnStartedActionJob(tripDetailViewModel, null));
                        return;
                    } else {
                        BuildersKt.launch(tripDetailViewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EndReservationCoroutine(tripDetailViewModel.viewModelScope, tripDetailViewModel));
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                TripDetailViewModel tripDetailViewModel2 = this.viewModel;
                if (tripDetailViewModel2 != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    // Both getTripData and its value are dereferenced without a check, so tripData
                    // must hold a trip with a non-null id when firstButton is clicked.
                    int tripId = ((TripData) tripDetailViewModel2.getTripData().getValue()).getId().intValue();
                    String string = ((TripData) tripDetailViewModel2.getTripData().getValue()).getStartedAt();
                    tripDetailViewModel2.navigateTo(new NavigationEvent.ShowReasonActivity(tripId, string));
                    return;
                }
                return;
            case 3:
                TripDetailViewModel tripDetailViewModel3 = this.viewModel;
                if (tripDetailViewModel3 != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    BuildersKt.launch(tripDetailViewModel3.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinishTripCoroutine(tripDetailViewModel3, null));
                    return;
                }
                return;
            case 4:
                TripDetailViewModel tripDetailViewModel4 = this.viewModel;
                if (tripDetailViewModel4 != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    BuildersKt.launch(tripDetailViewModel4.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartTripCoroutine(tripDetailViewModel4, null));
                    return;
                }
                return;
            case 5:
                TripDetailViewModel tripDetailViewModel5 = this.viewModel;
                if (tripDetailViewModel5 != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    // getTrip must return a trip. A missing passenger leaves tel null, and the
                    // call navigation is still sent with that null number.
                    Passenger passenger = tripDetailViewModel5.getTrip().getPassenger();
                    if (passenger != null) {
                        tel = passenger.getTel();
                    }
                    tripDetailViewModel5.navigateTo(new NavigationEvent.CallPassengerNavigation(tel));
                    return;
                }
                return;
            case 6:
                // Only removeLastMessage is used here, so the view model is held through its
                // BaseAndroidViewModel type.
                BaseAndroidViewModel tripDetailViewModel6 = this.viewModel;
                if (tripDetailViewModel6 != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    tripDetailViewModel6.removeLastMessage();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
