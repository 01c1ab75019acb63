/*
 * Binds a trip detail screen to an ImmediateReservationViewModel and a Picasso instance. Setters
 * and LiveData change callbacks OR bits into dirtyFlags and request a rebind. Bits 0 to 16 stand
 * for the seventeen observed LiveData slots, 0x20000 for Picasso, 0x40000 for the view model and
 * 0x80000 for a full invalidation. executeBindings snapshots and clears the flags, re-registers
 * and reads only the LiveData whose bits call for it, turns Boolean values into visibilities and
 * strings into texts, and applies each under the same mask. Two click listeners route back through
 * onClick, which either launches DeclineTripCoroutine or calls onConfirmClick on the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.reservation.callbacks.DeclineTripCoroutine;
import app.reservation.callbacks.ImmediateReservationViewModel;
import app.databinding.generated.callback.ClickListener;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216.ui.shared.view.TouchableWrapper;
import tn.anypli.taxi216chauffeur.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.annotation.Nullable;
import kotlinx.coroutines.CoroutineStart;

public class TripDetailBinding3
extends LayoutBinding
implements ClickListener.ClickHandler {
    /**
     * Lists ids only for slots 25 to 32. The root and slots 1 to 24 are found from their layout
     * binding tags, giving 33 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    // One bit per observed field or variable; -1 forces a full first binding.
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Listener with source id 1, attached to saveButton. clickListener2 carries source id 2 and is
     * attached to countryText. Both are created once and reused on every rebind.
     */
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    /**
     * The bound views under this layout's names. backgroundView here is index 6 and hides the base
     * field of that name, which holds index 5 (headerView).
     */
    private final CustomButton saveButton;
    private final AppCompatTextView zipText;
    private final AppCompatTextView phoneText;
    private final View cardView;
    private final View headerView;
    private final View backgroundView;
    private final View avatarFrame;
    private final View overlayView;
    private final View cityView;
    private final AppCompatTextView emailText;
    private final View leftDivider;
    private final View bottomDivider;
    private final AppCompatTextView nameText;
    private final View addressView;
    private final View ratingView;
    private final AppCompatTextView noteText;
    private final View rightDivider;
    private final View separatorView;
    private final AppCompatTextView titleText;
    private final AppCompatTextView genderText;
    private final AppCompatTextView dateText;
    private final AppCompatTextView countryText;
    private final AppCompatTextView subtitleText;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.toolbarReservation, 25);
        sViewsWithIds.put(R.id.touchablewrapper, 26);
        sViewsWithIds.put(R.id.mapFragment, 27);
        sViewsWithIds.put(R.id.containerTrip, 28);
        sViewsWithIds.put(R.id.textViewStatusItemTrip, 29);
        sViewsWithIds.put(R.id.luggage_layout, 30);
        sViewsWithIds.put(R.id.ic_luggage, 31);
        sViewsWithIds.put(R.id.ic_multiple, 32);
    }

    public TripDetailBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 33, null, sViewsWithIds));
    }

    private TripDetailBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 17 passed to the base class matches the LiveData slots 0 to 16 that executeBindings
        // registers and onFieldChange dispatches. The other arguments give the same slots to the
        // base class fields, including slots 25 to 32, which only the base class keeps.
        super(dataBindingComponent, view, 17, (View)bindings[5], (View)bindings[6], (View)bindings[7], (View)bindings[8], (CustomButton)bindings[1], (CircleImageView)bindings[23], (ConstraintLayout)bindings[28], (View)bindings[18], (AppCompatTextView)bindings[19], (AppCompatImageView)bindings[31], (AppCompatTextView)bindings[32], (ConstraintLayout)bindings[30], (FragmentContainerView)bindings[27], (AppCompatTextView)bindings[24], (View)bindings[11], (View)bindings[17], (View)bindings[12], (AppCompatTextView)bindings[13], (View)bindings[4], (AppCompatTextView)bindings[3], (View)bindings[14], (View)bindings[9], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[22], (AppCompatTextView)bindings[21], (AppCompatTextView)bindings[20], (AppCompatTextView)bindings[29], (View)bindings[15], (AppCompatTextView)bindings[16], (CustomToolbar)bindings[25], (TouchableWrapper)bindings[26]);
        this.saveButton = (CustomButton) bindings[1];
        this.zipText = (AppCompatTextView) bindings[2];
        this.phoneText = (AppCompatTextView) bindings[3];
        this.cardView = (View) bindings[4];
        this.headerView = (View) bindings[5];
        this.backgroundView = (View) bindings[6];
        this.avatarFrame = (View) bindings[7];
        this.overlayView = (View) bindings[8];
        this.cityView = (View) bindings[9];
        this.emailText = (AppCompatTextView) bindings[10];
        this.leftDivider = (View) bindings[11];
        this.bottomDivider = (View) bindings[12];
        this.nameText = (AppCompatTextView) bindings[13];
        this.addressView = (View) bindings[14];
        this.ratingView = (View) bindings[15];
        this.noteText = (AppCompatTextView) bindings[16];
        this.rightDivider = (View) bindings[17];
        this.separatorView = (View) bindings[18];
        this.titleText = (AppCompatTextView) bindings[19];
        this.genderText = (AppCompatTextView) bindings[20];
        this.dateText = (AppCompatTextView) bindings[21];
        this.countryText = (AppCompatTextView) bindings[22];
        this.subtitleText = (AppCompatTextView) bindings[24];
        // Clears the tags of every view found by tag, slots 0 to 24. The id-found slots 25 to 32
        // are left as they are.
        this.headerView.setTag(null);
        this.backgroundView.setTag(null);
        this.avatarFrame.setTag(null);
        this.overlayView.setTag(null);
        this.saveButton.setTag(null);
        this.profileImage.setTag(null);
        this.separatorView.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.leftDivider.setTag(null);
        this.rightDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.nameText.setTag(null);
        this.cardView.setTag(null);
        this.phoneText.setTag(null);
        this.addressView.setTag(null);
        this.cityView.setTag(null);
        this.emailText.setTag(null);
        this.zipText.setTag(null);
        this.countryText.setTag(null);
        this.dateText.setTag(null);
        this.genderText.setTag(null);
        this.ratingView.setTag(null);
        this.noteText.setTag(null);
        // Attaches this binding to the root view under the data binding tag id, so it can be
        // looked up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener1 = new ClickListener((ClickListener.ClickHandler)this, 1);
        this.clickListener2 = new ClickListener((ClickListener.ClickHandler)this, 2);
        // Must run after both listeners are assigned, because the full-rebind pass it schedules is
        // the one that attaches them.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 48 carries the view model and 30 the Picasso instance. Any other id returns
        // false to report that the variable was not taken.
        switch (variableId) {
            case 48:
                setViewModelState((ImmediateReservationViewModel) variable);
                return true;
            case 30:
                setUser((com.squareup.picasso.Picasso) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setUser(com.squareup.picasso.Picasso user) {
        // Bit 0x20000 appears only in the photo mask 0xe0002, so a new Picasso instance reloads
        // the profile image and touches no other view.
        this.user = user;
        synchronized (this) {
            this.dirtyFlags |= 0x20000L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    public final boolean onChangeItem8(int fieldId) {
        // Each onChangeItemN sets the dirty bit of one LiveData slot, but only when fieldId is 0,
        // the id a LiveData value change arrives with. Any other fieldId returns false and marks
        // nothing. This one serves slot 8 (time) with bit 0x100, which drives dateText's text.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItem5(int fieldId) {
        // Slot 5 (destination), bit 0x20: sets the text of titleText.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 and the 0x80000 from
            // invalidateAll.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 524288 is 0x80000, the full-rebind bit. Every view mask includes it, and it alone
            // gates the click listeners, so the next pass refreshes every view and attaches both
            // listeners.
            this.dirtyFlags = 524288L;
        }
        this.requestRebind();
    }

    public final boolean onChangeItem15(int fieldId) {
        // Slot 7 (hasDestination), bit 0x80: toggles separatorView and titleText.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItem7(int fieldId) {
        // Slot 11 (hasStopOne), bit 0x800: toggles headerView, cityView and emailText together.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItem11(int fieldId) {
        // Slot 0 (hasPassengerName), bit 1: toggles leftDivider, bottomDivider and nameText.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItem0(int fieldId) {
        // Slot 14 (hasStopThree), bit 0x4000: toggles rightDivider, addressView, ratingView and
        // noteText.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItem14(int fieldId) {
        // Slot 4 (nbLuggage), bit 0x10: sets subtitleText's text.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItem4(int fieldId) {
        // Slot 1 (passengerPhoto), bit 2: reloads profileImage through the image adapter.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItem1(int fieldId) {
        // Slot 12 (passengerFirstName), bit 0x1000: sets genderText's text.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItem12(int fieldId) {
        // Slot 16 (hasNoStops), bit 0x10000: toggles backgroundView, the only view this flag
        // drives.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItem16(int fieldId) {
        // Slot 6 (hasOneStop), bit 0x40: toggles avatarFrame.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItem6(int fieldId) {
        // Slot 10 (hasTwoStops), bit 0x400: toggles overlayView.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItem10(int fieldId) {
        // Slot 9 (stopAddressOne), bit 0x200: sets emailText's text. emailText's visibility
        // follows slot 11 instead.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItem13(int fieldId) {
        // Slot 13 (stopAddressThree), bit 0x2000: sets noteText's text. noteText's visibility
        // follows slot 14.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItem2(int fieldId) {
        // Slot 2 (passengerLastName), bit 4: sets nameText's text.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItem3(int fieldId) {
        // Slot 3 (etaAndDistance), bit 8: sets zipText's text.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItem9(int fieldId) {
        // Slot 15 (hasDeparture), bit 0x8000: toggles cardView and phoneText.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModelState(ImmediateReservationViewModel immediateReservationViewModel) {
        this.viewModelState = immediateReservationViewModel;
        synchronized (this) {
            // Bit 0x40000 is in every LiveData mask, so a new view model moves all seventeen
            // registrations onto its own LiveData and refreshes every view on the next pass. The
            // click listeners need no rebind, because onClick reads viewModelState at click time.
            this.dirtyFlags |= 0x40000L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot each LiveData was registered under in executeBindings, and slot n
        // always ends up setting bit 1<<n. For example, a change in hasStopThree, registered at
        // slot 14, calls onChangeItem0 and sets 0x4000, and the next pass recomputes
        // stopThreeVisibility. Unknown slots return false.
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData)object;
                return this.onChangeItem11(fieldId);
            }
            case 1: {
                LiveData liveData = (LiveData)object;
                return this.onChangeItem4(fieldId);
            }
            case 2: {
                LiveData liveData = (LiveData)object;
                return this.onChangeItem2(fieldId);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
                return this.onChangeItem3(fieldId);
            }
            case 4: {
                LiveData liveData = (LiveData)object;
                return this.onChangeItem14(fieldId);
            }
            case 5: {
                LiveData liveData = (LiveData)object;
                return this.onChangeItem5(fieldId);
            }
            case 6: {
                LiveData liveData = (LiveData)object;
                return this.onChangeItem16(fieldId);
            }
            case 7: {
                LiveData liveData = (LiveData)object;
                return this.onChangeItem15(fieldId);
            }
            case 8: {
                LiveData liveData = (LiveData)object;
                return this.onChangeItem8(fieldId);
            }
            case 9: {
                LiveData liveData = (LiveData)object;
                return this.onChangeItem10(fieldId);
            }
            case 10: {
                LiveData liveData = (LiveData)object;
                return this.onChangeItem6(fieldId);
            }
            case 11: {
                LiveData liveData = (LiveData)object;
                return this.onChangeItem7(fieldId);
            }
            case 12: {
                LiveData liveData = (LiveData)object;
                return this.onChangeItem1(fieldId);
            }
            case 13: {
                LiveData liveData = (LiveData)object;
                return this.onChangeItem13(fieldId);
            }
            case 14: {
                LiveData liveData = (LiveData)object;
                return this.onChangeItem0(fieldId);
            }
            case 15: {
                LiveData liveData = (LiveData)object;
                return this.onChangeItem9(fieldId);
            }
            case 16: {
                LiveData liveData = (LiveData)object;
                return this.onChangeItem12(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // updated then sets a fresh bit for a later pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.squareup.picasso.Picasso user = this.user;
        ImmediateReservationViewModel viewModel = this.viewModelState;
        String passengerPhoto;
        String destination;
        int hasOneStopVisibility;
        String passengerLastName;
        int stopOneVisibility;
        String time;
        int backgroundVisibility;
        String firstName;
        int passengerNameVisibility;
        int stopThreeVisibility;
        String stopAddressOne;
        String nbLuggage;
        int destinationVisibility;
        String etaAndDistance;
        String stopAddressThree;
        String departure;
        int twoStopsVisibility;
        int departureVisibility;
        // 0xfffff covers bits 0 to 19. If none is set, every value takes its default in the else
        // branch and every update block below is skipped.
        if ((0xfffffL & flags) != 0L) {
            // Each value is read only when its own slot bit, the view model bit 0x40000 or the
            // full-rebind bit 0x80000 is set. For slot 0 that gives mask 0xc0001.
            long passengerNameFlags = flags & 0xc0001L;
            if (passengerNameFlags != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.hasPassengerName;
                } else {
                    data = null;
                }
                // Registering under slot 0 replaces whatever LiveData held that slot before, so
                // after a view model swap the old hasPassengerName stops notifying. A null data
                // drops the registration.
                this.updateLiveDataRegistration(0, data);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value hides the views it controls.
                boolean visible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (passengerNameFlags != 0L) {
                    flags |= visible ? 34359738368L : 17179869184L;
                }
                if (!visible) {
                    // 8 is GONE and 0 is VISIBLE. For example, hasPassengerName false collapses
                    // leftDivider, bottomDivider and nameText.
                    passengerNameVisibility = 8;
                } else {
                    passengerNameVisibility = 0;
                }
            } else {
                passengerNameVisibility = 0;
            }
            if ((flags & 0xe0002L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.passengerPhoto;
                } else {
                    data = null;
                }
                // Read under mask 0xe0002, which adds the Picasso bit to the usual two, so the
                // image is redone when the photo value, the view model, the loader or everything
                // changes.
                this.updateLiveDataRegistration(1, data);
                if (data != null) {
                    passengerPhoto = data.getValue();
                } else {
                    passengerPhoto = null;
                }
            } else {
                passengerPhoto = null;
            }
            if ((flags & 0xc0004L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.passengerLastName;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(2, data);
                if (data != null) {
                    passengerLastName = data.getValue();
                } else {
                    passengerLastName = null;
                }
            } else {
                passengerLastName = null;
            }
            if ((flags & 0xc0008L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.etaAndDistance;
                } else {
                    data = null;
                }
                // This LiveData is raw, so its value is cast to String. Slot 3 is also the one
                // onFieldChange casts to MutableLiveData.
                this.updateLiveDataRegistration(3, data);
                if (data != null) {
                    etaAndDistance = (String)data.getValue();
                } else {
                    etaAndDistance = null;
                }
            } else {
                etaAndDistance = null;
            }
            if ((flags & 0xc0010L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.nbLuggage;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(4, data);
                if (data != null) {
                    nbLuggage = data.getValue();
                } else {
                    nbLuggage = null;
                }
            } else {
                nbLuggage = null;
            }
            if ((flags & 0xc0020L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.destination;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(5, data);
                if (data != null) {
                    destination = data.getValue();
                } else {
                    destination = null;
                }
            } else {
                destination = null;
            }
            long hasOneStopFlags = flags & 0xc0040L;
            if (hasOneStopFlags != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.hasOneStop;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(6, data);
                // hasOneStop true gives 0 for avatarFrame, and false or null gives 8.
                boolean visible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (hasOneStopFlags != 0L) {
                    flags |= visible ? 2097152L : 1048576L;
                }
                if (!visible) {
                    hasOneStopVisibility = 8;
                } else {
                    hasOneStopVisibility = 0;
                }
            } else {
                hasOneStopVisibility = 0;
            }
            long destinationFlags = flags & 0xc0080L;
            if (destinationFlags != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.hasDestination;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(7, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (destinationFlags != 0L) {
                    flags |= visible ? 8388608L : 4194304L;
                }
                if (!visible) {
                    destinationVisibility = 8;
                } else {
                    destinationVisibility = 0;
                }
            } else {
                destinationVisibility = 0;
            }
            if ((flags & 0xc0100L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.time;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(8, data);
                if (data != null) {
                    time = data.getValue();
                } else {
                    time = null;
                }
            } else {
                time = null;
            }
            if ((flags & 0xc0200L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.stopAddressOne;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(9, data);
                if (data != null) {
                    stopAddressOne = data.getValue();
                } else {
                    stopAddressOne = null;
                }
            } else {
                stopAddressOne = null;
            }
            long twoStopsFlags = flags & 0xc0400L;
            if (twoStopsFlags != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.hasTwoStops;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(10, data);
                // hasTwoStops drives only overlayView, with the same true-to-0 and false-to-8
                // rule.
                boolean visible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (twoStopsFlags != 0L) {
                    flags |= visible ? 134217728L : 67108864L;
                }
                if (!visible) {
                    twoStopsVisibility = 8;
                } else {
                    twoStopsVisibility = 0;
                }
            } else {
                twoStopsVisibility = 0;
            }
            long stopOneFlags = flags & 0xc0800L;
            if (stopOneFlags != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.hasStopOne;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(11, data);
                // One value controls three views, headerView, cityView and emailText, which appear
                // and vanish together.
                boolean visible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (stopOneFlags != 0L) {
                    flags |= visible ? 2147483648L : 1073741824L;
                }
                if (!visible) {
                    stopOneVisibility = 8;
                } else {
                    stopOneVisibility = 0;
                }
            } else {
                stopOneVisibility = 0;
            }
            if ((flags & 0xc1000L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.passengerFirstName;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(12, data);
                if (data != null) {
                    firstName = data.getValue();
                } else {
                    firstName = null;
                }
            } else {
                firstName = null;
            }
            // departure is a plain field, not LiveData. It is re-read only when the view model is
            // set or everything is invalidated, and later changes to it reach phoneText only
            // through one of those.
            departure = (flags & 0xc0000L) != 0L && viewModel != null ? viewModel.departure : null;
            if ((flags & 0xc2000L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.stopAddressThree;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(13, data);
                if (data != null) {
                    stopAddressThree = data.getValue();
                } else {
                    stopAddressThree = null;
                }
            } else {
                stopAddressThree = null;
            }
            long stopThreeFlags = flags & 0xc4000L;
            if (stopThreeFlags != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.hasStopThree;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(14, data);
                // hasStopThree controls the four views of the third stop row as one group.
                boolean visible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (stopThreeFlags != 0L) {
                    flags |= visible ? 8589934592L : 4294967296L;
                }
                if (!visible) {
                    stopThreeVisibility = 8;
                } else {
                    stopThreeVisibility = 0;
                }
            } else {
                stopThreeVisibility = 0;
            }
            long departureFlags = flags & 0xc8000L;
            if (departureFlags != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.hasDeparture;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(15, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (departureFlags != 0L) {
                    flags |= visible ? 536870912L : 268435456L;
                }
                if (!visible) {
                    // Unlike the other flags, a false or null hasDeparture makes cardView and
                    // phoneText INVISIBLE (4), so they keep their space instead of collapsing.
                    departureVisibility = 4;
                } else {
                    departureVisibility = 0;
                }
            } else {
                departureVisibility = 0;
            }
            long backgroundFlags = flags & 0xd0000L;
            if (backgroundFlags != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.hasNoStops;
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(16, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (backgroundFlags != 0L) {
                    flags |= visible ? 33554432L : 16777216L;
                }
                // backgroundView is shown only when hasNoStops is true, and is GONE when it is
                // false or null.
                backgroundVisibility = visible ? 0 : 8;
            } else {
                backgroundVisibility = 0;
            }
        } else {
            passengerNameVisibility = 0;
            passengerLastName = null;
            stopThreeVisibility = 0;
            backgroundVisibility = 0;
            passengerPhoto = null;
            departureVisibility = 0;
            destination = null;
            hasOneStopVisibility = 0;
            nbLuggage = null;
            stopOneVisibility = 0;
            twoStopsVisibility = 0;
            destinationVisibility = 0;
            stopAddressThree = null;
            firstName = null;
            time = null;
            etaAndDistance = null;
            stopAddressOne = null;
            departure = null;
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // touched only when its source may have changed. For example, a change to hasStopOne alone
        // (0x800) passes this block and no other.
        if ((flags & 0xc0800L) != 0L) {
            this.headerView.setVisibility(stopOneVisibility);
            this.cityView.setVisibility(stopOneVisibility);
            this.emailText.setVisibility(stopOneVisibility);
        }
        if ((flags & 0xd0000L) != 0L) {
            this.backgroundView.setVisibility(backgroundVisibility);
        }
        if ((flags & 0xc0040L) != 0L) {
            this.avatarFrame.setVisibility(hasOneStopVisibility);
        }
        if ((flags & 0xc0400L) != 0L) {
            this.overlayView.setVisibility(twoStopsVisibility);
        }
        // The listeners are attached only on a full rebind. Each click then reads viewModelState
        // at that moment, so a later view model swap needs no reattachment.
        if ((0x80000L & flags) != 0L) {
            ViewBindingAdapters.setOnClick(this.saveButton, this.clickListener1);
            ViewBindingAdapters.setOnClick(this.countryText, this.clickListener2);
        }
        if ((flags & 0xe0002L) != 0L) {
            CircleImageView profileImage = this.profileImage;
            // Passes the photo value, the ic_profile drawable resolved against profileImage, and
            // the bound Picasso instance to the loadImage adapter. A null Picasso or photo is
            // handed on as is.
            ViewBindingAdapters.loadImage(profileImage, passengerPhoto, null, ViewDataBinding.getDrawableFromResource(profileImage, R.drawable.ic_profile), user);
        }
        if ((flags & 0xc0080L) != 0L) {
            this.separatorView.setVisibility(destinationVisibility);
            this.titleText.setVisibility(destinationVisibility);
        }
        if ((flags & 0xc0020L) != 0L) {
            // titleText takes its visibility from hasDestination and its text from destination,
            // and each updates on its own bit.
            TextViewBindingAdapter.setText(this.titleText, destination);
        }
        if ((flags & 0xc0010L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, nbLuggage);
        }
        if ((flags & 0xc0001L) != 0L) {
            // nameText shows passengerLastName, while passengerFirstName goes to genderText. Both
            // are unaffected by this visibility, which hides only these three views.
            this.leftDivider.setVisibility(passengerNameVisibility);
            this.bottomDivider.setVisibility(passengerNameVisibility);
            this.nameText.setVisibility(passengerNameVisibility);
        }
        if ((0xc4000L & flags) != 0L) {
            this.rightDivider.setVisibility(stopThreeVisibility);
            this.addressView.setVisibility(stopThreeVisibility);
            this.ratingView.setVisibility(stopThreeVisibility);
            this.noteText.setVisibility(stopThreeVisibility);
        }
        if ((flags & 0xc0004L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, passengerLastName);
        }
        if ((0xc8000L & flags) != 0L) {
            // Uses the INVISIBLE or VISIBLE value from hasDeparture, so the row keeps its layout
            // space even when hidden.
            this.cardView.setVisibility(departureVisibility);
            this.phoneText.setVisibility(departureVisibility);
        }
        if ((0xc0000L & flags) != 0L) {
            // phoneText's text updates only under 0xc0000, because departure is not observed.
            TextViewBindingAdapter.setText(this.phoneText, departure);
        }
        if ((flags & 0xc0200L) != 0L) {
            TextViewBindingAdapter.setText(this.emailText, stopAddressOne);
        }
        if ((flags & 0xc0008L) != 0L) {
            // zipText receives etaAndDistance. A null value, for example before the view model is
            // set, is passed to the text adapter as null.
            TextViewBindingAdapter.setText(this.zipText, etaAndDistance);
        }
        if ((flags & 0xc0100L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, time);
        }
        if ((0xc1000L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.genderText, firstName);
        }
        if ((flags & 0xc2000L) != 0L) {
            // noteText gets the third stop address, and its visibility follows hasStopThree.
            TextViewBindingAdapter.setText(this.noteText, stopAddressThree);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source 1 comes from saveButton and source 2 from countryText. Source 2 calls
        // onConfirmClick, and source 1 launches DeclineTripCoroutine. A null view model, or any
        // other source id, makes the click do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ImmediateReservationViewModel viewModel = this.viewModelState;
                boolean bl = viewModel != null;
                if (bl) {
                    viewModel.onConfirmClick();
                }
            }
        } else {
            ImmediateReservationViewModel viewModel = this.viewModelState;
            boolean bl = viewModel != null;
            if (bl) {
                // Launches in the view model's viewModelScope with an empty context and default
                // start, so the coroutine's lifetime is tied to that scope and not to this binding
                // or its views.
                BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeclineTripCoroutine(viewModel, null));
            }
        }
    }
}
