/*
 * Connects a map screen layout to a MapViewModel and a Picasso instance through Android data
 * binding. It caches the views, watches fifty-one LiveData values of the view model, and writes
 * text, visibility, drawables and click handlers onto those views. Each watched value owns one bit
 * of mDirtyFlags (bits 0–50). The view model setter owns bit 52, the Picasso setter bit 51 and
 * invalidateAll bit 53, and any change sets its bit and requests a rebind. executeBindings then
 * takes and clears the flags under the object lock, re-reads and re-registers only the values
 * whose bits are set, and applies only the matching view updates before running the included
 * add_missing_documents binding. Clicks on eighteen views come back through ClickListener wrappers
 * to onClick, which turns each id into a view model action and ignores clicks while no view model
 * is set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import app.base.BaseAndroidViewModel;
import app.di.map.DeclineTripCoroutine;
import app.di.map.FinishTripCoroutine;
import app.di.map.StartTripJob;
import app.driver.alerts.NavigationEvent;
import app.driver.alerts.NonNullLiveData;
import app.databinding.generated.callback.ClickListener;
import tn.anypli.taxi216.global.enumeration.State;
import tn.anypli.taxi216.ui.main.map.CustomTaxiStatusView;
import tn.anypli.taxi216.ui.main.map.MapViewModel;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.TouchableWrapper;
import tn.anypli.taxi216.ui.shared.view.TwiceColoredProgress;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.annotation.Nullable;
import kotlinx.coroutines.CoroutineStart;

/**
 * Implements ClickHandler so that every ClickListener created in the constructor calls back into
 * onClick with its own numeric id.
 */
public class MapFragmentBinding2 extends
        MapFragmentBinding implements ClickListener.ClickHandler {

    /**
     * Describes the one included layout, add_missing_documents. It sits inside the view in slot 1
     * and its binding is stored in slot 57. It is filled once in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 58–76 for views that mapBindings must find by id instead of
     * by binding tag. It is filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits. Bits 0–50 each belong to one observed LiveData, so bit n matches local
     * field id n. Bit 51 belongs to setPicasso, bit 52 to setViewModel and bit 53 to
     * invalidateAll. The word is written only inside synchronized (this) and is cleared by
     * executeBindings.
     */
    public long mDirtyFlags;
    /**
     * Second flag word. The constructor sets it to -1, invalidateAll and executeBindings set it to
     * zero, and hasPendingBindings reads it together with mDirtyFlags.
     */
    public long mDirtyFlags1;
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    public final RelativeLayout mboundView0;
    /**
     * Click wrappers created in the constructor. mCallbackN always passes id N to onClick.
     * executeBindings attaches each one to exactly one view when bit 53 is set.
     */
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback10;

    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback11;

    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback12;
    /**
     * Binding of the included add_missing_documents layout, taken from slot 57. This binding
     * forwards lifecycle, invalidation and pending checks to it, and runs its bindings at the end
     * of executeBindings.
     */
    public final MapBinding mboundView1;
    /**
     * Hidden while the account-activated LiveData holds true and shown otherwise, which is the
     * inverse of most flags here.
     */
    public final ConstraintLayout mboundView2;
    /**
     * Visible only while the waiting-enabled LiveData holds true.
     */
    public final ConstraintLayout mboundView46;

    /**
     * Visible only while the countdown-active LiveData holds true.
     */
    public final ConstraintLayout mboundView8;

    /**
     * Walks the inflated root and fills an array of 77 slots. The slots hold views located by
     * their binding tags, the included layout described by sIncludes, and the id-only views listed
     * in sViewsWithIds.
     */
    public MapFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the slots to the superclass. The value 51 is the number of local field ids (0–50) this
     * binding can observe. Views are cast from fixed slot numbers, so those numbers must stay in
     * step with sIncludes and sViewsWithIds or the casts fail.
     */
    private MapFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 51, (View) bindings[24], (View) bindings[23], (View) bindings[25], (View) bindings[26], (AppCompatImageView) bindings[3], (LinearLayout) bindings[68], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[50], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[17], (CustomButton) bindings[7], (FloatingActionButton) bindings[12], (CustomButton) bindings[5], (CustomButton) bindings[42], (CustomButton) bindings[41], (CustomButton) bindings[6], (CircleImageView) bindings[40], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[67], (CustomTaxiStatusView) bindings[4], (View) bindings[37], (AppCompatTextView) bindings[38], (DrawerLayout) bindings[58], (NavigationView) bindings[70], (FloatingActionButton) bindings[13], (AppCompatImageView) bindings[65], (AppCompatTextView) bindings[66], (ConstraintLayout) bindings[43], (FragmentContainerView) bindings[61], (FloatingActionButton) bindings[11], (AppCompatTextView) bindings[44], (AppCompatTextView) bindings[55], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[45], (AppCompatTextView) bindings[47], (AppCompatTextView) bindings[48], (AppCompatTextView) bindings[49], (TwiceColoredProgress) bindings[76], (TwiceColoredProgress) bindings[74], (TwiceColoredProgress) bindings[72], (RecyclerView) bindings[51], (View) bindings[30], (View) bindings[36], (View) bindings[31], (AppCompatTextView) bindings[32], (ConstraintLayout) bindings[63], (View) bindings[22], (AppCompatTextView) bindings[27], (View) bindings[33], (View) bindings[28], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[69], (AppCompatTextView) bindings[64], (AppCompatTextView) bindings[52], (AppCompatTextView) bindings[59], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[62], (AppCompatTextView) bindings[39], (View) bindings[34], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[54], (AppCompatTextView) bindings[53], (AppCompatTextView) bindings[73], (AppCompatTextView) bindings[71], (AppCompatTextView) bindings[75], (TouchableWrapper) bindings[60], (FloatingActionButton) bindings[10], (AppCompatTextView) bindings[56]);
        // Both words start fully dirty. invalidateAll at the end of the constructor replaces them.
        mDirtyFlags = -1L;
        mDirtyFlags1 = -1L;
        // Clears the binding tags that mapBindings used to locate each view, so the views keep no
        // layout tags after setup.
        this.topView.setTag(null);
        this.bottomView.setTag(null);
        this.startView.setTag(null);
        this.endView.setTag(null);
        this.menuIcon.setTag(null);
        this.logoIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.callIcon.setTag(null);
        this.chatIcon.setTag(null);
        this.sosIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.locateIcon.setTag(null);
        this.zoomIcon.setTag(null);
        this.cancelButton.setTag(null);
        this.fab.setTag(null);
        this.confirmButton.setTag(null);
        this.rideButton.setTag(null);
        this.scheduleButton.setTag(null);
        this.payButton.setTag(null);
        this.driverAvatar.setTag(null);
        this.bottomSheetLayout.setTag(null);
        this.taxiStatusView.setTag(null);
        this.separatorView.setTag(null);
        this.etaText.setTag(null);
        this.menuFab.setTag(null);
        this.panelLayout.setTag(null);
        this.recenterFab.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // Registers the included binding as contained, so its changes are rebound together with
        // this binding's own.
        mboundView1 = (MapBinding) bindings[57];
        setContainedBinding(mboundView1);
        mboundView2 = (ConstraintLayout) bindings[2];
        mboundView2.setTag(null);
        mboundView46 = (ConstraintLayout) bindings[46];
        mboundView46.setTag(null);
        mboundView8 = (ConstraintLayout) bindings[8];
        mboundView8.setTag(null);
        this.priceText.setTag(null);
        this.distanceText.setTag(null);
        this.cardLayout.setTag(null);
        this.statusLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.recyclerView.setTag(null);
        this.dividerOne.setTag(null);
        this.dividerTwo.setTag(null);
        this.dividerThree.setTag(null);
        this.messageText.setTag(null);
        this.dividerFour.setTag(null);
        this.nameText.setTag(null);
        this.dividerFive.setTag(null);
        this.dividerSix.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.dividerSeven.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.actionFab.setTag(null);
        this.footerText.setTag(null);
        // Links the root view back to this binding, which is how the data binding library finds
        // the binding from a root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each wrapper sends a click on its view to onClick together with the id given here. Ids
        // 1–18 match the cases in onClick.
        mCallback9 = new ClickListener(this, 9);
        mCallback10 = new ClickListener(this, 10);
        mCallback7 = new ClickListener(this, 7);
        mCallback8 = new ClickListener(this, 8);
        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        mCallback15 = new ClickListener(this, 15);
        mCallback16 = new ClickListener(this, 16);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback14 = new ClickListener(this, 14);
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        mCallback17 = new ClickListener(this, 17);
        mCallback11 = new ClickListener(this, 11);
        mCallback18 = new ClickListener(this, 18);
        mCallback13 = new ClickListener(this, 13);
        mCallback12 = new ClickListener(this, 12);
        // Sets bit 53 and schedules the first full bind. That bind reads every value and also
        // attaches all click listeners.
        invalidateAll();
    }

    /**
     * Handles a change of the LiveData registered as local field 5 (getLuggageCount). LiveData
     * observers report field id 0, so only that id sets bit 5 (0x20) and returns true, which lets
     * the base class request a rebind. The next executeBindings then re-reads the value and sets
     * priceText's text. Any other id returns false and marks nothing. The update is locked because
     * executeBindings reads and clears the same word under the same lock.
     */
    public final boolean onChangeLuggageCount(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 29 (getPassengerName). Field id 0 sets bit 29, so the next bind re-reads the
     * name and writes it into labelFour. Other ids return false.
     */
    public final boolean onChangePassengerName(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 17 (getSubtitle). Field id 0 sets bit 17, so only subtitleText's text is
     * refreshed. Its visibility follows a different value (bit 40).
     */
    public final boolean onChangeSubtitle(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 38 (getVehicleInfo). Field id 0 sets bit 38, and the next bind writes the value
     * as hintText's text.
     */
    public final boolean onChangeVehicleInfo(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4000000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 45 (getEditButtonVisible). Field id 0 sets bit 45, and the next bind shows
     * menuIcon on true and hides it on false or null.
     */
    public final boolean onChangeEditButtonVisible(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x200000000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 8, the NonNullLiveData from getShowSheetEvent. Field id 0 sets bit 8, and the
     * next bind updates only confirmButton's visibility.
     */
    public final boolean onChangeShowSheetEvent(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 12 (getNearPickup). Field id 0 sets bit 12, and the next bind shows rideButton
     * only while the value is true.
     */
    public final boolean onChangeNearPickup(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 24 (getNearDestination). Field id 0 sets bit 24, and the next bind shows
     * scheduleButton only while the value is true.
     */
    public final boolean onChangeNearDestination(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 39, the NonNullLiveData from getArrivedEvent. Field id 0 sets bit 39, and the
     * next bind shows payButton only while the value is true.
     */
    public final boolean onChangeArrivedEvent(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8000000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 2 (getWaitingEnabled). Field id 0 sets bit 2, and the next bind shows
     * mboundView46 on true and hides it on false or null.
     */
    public final boolean onChangeWaitingEnabled(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 48 (getSheetShown). Field id 0 sets bit 48, and the next bind updates
     * cancelButton's visibility.
     */
    public final boolean onChangeSheetShown(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1000000000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 28 (getPendingTrip). Field id 0 sets bit 28, and the next bind shows or hides
     * logoIcon, searchIcon, callIcon, chatIcon, shareIcon and zoomIcon together.
     */
    public final boolean onChangePendingTrip(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 40 (getCancelEnabled). Field id 0 sets bit 40, which drives subtitleText's
     * visibility, not its text.
     */
    public final boolean onChangeCancelEnabled(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10000000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 50 (getStopOneOnly), the highest local id. Field id 0 sets bit 50, and the next
     * bind updates bottomView's visibility.
     */
    public final boolean onChangeStopOneOnly(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4000000000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 4 (getConfirmEnabled). Field id 0 sets bit 4, which drives hintText's visibility
     * while bit 38 drives its text.
     */
    public final boolean onChangeConfirmEnabled(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 18 (getStopOneTwoOnly). Field id 0 sets bit 18, and the next bind updates
     * startView's visibility.
     */
    public final boolean onChangeStopOneTwoOnly(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 22 (getControlsVisible). Field id 0 sets bit 22, and the next bind shows or
     * hides locateIcon and taxiStatusView together.
     */
    public final boolean onChangeControlsVisible(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 43 (getAllStopsSet). Field id 0 sets bit 43, and the next bind updates endView's
     * visibility.
     */
    public final boolean onChangeAllStopsSet(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80000000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 15 (getCountdownActive). Field id 0 sets bit 15, and the next bind updates
     * mboundView8's visibility.
     */
    public final boolean onChangeCountdownActive(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 7 (getStopAddressOne). Field id 0 sets bit 7, and the next bind writes the
     * address as labelOne's text.
     */
    public final boolean onChangeStopAddressOne(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 9 (getStopAddressThree). Field id 0 sets bit 9, and the next bind writes the
     * address as valueOne's text.
     */
    public final boolean onChangeStopAddressThree(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 3 (getStopAddressTwo). Field id 0 sets bit 3 (value 8), and the next bind writes
     * the address as messageText's text.
     */
    public final boolean onChangeStopAddressTwo(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 11 (getTaxiFetchActive). Field id 0 sets bit 11, and the next bind swaps
     * zoomIcon between the active and inactive list icons.
     */
    public final boolean onChangeTaxiFetchActive(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 44 (getTaxiStatus). Field id 0 sets bit 44, and the next bind passes the integer
     * status to taxiStatusView.setStatus.
     */
    public final boolean onChangeTaxiStatus(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x100000000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 0 (getWaitingTimeText), the lowest bit. Field id 0 sets bit 0 (value 1), and the
     * next bind writes the text into labelThree.
     */
    public final boolean onChangeWaitingTimeText(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 14 (getTripStarted). Field id 0 sets bit 14, and the next bind updates menuFab's
     * visibility.
     */
    public final boolean onChangeTripStarted(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Generic setter used when variables are set by id. Id 48 is the view model and id 30 is
     * Picasso, the same ids the two setters announce through notifyPropertyChanged. A value of the
     * wrong type fails the cast. An unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 48:
                setViewModel((MapViewModel) variable);
                return true;
            case 30:
                setPicasso((com.squareup.picasso.Picasso) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the image loader, sets bit 51 and asks for a rebind. Bit 51 appears in only two masks
     * in executeBindings, the avatar image load and the included layout's setMapStatus, so a new
     * loader re-runs just those two steps.
     */
    @Override
    public void setPicasso(com.squareup.picasso.Picasso userProfile) {
        mPicasso = userProfile;
        synchronized (this) {
            mDirtyFlags |= 0x8000000000000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Local field 34 (getTripsPagedList). Field id 0 sets bit 34, and the next bind hands the new
     * list to recyclerView through bindItems.
     */
    public final boolean onChangeTripsPagedList(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x400000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 46, which executeBindings registers from getMissingDocsMessage. Field id 0 sets
     * bit 46, and the next bind writes the message as labelTwo's text.
     */
    public final boolean onChangeAccountStatus(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x400000000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 37 (getBonusRateText). Field id 0 sets bit 37, and the next bind writes the
     * value into distanceText.
     */
    public final boolean onChangeBonusRateText(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2000000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Reports pending work when either flag word is non-zero or when the included binding still
     * has pending work. Changes made only inside the included layout therefore also count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L || mDirtyFlags1 != 0L) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with bit 53 alone instead of adding to them. Every compute and apply mask
     * in executeBindings includes bit 53, so this one bit re-reads all values and re-attaches the
     * click listeners, and dropping the other pending bits loses nothing. The included binding is
     * invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000000000000L;
            mDirtyFlags1 = 0L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 41 (getBonusDriverFinished). Field id 0 sets bit 41, and the next bind writes
     * the value into footerText.
     */
    public final boolean onChangeBonusDriverFinished(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20000000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 30 (getPickupAddress). Field id 0 sets bit 30, and the next bind writes the
     * address into titleText.
     */
    public final boolean onChangePickupAddress(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 33 (getDeparture). Field id 0 sets bit 33, which drives nameText's text while
     * bit 23 drives its visibility.
     */
    public final boolean onChangeDeparture(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x200000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 6 (getDestinationAddress). Field id 0 sets bit 6, and the next bind writes the
     * address into etaText.
     */
    public final boolean onChangeDestinationAddress(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 21 (getEventsVisible). Field id 0 sets bit 21, and the next bind swaps callIcon
     * between the active and inactive event icons.
     */
    public final boolean onChangeEventsVisible(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 27 (getLoadState). Field id 0 sets bit 27, and the next bind passes the State to
     * recyclerView through bindState.
     */
    public final boolean onChangeLoadState(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 23 (getHasDeparture). Field id 0 sets bit 23, and the next bind shows or hides
     * dividerFour and nameText together.
     */
    public final boolean onChangeHasDeparture(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 42 (getHasDestination). Field id 0 sets bit 42, and the next bind shows or hides
     * separatorView and etaText together.
     */
    public final boolean onChangeHasDestination(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40000000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 19 (getStopOneSet). Field id 0 sets bit 19, and the next bind shows or hides
     * topView, dividerSix and labelOne together.
     */
    public final boolean onChangeStopOneSet(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 25 (getLuggageSet). Field id 0 sets bit 25, and the next bind updates
     * panelLayout's visibility.
     */
    public final boolean onChangeLuggageSet(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 1 (getStopTwoSet). Field id 0 sets bit 1 (value 2), and the next bind shows or
     * hides dividerOne, dividerThree and messageText together.
     */
    public final boolean onChangeStopTwoSet(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 10 (getStopThreeSet). Field id 0 sets bit 10, and the next bind shows or hides
     * dividerTwo, dividerFive, dividerSeven and valueOne together.
     */
    public final boolean onChangeStopThreeSet(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 31 (getHotspotsVisible). Field id 0 sets bit 31, and the next bind swaps
     * shareIcon between the active and inactive hotspot icons.
     */
    public final boolean onChangeHotspotsVisible(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 47 (getPassengerPhoto). Field id 0 sets bit 47, and the next bind reloads
     * driverAvatar through the image binding adapter.
     */
    public final boolean onChangePassengerPhoto(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x800000000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 35 (getDarkModeEnabled). Field id 0 sets bit 35, and the next bind swaps both
     * the searchIcon and recenterFab drawables.
     */
    public final boolean onChangeDarkModeEnabled(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x800000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 32 (getMissingDocuments). Field id 0 sets bit 32, and the next bind shows or
     * hides the included layout's root view.
     */
    public final boolean onChangeMissingDocuments(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x100000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 36 (getHasMissingDocs). Field id 0 sets bit 36, which drives labelTwo's
     * visibility while bit 46 drives its text.
     */
    public final boolean onChangeHasMissingDocs(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1000000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 26 (getIsAccountActivated). Field id 0 sets bit 26, and the next bind updates
     * mboundView2 with the inverted rule: activated means hidden.
     */
    public final boolean onChangeIsAccountActivated(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 20 (getFetchingTrips). Field id 0 sets bit 20, and the next bind shows or hides
     * sosIcon and statusLayout together.
     */
    public final boolean onChangeFetchingTrips(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 13 (getTripActive). Field id 0 sets bit 13, and the next bind shows or hides
     * fab, recenterFab, cardLayout and actionFab together.
     */
    public final boolean onChangeTripActive(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 49 (getBonusTimeText). Field id 0 sets bit 49, and the next bind writes the
     * value into valueTwo.
     */
    public final boolean onChangeBonusTimeText(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2000000000000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Stores the view model and sets bit 52, which is part of every LiveData mask. The next
     * executeBindings therefore fetches each LiveData from the new model, moves all 51
     * registrations to it, and hands the model to taxiStatusView and the included binding. With
     * null, every value falls back to its default and each registration is given null.
     */
    @Override
    public void setViewModel(MapViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000000000000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Local field 16 (getBonusName). Field id 0 sets bit 16, and the next bind writes the value
     * into valueThree.
     */
    public final boolean onChangeBonusName(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Passes the same owner to the included binding, so its LiveData registrations follow the same
     * lifecycle as this binding's own.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed LiveData to the handler for its local field id, which is
     * the first argument given to updateLiveDataRegistration in executeBindings. For example, the
     * near-pickup LiveData is registered as 12, so a new value arrives as (12, data, 0).
     * onChangeNearPickup then sets bit 12 and returns true, and the next bind touches only
     * rideButton. Ids outside 0–50 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWaitingTimeText(fieldId);
            case 1:
                return onChangeStopTwoSet(fieldId);
            case 2:
                return onChangeWaitingEnabled(fieldId);
            case 3:
                return onChangeStopAddressTwo(fieldId);
            case 4:
                return onChangeConfirmEnabled(fieldId);
            case 5:
                return onChangeLuggageCount(fieldId);
            case 6:
                return onChangeDestinationAddress(fieldId);
            case 7:
                return onChangeStopAddressOne(fieldId);
            case 8:
                return onChangeShowSheetEvent(fieldId);
            case 9:
                return onChangeStopAddressThree(fieldId);
            case 10:
                return onChangeStopThreeSet(fieldId);
            case 11:
                return onChangeTaxiFetchActive(fieldId);
            case 12:
                return onChangeNearPickup(fieldId);
            case 13:
                return onChangeTripActive(fieldId);
            case 14:
                return onChangeTripStarted(fieldId);
            case 15:
                return onChangeCountdownActive(fieldId);
            case 16:
                return onChangeBonusName(fieldId);
            case 17:
                return onChangeSubtitle(fieldId);
            case 18:
                return onChangeStopOneTwoOnly(fieldId);
            case 19:
                return onChangeStopOneSet(fieldId);
            case 20:
                return onChangeFetchingTrips(fieldId);
            case 21:
                return onChangeEventsVisible(fieldId);
            case 22:
                return onChangeControlsVisible(fieldId);
            case 23:
                return onChangeHasDeparture(fieldId);
            case 24:
                return onChangeNearDestination(fieldId);
            case 25:
                return onChangeLuggageSet(fieldId);
            case 26:
                return onChangeIsAccountActivated(fieldId);
            case 27:
                return onChangeLoadState(fieldId);
            case 28:
                return onChangePendingTrip(fieldId);
            case 29:
                return onChangePassengerName(fieldId);
            case 30:
                return onChangePickupAddress(fieldId);
            case 31:
                return onChangeHotspotsVisible(fieldId);
            case 32:
                return onChangeMissingDocuments(fieldId);
            case 33:
                return onChangeDeparture(fieldId);
            case 34:
                return onChangeTripsPagedList(fieldId);
            case 35:
                return onChangeDarkModeEnabled(fieldId);
            case 36:
                return onChangeHasMissingDocs(fieldId);
            case 37:
                return onChangeBonusRateText(fieldId);
            case 38:
                return onChangeVehicleInfo(fieldId);
            case 39:
                return onChangeArrivedEvent(fieldId);
            case 40:
                return onChangeCancelEnabled(fieldId);
            case 41:
                return onChangeBonusDriverFinished(fieldId);
            case 42:
                return onChangeHasDestination(fieldId);
            case 43:
                return onChangeAllStopsSet(fieldId);
            case 44:
                return onChangeTaxiStatus(fieldId);
            case 45:
                return onChangeEditButtonVisible(fieldId);
            case 46:
                return onChangeAccountStatus(fieldId);
            case 47:
                return onChangePassengerPhoto(fieldId);
            case 48:
                return onChangeSheetShown(fieldId);
            case 49:
                return onChangeBonusTimeText(fieldId);
            case 50:
                return onChangeStopOneOnly(fieldId);
        }
        return false;
    }

    /**
     * Applies pending changes in three phases: take and clear the flags, compute each value whose
     * mask matches the snapshot, then push only those values to the views. Each mask combines the
     * value's own bit with bits 52 and 53, so a new view model or a full invalidation recomputes
     * every value too.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the same lock that the setters and change handlers use.
        // A change that arrives during this pass stays set in mDirtyFlags and is handled by the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags1 = 0L;
        }
        // Both are read once, so every step of this pass uses the same loader and view model.
        com.squareup.picasso.Picasso userProfile = mPicasso;
        MapViewModel viewModel = mViewModel;
        String waitingTimeText;
        int confirmEnabledVisibility;
        int waitingEnabledVisibility;
        String destinationAddress;
        String stopAddressOne;
        String stopAddressTwo;
        String luggageCount;
        String stopAddressThree;
        int stopOneOnlyVisibility;
        int nearPickupVisibility;
        int tripStartedVisibility;
        int countdownActiveVisibility;
        String bonusName;
        String subtitle;
        int stopOneTwoOnlyVisibility;
        int stopOneSetVisibility;
        int showSheetVisibility;
        Drawable eventsDrawable;
        int nearDestinationVisibility;
        int luggageSetVisibility;
        int controlsVisibility;
        int accountActivatedVisibility;
        String passengerName;
        String pickupAddress;
        Drawable hotspotsDrawable;
        int missingDocumentsVisibility;
        String departure;
        androidx.paging.PagedList tripsPagedList;
        State loadState;
        Drawable searchIconDrawable;
        int hasMissingDocsVisibility;
        String bonusRateText;
        String vehicleInfo;
        int arrivedVisibility;
        int cancelEnabledVisibility;
        String bonusDriverFinished;
        int allStopsSetVisibility;
        int taxiStatus;
        int editButtonVisibility;
        String accountStatus;
        String passengerPhoto;
        int sheetShownVisibility;
        String bonusTimeText;
        Drawable recenterFabDrawable;
        int fetchingTripsVisibility;
        int pendingTripVisibility;
        Drawable taxiFetchDrawable;
        int tripActiveVisibility;
        int hasDestinationVisibility;
        int stopTwoSetVisibility;
        int stopThreeSetVisibility;
        int hasDepartureVisibility;
        // Bits 0–53 cover every observed value, both setters and invalidateAll. If none is set,
        // the else branch gives defaults, and no apply step below runs because each apply mask
        // lies within these same bits.
        if ((0x3fffffffffffffL & dirtyFlags) != 0L) {
            // Pattern repeated for every value: fetch the LiveData from the view model, or null
            // without one. Register it under its local field id so later changes reach
            // onFieldChange, then read its current value. A missing view model or LiveData gives
            // null text.
            if ((dirtyFlags & 0x30000000000001L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getWaitingTimeText();
                } else {
                    data = null;
                }
                // Registering again under the same id replaces the previously observed LiveData,
                // so after a view model swap only the new model's data is observed.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    waitingTimeText = (String) data.getValue();
                } else {
                    waitingTimeText = null;
                }
            } else {
                waitingTimeText = null;
            }
            if ((dirtyFlags & 0x30000000000002L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getStopTwoSet();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                // Boolean flags become View visibilities. safeUnbox turns null into false, so true
                // gives 0 (VISIBLE) and false or null gives 8 (GONE). Example: with no view model,
                // data is null, the flag is false, the visibility is 8, and the stop-two views are
                // hidden.
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    stopTwoSetVisibility = 8;
                } else {
                    stopTwoSetVisibility = 0;
                }
            } else {
                stopTwoSetVisibility = 0;
            }
            // The masked bits are kept in a local because the branch taken is also recorded into
            // the snapshot below.
            long waitingEnabledFlags = dirtyFlags & 0x30000000000004L;
            if (waitingEnabledFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getWaitingEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                boolean waitingEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (waitingEnabledFlags != 0L) {
                    // Adds one of two bits above bit 53 to the local snapshot, chosen by the
                    // value. Only the local copy changes, not mDirtyFlags.
                    dirtyFlags |= waitingEnabled ? 576460752303423488L : 288230376151711744L;
                }
                if (!waitingEnabled) {
                    waitingEnabledVisibility = 8;
                } else {
                    waitingEnabledVisibility = 0;
                }
            } else {
                waitingEnabledVisibility = 0;
            }
            if ((dirtyFlags & 0x30000000000008L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getStopAddressTwo();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    stopAddressTwo = (String) data.getValue();
                } else {
                    stopAddressTwo = null;
                }
            } else {
                stopAddressTwo = null;
            }
            if ((dirtyFlags & 0x30000000000010L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getConfirmEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    confirmEnabledVisibility = 8;
                } else {
                    confirmEnabledVisibility = 0;
                }
            } else {
                confirmEnabledVisibility = 0;
            }
            if ((dirtyFlags & 0x30000000000020L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getLuggageCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    luggageCount = (String) data.getValue();
                } else {
                    luggageCount = null;
                }
            } else {
                luggageCount = null;
            }
            if ((dirtyFlags & 0x30000000000040L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDestinationAddress();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    destinationAddress = (String) data.getValue();
                } else {
                    destinationAddress = null;
                }
            } else {
                destinationAddress = null;
            }
            if ((dirtyFlags & 0x30000000000080L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getStopAddressOne();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    stopAddressOne = (String) data.getValue();
                } else {
                    stopAddressOne = null;
                }
            } else {
                stopAddressOne = null;
            }
            if ((dirtyFlags & 0x30000000000100L) != 0L) {
                // Read from a NonNullLiveData typed as Boolean, so no cast is needed. A missing
                // view model still yields null, which safeUnbox maps to false and therefore to
                // GONE.
                NonNullLiveData<Boolean> nonNullData;
                if (viewModel != null) {
                    nonNullData = viewModel.getShowSheetEvent();
                } else {
                    nonNullData = null;
                }
                updateLiveDataRegistration(8, nonNullData);
                if (!ViewDataBinding.safeUnbox(nonNullData != null ? nonNullData.getValue() : null)) {
                    showSheetVisibility = 8;
                } else {
                    showSheetVisibility = 0;
                }
            } else {
                showSheetVisibility = 0;
            }
            if ((dirtyFlags & 0x30000000000200L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getStopAddressThree();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    stopAddressThree = (String) data.getValue();
                } else {
                    stopAddressThree = null;
                }
            } else {
                stopAddressThree = null;
            }
            if ((dirtyFlags & 0x30000000000400L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getStopThreeSet();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    stopThreeSetVisibility = 8;
                } else {
                    stopThreeSetVisibility = 0;
                }
            } else {
                stopThreeSetVisibility = 0;
            }
            if ((dirtyFlags & 0x30000000000800L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTaxiFetchActive();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                AppCompatImageView imageView;
                int drawableId;
                // Picks the active or inactive list icon from the taxi-fetch value and loads it
                // with zoomIcon's context. False or null selects the inactive icon.
                if (ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    imageView = this.zoomIcon;
                    drawableId = tn.anypli.taxi216chauffeur.R.drawable.ic_active_taxi_list;
                } else {
                    imageView = this.zoomIcon;
                    drawableId = tn.anypli.taxi216chauffeur.R.drawable.ic_non_active_taxi_list;
                }
                taxiFetchDrawable = ViewDataBinding.getDrawableFromResource(imageView, drawableId);
            } else {
                taxiFetchDrawable = null;
            }
            if ((dirtyFlags & 0x30000000001000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getNearPickup();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    nearPickupVisibility = 8;
                } else {
                    nearPickupVisibility = 0;
                }
            } else {
                nearPickupVisibility = 0;
            }
            if ((dirtyFlags & 0x30000000002000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTripActive();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    tripActiveVisibility = 8;
                } else {
                    tripActiveVisibility = 0;
                }
            } else {
                tripActiveVisibility = 0;
            }
            if ((dirtyFlags & 0x30000000004000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTripStarted();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(14, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    tripStartedVisibility = 8;
                } else {
                    tripStartedVisibility = 0;
                }
            } else {
                tripStartedVisibility = 0;
            }
            if ((dirtyFlags & 0x30000000008000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCountdownActive();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(15, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    countdownActiveVisibility = 8;
                } else {
                    countdownActiveVisibility = 0;
                }
            } else {
                countdownActiveVisibility = 0;
            }
            if ((dirtyFlags & 0x30000000010000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBonusName();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(16, data);
                if (data != null) {
                    bonusName = (String) data.getValue();
                } else {
                    bonusName = null;
                }
            } else {
                bonusName = null;
            }
            if ((dirtyFlags & 0x30000000020000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSubtitle();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(17, data);
                if (data != null) {
                    subtitle = (String) data.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x30000000040000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getStopOneTwoOnly();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(18, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    stopOneTwoOnlyVisibility = 8;
                } else {
                    stopOneTwoOnlyVisibility = 0;
                }
            } else {
                stopOneTwoOnlyVisibility = 0;
            }
            if ((dirtyFlags & 0x30000000080000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getStopOneSet();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(19, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    stopOneSetVisibility = 8;
                } else {
                    stopOneSetVisibility = 0;
                }
            } else {
                stopOneSetVisibility = 0;
            }
            if ((dirtyFlags & 0x30000000100000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFetchingTrips();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(20, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    fetchingTripsVisibility = 8;
                } else {
                    fetchingTripsVisibility = 0;
                }
            } else {
                fetchingTripsVisibility = 0;
            }
            long eventsVisibleFlags = dirtyFlags & 0x30000000200000L;
            if (eventsVisibleFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getEventsVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(21, data);
                boolean eventsVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (eventsVisibleFlags != 0L) {
                    dirtyFlags |= eventsVisible ? 36028797018963968L : 18014398509481984L;
                }
                AppCompatImageView imageView;
                int drawableId;
                // callIcon's drawable follows the events value: true gives the active event icon,
                // and false or null gives the inactive one.
                if (eventsVisible) {
                    imageView = this.callIcon;
                    drawableId = tn.anypli.taxi216chauffeur.R.drawable.ic_active_event;
                } else {
                    imageView = this.callIcon;
                    drawableId = tn.anypli.taxi216chauffeur.R.drawable.ic_non_active_event;
                }
                eventsDrawable = ViewDataBinding.getDrawableFromResource(imageView, drawableId);
            } else {
                eventsDrawable = null;
            }
            if ((dirtyFlags & 0x30000000400000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getControlsVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(22, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    controlsVisibility = 8;
                } else {
                    controlsVisibility = 0;
                }
            } else {
                controlsVisibility = 0;
            }
            if ((dirtyFlags & 0x30000000800000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHasDeparture();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(23, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    hasDepartureVisibility = 8;
                } else {
                    hasDepartureVisibility = 0;
                }
            } else {
                hasDepartureVisibility = 0;
            }
            if ((dirtyFlags & 0x30000001000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getNearDestination();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(24, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    nearDestinationVisibility = 8;
                } else {
                    nearDestinationVisibility = 0;
                }
            } else {
                nearDestinationVisibility = 0;
            }
            if ((dirtyFlags & 0x30000002000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getLuggageSet();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(25, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    luggageSetVisibility = 8;
                } else {
                    luggageSetVisibility = 0;
                }
            } else {
                luggageSetVisibility = 0;
            }
            long accountActivatedFlags = dirtyFlags & 0x30000004000000L;
            if (accountActivatedFlags != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.getIsAccountActivated();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(26, data);
                boolean accountActivated = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (accountActivatedFlags != 0L) {
                    dirtyFlags |= accountActivated ? 2305843009213693952L : 1152921504606846976L;
                }
                // Inverted compared with the other flags. An activated account gives 8 and hides
                // mboundView2, while false or null, including the case with no view model, gives 0
                // and shows it.
                if (accountActivated) {
                    accountActivatedVisibility = 8;
                } else {
                    accountActivatedVisibility = 0;
                }
            } else {
                accountActivatedVisibility = 0;
            }
            if ((dirtyFlags & 0x30000008000000L) != 0L) {
                // Typed LiveData of State, so the value is used without a cast and stays null when
                // either the model or the LiveData is missing.
                LiveData<State> data;
                if (viewModel != null) {
                    data = viewModel.getLoadState();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(27, data);
                if (data != null) {
                    loadState = data.getValue();
                } else {
                    loadState = null;
                }
            } else {
                loadState = null;
            }
            if ((dirtyFlags & 0x30000010000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPendingTrip();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(28, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    pendingTripVisibility = 8;
                } else {
                    pendingTripVisibility = 0;
                }
            } else {
                pendingTripVisibility = 0;
            }
            if ((dirtyFlags & 0x30000020000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPassengerName();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(29, data);
                if (data != null) {
                    passengerName = (String) data.getValue();
                } else {
                    passengerName = null;
                }
            } else {
                passengerName = null;
            }
            if ((dirtyFlags & 0x30000040000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPickupAddress();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(30, data);
                if (data != null) {
                    pickupAddress = (String) data.getValue();
                } else {
                    pickupAddress = null;
                }
            } else {
                pickupAddress = null;
            }
            if ((dirtyFlags & 0x30000080000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHotspotsVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(31, data);
                AppCompatImageView imageView;
                int drawableId;
                // shareIcon shows the active hotspot icon only when the value is true. Null or
                // false selects the inactive icon.
                if (ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    imageView = this.shareIcon;
                    drawableId = tn.anypli.taxi216chauffeur.R.drawable.ic_active_hotspot;
                } else {
                    imageView = this.shareIcon;
                    drawableId = tn.anypli.taxi216chauffeur.R.drawable.ic_non_active_hotspot;
                }
                hotspotsDrawable = ViewDataBinding.getDrawableFromResource(imageView, drawableId);
            } else {
                hotspotsDrawable = null;
            }
            if ((dirtyFlags & 0x30000100000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getMissingDocuments();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(32, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    missingDocumentsVisibility = 8;
                } else {
                    missingDocumentsVisibility = 0;
                }
            } else {
                missingDocumentsVisibility = 0;
            }
            if ((dirtyFlags & 0x30000200000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDeparture();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(33, data);
                if (data != null) {
                    departure = (String) data.getValue();
                } else {
                    departure = null;
                }
            } else {
                departure = null;
            }
            if ((dirtyFlags & 0x30000400000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTripsPagedList();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(34, data);
                if (data != null) {
                    tripsPagedList = (androidx.paging.PagedList) data.getValue();
                } else {
                    tripsPagedList = null;
                }
            } else {
                tripsPagedList = null;
            }
            long darkModeFlags = dirtyFlags & 0x30000800000000L;
            if (darkModeFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDarkModeEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(35, data);
                boolean darkModeEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (darkModeFlags != 0L) {
                    dirtyFlags |= darkModeEnabled ? Long.MIN_VALUE : 4611686018427387904L;
                }
                // Dark mode picks the same icon for recenterFab and searchIcon. When it is enabled
                // both show the light-mode icon, otherwise both show the dark-mode icon, each
                // loaded with its own view's context.
                recenterFabDrawable = ViewDataBinding.getDrawableFromResource(this.recenterFab,
                        darkModeEnabled ? tn.anypli.taxi216chauffeur.R.drawable.ic_light_mode
                        : tn.anypli.taxi216chauffeur.R.drawable.ic_dark_mode);
                AppCompatImageView imageView;
                int drawableId;
                if (darkModeEnabled) {
                    imageView = this.searchIcon;
                    drawableId = tn.anypli.taxi216chauffeur.R.drawable.ic_light_mode;
                } else {
                    imageView = this.searchIcon;
                    drawableId = tn.anypli.taxi216chauffeur.R.drawable.ic_dark_mode;
                }
                searchIconDrawable = ViewDataBinding.getDrawableFromResource(imageView, drawableId);
            } else {
                // Both drawables fall back to null together because they share this one mask and
                // are applied together.
                searchIconDrawable = null;
                recenterFabDrawable = null;
            }
            if ((dirtyFlags & 0x30001000000000L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.getHasMissingDocs();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(36, data);
                if (!ViewDataBinding.safeUnbox(data != null ? data.getValue() : null)) {
                    hasMissingDocsVisibility = 8;
                } else {
                    hasMissingDocsVisibility = 0;
                }
            } else {
                hasMissingDocsVisibility = 0;
            }
            if ((dirtyFlags & 0x30002000000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBonusRateText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(37, data);
                if (data != null) {
                    bonusRateText = (String) data.getValue();
                } else {
                    bonusRateText = null;
                }
            } else {
                bonusRateText = null;
            }
            if ((dirtyFlags & 0x30004000000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getVehicleInfo();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(38, data);
                if (data != null) {
                    vehicleInfo = (String) data.getValue();
                } else {
                    vehicleInfo = null;
                }
            } else {
                vehicleInfo = null;
            }
            if ((dirtyFlags & 0x30008000000000L) != 0L) {
                NonNullLiveData<Boolean> nonNullData;
                if (viewModel != null) {
                    nonNullData = viewModel.getArrivedEvent();
                } else {
                    nonNullData = null;
                }
                updateLiveDataRegistration(39, nonNullData);
                if (!ViewDataBinding.safeUnbox(nonNullData != null ? nonNullData.getValue() : null)) {
                    arrivedVisibility = 8;
                } else {
                    arrivedVisibility = 0;
                }
            } else {
                arrivedVisibility = 0;
            }
            if ((dirtyFlags & 0x30010000000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCancelEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(40, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    cancelEnabledVisibility = 8;
                } else {
                    cancelEnabledVisibility = 0;
                }
            } else {
                cancelEnabledVisibility = 0;
            }
            if ((dirtyFlags & 0x30020000000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBonusDriverFinished();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(41, data);
                if (data != null) {
                    bonusDriverFinished = (String) data.getValue();
                } else {
                    bonusDriverFinished = null;
                }
            } else {
                bonusDriverFinished = null;
            }
            if ((dirtyFlags & 0x30040000000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHasDestination();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(42, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    hasDestinationVisibility = 8;
                } else {
                    hasDestinationVisibility = 0;
                }
            } else {
                hasDestinationVisibility = 0;
            }
            if ((dirtyFlags & 0x30080000000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getAllStopsSet();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(43, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    allStopsSetVisibility = 8;
                } else {
                    allStopsSetVisibility = 0;
                }
            } else {
                allStopsSetVisibility = 0;
            }
            if ((dirtyFlags & 0x30100000000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTaxiStatus();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(44, data);
                // A null status becomes 0 through safeUnbox before it reaches taxiStatusView.
                taxiStatus = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                taxiStatus = 0;
            }
            if ((dirtyFlags & 0x30200000000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getEditButtonVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(45, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    editButtonVisibility = 8;
                } else {
                    editButtonVisibility = 0;
                }
            } else {
                editButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x30400000000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    // The text later written into labelTwo comes from the missing-documents
                    // message LiveData, registered as local field 46.
                    data = viewModel.getMissingDocsMessage();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(46, data);
                if (data != null) {
                    accountStatus = (String) data.getValue();
                } else {
                    accountStatus = null;
                }
            } else {
                accountStatus = null;
            }
            // This mask also carries bit 51, so a new Picasso instance re-reads the photo and
            // reloads the avatar even when the photo value has not changed.
            if ((dirtyFlags & 0x38800000000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPassengerPhoto();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(47, data);
                if (data != null) {
                    passengerPhoto = (String) data.getValue();
                } else {
                    passengerPhoto = null;
                }
            } else {
                passengerPhoto = null;
            }
            if ((dirtyFlags & 0x31000000000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSheetShown();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(48, data);
                if (!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    sheetShownVisibility = 8;
                } else {
                    sheetShownVisibility = 0;
                }
            } else {
                sheetShownVisibility = 0;
            }
            if ((dirtyFlags & 0x32000000000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBonusTimeText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(49, data);
                if (data != null) {
                    bonusTimeText = (String) data.getValue();
                } else {
                    bonusTimeText = null;
                }
            } else {
                bonusTimeText = null;
            }
            long stopOneOnlyFlags = dirtyFlags & 0x34000000000000L;
            if (stopOneOnlyFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getStopOneOnly();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(50, data);
                boolean stopOneOnly = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (stopOneOnlyFlags != 0L) {
                    // As with the other recorded branches, only the local snapshot receives this
                    // bit.
                    dirtyFlags |= stopOneOnly ? 144115188075855872L : 72057594037927936L;
                }
                if (!stopOneOnly) {
                    stopOneOnlyVisibility = 8;
                } else {
                    stopOneOnlyVisibility = 0;
                }
            } else {
                stopOneOnlyVisibility = 0;
            }
        } else {
            // Defaults used when nothing is dirty. None of them reaches a view, because every
            // apply mask below lies inside the bits tested above.
            fetchingTripsVisibility = 0;
            taxiFetchDrawable = null;
            searchIconDrawable = null;
            pendingTripVisibility = 0;
            eventsDrawable = null;
            hotspotsDrawable = null;
            controlsVisibility = 0;
            editButtonVisibility = 0;
            allStopsSetVisibility = 0;
            stopOneTwoOnlyVisibility = 0;
            stopOneOnlyVisibility = 0;
            stopOneSetVisibility = 0;
            recenterFabDrawable = null;
            departure = null;
            tripsPagedList = null;
            vehicleInfo = null;
            subtitle = null;
            pickupAddress = null;
            bonusRateText = null;
            passengerPhoto = null;
            accountStatus = null;
            passengerName = null;
            stopAddressThree = null;
            bonusTimeText = null;
            bonusName = null;
            bonusDriverFinished = null;
            loadState = null;
            waitingTimeText = null;
            sheetShownVisibility = 0;
            tripActiveVisibility = 0;
            showSheetVisibility = 0;
            nearPickupVisibility = 0;
            nearDestinationVisibility = 0;
            arrivedVisibility = 0;
            taxiStatus = 0;
            hasDestinationVisibility = 0;
            tripStartedVisibility = 0;
            luggageSetVisibility = 0;
            missingDocumentsVisibility = 0;
            accountActivatedVisibility = 0;
            waitingEnabledVisibility = 0;
            countdownActiveVisibility = 0;
            cancelEnabledVisibility = 0;
            confirmEnabledVisibility = 0;
            stopTwoSetVisibility = 0;
            stopThreeSetVisibility = 0;
            hasDepartureVisibility = 0;
            hasMissingDocsVisibility = 0;
            destinationAddress = null;
            stopAddressOne = null;
            stopAddressTwo = null;
            luggageCount = null;
        }
        // Apply phase. Each view update runs under the same mask its value was computed with, so
        // views whose inputs did not change keep their current state.
        if ((dirtyFlags & 0x30000000080000L) != 0L) {
            this.topView.setVisibility(stopOneSetVisibility);
            this.dividerSix.setVisibility(stopOneSetVisibility);
            this.labelOne.setVisibility(stopOneSetVisibility);
        }
        if ((dirtyFlags & 0x34000000000000L) != 0L) {
            this.bottomView.setVisibility(stopOneOnlyVisibility);
        }
        if ((dirtyFlags & 0x30000000040000L) != 0L) {
            this.startView.setVisibility(stopOneTwoOnlyVisibility);
        }
        if ((dirtyFlags & 0x30080000000000L) != 0L) {
            this.endView.setVisibility(allStopsSetVisibility);
        }
        // Bit 53 alone. Listeners are attached on the first bind and on each invalidateAll, not on
        // view model changes, because the wrappers read mViewModel at click time.
        if ((0x20000000000000L & dirtyFlags) != 0L) {
            this.menuIcon.setOnClickListener(mCallback1);
            this.logoIcon.setOnClickListener(mCallback13);
            this.searchIcon.setOnClickListener(mCallback14);
            this.callIcon.setOnClickListener(mCallback15);
            this.chatIcon.setOnClickListener(mCallback10);
            ViewBindingAdapters.setOnClick(this.sosIcon, mCallback18);
            this.shareIcon.setOnClickListener(mCallback11);
            this.locateIcon.setOnClickListener(mCallback9);
            this.zoomIcon.setOnClickListener(mCallback12);
            ViewBindingAdapters.setOnClick(this.cancelButton, mCallback4);
            ViewBindingAdapters.setOnClick(this.fab, mCallback7);
            ViewBindingAdapters.setOnClick(this.confirmButton, mCallback2);
            ViewBindingAdapters.setOnClick(this.rideButton, mCallback17);
            ViewBindingAdapters.setOnClick(this.scheduleButton, mCallback16);
            ViewBindingAdapters.setOnClick(this.payButton, mCallback3);
            ViewBindingAdapters.setOnClick(this.menuFab, mCallback8);
            ViewBindingAdapters.setOnClick(this.recenterFab, mCallback6);
            ViewBindingAdapters.setOnClick(this.actionFab, mCallback5);
        }
        if ((dirtyFlags & 0x30200000000000L) != 0L) {
            this.menuIcon.setVisibility(editButtonVisibility);
        }
        // The pending-trip value shows or hides six icons at once. Their drawables are set by
        // separate masks further down.
        if ((0x30000010000000L & dirtyFlags) != 0L) {
            this.logoIcon.setVisibility(pendingTripVisibility);
            this.searchIcon.setVisibility(pendingTripVisibility);
            this.callIcon.setVisibility(pendingTripVisibility);
            this.chatIcon.setVisibility(pendingTripVisibility);
            this.shareIcon.setVisibility(pendingTripVisibility);
            this.zoomIcon.setVisibility(pendingTripVisibility);
        }
        if ((0x30000800000000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.searchIcon, searchIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.recenterFab, recenterFabDrawable);
        }
        if ((dirtyFlags & 0x30000000200000L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.callIcon, eventsDrawable);
        }
        // The fetching-trips value shows or hides sosIcon and statusLayout together. A click on
        // sosIcon sets that same value to false.
        if ((dirtyFlags & 0x30000000100000L) != 0L) {
            this.sosIcon.setVisibility(fetchingTripsVisibility);
            this.statusLayout.setVisibility(fetchingTripsVisibility);
        }
        if ((dirtyFlags & 0x30000080000000L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.shareIcon, hotspotsDrawable);
        }
        if ((dirtyFlags & 0x30000000400000L) != 0L) {
            this.locateIcon.setVisibility(controlsVisibility);
            this.taxiStatusView.setVisibility(controlsVisibility);
        }
        if ((dirtyFlags & 0x30000000000800L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.zoomIcon, taxiFetchDrawable);
        }
        if ((dirtyFlags & 0x31000000000000L) != 0L) {
            this.cancelButton.setVisibility(sheetShownVisibility);
        }
        // All four views follow the trip-active value, so recenterFab can be hidden here while its
        // drawable still changes with dark mode.
        if ((dirtyFlags & 0x30000000002000L) != 0L) {
            this.fab.setVisibility(tripActiveVisibility);
            this.recenterFab.setVisibility(tripActiveVisibility);
            this.cardLayout.setVisibility(tripActiveVisibility);
            this.actionFab.setVisibility(tripActiveVisibility);
        }
        if ((dirtyFlags & 0x30000000000100L) != 0L) {
            this.confirmButton.setVisibility(showSheetVisibility);
        }
        if ((dirtyFlags & 0x30000000001000L) != 0L) {
            this.rideButton.setVisibility(nearPickupVisibility);
        }
        if ((dirtyFlags & 0x30000001000000L) != 0L) {
            this.scheduleButton.setVisibility(nearDestinationVisibility);
        }
        if ((dirtyFlags & 0x30008000000000L) != 0L) {
            this.payButton.setVisibility(arrivedVisibility);
        }
        // Loads the passenger photo into driverAvatar through ViewBindingAdapters.loadImage with
        // the current Picasso instance and the ic_profile drawable. It runs when the photo, the
        // loader, the view model or everything has changed.
        if ((dirtyFlags & 0x38800000000000L) != 0L) {
            CircleImageView driverAvatarView = this.driverAvatar;
            ViewBindingAdapters.loadImage(driverAvatarView, passengerPhoto, null,
                    ViewDataBinding.getDrawableFromResource(driverAvatarView, tn.anypli.taxi216chauffeur.R.drawable.ic_profile),
                    userProfile);
        }
        // Only on a new view model or a full invalidation: taxiStatusView gets the model as its
        // status listener and the included binding gets the model, so both follow the current one.
        if ((0x30000000000000L & dirtyFlags) != 0L) {
            this.taxiStatusView.setTaxiStatusListener(viewModel);
            mboundView1.setMapViewModel(viewModel);
        }
        // Bit 44 also covers the default case: with no view model the status is 0.
        if ((dirtyFlags & 0x30100000000000L) != 0L) {
            this.taxiStatusView.setStatus(taxiStatus);
        }
        if ((dirtyFlags & 0x30040000000000L) != 0L) {
            this.separatorView.setVisibility(hasDestinationVisibility);
            this.etaText.setVisibility(hasDestinationVisibility);
        }
        if ((0x30000000000040L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etaText, destinationAddress);
        }
        if ((dirtyFlags & 0x30000000004000L) != 0L) {
            this.menuFab.setVisibility(tripStartedVisibility);
        }
        if ((0x30000002000000L & dirtyFlags) != 0L) {
            this.panelLayout.setVisibility(luggageSetVisibility);
        }
        // The missing-documents value hides the whole included layout by its root view,
        // independent of what the included binding shows inside it.
        if ((0x30000100000000L & dirtyFlags) != 0L) {
            mboundView1.getRoot().setVisibility(missingDocumentsVisibility);
        }
        // Bits 53 and 51 only. The included layout receives the Picasso instance on a full bind or
        // after setPicasso, but not when only the view model changes.
        if ((0x28000000000000L & dirtyFlags) != 0L) {
            mboundView1.setMapStatus(userProfile);
        }
        if ((0x30000004000000L & dirtyFlags) != 0L) {
            mboundView2.setVisibility(accountActivatedVisibility);
        }
        if ((dirtyFlags & 0x30000000000004L) != 0L) {
            mboundView46.setVisibility(waitingEnabledVisibility);
        }
        if ((0x30000000008000L & dirtyFlags) != 0L) {
            mboundView8.setVisibility(countdownActiveVisibility);
        }
        if ((0x30000000000020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, luggageCount);
        }
        if ((0x30002000000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.distanceText, bonusRateText);
        }
        if ((0x30000040000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, pickupAddress);
        }
        if ((0x30000000020000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // subtitleText takes its text from the subtitle value and its visibility from the
        // cancel-enabled value, so either can change without the other.
        if ((0x30010000000000L & dirtyFlags) != 0L) {
            this.subtitleText.setVisibility(cancelEnabledVisibility);
        }
        if ((0x30004000000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, vehicleInfo);
        }
        if ((dirtyFlags & 0x30000000000010L) != 0L) {
            this.hintText.setVisibility(confirmEnabledVisibility);
        }
        // The paged list and the load state reach the same recycler view through two separate
        // adapters, each only when its own LiveData changed.
        if ((0x30000400000000L & dirtyFlags) != 0L) {
            ViewBindingAdapters.BindingAdapters.bindItems(this.recyclerView, tripsPagedList);
        }
        if ((0x30000008000000L & dirtyFlags) != 0L) {
            ViewBindingAdapters.BindingAdapters.bindState(this.recyclerView, loadState);
        }
        if ((dirtyFlags & 0x30000000000002L) != 0L) {
            this.dividerOne.setVisibility(stopTwoSetVisibility);
            this.dividerThree.setVisibility(stopTwoSetVisibility);
            this.messageText.setVisibility(stopTwoSetVisibility);
        }
        if ((dirtyFlags & 0x30000000000400L) != 0L) {
            this.dividerTwo.setVisibility(stopThreeSetVisibility);
            this.dividerFive.setVisibility(stopThreeSetVisibility);
            this.dividerSeven.setVisibility(stopThreeSetVisibility);
            this.valueOne.setVisibility(stopThreeSetVisibility);
        }
        if ((dirtyFlags & 0x30000000000008L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, stopAddressTwo);
        }
        if ((0x30000000800000L & dirtyFlags) != 0L) {
            this.dividerFour.setVisibility(hasDepartureVisibility);
            this.nameText.setVisibility(hasDepartureVisibility);
        }
        if ((0x30000200000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, departure);
        }
        if ((dirtyFlags & 0x30000000000080L) != 0L) {
            TextViewBindingAdapter.setText(this.labelOne, stopAddressOne);
        }
        // labelTwo's text (bit 46) and its visibility (bit 36) come from two different LiveData
        // values and are applied independently.
        if ((0x30400000000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelTwo, accountStatus);
        }
        if ((0x30001000000000L & dirtyFlags) != 0L) {
            this.labelTwo.setVisibility(hasMissingDocsVisibility);
        }
        if ((dirtyFlags & 0x30000000000001L) != 0L) {
            TextViewBindingAdapter.setText(this.labelThree, waitingTimeText);
        }
        if ((0x30000020000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelFour, passengerName);
        }
        if ((dirtyFlags & 0x30000000000200L) != 0L) {
            TextViewBindingAdapter.setText(this.valueOne, stopAddressThree);
        }
        if ((0x32000000000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.valueTwo, bonusTimeText);
        }
        if ((0x30000000010000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.valueThree, bonusName);
        }
        if ((dirtyFlags & 0x30020000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, bonusDriverFinished);
        }
        // Runs the included binding's pending work last, after this pass has given it the current
        // view model and loader.
        ViewDataBinding.executeBindingsOn(mboundView1);
    }

    /**
     * Receives clicks from the ClickListener wrappers, where callbackId identifies the clicked
     * view. Every case reads mViewModel at click time and does nothing while it is null. Otherwise
     * it calls one view model action, sets a LiveData, or launches a coroutine in the model's
     * coroutineScope.
     */
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        int viewModelAvailable;
        switch (callbackId) {
            // Id 1 (menuIcon): the model is read through its base type and asked to navigate to
            // the edit destination.
            case 1: {
                BaseAndroidViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    viewModelAvailable = 0;
                } else {
                    viewModelAvailable = 1;
                }
                if (viewModelAvailable != 0) {
                    viewModel.navigateTo(NavigationEvent.NavigateToEdit.INSTANCE);
                }
                break;
            }
            // Id 2 (confirmButton) hands the decision to dispatchTripAction.
            case 2: {
                MapViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    viewModelAvailable = 0;
                } else {
                    viewModelAvailable = 1;
                }
                if (viewModelAvailable != 0) {
                    viewModel.dispatchTripAction();
                }
                break;
            }
            // Id 3 (payButton) launches StartTripJob in the model's coroutineScope.
            // EmptyCoroutineContext adds nothing to the scope's context and CoroutineStart.DEFAULT
            // schedules the job immediately, so the click handler returns without waiting for it.
            case 3: {
                MapViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    viewModelAvailable = 0;
                } else {
                    viewModelAvailable = 1;
                }
                if (viewModelAvailable != 0) {
                    BuildersKt.launch(viewModel.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StartTripJob(viewModel).invoke(continuation));
                }
                break;
            }
            // Id 4 (cancelButton) launches DeclineTripCoroutine the same way, building a new
            // instance for each click.
            case 4: {
                MapViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    viewModelAvailable = 0;
                } else {
                    viewModelAvailable = 1;
                }
                if (viewModelAvailable != 0) {
                    BuildersKt.launch(viewModel.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DeclineTripCoroutine(viewModel).invokeSuspend(continuation));
                }
                break;
            }
            // Id 5 (actionFab) asks the model to call the passenger.
            case 5: {
                MapViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    viewModelAvailable = 0;
                } else {
                    viewModelAvailable = 1;
                }
                if (viewModelAvailable != 0) {
                    viewModel.callPassenger();
                }
                break;
            }
            // Id 6 (recenterFab) and id 14 (searchIcon) both toggle dark mode. The dark-mode
            // LiveData then swaps both their icons on the next bind.
            case 6: {
                MapViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    viewModelAvailable = 0;
                } else {
                    viewModelAvailable = 1;
                }
                if (viewModelAvailable != 0) {
                    viewModel.toggleDarkMode();
                }
                break;
            }
            // Id 7 (fab) asks the model to start navigation.
            case 7: {
                MapViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    viewModelAvailable = 0;
                } else {
                    viewModelAvailable = 1;
                }
                if (viewModelAvailable != 0) {
                    viewModel.startNavigation();
                }
                break;
            }
            // Id 8 (menuFab) asks the model to open the trip details.
            case 8: {
                MapViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    viewModelAvailable = 0;
                } else {
                    viewModelAvailable = 1;
                }
                if (viewModelAvailable != 0) {
                    viewModel.openTripDetails();
                }
                break;
            }
            // Id 9 (locateIcon) sets the pending-trip LiveData to true directly on the main
            // thread. On the next bind this makes the six icons tied to it visible.
            case 9: {
                MapViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModelAvailable = 1;
                } else {
                    viewModelAvailable = 0;
                }
                if (viewModelAvailable != 0) {
                    viewModel.pendingTrip.setValue(Boolean.valueOf(true));
                }
                break;
            }
            // Id 10 (chatIcon) only resets the model's loading flags.
            case 10: {
                MapViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    viewModelAvailable = 0;
                } else {
                    viewModelAvailable = 1;
                }
                if (viewModelAvailable != 0) {
                    viewModel.resetLoadingFlags();
                }
                break;
            }
            // Id 11 (shareIcon) toggles hotspots. The resulting LiveData change swaps shareIcon's
            // own drawable.
            case 11: {
                MapViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    viewModelAvailable = 0;
                } else {
                    viewModelAvailable = 1;
                }
                if (viewModelAvailable != 0) {
                    viewModel.toggleHotspots();
                }
                break;
            }
            // Id 12 (zoomIcon) toggles taxi fetching. The resulting LiveData change swaps
            // zoomIcon's own drawable.
            case 12: {
                MapViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    viewModelAvailable = 0;
                } else {
                    viewModelAvailable = 1;
                }
                if (viewModelAvailable != 0) {
                    viewModel.toggleTaxiFetch();
                }
                break;
            }
            // Id 13 (logoIcon) first navigates to sign-up and then resets the loading flags, in
            // that order.
            case 13: {
                MapViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    viewModelAvailable = 0;
                } else {
                    viewModelAvailable = 1;
                }
                if (viewModelAvailable != 0) {
                    viewModel.navigate(NavigationEvent.NavigateToSignUp.INSTANCE);
                    viewModel.resetLoadingFlags();
                }
                break;
            }
            case 14: {
                MapViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    viewModelAvailable = 0;
                } else {
                    viewModelAvailable = 1;
                }
                if (viewModelAvailable != 0) {
                    viewModel.toggleDarkMode();
                }
                break;
            }
            // Id 15 (callIcon) toggles events. The events LiveData then swaps callIcon's drawable.
            case 15: {
                MapViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    viewModelAvailable = 0;
                } else {
                    viewModelAvailable = 1;
                }
                if (viewModelAvailable != 0) {
                    viewModel.toggleEvents();
                }
                break;
            }
            // Id 16 (scheduleButton) launches FinishTripCoroutine in the model's coroutineScope,
            // with a new instance for each click.
            case 16: {
                MapViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    viewModelAvailable = 0;
                } else {
                    viewModelAvailable = 1;
                }
                if (viewModelAvailable != 0) {
                    BuildersKt.launch(viewModel.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FinishTripCoroutine(viewModel).invokeSuspend(continuation));
                }
                break;
            }
            // Id 17 (rideButton) asks the model to confirm the trip.
            case 17: {
                MapViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    viewModelAvailable = 0;
                } else {
                    viewModelAvailable = 1;
                }
                if (viewModelAvailable != 0) {
                    viewModel.confirmTrip();
                }
                break;
            }
            // Id 18 (sosIcon) sets the fetching-trips LiveData to false. On the next bind this
            // hides sosIcon itself and statusLayout.
            case 18: {
                MapViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    viewModelAvailable = 0;
                } else {
                    viewModelAvailable = 1;
                }
                if (viewModelAvailable != 0) {
                    viewModel.fetchingTrips.setValue(Boolean.valueOf(false));
                }
                break;
            }
            // Ids outside 1–18 are ignored.
            default:
                break;
        }
    }

    static {
        // Built once for the class with 77 slots, the same count the constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(77);
        // The add_missing_documents layout is included inside the view in slot 1, and its binding
        // lands in slot 57, which the constructor reads as mboundView1.
        sIncludes.setIncludes(1, new String[]{"add_missing_documents"}, new int[]{57},
                new int[]{tn.anypli.taxi216chauffeur.R.layout.add_missing_documents});
        // Lists views that have ids but no binding expressions. mapBindings places each one in the
        // slot given here, from 58 to 76, and the constructor passes them on to the superclass.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.drawerLayout, 58);
        sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.textMapDirections, 59);
        sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.touchablewrapper, 60);
        sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.mapFragment, 61);
        sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.textViewMessageLimitTimer, 62);
        sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.socket_error_txt, 63);
        sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.textDistanceValue, 64);
        sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.ic_luggage, 65);
        sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.ic_multiple, 66);
        sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.corporateTextHomeTrip, 67);
        sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.bottomSheetMapFragment, 68);
        sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.textBottomSheetTitle, 69);
        sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.drawerNavigation, 70);
        sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.title_bonus_time, 71);
        sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.progress_circle_time, 72);
        sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.title_bonus_rate, 73);
        sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.progress_circle_rate, 74);
        sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.title_bonus_trip_number, 75);
        sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.progress_circle_number, 76);
    }
}
