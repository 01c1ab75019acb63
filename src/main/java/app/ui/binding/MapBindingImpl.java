/*
 * Binds a map screen's view tree to a MapViewModel and a Picasso image loader, keeping an included
 * missing-documents binding in step with it. Each LiveData that executeBindings registers reports
 * changes through onFieldChange, which sets one bit in dirtyFlags. Setting a variable or calling
 * invalidateAll also sets a bit and requests a rebind. executeBindings then takes and clears the
 * bits under the instance lock, rereads only the affected LiveData values, and writes them to the
 * matching views. Clicks go the other way: each ClickListener carries a numeric id that onClick
 * switches on to call the view model. Lifecycle, invalidation, pending checks and execution are
 * all forwarded to the included binding.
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
import app.driver.alerts.NavigationEvent;
import app.driver.alerts.NonNullLiveData;
import app.databinding.generated.callback.ClickListener;
import app.di.map.DeclineTripCoroutine;
import app.di.map.FinishTripCoroutine;
import app.di.map.StartTripJob;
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

public class MapBindingImpl extends MapFragmentBinding implements ClickListener.ClickHandler {
    /**
     * Describes the one included layout, built in the static block, that mapBindings inflates into
     * binding slot 57 beneath slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to binding slots 58 to 76: views found by id that the base constructor
     * receives but that no expression here updates.
     */
    public static final SparseIntArray sViewsWithIds;
    // bits 0-50 track the observed view model fields, bit 51 the image loader,
    // bit 52 the view model and bit 53 a full rebind
    public long dirtyFlags = -1L;
    /**
     * Cleared together with dirtyFlags in invalidateAll and executeBindings, and tested in
     * hasPendingBindings. Within this class it is only ever -1 or 0.
     */
    public long extraDirtyFlags = -1L;
    /**
     * Slot 0, the outermost view; its tag is cleared like the other bound views.
     */
    public final RelativeLayout rootLayout;
    /**
     * Binding for the included layout in slot 57, which this binding drives: its root visibility,
     * its view model and the loader passed through setMapStatus.
     */
    public final MapBinding addMissingDocuments;
    /**
     * Slot 2, shown when getIsAccountActivated is false and hidden when it is true.
     */
    public final ConstraintLayout inactiveAccountLayout;
    /**
     * Slot 46, shown or hidden by getWaitingEnabled.
     */
    public final ConstraintLayout waitingLayout;
    /**
     * Slot 8, shown or hidden by getCountdownActive.
     */
    public final ConstraintLayout countdownLayout;
    /**
     * The bound views under this binding's own names. actionFab here is index 13 and hides the
     * base field of that name, which holds index 10 (navigationFab).
     */
    private final ConstraintLayout missingDocumentsContainer;
    private final AppCompatImageView menuButton;
    private final CustomButton sheetButton;
    private final CustomButton startTripButton;
    private final CustomButton acceptButton;
    private final AppCompatTextView textWaitingTime;
    private final FloatingActionButton navigationFab;
    private final FloatingActionButton darkModeFab;
    private final FloatingActionButton locationFab;
    private final FloatingActionButton actionFab;
    private final AppCompatImageView statusButton;
    private final AppCompatImageView closeOptionsButton;
    private final AppCompatImageView hotspotsButton;
    private final AppCompatImageView taxiListButton;
    private final AppCompatImageView tripsButton;
    private final AppCompatImageView darkModeButton;
    private final AppCompatImageView eventsButton;
    private final ConstraintLayout tripActionsLayout;
    private final View departureLine;
    private final View stopOneOnlyDot;
    private final View stopOneDot;
    private final View stopTwoOnlyDot;
    private final View onlineDot;
    private final AppCompatTextView textDeparture;
    private final View stopOneLine;
    private final AppCompatTextView textStopOne;
    private final View stopTwoDot;
    private final View stopTwoLine;
    private final AppCompatTextView textStopTwo;
    private final View stopThreeLine;
    private final View stopThreeConnector;
    private final AppCompatTextView textStopThree;
    private final View stopThreeDot;
    private final View destinationDot;
    private final AppCompatTextView textDestination;
    private final AppCompatTextView textPassengerName;
    private final CircleImageView imagePassenger;
    private final CustomButton finishButton;
    private final CustomButton arrivedButton;
    private final ConstraintLayout luggageLayout;
    private final AppCompatTextView textLuggageCount;
    private final ConstraintLayout fetchingTripsLayout;
    private final AppCompatTextView textPickupAddress;
    private final AppCompatTextView textSubtitle;
    private final AppCompatTextView textVehicleInfo;
    private final AppCompatImageView closeFetchingButton;
    private final RecyclerView tripsRecyclerView;
    private final AppCompatTextView textMissingDocsMessage;
    private final AppCompatTextView textBonusName;
    private final AppCompatTextView textBonusTime;
    private final AppCompatTextView textBonusRate;
    private final AppCompatTextView textBonusDriver;
    /**
     * Held until the next executeBindings reads it; null makes every observed value fall back to
     * null, false or 0, and makes every click a no-op.
     */
    private MapViewModel viewModel;
    /**
     * Used only for the passenger photo and the included binding; changing it sets bit 51, which
     * triggers just those two updates.
     */
    private com.squareup.picasso.Picasso imageLoader;
    /**
     * One listener per clickable control. Each is built in the constructor with the id that
     * onClick dispatches on, and attached only during a full rebind.
     */
    public final View.OnClickListener sheetButtonClick;
    public final View.OnClickListener taxiListClick;
    public final View.OnClickListener menuClick;
    public final View.OnClickListener closeOptionsClick;
    public final View.OnClickListener hotspotsClick;
    public final View.OnClickListener actionFabClick;
    public final View.OnClickListener statusClick;
    public final View.OnClickListener darkModeFabClick;
    public final View.OnClickListener closeFetchingClick;
    public final View.OnClickListener navigationFabClick;
    public final View.OnClickListener locationFabClick;
    public final View.OnClickListener eventsClick;
    public final View.OnClickListener startTripClick;
    public final View.OnClickListener arrivedClick;
    public final View.OnClickListener acceptClick;
    public final View.OnClickListener finishClick;
    public final View.OnClickListener tripsClick;
    public final View.OnClickListener darkModeClick;

    static {
        // Sized 77 because the layout has binding slots 0 to 76, matching the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(77);
        // The include sits inside slot 1 (missingDocumentsContainer) and becomes slot 57, so its
        // root visibility can be driven from here.
        sIncludes.setIncludes(1, new String[]{"add_missing_documents"}, new int[]{57},
                new int[]{tn.anypli.taxi216chauffeur.R.layout.add_missing_documents});
        // Slots 58 to 76 come from view ids rather than binding tags, so they need this id-to-slot
        // table for mapBindings to find them.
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

    /**
     * Walks the inflated root once to fill the 77-slot array, then hands that array to the private
     * constructor.
     */
    public MapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 51 to the base class as the number of observable ids, matching the 0 to 50 cases in
     * onFieldChange. The remaining arguments are slots in the base class's parameter order, so
     * reordering them would bind the wrong views.
     */
    private MapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 51, (View) bindings[24], (View) bindings[23], (View) bindings[25],
                (View) bindings[26], (AppCompatImageView) bindings[3],
                (LinearLayout) bindings[68], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[19],
                (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[50],
                (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[17],
                (CustomButton) bindings[7], (FloatingActionButton) bindings[12], (CustomButton) bindings[5],
                (CustomButton) bindings[42],
                (CustomButton) bindings[41], (CustomButton) bindings[6], (CircleImageView) bindings[40],
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[67], (CustomTaxiStatusView) bindings[4], (View) bindings[37],
                (AppCompatTextView) bindings[38],
                (DrawerLayout) bindings[58], (NavigationView) bindings[70], (FloatingActionButton) bindings[13],
                (AppCompatImageView) bindings[65], (AppCompatTextView) bindings[66], (ConstraintLayout) bindings[43],
                (FragmentContainerView) bindings[61], (FloatingActionButton) bindings[11],
                (AppCompatTextView) bindings[44],
                (AppCompatTextView) bindings[55], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[45],
                (AppCompatTextView) bindings[47], (AppCompatTextView) bindings[48], (AppCompatTextView) bindings[49],
                (TwiceColoredProgress) bindings[76], (TwiceColoredProgress) bindings[74],
                (TwiceColoredProgress) bindings[72],
                (RecyclerView) bindings[51], (View) bindings[30], (View) bindings[36], (View) bindings[31],
                (AppCompatTextView) bindings[32],
                (ConstraintLayout) bindings[63], (View) bindings[22], (AppCompatTextView) bindings[27],
                (View) bindings[33], (View) bindings[28],
                (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[69], (AppCompatTextView) bindings[64],
                (AppCompatTextView) bindings[52], (AppCompatTextView) bindings[59], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[62], (AppCompatTextView) bindings[39], (View) bindings[34],
                (AppCompatTextView) bindings[35],
                (AppCompatTextView) bindings[54], (AppCompatTextView) bindings[53], (AppCompatTextView) bindings[73],
                (AppCompatTextView) bindings[71], (AppCompatTextView) bindings[75], (TouchableWrapper) bindings[60],
                (FloatingActionButton) bindings[10], (AppCompatTextView) bindings[56]);
        // The same slot objects go to this class's own fields; bindings[1], for example, is both
        // the base ConstraintLayout argument and missingDocumentsContainer.
        this.missingDocumentsContainer = (ConstraintLayout) bindings[1];
        this.menuButton = (AppCompatImageView) bindings[3];
        this.sheetButton = (CustomButton) bindings[5];
        this.startTripButton = (CustomButton) bindings[6];
        this.acceptButton = (CustomButton) bindings[7];
        this.textWaitingTime = (AppCompatTextView) bindings[9];
        this.navigationFab = (FloatingActionButton) bindings[10];
        this.darkModeFab = (FloatingActionButton) bindings[11];
        this.locationFab = (FloatingActionButton) bindings[12];
        this.actionFab = (FloatingActionButton) bindings[13];
        this.statusButton = (AppCompatImageView) bindings[14];
        this.closeOptionsButton = (AppCompatImageView) bindings[15];
        this.hotspotsButton = (AppCompatImageView) bindings[16];
        this.taxiListButton = (AppCompatImageView) bindings[17];
        this.tripsButton = (AppCompatImageView) bindings[18];
        this.darkModeButton = (AppCompatImageView) bindings[19];
        this.eventsButton = (AppCompatImageView) bindings[20];
        this.tripActionsLayout = (ConstraintLayout) bindings[21];
        this.departureLine = (View) bindings[22];
        this.stopOneOnlyDot = (View) bindings[23];
        this.stopOneDot = (View) bindings[24];
        this.stopTwoOnlyDot = (View) bindings[25];
        this.onlineDot = (View) bindings[26];
        this.textDeparture = (AppCompatTextView) bindings[27];
        this.stopOneLine = (View) bindings[28];
        this.textStopOne = (AppCompatTextView) bindings[29];
        this.stopTwoDot = (View) bindings[30];
        this.stopTwoLine = (View) bindings[31];
        this.textStopTwo = (AppCompatTextView) bindings[32];
        this.stopThreeLine = (View) bindings[33];
        this.stopThreeConnector = (View) bindings[34];
        this.textStopThree = (AppCompatTextView) bindings[35];
        this.stopThreeDot = (View) bindings[36];
        this.destinationDot = (View) bindings[37];
        this.textDestination = (AppCompatTextView) bindings[38];
        this.textPassengerName = (AppCompatTextView) bindings[39];
        this.imagePassenger = (CircleImageView) bindings[40];
        this.finishButton = (CustomButton) bindings[41];
        this.arrivedButton = (CustomButton) bindings[42];
        this.luggageLayout = (ConstraintLayout) bindings[43];
        this.textLuggageCount = (AppCompatTextView) bindings[44];
        this.fetchingTripsLayout = (ConstraintLayout) bindings[45];
        this.textPickupAddress = (AppCompatTextView) bindings[47];
        this.textSubtitle = (AppCompatTextView) bindings[48];
        this.textVehicleInfo = (AppCompatTextView) bindings[49];
        this.closeFetchingButton = (AppCompatImageView) bindings[50];
        this.tripsRecyclerView = (RecyclerView) bindings[51];
        this.textMissingDocsMessage = (AppCompatTextView) bindings[52];
        this.textBonusName = (AppCompatTextView) bindings[53];
        this.textBonusTime = (AppCompatTextView) bindings[54];
        this.textBonusRate = (AppCompatTextView) bindings[55];
        this.textBonusDriver = (AppCompatTextView) bindings[56];
        // Clears the tag on each view that an expression here updates; mapBindings used those tags
        // to place the views in their slots.
        this.stopOneDot.setTag(null);
        this.stopOneOnlyDot.setTag(null);
        this.stopTwoOnlyDot.setTag(null);
        this.onlineDot.setTag(null);
        this.menuButton.setTag(null);
        this.tripsButton.setTag(null);
        this.darkModeButton.setTag(null);
        this.eventsButton.setTag(null);
        this.closeOptionsButton.setTag(null);
        this.closeFetchingButton.setTag(null);
        this.hotspotsButton.setTag(null);
        this.statusButton.setTag(null);
        this.taxiListButton.setTag(null);
        this.acceptButton.setTag(null);
        this.locationFab.setTag(null);
        this.sheetButton.setTag(null);
        this.arrivedButton.setTag(null);
        this.finishButton.setTag(null);
        this.startTripButton.setTag(null);
        this.imagePassenger.setTag(null);
        this.missingDocumentsContainer.setTag(null);
        this.taxiStatusView.setTag(null);
        this.destinationDot.setTag(null);
        this.textDestination.setTag(null);
        this.actionFab.setTag(null);
        this.luggageLayout.setTag(null);
        this.darkModeFab.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The included binding is cast from slot 57, then registered as a child through
        // setContainedBinding so that it follows this binding.
        this.addMissingDocuments = (MapBinding) bindings[57];
        setContainedBinding(this.addMissingDocuments);
        this.inactiveAccountLayout = (ConstraintLayout) bindings[2];
        this.inactiveAccountLayout.setTag(null);
        this.waitingLayout = (ConstraintLayout) bindings[46];
        this.waitingLayout.setTag(null);
        this.countdownLayout = (ConstraintLayout) bindings[8];
        this.countdownLayout.setTag(null);
        this.textLuggageCount.setTag(null);
        this.textBonusRate.setTag(null);
        this.tripActionsLayout.setTag(null);
        this.fetchingTripsLayout.setTag(null);
        this.textPickupAddress.setTag(null);
        this.textSubtitle.setTag(null);
        this.textVehicleInfo.setTag(null);
        this.tripsRecyclerView.setTag(null);
        this.stopTwoDot.setTag(null);
        this.stopThreeDot.setTag(null);
        this.stopTwoLine.setTag(null);
        this.textStopTwo.setTag(null);
        this.departureLine.setTag(null);
        this.textDeparture.setTag(null);
        this.stopThreeLine.setTag(null);
        this.stopOneLine.setTag(null);
        this.textStopOne.setTag(null);
        this.textMissingDocsMessage.setTag(null);
        this.textWaitingTime.setTag(null);
        this.textPassengerName.setTag(null);
        this.stopThreeConnector.setTag(null);
        this.textStopThree.setTag(null);
        this.textBonusTime.setTag(null);
        this.textBonusName.setTag(null);
        this.navigationFab.setTag(null);
        this.textBonusDriver.setTag(null);
        // Stores this binding on the root under the data-binding tag id, so the library can find
        // it again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 to 18 are each used once; onClick maps them back to view model calls, so an id
        // changed here must also change there.
        this.sheetButtonClick = new ClickListener(this, 2);
        this.taxiListClick = new ClickListener(this, 12);
        this.menuClick = new ClickListener(this, 1);
        this.closeOptionsClick = new ClickListener(this, 10);
        this.hotspotsClick = new ClickListener(this, 11);
        this.actionFabClick = new ClickListener(this, 8);
        this.statusClick = new ClickListener(this, 9);
        this.darkModeFabClick = new ClickListener(this, 6);
        this.closeFetchingClick = new ClickListener(this, 18);
        this.navigationFabClick = new ClickListener(this, 5);
        this.locationFabClick = new ClickListener(this, 7);
        this.eventsClick = new ClickListener(this, 15);
        this.startTripClick = new ClickListener(this, 3);
        this.arrivedClick = new ClickListener(this, 17);
        this.acceptClick = new ClickListener(this, 4);
        this.finishClick = new ClickListener(this, 16);
        this.tripsClick = new ClickListener(this, 13);
        this.darkModeClick = new ClickListener(this, 14);
        // Marks a full rebind, so the first executeBindings fills every view and attaches the
        // click listeners.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Before invalidateAll runs in the constructor, both fields hold -1, so this also
            // reports true for a binding still under construction.
            if (dirtyFlags != 0L || extraDirtyFlags != 0L) {
                return true;
            }
        }
        if (addMissingDocuments.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 53 is set. Every mask tested in executeBindings includes it (each begins
            // 0x2 or 0x3 in its top digit), so one full rebind recomputes every value and also
            // runs the click-listener block, which tests bit 53 alone.
            dirtyFlags = 0x20000000000000L;
            extraDirtyFlags = 0L;
        }
        // The included binding is invalidated separately, since its flags are not part of this
        // binding's flags.
        addMissingDocuments.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelField0(object, fieldId);
            case 1:
                return onChangeViewModelField1(object, fieldId);
            case 2:
                return onChangeViewModelField2(object, fieldId);
            case 3:
                return onChangeViewModelField3(object, fieldId);
            case 4:
                return onChangeViewModelField4(object, fieldId);
            case 5:
                return onChangeViewModelField5(object, fieldId);
            case 6:
                return onChangeViewModelField6(object, fieldId);
            case 7:
                return onChangeViewModelField7(object, fieldId);
            case 8:
                return onChangeViewModelField8(object, fieldId);
            case 9:
                return onChangeViewModelField9(object, fieldId);
            case 10:
                return onChangeViewModelField10(object, fieldId);
            case 11:
                return onChangeViewModelField11(object, fieldId);
            case 12:
                return onChangeViewModelField12(object, fieldId);
            case 13:
                return onChangeViewModelField13(object, fieldId);
            case 14:
                return onChangeViewModelField14(object, fieldId);
            case 15:
                return onChangeViewModelField15(object, fieldId);
            case 16:
                return onChangeViewModelField16(object, fieldId);
            case 17:
                return onChangeViewModelField17(object, fieldId);
            case 18:
                return onChangeViewModelField18(object, fieldId);
            case 19:
                return onChangeViewModelField19(object, fieldId);
            case 20:
                return onChangeViewModelField20(object, fieldId);
            case 21:
                return onChangeViewModelField21(object, fieldId);
            case 22:
                return onChangeViewModelField22(object, fieldId);
            case 23:
                return onChangeViewModelField23(object, fieldId);
            case 24:
                return onChangeViewModelField24(object, fieldId);
            case 25:
                return onChangeViewModelField25(object, fieldId);
            case 26:
                return onChangeViewModelField26(object, fieldId);
            case 27:
                return onChangeViewModelField27(object, fieldId);
            case 28:
                return onChangeViewModelField28(object, fieldId);
            case 29:
                return onChangeViewModelField29(object, fieldId);
            case 30:
                return onChangeViewModelField30(object, fieldId);
            case 31:
                return onChangeViewModelField31(object, fieldId);
            case 32:
                return onChangeViewModelField32(object, fieldId);
            case 33:
                return onChangeViewModelField33(object, fieldId);
            case 34:
                return onChangeViewModelField34(object, fieldId);
            case 35:
                return onChangeViewModelField35(object, fieldId);
            case 36:
                return onChangeViewModelField36(object, fieldId);
            case 37:
                return onChangeViewModelField37(object, fieldId);
            case 38:
                return onChangeViewModelField38(object, fieldId);
            case 39:
                return onChangeViewModelField39(object, fieldId);
            case 40:
                return onChangeViewModelField40(object, fieldId);
            case 41:
                return onChangeViewModelField41(object, fieldId);
            case 42:
                return onChangeViewModelField42(object, fieldId);
            case 43:
                return onChangeViewModelField43(object, fieldId);
            case 44:
                return onChangeViewModelField44(object, fieldId);
            case 45:
                return onChangeViewModelField45(object, fieldId);
            case 46:
                return onChangeViewModelField46(object, fieldId);
            case 47:
                return onChangeViewModelField47(object, fieldId);
            case 48:
                return onChangeViewModelField48(object, fieldId);
            case 49:
                return onChangeViewModelField49(object, fieldId);
            case 50:
                return onChangeViewModelField50(object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 is registered to getWaitingTimeText. Only fieldId 0 counts as a change here; any other
     * fieldId returns false without marking. Bit 0 (0x1) reruns the waiting-time text.
     */
    private boolean onChangeViewModelField0(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Id 1 tracks getStopTwoSet; bit 1 (0x2) recomputes the shared visibility of stopTwoDot,
     * stopTwoLine and textStopTwo.
     */
    private boolean onChangeViewModelField1(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Id 2 tracks getWaitingEnabled; bit 2 (0x4) re-evaluates waitingLayout's visibility.
     */
    private boolean onChangeViewModelField2(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Id 3 tracks getStopAddressTwo; bit 3 (0x8) rewrites textStopTwo's text, whose visibility id
     * 1 handles separately.
     */
    private boolean onChangeViewModelField3(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Id 4 tracks getConfirmEnabled; bit 4 (0x10) sets textVehicleInfo's visibility, while id 38
     * sets its text.
     */
    private boolean onChangeViewModelField4(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Id 5 tracks getLuggageCount; bit 5 (0x20) rewrites textLuggageCount.
     */
    private boolean onChangeViewModelField5(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Id 6 tracks getDestinationAddress; bit 6 (0x40) rewrites textDestination's text.
     */
    private boolean onChangeViewModelField6(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Id 7 tracks getStopAddressOne; bit 7 (0x80) rewrites textStopOne.
     */
    private boolean onChangeViewModelField7(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Id 8 tracks getShowSheetEvent; bit 8 (0x100) shows or hides sheetButton.
     */
    private boolean onChangeViewModelField8(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Id 9 tracks getStopAddressThree; bit 9 (0x200) rewrites textStopThree.
     */
    private boolean onChangeViewModelField9(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Id 10 tracks getStopThreeSet; bit 10 (0x400) sets the visibility of all four stop-three
     * views at once.
     */
    private boolean onChangeViewModelField10(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Id 11 tracks getTaxiFetchActive; bit 11 (0x800) swaps taxiListButton between its active and
     * inactive drawables.
     */
    private boolean onChangeViewModelField11(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Id 12 tracks getNearPickup; bit 12 (0x1000) shows or hides arrivedButton.
     */
    private boolean onChangeViewModelField12(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        return true;
    }

    /**
     * Id 13 tracks getTripActive; bit 13 (0x2000) sets the visibility of the location, dark-mode
     * and navigation FABs and of tripActionsLayout together.
     */
    private boolean onChangeViewModelField13(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        return true;
    }

    /**
     * Id 14 tracks getTripStarted; bit 14 (0x4000) shows or hides actionFab.
     */
    private boolean onChangeViewModelField14(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        return true;
    }

    /**
     * Id 15 tracks getCountdownActive; bit 15 (0x8000) shows or hides countdownLayout.
     */
    private boolean onChangeViewModelField15(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        return true;
    }

    /**
     * Id 16 tracks getBonusName; bit 16 (0x10000) rewrites textBonusName.
     */
    private boolean onChangeViewModelField16(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        return true;
    }

    /**
     * Id 17 tracks getSubtitle; bit 17 (0x20000) rewrites textSubtitle's text, while id 40 sets
     * its visibility.
     */
    private boolean onChangeViewModelField17(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20000L;
        }
        return true;
    }

    /**
     * Id 18 tracks getStopOneTwoOnly; bit 18 (0x40000) shows or hides stopTwoOnlyDot.
     */
    private boolean onChangeViewModelField18(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40000L;
        }
        return true;
    }

    /**
     * Id 19 tracks getStopOneSet; bit 19 (0x80000) sets the visibility of stopOneDot, stopOneLine
     * and textStopOne.
     */
    private boolean onChangeViewModelField19(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80000L;
        }
        return true;
    }

    /**
     * Id 20 tracks getFetchingTrips; bit 20 (0x100000) shows or hides both fetchingTripsLayout and
     * its close button.
     */
    private boolean onChangeViewModelField20(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100000L;
        }
        return true;
    }

    /**
     * Id 21 tracks getEventsVisible; bit 21 (0x200000) swaps eventsButton's drawable.
     */
    private boolean onChangeViewModelField21(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200000L;
        }
        return true;
    }

    /**
     * Id 22 tracks getControlsVisible; bit 22 (0x400000) shows or hides statusButton and
     * taxiStatusView together.
     */
    private boolean onChangeViewModelField22(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400000L;
        }
        return true;
    }

    /**
     * Id 23 tracks getHasDestination; bit 23 (0x800000) sets the visibility of destinationDot and
     * textDestination.
     */
    private boolean onChangeViewModelField23(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800000L;
        }
        return true;
    }

    /**
     * Id 24 tracks getNearDestination; bit 24 (0x1000000) shows or hides finishButton.
     */
    private boolean onChangeViewModelField24(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000000L;
        }
        return true;
    }

    /**
     * Id 25 tracks getLuggageSet; bit 25 (0x2000000) shows or hides luggageLayout.
     */
    private boolean onChangeViewModelField25(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000000L;
        }
        return true;
    }

    /**
     * Id 26 tracks getIsAccountActivated; bit 26 (0x4000000) sets inactiveAccountLayout's
     * visibility with the value inverted.
     */
    private boolean onChangeViewModelField26(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4000000L;
        }
        return true;
    }

    /**
     * Id 27 tracks getLoadState. For example, bit 27 (0x8000000) lies inside the mask
     * 0x30000008000000, so the next pass rereads the state and calls bindState on the trips list.
     */
    private boolean onChangeViewModelField27(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8000000L;
        }
        return true;
    }

    /**
     * Id 28 tracks getPendingTrip; bit 28 (0x10000000) sets the visibility of all six option
     * buttons.
     */
    private boolean onChangeViewModelField28(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10000000L;
        }
        return true;
    }

    /**
     * Id 29 tracks getPassengerName; bit 29 (0x20000000) rewrites textPassengerName.
     */
    private boolean onChangeViewModelField29(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20000000L;
        }
        return true;
    }

    /**
     * Id 30 tracks getPickupAddress; bit 30 (0x40000000) rewrites textPickupAddress.
     */
    private boolean onChangeViewModelField30(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40000000L;
        }
        return true;
    }

    /**
     * Id 31 tracks getHotspotsVisible; bit 31 (0x80000000) swaps hotspotsButton's drawable.
     */
    private boolean onChangeViewModelField31(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80000000L;
        }
        return true;
    }

    /**
     * Id 32 tracks getMissingDocuments; bit 32 (0x100000000) sets the visibility of the included
     * layout's root.
     */
    private boolean onChangeViewModelField32(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100000000L;
        }
        return true;
    }

    /**
     * Id 33 tracks getDeparture; bit 33 (0x200000000) rewrites textDeparture's text.
     */
    private boolean onChangeViewModelField33(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200000000L;
        }
        return true;
    }

    /**
     * Id 34 tracks getTripsPagedList; bit 34 (0x400000000) passes the new list to bindItems on the
     * trips RecyclerView.
     */
    private boolean onChangeViewModelField34(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400000000L;
        }
        return true;
    }

    /**
     * Id 35 tracks getDarkModeEnabled; bit 35 (0x800000000) swaps both the dark-mode FAB drawable
     * and the dark-mode button drawable.
     */
    private boolean onChangeViewModelField35(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800000000L;
        }
        return true;
    }

    /**
     * Id 36 tracks getHasMissingDocs; bit 36 (0x1000000000) sets textMissingDocsMessage's
     * visibility, while id 46 sets its text.
     */
    private boolean onChangeViewModelField36(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000000000L;
        }
        return true;
    }

    /**
     * Id 37 tracks getBonusRateText; bit 37 (0x2000000000) rewrites textBonusRate.
     */
    private boolean onChangeViewModelField37(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000000000L;
        }
        return true;
    }

    /**
     * Id 38 tracks getVehicleInfo; bit 38 (0x4000000000) rewrites textVehicleInfo's text.
     */
    private boolean onChangeViewModelField38(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4000000000L;
        }
        return true;
    }

    /**
     * Id 39 tracks getArrivedEvent; bit 39 (0x8000000000) shows or hides startTripButton.
     */
    private boolean onChangeViewModelField39(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8000000000L;
        }
        return true;
    }

    /**
     * Id 40 tracks getCancelEnabled; bit 40 (0x10000000000) sets textSubtitle's visibility.
     */
    private boolean onChangeViewModelField40(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10000000000L;
        }
        return true;
    }

    /**
     * Id 41 tracks getBonusDriverFinished; bit 41 (0x20000000000) rewrites textBonusDriver.
     */
    private boolean onChangeViewModelField41(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20000000000L;
        }
        return true;
    }

    /**
     * Id 42 tracks getHasDeparture; bit 42 (0x40000000000) sets the visibility of departureLine
     * and textDeparture.
     */
    private boolean onChangeViewModelField42(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40000000000L;
        }
        return true;
    }

    /**
     * Id 43 tracks getOnline; bit 43 (0x80000000000) shows or hides onlineDot.
     */
    private boolean onChangeViewModelField43(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80000000000L;
        }
        return true;
    }

    /**
     * Id 44 tracks getTaxiStatus; bit 44 (0x100000000000) pushes the new integer into
     * taxiStatusView.setStatus.
     */
    private boolean onChangeViewModelField44(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100000000000L;
        }
        return true;
    }

    /**
     * Id 45 tracks getAccountStatus; bit 45 (0x200000000000) shows or hides menuButton.
     */
    private boolean onChangeViewModelField45(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200000000000L;
        }
        return true;
    }

    /**
     * Id 46 tracks getMissingDocsMessage; bit 46 (0x400000000000) rewrites textMissingDocsMessage.
     */
    private boolean onChangeViewModelField46(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400000000000L;
        }
        return true;
    }

    /**
     * Id 47 tracks getPassengerPhoto; bit 47 (0x800000000000) reloads imagePassenger, as does a
     * change of image loader.
     */
    private boolean onChangeViewModelField47(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800000000000L;
        }
        return true;
    }

    /**
     * Id 48 tracks getSheetShown; bit 48 (0x1000000000000) shows or hides acceptButton.
     */
    private boolean onChangeViewModelField48(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000000000000L;
        }
        return true;
    }

    /**
     * Id 49 tracks getBonusTimeText; bit 49 (0x2000000000000) rewrites textBonusTime.
     */
    private boolean onChangeViewModelField49(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000000000000L;
        }
        return true;
    }

    /**
     * Id 50, the last of the 51 ids, tracks getStopOneOnly; bit 50 (0x4000000000000) shows or
     * hides stopOneOnlyDot.
     */
    private boolean onChangeViewModelField50(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4000000000000L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addMissingDocuments.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPicasso(com.squareup.picasso.Picasso imageLoader) {
        this.imageLoader = imageLoader;
        synchronized (this) {
            // The flag is set under the lock, while the field assignment above is not.
            dirtyFlags |= 0x8000000000000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10000000000000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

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

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock; a change that arrives
        // while the views update sets its bit again and is handled on the next pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            extraDirtyFlags = 0L;
        }
        com.squareup.picasso.Picasso imageLoader = this.imageLoader;
        MapViewModel viewModel = this.viewModel;
        // Defaults apply when viewModel or a LiveData is null: texts become null, and a visibility
        // reached through safeUnbox becomes GONE because null unboxes to false.
        String waitingTimeText = null;
        int stopTwoVisibility = 0;
        int waitingVisibility = 0;
        String stopAddressTwo = null;
        int confirmVisibility = 0;
        String luggageCount = null;
        String destinationAddress = null;
        String stopAddressOne = null;
        int sheetButtonVisibility = 0;
        String stopAddressThree = null;
        int stopThreeVisibility = 0;
        Drawable taxiListDrawable = null;
        int nearPickupVisibility = 0;
        int tripActiveVisibility = 0;
        int tripStartedVisibility = 0;
        int countdownVisibility = 0;
        String bonusName = null;
        String subtitleText = null;
        int stopOneTwoOnlyVisibility = 0;
        int stopOneVisibility = 0;
        int fetchingTripsVisibility = 0;
        Drawable eventsDrawable = null;
        int controlsVisibility = 0;
        int hasDestinationVisibility = 0;
        int nearDestinationVisibility = 0;
        int luggageVisibility = 0;
        int accountActivatedVisibility = 0;
        State loadState = null;
        int pendingTripVisibility = 0;
        String passengerName = null;
        String pickupAddress = null;
        Drawable hotspotsDrawable = null;
        int missingDocumentsVisibility = 0;
        String departure = null;
        androidx.paging.PagedList tripsPagedList = null;
        Drawable darkModeButtonDrawable = null;
        Drawable darkModeFabDrawable = null;
        int missingDocsMessageVisibility = 0;
        String bonusRateText = null;
        String vehicleInfo = null;
        int arrivedVisibility = 0;
        int cancelVisibility = 0;
        String bonusDriverText = null;
        int hasDepartureVisibility = 0;
        int onlineVisibility = 0;
        int taxiStatus = 0;
        int accountStatusVisibility = 0;
        String missingDocsMessage = null;
        String passengerPhotoUrl = null;
        int sheetShownVisibility = 0;
        String bonusTimeText = null;
        int stopOneOnlyVisibility = 0;
        // Bits 0 to 53; when only a bit above 53 is set, the whole compute phase is skipped.
        if ((dirtyFlags & 0x3fffffffffffffL) != 0L) {
            // Each mask combines bits 53 (full rebind) and 52 (view model) with the value's own
            // bit; here bit 0, so 0x30000000000001.
            if ((dirtyFlags & 0x30000000000001L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getWaitingTimeText() : null;
                // Registers the current LiveData under id 0 so its changes come back through
                // onFieldChange with that id; a null argument, as when viewModel is null, leaves
                // nothing observed under that id.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    waitingTimeText = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x30000000000002L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getStopTwoSet() : null;
                updateLiveDataRegistration(1, data);
                // For example, a value of true gives VISIBLE, while false, a null value or a
                // missing view model all give GONE.
                stopTwoVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000000000004L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getWaitingEnabled() : null;
                updateLiveDataRegistration(2, data);
                // The boolean is kept in a local first because it sets both the flag bits and the
                // layout visibility.
                boolean waitingEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                dirtyFlags |= waitingEnabled ? 576460752303423488L : 288230376151711744L;
                waitingVisibility = waitingEnabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000000000008L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getStopAddressTwo() : null;
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    stopAddressTwo = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x30000000000010L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getConfirmEnabled() : null;
                updateLiveDataRegistration(4, data);
                confirmVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000000000020L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getLuggageCount() : null;
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    luggageCount = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x30000000000040L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getDestinationAddress() : null;
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    destinationAddress = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x30000000000080L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getStopAddressOne() : null;
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    stopAddressOne = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x30000000000100L) != 0L) {
                // Typed as NonNullLiveData<Boolean>, so getValue needs no cast, unlike the raw
                // LiveData reads around it.
                NonNullLiveData<Boolean> showSheetEvent = viewModel != null ? viewModel.getShowSheetEvent() : null;
                updateLiveDataRegistration(8, showSheetEvent);
                sheetButtonVisibility = ViewDataBinding.safeUnbox(showSheetEvent != null ? showSheetEvent.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000000000200L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getStopAddressThree() : null;
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    stopAddressThree = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x30000000000400L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getStopThreeSet() : null;
                updateLiveDataRegistration(10, data);
                stopThreeVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000000000800L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getTaxiFetchActive() : null;
                updateLiveDataRegistration(11, data);
                boolean taxiFetchActive = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                // The drawable is resolved against the button's own context; true selects the
                // active taxi-list icon and false or null the inactive one.
                taxiListDrawable = ViewDataBinding.getDrawableFromResource(taxiListButton,
                        taxiFetchActive ? tn.anypli.taxi216chauffeur.R.drawable.ic_active_taxi_list
                        : tn.anypli.taxi216chauffeur.R.drawable.ic_non_active_taxi_list);
            }
            if ((dirtyFlags & 0x30000000001000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getNearPickup() : null;
                updateLiveDataRegistration(12, data);
                nearPickupVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000000002000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getTripActive() : null;
                updateLiveDataRegistration(13, data);
                tripActiveVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000000004000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getTripStarted() : null;
                updateLiveDataRegistration(14, data);
                tripStartedVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000000008000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getCountdownActive() : null;
                updateLiveDataRegistration(15, data);
                countdownVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000000010000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getBonusName() : null;
                updateLiveDataRegistration(16, data);
                if (data != null) {
                    bonusName = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x30000000020000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getSubtitle() : null;
                updateLiveDataRegistration(17, data);
                if (data != null) {
                    subtitleText = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x30000000040000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getStopOneTwoOnly() : null;
                updateLiveDataRegistration(18, data);
                stopOneTwoOnlyVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000000080000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getStopOneSet() : null;
                updateLiveDataRegistration(19, data);
                stopOneVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000000100000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getFetchingTrips() : null;
                updateLiveDataRegistration(20, data);
                fetchingTripsVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000000200000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getEventsVisible() : null;
                updateLiveDataRegistration(21, data);
                boolean eventsVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                dirtyFlags |= eventsVisible ? 36028797018963968L : 18014398509481984L;
                eventsDrawable = ViewDataBinding.getDrawableFromResource(eventsButton,
                        eventsVisible ? tn.anypli.taxi216chauffeur.R.drawable.ic_active_event
                        : tn.anypli.taxi216chauffeur.R.drawable.ic_non_active_event);
            }
            if ((dirtyFlags & 0x30000000400000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getControlsVisible() : null;
                updateLiveDataRegistration(22, data);
                controlsVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000000800000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getHasDestination() : null;
                updateLiveDataRegistration(23, data);
                hasDestinationVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000001000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getNearDestination() : null;
                updateLiveDataRegistration(24, data);
                nearDestinationVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000002000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getLuggageSet() : null;
                updateLiveDataRegistration(25, data);
                luggageVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000004000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getIsAccountActivated() : null;
                updateLiveDataRegistration(26, data);
                // The test runs the other way from its neighbours: an activated account hides the
                // inactive-account layout, while false or null shows it.
                boolean accountActivated = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                dirtyFlags |= accountActivated ? 2305843009213693952L : 1152921504606846976L;
                accountActivatedVisibility = accountActivated ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x30000008000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getLoadState() : null;
                updateLiveDataRegistration(27, data);
                if (data != null) {
                    loadState = (State) data.getValue();
                }
            }
            if ((dirtyFlags & 0x30000010000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getPendingTrip() : null;
                updateLiveDataRegistration(28, data);
                pendingTripVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000020000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getPassengerName() : null;
                updateLiveDataRegistration(29, data);
                if (data != null) {
                    passengerName = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x30000040000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getPickupAddress() : null;
                updateLiveDataRegistration(30, data);
                if (data != null) {
                    pickupAddress = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x30000080000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getHotspotsVisible() : null;
                updateLiveDataRegistration(31, data);
                boolean hotspotsVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                hotspotsDrawable = ViewDataBinding.getDrawableFromResource(hotspotsButton,
                        hotspotsVisible ? tn.anypli.taxi216chauffeur.R.drawable.ic_active_hotspot
                        : tn.anypli.taxi216chauffeur.R.drawable.ic_non_active_hotspot);
            }
            if ((dirtyFlags & 0x30000100000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getMissingDocuments() : null;
                updateLiveDataRegistration(32, data);
                missingDocumentsVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000200000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getDeparture() : null;
                updateLiveDataRegistration(33, data);
                if (data != null) {
                    departure = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x30000400000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getTripsPagedList() : null;
                updateLiveDataRegistration(34, data);
                if (data != null) {
                    tripsPagedList = (androidx.paging.PagedList) data.getValue();
                }
            }
            if ((dirtyFlags & 0x30000800000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getDarkModeEnabled() : null;
                updateLiveDataRegistration(35, data);
                // A single flag sets two drawables: when dark mode is enabled both controls show
                // the light-mode icon, and otherwise the dark-mode icon.
                boolean darkModeEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                dirtyFlags |= darkModeEnabled ? Long.MIN_VALUE : 4611686018427387904L;
                darkModeFabDrawable = ViewDataBinding.getDrawableFromResource(darkModeFab,
                        darkModeEnabled ? tn.anypli.taxi216chauffeur.R.drawable.ic_light_mode
                        : tn.anypli.taxi216chauffeur.R.drawable.ic_dark_mode);
                darkModeButtonDrawable = ViewDataBinding.getDrawableFromResource(darkModeButton,
                        darkModeEnabled ? tn.anypli.taxi216chauffeur.R.drawable.ic_light_mode
                        : tn.anypli.taxi216chauffeur.R.drawable.ic_dark_mode);
            }
            if ((dirtyFlags & 0x30001000000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getHasMissingDocs() : null;
                updateLiveDataRegistration(36, data);
                missingDocsMessageVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30002000000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getBonusRateText() : null;
                updateLiveDataRegistration(37, data);
                if (data != null) {
                    bonusRateText = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x30004000000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getVehicleInfo() : null;
                updateLiveDataRegistration(38, data);
                if (data != null) {
                    vehicleInfo = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x30008000000000L) != 0L) {
                NonNullLiveData<Boolean> arrivedEvent = viewModel != null ? viewModel.getArrivedEvent() : null;
                updateLiveDataRegistration(39, arrivedEvent);
                arrivedVisibility = ViewDataBinding.safeUnbox(arrivedEvent != null ? arrivedEvent.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30010000000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getCancelEnabled() : null;
                updateLiveDataRegistration(40, data);
                cancelVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30020000000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getBonusDriverFinished() : null;
                updateLiveDataRegistration(41, data);
                if (data != null) {
                    bonusDriverText = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x30040000000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getHasDeparture() : null;
                updateLiveDataRegistration(42, data);
                hasDepartureVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30080000000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getOnline() : null;
                updateLiveDataRegistration(43, data);
                onlineVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30100000000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getTaxiStatus() : null;
                updateLiveDataRegistration(44, data);
                // Unboxed as an Integer, so a null value or a missing view model gives status 0.
                taxiStatus = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            if ((dirtyFlags & 0x30200000000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getAccountStatus() : null;
                updateLiveDataRegistration(45, data);
                accountStatusVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30400000000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getMissingDocsMessage() : null;
                updateLiveDataRegistration(46, data);
                if (data != null) {
                    missingDocsMessage = (String) data.getValue();
                }
            }
            // The mask 0x38800000000000 also includes bit 51, so the photo is reread when only the
            // image loader changes, and then loaded with the new loader.
            if ((dirtyFlags & 0x38800000000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getPassengerPhoto() : null;
                updateLiveDataRegistration(47, data);
                if (data != null) {
                    passengerPhotoUrl = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x31000000000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getSheetShown() : null;
                updateLiveDataRegistration(48, data);
                sheetShownVisibility = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32000000000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getBonusTimeText() : null;
                updateLiveDataRegistration(49, data);
                if (data != null) {
                    bonusTimeText = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x34000000000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getStopOneOnly() : null;
                updateLiveDataRegistration(50, data);
                boolean stopOneOnly = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                dirtyFlags |= stopOneOnly ? 144115188075855872L : 72057594037927936L;
                stopOneOnlyVisibility = stopOneOnly ? View.VISIBLE : View.GONE;
            }
        }
        // The apply phase starts here. Each block writes every view that a single value drives, so
        // views that share a value always change together.
        if ((dirtyFlags & 0x30000000080000L) != 0L) {
            this.stopOneDot.setVisibility(stopOneVisibility);
            this.stopOneLine.setVisibility(stopOneVisibility);
            this.textStopOne.setVisibility(stopOneVisibility);
        }
        if ((dirtyFlags & 0x34000000000000L) != 0L) {
            this.stopOneOnlyDot.setVisibility(stopOneOnlyVisibility);
        }
        if ((dirtyFlags & 0x30000000040000L) != 0L) {
            this.stopTwoOnlyDot.setVisibility(stopOneTwoOnlyVisibility);
        }
        if ((dirtyFlags & 0x30080000000000L) != 0L) {
            this.onlineDot.setVisibility(onlineVisibility);
        }
        // Only the full-rebind bit attaches listeners. The listeners read viewModel each time they
        // fire, so a new view model needs no rewiring here.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            this.menuButton.setOnClickListener(menuClick);
            this.tripsButton.setOnClickListener(tripsClick);
            this.darkModeButton.setOnClickListener(darkModeClick);
            this.eventsButton.setOnClickListener(eventsClick);
            this.closeOptionsButton.setOnClickListener(closeOptionsClick);
            // Some controls get their listener through ViewBindingAdapters.setOnClick and others
            // through plain setOnClickListener; the click they deliver reaches onClick the same
            // way.
            ViewBindingAdapters.setOnClick(this.closeFetchingButton, closeFetchingClick);
            this.hotspotsButton.setOnClickListener(hotspotsClick);
            this.statusButton.setOnClickListener(statusClick);
            this.taxiListButton.setOnClickListener(taxiListClick);
            ViewBindingAdapters.setOnClick(this.acceptButton, acceptClick);
            ViewBindingAdapters.setOnClick(this.locationFab, locationFabClick);
            ViewBindingAdapters.setOnClick(this.sheetButton, sheetButtonClick);
            ViewBindingAdapters.setOnClick(this.arrivedButton, arrivedClick);
            ViewBindingAdapters.setOnClick(this.finishButton, finishClick);
            ViewBindingAdapters.setOnClick(this.startTripButton, startTripClick);
            ViewBindingAdapters.setOnClick(this.actionFab, actionFabClick);
            ViewBindingAdapters.setOnClick(this.darkModeFab, darkModeFabClick);
            ViewBindingAdapters.setOnClick(this.navigationFab, navigationFabClick);
        }
        if ((dirtyFlags & 0x30200000000000L) != 0L) {
            this.menuButton.setVisibility(accountStatusVisibility);
        }
        // One pending-trip value drives the visibility of six option buttons at once.
        if ((dirtyFlags & 0x30000010000000L) != 0L) {
            this.tripsButton.setVisibility(pendingTripVisibility);
            this.darkModeButton.setVisibility(pendingTripVisibility);
            this.eventsButton.setVisibility(pendingTripVisibility);
            this.closeOptionsButton.setVisibility(pendingTripVisibility);
            this.hotspotsButton.setVisibility(pendingTripVisibility);
            this.taxiListButton.setVisibility(pendingTripVisibility);
        }
        if ((dirtyFlags & 0x30000800000000L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.darkModeButton, darkModeButtonDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.darkModeFab, darkModeFabDrawable);
        }
        if ((dirtyFlags & 0x30000000200000L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.eventsButton, eventsDrawable);
        }
        if ((dirtyFlags & 0x30000000100000L) != 0L) {
            this.closeFetchingButton.setVisibility(fetchingTripsVisibility);
            this.fetchingTripsLayout.setVisibility(fetchingTripsVisibility);
        }
        if ((dirtyFlags & 0x30000080000000L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.hotspotsButton, hotspotsDrawable);
        }
        if ((dirtyFlags & 0x30000000400000L) != 0L) {
            this.statusButton.setVisibility(controlsVisibility);
            this.taxiStatusView.setVisibility(controlsVisibility);
        }
        if ((dirtyFlags & 0x30000000000800L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.taxiListButton, taxiListDrawable);
        }
        if ((dirtyFlags & 0x31000000000000L) != 0L) {
            this.acceptButton.setVisibility(sheetShownVisibility);
        }
        if ((dirtyFlags & 0x30000000002000L) != 0L) {
            this.locationFab.setVisibility(tripActiveVisibility);
            this.darkModeFab.setVisibility(tripActiveVisibility);
            this.tripActionsLayout.setVisibility(tripActiveVisibility);
            this.navigationFab.setVisibility(tripActiveVisibility);
        }
        if ((dirtyFlags & 0x30000000000100L) != 0L) {
            this.sheetButton.setVisibility(sheetButtonVisibility);
        }
        if ((dirtyFlags & 0x30000000001000L) != 0L) {
            this.arrivedButton.setVisibility(nearPickupVisibility);
        }
        if ((dirtyFlags & 0x30000001000000L) != 0L) {
            this.finishButton.setVisibility(nearDestinationVisibility);
        }
        if ((dirtyFlags & 0x30008000000000L) != 0L) {
            this.startTripButton.setVisibility(arrivedVisibility);
        }
        // Loads the photo URL into the circular view through the Picasso instance, passing the
        // profile drawable; a null URL is handed on as is.
        if ((dirtyFlags & 0x38800000000000L) != 0L) {
            CircleImageView photoView = this.imagePassenger;
            ViewBindingAdapters.loadImage(photoView, passengerPhotoUrl, null,
                    ViewDataBinding.getDrawableFromResource(photoView, tn.anypli.taxi216chauffeur.R.drawable.ic_profile),
                    imageLoader);
        }
        // Bits 52 and 53 only: the status view's listener and the included binding's view model
        // are replaced when the view model changes or on a full rebind, and may be set to null.
        if ((dirtyFlags & 0x30000000000000L) != 0L) {
            this.taxiStatusView.setTaxiStatusListener(viewModel);
            this.addMissingDocuments.setMapViewModel(viewModel);
        }
        if ((dirtyFlags & 0x30100000000000L) != 0L) {
            this.taxiStatusView.setStatus(taxiStatus);
        }
        if ((dirtyFlags & 0x30040000000000L) != 0L) {
            this.departureLine.setVisibility(hasDepartureVisibility);
            this.textDeparture.setVisibility(hasDepartureVisibility);
        }
        if ((dirtyFlags & 0x30000000000040L) != 0L) {
            TextViewBindingAdapter.setText(this.textDestination, destinationAddress);
        }
        if ((dirtyFlags & 0x30000000004000L) != 0L) {
            this.actionFab.setVisibility(tripStartedVisibility);
        }
        if ((dirtyFlags & 0x30000002000000L) != 0L) {
            this.luggageLayout.setVisibility(luggageVisibility);
        }
        if ((dirtyFlags & 0x30000100000000L) != 0L) {
            this.addMissingDocuments.getRoot().setVisibility(missingDocumentsVisibility);
        }
        // Bits 53 and 51: the included binding receives the current image loader through
        // setMapStatus whenever the loader changes.
        if ((dirtyFlags & 0x28000000000000L) != 0L) {
            this.addMissingDocuments.setMapStatus(imageLoader);
        }
        if ((dirtyFlags & 0x30000004000000L) != 0L) {
            this.inactiveAccountLayout.setVisibility(accountActivatedVisibility);
        }
        if ((dirtyFlags & 0x30000000000004L) != 0L) {
            this.waitingLayout.setVisibility(waitingVisibility);
        }
        if ((dirtyFlags & 0x30000000008000L) != 0L) {
            this.countdownLayout.setVisibility(countdownVisibility);
        }
        if ((dirtyFlags & 0x30000000000020L) != 0L) {
            TextViewBindingAdapter.setText(this.textLuggageCount, luggageCount);
        }
        if ((dirtyFlags & 0x30002000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.textBonusRate, bonusRateText);
        }
        if ((dirtyFlags & 0x30000040000000L) != 0L) {
            TextViewBindingAdapter.setText(this.textPickupAddress, pickupAddress);
        }
        if ((dirtyFlags & 0x30000000020000L) != 0L) {
            TextViewBindingAdapter.setText(this.textSubtitle, subtitleText);
        }
        // textSubtitle takes its text from getSubtitle and its visibility from getCancelEnabled,
        // so the two are updated independently.
        if ((dirtyFlags & 0x30010000000000L) != 0L) {
            this.textSubtitle.setVisibility(cancelVisibility);
        }
        if ((dirtyFlags & 0x30004000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.textVehicleInfo, vehicleInfo);
        }
        // textVehicleInfo likewise takes its visibility from getConfirmEnabled and its text from
        // getVehicleInfo.
        if ((dirtyFlags & 0x30000000000010L) != 0L) {
            this.textVehicleInfo.setVisibility(confirmVisibility);
        }
        if ((dirtyFlags & 0x30000400000000L) != 0L) {
            // The trips RecyclerView receives its items from id 34 and its load state from id 27
            // through two separate adapter calls.
            ViewBindingAdapters.BindingAdapters.bindItems(this.tripsRecyclerView, tripsPagedList);
        }
        if ((dirtyFlags & 0x30000008000000L) != 0L) {
            ViewBindingAdapters.BindingAdapters.bindState(this.tripsRecyclerView, loadState);
        }
        if ((dirtyFlags & 0x30000000000002L) != 0L) {
            this.stopTwoDot.setVisibility(stopTwoVisibility);
            this.stopTwoLine.setVisibility(stopTwoVisibility);
            this.textStopTwo.setVisibility(stopTwoVisibility);
        }
        if ((dirtyFlags & 0x30000000000400L) != 0L) {
            this.stopThreeDot.setVisibility(stopThreeVisibility);
            this.stopThreeLine.setVisibility(stopThreeVisibility);
            this.stopThreeConnector.setVisibility(stopThreeVisibility);
            this.textStopThree.setVisibility(stopThreeVisibility);
        }
        if ((dirtyFlags & 0x30000000000008L) != 0L) {
            TextViewBindingAdapter.setText(this.textStopTwo, stopAddressTwo);
        }
        if ((dirtyFlags & 0x30000000800000L) != 0L) {
            this.destinationDot.setVisibility(hasDestinationVisibility);
            this.textDestination.setVisibility(hasDestinationVisibility);
        }
        if ((dirtyFlags & 0x30000200000000L) != 0L) {
            TextViewBindingAdapter.setText(this.textDeparture, departure);
        }
        if ((dirtyFlags & 0x30000000000080L) != 0L) {
            TextViewBindingAdapter.setText(this.textStopOne, stopAddressOne);
        }
        if ((dirtyFlags & 0x30400000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.textMissingDocsMessage, missingDocsMessage);
        }
        if ((dirtyFlags & 0x30001000000000L) != 0L) {
            this.textMissingDocsMessage.setVisibility(missingDocsMessageVisibility);
        }
        if ((dirtyFlags & 0x30000000000001L) != 0L) {
            TextViewBindingAdapter.setText(this.textWaitingTime, waitingTimeText);
        }
        if ((dirtyFlags & 0x30000020000000L) != 0L) {
            TextViewBindingAdapter.setText(this.textPassengerName, passengerName);
        }
        if ((dirtyFlags & 0x30000000000200L) != 0L) {
            TextViewBindingAdapter.setText(this.textStopThree, stopAddressThree);
        }
        if ((dirtyFlags & 0x32000000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.textBonusTime, bonusTimeText);
        }
        if ((dirtyFlags & 0x30000000010000L) != 0L) {
            TextViewBindingAdapter.setText(this.textBonusName, bonusName);
        }
        if ((dirtyFlags & 0x30020000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.textBonusDriver, bonusDriverText);
        }
        // Runs the included binding's own pending work after this binding's views, so it sees the
        // view model and loader just passed to it.
        ViewDataBinding.executeBindingsOn(addMissingDocuments);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                // Id 1 (menuButton) holds the view model as BaseAndroidViewModel, which
                // MapViewModel extends, and asks it to navigate to the edit screen.
                BaseAndroidViewModel baseViewModel = viewModel;
                if (baseViewModel != null) {
                    baseViewModel.navigateTo(NavigationEvent.NavigateToEdit.INSTANCE);
                }
                break;
            }
            case 2: {
                MapViewModel model = viewModel;
                if (model != null) {
                    model.onSheetButtonClick();
                }
                break;
            }
            case 3: {
                MapViewModel model = viewModel;
                if (model != null) {
                    // Id 3 (startTripButton) launches StartTripJob in the view model's scope with
                    // an empty extra context and default start, so the click returns before the
                    // job's work finishes.
                    BuildersKt.launch(model.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StartTripJob(model).invoke(continuation));
                }
                break;
            }
            case 4: {
                MapViewModel model = viewModel;
                if (model != null) {
                    model.acceptTrip();
                }
                break;
            }
            case 5: {
                MapViewModel model = viewModel;
                if (model != null) {
                    model.onNavigationClick();
                }
                break;
            }
            case 6: {
                MapViewModel model = viewModel;
                if (model != null) {
                    // Id 6 comes from darkModeFab; id 14 below, from darkModeButton, makes the
                    // same toggle call, so both controls flip one setting.
                    model.toggleDarkMode();
                }
                break;
            }
            case 7: {
                MapViewModel model = viewModel;
                if (model != null) {
                    model.centerOnLocation();
                }
                break;
            }
            case 8: {
                MapViewModel model = viewModel;
                if (model != null) {
                    model.onActionFabClick();
                }
                break;
            }
            case 9: {
                MapViewModel model = viewModel;
                if (model != null) {
                    // Id 9 (statusButton) writes true straight into the view model's
                    // openStatusPanel, without going through a method.
                    model.openStatusPanel.setValue(Boolean.valueOf(true));
                }
                break;
            }
            case 10: {
                MapViewModel model = viewModel;
                if (model != null) {
                    model.closeOptions();
                }
                break;
            }
            case 11: {
                MapViewModel model = viewModel;
                if (model != null) {
                    // Ids 11, 12 and 15 toggle hotspots, the taxi list and events; the new state
                    // comes back through ids 31, 11 and 21 and their drawables.
                    model.toggleHotspots();
                }
                break;
            }
            case 12: {
                MapViewModel model = viewModel;
                if (model != null) {
                    model.toggleTaxiList();
                }
                break;
            }
            case 13: {
                MapViewModel model = viewModel;
                if (model != null) {
                    // Id 13 (tripsButton) first navigates, then closes the options panel, so the
                    // options do not stay open behind the new screen.
                    model.navigate(NavigationEvent.NavigateToSignUp.INSTANCE);
                    model.closeOptions();
                }
                break;
            }
            case 14: {
                MapViewModel model = viewModel;
                if (model != null) {
                    model.toggleDarkMode();
                }
                break;
            }
            case 15: {
                MapViewModel model = viewModel;
                if (model != null) {
                    model.toggleEvents();
                }
                break;
            }
            case 16: {
                MapViewModel model = viewModel;
                if (model != null) {
                    // Id 16 (finishButton) launches FinishTripCoroutine in the view model's scope
                    // the same way as the start-trip job.
                    BuildersKt.launch(model.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FinishTripCoroutine(model).invokeSuspend(continuation));
                }
                break;
            }
            case 17: {
                MapViewModel model = viewModel;
                if (model != null) {
                    // Id 17 (arrivedButton) confirms arrival on the view model.
                    model.confirmArrival();
                }
                break;
            }
            case 18: {
                MapViewModel model = viewModel;
                if (model != null) {
                    // Id 18 (closeFetchingButton) writes false into showFetchingTrips, the only
                    // case that hides something by setting a field directly.
                    model.showFetchingTrips.setValue(Boolean.valueOf(false));
                }
                break;
            }
            default:
                break;
        }
    }
}
