/*
 * Binds the trip screen. The constructor maps 29 view slots, including an included claim
 * notification layout, and executeBindings copies a TripMapViewModel's LiveData values into the
 * text and visibility of the route summary views. Each observed LiveData owns one local field slot
 * from 0 to 15 and the dirty bit with the same number; the view model owns bit 17 and full
 * invalidation owns bit 18. Field changes and setters only set bits under the lock, while
 * executeBindings takes and clears them, recomputes the affected values and applies them. Clicks
 * on the two buttons and the notification come back through onClick, which calls into the current
 * view model.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseAndroidViewModel;
import app.databinding.generated.callback.ClickListener;
import app.route.di.DenyClickCoroutine;
import app.route.di.OnAcceptClickCoroutine;
import app.route.di.TripMapViewModel;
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

public class TripFragmentBinding extends ContentLayoutBinding implements ClickListener.ClickHandler {
  /**
   * Holds 29 slots; the layout in slot 0 includes claim_notification_layout, whose binding is
   * placed in slot 24.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
  
  /**
   * Views without binding tags and their slots: toolbar 25, touchable wrapper 26, map fragment
   * container 27, details 28. executeBindings never updates these; they are only handed to the
   * base constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Bit n, for n from 0 to 16, marks local field n as changed; bit 17 marks a new view model and
   * bit 18 a full invalidate. The pass also ORs higher bits into its local copy. The field starts
   * at -1 (all bits set) until the constructor's invalidateAll replaces it.
   */
  public long dirtyFlags = -1L;
  
  /**
   * The three click listeners are created once in the constructor, and the id each one carries
   * picks the onClick branch: tripCallback1 has id 3, tripCallback2 id 1 and tripCallback3 id 2.
   */
  public final View.OnClickListener tripCallback1;
  
  public final View.OnClickListener tripCallback2;
  
  public final View.OnClickListener tripCallback3;
  
  // The bound views under this layout's names (the base holds the same views by other names).
  private final ConstraintLayout summaryView;
  private final AppCompatTextView totalPriceTextView;
  private final AppCompatTextView commentTextView;
  private final View commentIcon;
  private final View stopOneIcon;
  private final View mapIcon;
  private final View pickupIcon;
  private final View stopsLine;
  private final View stopOneLine;
  private final AppCompatTextView pickupTextView;
  private final View statusIcon;
  private final View statusLine;
  private final AppCompatTextView titleTextView;
  private final View stopThreeLine;
  private final View stopThreeLabel;
  private final AppCompatTextView stopThreeTextView;
  private final View stopThreeIcon;
  private final View cancelIcon;
  private final AppCompatImageView destinationIcon;
  private final AppCompatTextView destinationLine;
  private final AppCompatTextView originTextView;
  private final AppCompatTextView destinationTextView;
  private final CustomButton denyButton;
  private final CustomButton acceptButton;
  private final ClaimNotificationBinding claimNotification;
  
  static {
    sIncludes.setIncludes(0, new String[] { "claim_notification_layout" }, new int[] { 24 }, new int[] { R.layout.claim_notification_layout });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarTrip, 25);
    sViewsWithIds.put(R.id.touchablewrapper, 26);
    sViewsWithIds.put(R.id.mapFragmentTrip, 27);
    sViewsWithIds.put(R.id.details, 28);
  }
  
  public TripFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills slots by tag and from sViewsWithIds, and it creates the included claim
    // notification binding for slot 24.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  
  private TripFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 17 local fields, slots 0 to 16, matching the cases in onFieldChange. The base takes
    // the views in its own argument order, so matching a base field to a slot means reading this
    // argument list by position.
    super(bindingComponent, root, 17, (View)bindings[4], (View)bindings[5], (View)bindings[6], (View)bindings[7], (CustomButton)bindings[23], (CustomButton)bindings[22], (ClaimNotificationBinding)bindings[24], (View)bindings[17], (AppCompatTextView)bindings[21], (ConstraintLayout)bindings[28], (AppCompatImageView)bindings[18], (AppCompatTextView)bindings[19], (FragmentContainerView)bindings[27], (AppCompatTextView)bindings[20], (View)bindings[10], (View)bindings[16], (View)bindings[11], (AppCompatTextView)bindings[12], (View)bindings[3], (AppCompatTextView)bindings[2], (View)bindings[13], (View)bindings[8], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[1], (View)bindings[14], (AppCompatTextView)bindings[15], (CustomToolbar)bindings[25], (TouchableWrapper)bindings[26], (ConstraintLayout)bindings[0]);
    this.summaryView = (ConstraintLayout) bindings[0];
    this.totalPriceTextView = (AppCompatTextView) bindings[1];
    this.commentTextView = (AppCompatTextView) bindings[2];
    this.commentIcon = (View) bindings[3];
    this.stopOneIcon = (View) bindings[4];
    this.mapIcon = (View) bindings[5];
    this.pickupIcon = (View) bindings[6];
    this.stopsLine = (View) bindings[7];
    this.stopOneLine = (View) bindings[8];
    this.pickupTextView = (AppCompatTextView) bindings[9];
    this.statusIcon = (View) bindings[10];
    this.statusLine = (View) bindings[11];
    this.titleTextView = (AppCompatTextView) bindings[12];
    this.stopThreeLine = (View) bindings[13];
    this.stopThreeLabel = (View) bindings[14];
    this.stopThreeTextView = (AppCompatTextView) bindings[15];
    this.stopThreeIcon = (View) bindings[16];
    this.cancelIcon = (View) bindings[17];
    this.destinationIcon = (AppCompatImageView) bindings[18];
    this.destinationLine = (AppCompatTextView) bindings[19];
    this.originTextView = (AppCompatTextView) bindings[20];
    this.destinationTextView = (AppCompatTextView) bindings[21];
    this.denyButton = (CustomButton) bindings[22];
    this.acceptButton = (CustomButton) bindings[23];
    this.claimNotification = (ClaimNotificationBinding) bindings[24];
    // The tags were only needed for mapBindings to find the views; they are cleared now that the
    // views are held in fields.
    this.stopOneIcon.setTag(null);
    this.mapIcon.setTag(null);
    this.pickupIcon.setTag(null);
    this.stopsLine.setTag(null);
    this.acceptButton.setTag(null);
    this.denyButton.setTag(null);
    this.cancelIcon.setTag(null);
    this.destinationTextView.setTag(null);
    this.destinationIcon.setTag(null);
    this.destinationLine.setTag(null);
    this.originTextView.setTag(null);
    this.statusIcon.setTag(null);
    this.stopThreeIcon.setTag(null);
    this.statusLine.setTag(null);
    this.titleTextView.setTag(null);
    this.commentIcon.setTag(null);
    this.commentTextView.setTag(null);
    this.stopThreeLine.setTag(null);
    this.stopOneLine.setTag(null);
    this.pickupTextView.setTag(null);
    this.totalPriceTextView.setTag(null);
    this.stopThreeLabel.setTag(null);
    this.stopThreeTextView.setTag(null);
    this.summaryView.setTag(null);
    // Lets the data binding library find this binding from the root view, for example through
    // DataBindingUtil.getBinding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.tripCallback1 = new ClickListener(this, 3);
    this.tripCallback2 = new ClickListener(this, 1);
    this.tripCallback3 = new ClickListener(this, 2);
    // Sets bit 18 so the first pass runs every section, including the one-time click listener
    // setup.
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 48 is the only variable id this binding accepts, and it is treated as the view model. Any
    // other id returns false, telling the caller the value was not applied.
    switch (variableId) {
      case 48:
        setViewModel((TripMapViewModel) variable);
        return true;
      default:
        return false;
    }
  }

  @Override
  public void setViewModel(TripMapViewModel viewModel) {
    // The field is written outside the lock; only the dirty bit is set under it. Bit 17 (0x20000)
    // is part of every view-model section mask, so the next pass re-reads each LiveData from the
    // new model and moves every observer over to it.
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x20000L;
    } 
    notifyPropertyChanged(48);
    // requestRebind schedules executeBindings for later instead of running it here.
    super.requestRebind();
  }
  
  /**
   * All the onChange handlers work alike: fieldId 0, which is what a LiveData change reports, sets
   * the bit matching the handler's local field slot and returns true so a rebind is scheduled; any
   * other fieldId is ignored. This one covers slot 16, bit 0x10000, the included claim
   * notification binding.
   */
  public final boolean onChangeClaimState(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x10000L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 10, bit 0x400: the shared unread-count LiveData. Only the notification visibility section
   * reads this bit.
   */
  public final boolean onChangeLoadingState(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x400L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Reports pending work if this binding has any dirty bit or the included claim notification has
   * pending bindings of its own.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.claimNotification.hasPendingBindings())
      return true; 
    return false;
  }
  
  /**
   * Replaces the flags instead of ORing into them, because bit 18 alone is enough: every section
   * mask contains it. The included binding is invalidated as well, so its views are rebound in the
   * same pass through executeBindingsOn.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 262144L;
    } 
    this.claimNotification.invalidateAll();
    requestRebind();
  }
  
  /**
   * Slot 6, bit 0x40: executeBindings registers viewModel.cancelVisible here.
   */
  public final boolean onChangeRouteLabel(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x40L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 9, bit 0x200: registered with viewModel.stopOneVisible.
   */
  public final boolean onChangeTripTime(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x200L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 0, bit 0x1: registered with viewModel.statusVisible.
   */
  public final boolean onChangeTripStatus(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 12, bit 0x1000: registered with viewModel.stopThreeVisible.
   */
  public final boolean onChangePickupAddress(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1000L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 2, bit 0x4: registered with viewModel.origin.
   */
  public final boolean onChangeDestinationVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 3, bit 0x8: registered with viewModel.destinationVisible.
   */
  public final boolean onChangeFareVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 15, bit 0x8000: registered with viewModel.mapVisible.
   */
  public final boolean onChangeMapVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x8000L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 5, bit 0x20: registered with viewModel.pickupVisible.
   */
  public final boolean onChangeDetailsVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 8, bit 0x100: registered with viewModel.stopOneAndTwoVisible.
   */
  public final boolean onChangePassengerName(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x100L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 7, bit 0x80: registered with viewModel.pickup.
   */
  public final boolean onChangeNavigationVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x80L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 11, bit 0x800: registered with viewModel.stopThree.
   */
  public final boolean onChangeCallVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x800L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 1, bit 0x2: registered with viewModel.title.
   */
  public final boolean onChangeTripTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 13, bit 0x2000: registered with viewModel.totalPrice.
   */
  public final boolean onChangeTotalPrice(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2000L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 4, bit 0x10: registered with viewModel.destination.
   */
  public final boolean onChangeDriverName(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 14, bit 0x4000: registered with viewModel.commentVisible.
   */
  public final boolean onChangeCancelVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4000L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.claimNotification.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by local field slot, the same number passed to updateLiveDataRegistration. A true
    // result makes the base class schedule executeBindings, while an unknown slot returns false
    // and nothing is rebound.
    switch (localFieldId) {
      case 0: {
        LiveData data = (LiveData)object;
        return onChangeTripStatus(fieldId);
      }
      case 1: {
        LiveData data = (LiveData)object;
        return onChangeTripTitle(fieldId);
      }
      case 2: {
        LiveData data = (LiveData)object;
        return onChangeDestinationVisible(fieldId);
      }
      case 3: {
        LiveData data = (LiveData)object;
        return onChangeFareVisible(fieldId);
      }
      case 4: {
        LiveData data = (LiveData)object;
        return onChangeDriverName(fieldId);
      }
      case 5: {
        LiveData data = (LiveData)object;
        return onChangeDetailsVisible(fieldId);
      }
      case 6: {
        LiveData data = (LiveData)object;
        return onChangeRouteLabel(fieldId);
      }
      case 7: {
        LiveData data = (LiveData)object;
        return onChangeNavigationVisible(fieldId);
      }
      case 8: {
        LiveData data = (LiveData)object;
        return onChangePassengerName(fieldId);
      }
      case 9: {
        LiveData data = (LiveData)object;
        return onChangeTripTime(fieldId);
      }
      case 10: {
        MutableLiveData data = (MutableLiveData)object;
        return onChangeLoadingState(fieldId);
      }
      case 11: {
        LiveData data = (LiveData)object;
        return onChangeCallVisible(fieldId);
      }
      case 12: {
        LiveData data = (LiveData)object;
        return onChangePickupAddress(fieldId);
      }
      case 13: {
        LiveData data = (LiveData)object;
        return onChangeTotalPrice(fieldId);
      }
      case 14: {
        LiveData data = (LiveData)object;
        return onChangeCancelVisible(fieldId);
      }
      case 15: {
        LiveData data = (LiveData)object;
        return onChangeMapVisible(fieldId);
      }
      case 16: {
        ClaimNotificationBinding claimBinding = (ClaimNotificationBinding)object;
        return onChangeClaimState(fieldId);
      }
      default:
        return false;
    } 
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copies and clears the flags under the lock, so a change arriving during the pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Read once and used by every section below, so a setViewModel call made mid-pass is picked up
    // by the next pass through its bit 17.
    TripMapViewModel viewModel = this.viewModel;
    // 0x40400 is bit 18 (invalidate) plus bit 10 (the unread count). Bit 17 is absent because the
    // count comes from the static BaseAndroidViewModel.unreadCount, not from the view model.
    long unreadCountDirty = dirtyFlags & 0x40400L;
    int notificationVisibility;
    if (unreadCountDirty != 0L) {
      BaseAndroidViewModel.Companion companion = BaseAndroidViewModel.Companion;
      LiveData<String> unreadCountData = BaseAndroidViewModel.unreadCount;
      // Registering on each pass points slot 10's observer at whatever LiveData the static field
      // currently holds.
      updateLiveDataRegistration(10, unreadCountData);
      String unreadCount;
      if (unreadCountData != null) {
        unreadCount = unreadCountData.getValue();
      } else {
        unreadCount = null;
      } 
      boolean noUnread;
      // Only the exact string "0" counts as nothing unread. Example: "0" gives 8 (GONE), "3" gives
      // 0 (VISIBLE), and a null value or a null LiveData also gives VISIBLE.
      if (unreadCount != null) {
        noUnread = unreadCount.equals("0");
      } else {
        noUnread = false;
      } 
      if (unreadCountDirty != 0L)
        dirtyFlags |= noUnread ? 1048576L : 524288L; 
      // The claim notification is hidden while nothing is unread.
      if (noUnread) {
        notificationVisibility = 8;
      } else {
        notificationVisibility = 0;
      } 
    } else {
      // This default is never applied, because the setVisibility call below checks the same
      // 0x40400 mask.
      notificationVisibility = 0;
    } 
    String destination;
    int pickupVisibility;
    int cancelVisibility;
    int mapVisibility;
    int stopOneAndTwoVisibility;
    String stopThree;
    String totalPrice;
    int stopThreeVisibility;
    String pickup;
    String origin;
    int stopOneVisibility;
    String comment;
    int statusVisibility;
    int destinationVisibility;
    String title;
    int commentVisibility;
    // 0x6fbff covers bits 0 to 9, 11 to 15, 17 and 18: any view-model LiveData, a new view model,
    // or a full invalidate. If only bit 10 or 16 is set, this block is skipped and the else
    // defaults are never applied, because each setter below is guarded by its own section mask.
    if ((0x6fbffL & dirtyFlags) != 0L) {
      // Each section follows one pattern. Its mask is its slot bit plus bits 17 and 18, so here
      // 0x60001 is slot 0. It re-registers that slot with the view model's LiveData (null when
      // there is no view model), reads the value, and for booleans maps false to 8 (GONE) and true
      // to 0 (VISIBLE).
      long statusVisibleDirty = dirtyFlags & 0x60001L;
      if (statusVisibleDirty != 0L) {
        LiveData<Boolean> statusVisibleData;
        if (viewModel != null) {
          statusVisibleData = viewModel.statusVisible;
        } else {
          statusVisibleData = null;
        } 
        updateLiveDataRegistration(0, statusVisibleData);
        // safeUnbox turns a missing value into false, so a null view model, a null LiveData or an
        // unset value hides the related views.
        boolean statusVisible = ViewDataBinding.safeUnbox((statusVisibleData != null) ? statusVisibleData.getValue() : null);
        if (statusVisibleDirty != 0L)
          dirtyFlags |= statusVisible ? 68719476736L : 34359738368L; 
        if (!statusVisible) {
          statusVisibility = 8;
        } else {
          statusVisibility = 0;
        } 
      } else {
        statusVisibility = 0;
      } 
      // Slot 1 holds the title. With no view model it stays null, and the title text is cleared.
      if ((dirtyFlags & 0x60002L) != 0L) {
        LiveData<String> titleData;
        if (viewModel != null) {
          titleData = viewModel.title;
        } else {
          titleData = null;
        } 
        updateLiveDataRegistration(1, titleData);
        if (titleData != null) {
          title = titleData.getValue();
        } else {
          title = null;
        } 
      } else {
        title = null;
      } 
      if ((dirtyFlags & 0x60004L) != 0L) {
        LiveData<String> originData;
        if (viewModel != null) {
          originData = viewModel.origin;
        } else {
          originData = null;
        } 
        updateLiveDataRegistration(2, originData);
        if (originData != null) {
          origin = originData.getValue();
        } else {
          origin = null;
        } 
      } else {
        origin = null;
      } 
      long destinationVisibleDirty = dirtyFlags & 0x60008L;
      if (destinationVisibleDirty != 0L) {
        LiveData<Boolean> destinationVisibleData;
        if (viewModel != null) {
          destinationVisibleData = viewModel.destinationVisible;
        } else {
          destinationVisibleData = null;
        } 
        updateLiveDataRegistration(3, destinationVisibleData);
        boolean destinationVisible = ViewDataBinding.safeUnbox((destinationVisibleData != null) ? destinationVisibleData.getValue() : null);
        if (destinationVisibleDirty != 0L)
          dirtyFlags |= destinationVisible ? 274877906944L : 137438953472L; 
        if (!destinationVisible) {
          destinationVisibility = 8;
        } else {
          destinationVisibility = 0;
        } 
      } else {
        destinationVisibility = 0;
      } 
      if ((dirtyFlags & 0x60010L) != 0L) {
        LiveData<String> destinationData;
        if (viewModel != null) {
          destinationData = viewModel.destination;
        } else {
          destinationData = null;
        } 
        updateLiveDataRegistration(4, destinationData);
        if (destinationData != null) {
          destination = destinationData.getValue();
        } else {
          destination = null;
        } 
      } else {
        destination = null;
      } 
      long pickupVisibleDirty = dirtyFlags & 0x60020L;
      if (pickupVisibleDirty != 0L) {
        LiveData<Boolean> pickupVisibleData;
        if (viewModel != null) {
          pickupVisibleData = viewModel.pickupVisible;
        } else {
          pickupVisibleData = null;
        } 
        updateLiveDataRegistration(5, pickupVisibleData);
        boolean pickupVisible = ViewDataBinding.safeUnbox((pickupVisibleData != null) ? pickupVisibleData.getValue() : null);
        if (pickupVisibleDirty != 0L)
          dirtyFlags |= pickupVisible ? 16777216L : 8388608L; 
        if (!pickupVisible) {
          pickupVisibility = 8;
        } else {
          pickupVisibility = 0;
        } 
      } else {
        pickupVisibility = 0;
      } 
      long cancelVisibleDirty = dirtyFlags & 0x60040L;
      if (cancelVisibleDirty != 0L) {
        LiveData<Boolean> cancelVisibleData;
        if (viewModel != null) {
          cancelVisibleData = viewModel.cancelVisible;
        } else {
          cancelVisibleData = null;
        } 
        updateLiveDataRegistration(6, cancelVisibleData);
        boolean cancelVisible = ViewDataBinding.safeUnbox((cancelVisibleData != null) ? cancelVisibleData.getValue() : null);
        if (cancelVisibleDirty != 0L)
          dirtyFlags |= cancelVisible ? 67108864L : 33554432L; 
        if (!cancelVisible) {
          cancelVisibility = 8;
        } else {
          cancelVisibility = 0;
        } 
      } else {
        cancelVisibility = 0;
      } 
      if ((dirtyFlags & 0x60080L) != 0L) {
        LiveData<String> pickupData;
        if (viewModel != null) {
          pickupData = viewModel.pickup;
        } else {
          pickupData = null;
        } 
        updateLiveDataRegistration(7, pickupData);
        if (pickupData != null) {
          pickup = pickupData.getValue();
        } else {
          pickup = null;
        } 
      } else {
        pickup = null;
      } 
      long stopOneAndTwoVisibleDirty = dirtyFlags & 0x60100L;
      if (stopOneAndTwoVisibleDirty != 0L) {
        LiveData<Boolean> stopOneAndTwoVisibleData;
        if (viewModel != null) {
          stopOneAndTwoVisibleData = viewModel.stopOneAndTwoVisible;
        } else {
          stopOneAndTwoVisibleData = null;
        } 
        updateLiveDataRegistration(8, stopOneAndTwoVisibleData);
        boolean stopOneAndTwoVisible = ViewDataBinding.safeUnbox((stopOneAndTwoVisibleData != null) ? stopOneAndTwoVisibleData.getValue() : null);
        if (stopOneAndTwoVisibleDirty != 0L)
          dirtyFlags |= stopOneAndTwoVisible ? 1073741824L : 536870912L; 
        if (!stopOneAndTwoVisible) {
          stopOneAndTwoVisibility = 8;
        } else {
          stopOneAndTwoVisibility = 0;
        } 
      } else {
        stopOneAndTwoVisibility = 0;
      } 
      long stopOneVisibleDirty = dirtyFlags & 0x60200L;
      if (stopOneVisibleDirty != 0L) {
        LiveData<Boolean> stopOneVisibleData;
        if (viewModel != null) {
          stopOneVisibleData = viewModel.stopOneVisible;
        } else {
          stopOneVisibleData = null;
        } 
        updateLiveDataRegistration(9, stopOneVisibleData);
        boolean stopOneVisible = ViewDataBinding.safeUnbox((stopOneVisibleData != null) ? stopOneVisibleData.getValue() : null);
        if (stopOneVisibleDirty != 0L)
          dirtyFlags |= stopOneVisible ? 4294967296L : 2147483648L; 
        if (!stopOneVisible) {
          stopOneVisibility = 8;
        } else {
          stopOneVisibility = 0;
        } 
      } else {
        stopOneVisibility = 0;
      } 
      // comment is a plain field, not LiveData, and no slot observes it. A new value therefore
      // shows only after setViewModel or invalidateAll sets bit 17 or 18.
      comment = ((dirtyFlags & 0x60000L) != 0L && viewModel != null) ? viewModel.comment : null;
      // Slot 11 is used here; slot 10 is taken by the unread count handled above.
      if ((dirtyFlags & 0x60800L) != 0L) {
        LiveData<String> stopThreeData;
        if (viewModel != null) {
          stopThreeData = viewModel.stopThree;
        } else {
          stopThreeData = null;
        } 
        updateLiveDataRegistration(11, stopThreeData);
        if (stopThreeData != null) {
          stopThree = stopThreeData.getValue();
        } else {
          stopThree = null;
        } 
      } else {
        stopThree = null;
      } 
      long stopThreeVisibleDirty = dirtyFlags & 0x61000L;
      if (stopThreeVisibleDirty != 0L) {
        LiveData<Boolean> stopThreeVisibleData;
        if (viewModel != null) {
          stopThreeVisibleData = viewModel.stopThreeVisible;
        } else {
          stopThreeVisibleData = null;
        } 
        updateLiveDataRegistration(12, stopThreeVisibleData);
        boolean stopThreeVisible = ViewDataBinding.safeUnbox((stopThreeVisibleData != null) ? stopThreeVisibleData.getValue() : null);
        if (stopThreeVisibleDirty != 0L)
          dirtyFlags |= stopThreeVisible ? 17179869184L : 8589934592L; 
        if (!stopThreeVisible) {
          stopThreeVisibility = 8;
        } else {
          stopThreeVisibility = 0;
        } 
      } else {
        stopThreeVisibility = 0;
      } 
      if ((dirtyFlags & 0x62000L) != 0L) {
        LiveData<String> totalPriceData;
        if (viewModel != null) {
          totalPriceData = viewModel.totalPrice;
        } else {
          totalPriceData = null;
        } 
        updateLiveDataRegistration(13, totalPriceData);
        if (totalPriceData != null) {
          totalPrice = totalPriceData.getValue();
        } else {
          totalPrice = null;
        } 
      } else {
        totalPrice = null;
      } 
      long commentVisibleDirty = dirtyFlags & 0x64000L;
      if (commentVisibleDirty != 0L) {
        LiveData<Boolean> commentVisibleData;
        if (viewModel != null) {
          commentVisibleData = viewModel.commentVisible;
        } else {
          commentVisibleData = null;
        } 
        updateLiveDataRegistration(14, commentVisibleData);
        boolean commentVisible = ViewDataBinding.safeUnbox((commentVisibleData != null) ? commentVisibleData.getValue() : null);
        if (commentVisibleDirty != 0L)
          dirtyFlags |= commentVisible ? 4194304L : 2097152L; 
        if (!commentVisible) {
          commentVisibility = 8;
        } else {
          commentVisibility = 0;
        } 
      } else {
        commentVisibility = 0;
      } 
      long mapVisibleDirty = dirtyFlags & 0x68000L;
      if (mapVisibleDirty != 0L) {
        LiveData<Boolean> mapVisibleData;
        if (viewModel != null) {
          mapVisibleData = viewModel.mapVisible;
        } else {
          mapVisibleData = null;
        } 
        updateLiveDataRegistration(15, mapVisibleData);
        boolean mapVisible = ViewDataBinding.safeUnbox((mapVisibleData != null) ? mapVisibleData.getValue() : null);
        if (mapVisibleDirty != 0L)
          dirtyFlags |= mapVisible ? 268435456L : 134217728L; 
        if (!mapVisible) {
          mapVisibility = 8;
        } else {
          mapVisibility = 0;
        } 
      } else {
        mapVisibility = 0;
      } 
    } else {
      // These defaults are never written to views, because every setter below requires a mask bit
      // that would have entered the block above.
      stopThreeVisibility = 0;
      comment = null;
      mapVisibility = 0;
      stopOneAndTwoVisibility = 0;
      destination = null;
      destinationVisibility = 0;
      title = null;
      stopOneVisibility = 0;
      pickupVisibility = 0;
      origin = null;
      cancelVisibility = 0;
      statusVisibility = 0;
      stopThree = null;
      totalPrice = null;
      pickup = null;
      commentVisibility = 0;
    } 
    // Each setter runs only when its own mask is dirty, so a change in one LiveData touches only
    // its views. Slot 9's stopOneVisible controls three views: stopOneIcon, stopOneLine and
    // pickupTextView.
    if ((dirtyFlags & 0x60200L) != 0L) {
      this.stopOneIcon.setVisibility(stopOneVisibility);
      this.stopOneLine.setVisibility(stopOneVisibility);
      this.pickupTextView.setVisibility(stopOneVisibility);
    } 
    if ((dirtyFlags & 0x68000L) != 0L)
      this.mapIcon.setVisibility(mapVisibility); 
    if ((dirtyFlags & 0x60020L) != 0L)
      this.pickupIcon.setVisibility(pickupVisibility); 
    if ((dirtyFlags & 0x60100L) != 0L)
      this.stopsLine.setVisibility(stopOneAndTwoVisibility); 
    // Runs only on full invalidation (bit 18). The listeners read this.viewModel at click time, so
    // a new view model needs no new listeners. The accept button gets id 2, deny gets id 1 and the
    // notification layout gets id 3.
    if ((0x40000L & dirtyFlags) != 0L) {
      ViewBindingAdapters.setOnClick(this.acceptButton, this.tripCallback3);
      ViewBindingAdapters.setOnClick(this.denyButton, this.tripCallback2);
      ViewBindingAdapters.setOnClick(this.claimNotification.notificationLayout, this.tripCallback1);
    } 
    // Uses the same mask as the unread-count computation, so notificationVisibility here is the
    // value just computed.
    if ((0x40400L & dirtyFlags) != 0L)
      this.claimNotification.notificationLayout.setVisibility(notificationVisibility); 
    if ((dirtyFlags & 0x60000L) != 0L)
      TextViewBindingAdapter.setText(this.commentTextView, comment); 
    // Slot 6's cancelVisible governs both cancelIcon and destinationTextView.
    if ((dirtyFlags & 0x60040L) != 0L) {
      this.cancelIcon.setVisibility(cancelVisibility);
      this.destinationTextView.setVisibility(cancelVisibility);
    } 
    if ((dirtyFlags & 0x60010L) != 0L)
      TextViewBindingAdapter.setText(this.destinationTextView, destination); 
    // Slot 3's destinationVisible governs destinationIcon, destinationLine and originTextView.
    if ((dirtyFlags & 0x60008L) != 0L) {
      this.destinationIcon.setVisibility(destinationVisibility);
      this.destinationLine.setVisibility(destinationVisibility);
      this.originTextView.setVisibility(destinationVisibility);
    } 
    if ((dirtyFlags & 0x60004L) != 0L)
      TextViewBindingAdapter.setText(this.originTextView, origin); 
    // Slot 0's statusVisible governs statusIcon, statusLine and titleTextView.
    if ((dirtyFlags & 0x60001L) != 0L) {
      this.statusIcon.setVisibility(statusVisibility);
      this.statusLine.setVisibility(statusVisibility);
      this.titleTextView.setVisibility(statusVisibility);
    } 
    // Slot 12's stopThreeVisible shows or hides all four stop-three views together.
    if ((dirtyFlags & 0x61000L) != 0L) {
      this.stopThreeIcon.setVisibility(stopThreeVisibility);
      this.stopThreeLine.setVisibility(stopThreeVisibility);
      this.stopThreeLabel.setVisibility(stopThreeVisibility);
      this.stopThreeTextView.setVisibility(stopThreeVisibility);
    } 
    if ((dirtyFlags & 0x60002L) != 0L)
      TextViewBindingAdapter.setText(this.titleTextView, title); 
    if ((dirtyFlags & 0x64000L) != 0L) {
      this.commentIcon.setVisibility(commentVisibility);
      this.commentTextView.setVisibility(commentVisibility);
    } 
    if ((dirtyFlags & 0x60080L) != 0L)
      TextViewBindingAdapter.setText(this.pickupTextView, pickup); 
    if ((0x62000L & dirtyFlags) != 0L)
      TextViewBindingAdapter.setText(this.totalPriceTextView, totalPrice); 
    if ((dirtyFlags & 0x60800L) != 0L)
      TextViewBindingAdapter.setText(this.stopThreeTextView, stopThree); 
    // Runs the included claim notification's pending bindings after this layout's, so its
    // visibility and its own content update in the same pass.
    executeBindingsOn(this.claimNotification);
  }
  
  /**
   * Routes by the id each ClickListener was built with. Id 1 (deny button) launches
   * DenyClickCoroutine, id 2 (accept button) launches OnAcceptClickCoroutine, and id 3 (claim
   * notification) calls removeLastMessage. With no view model set the click does nothing, and any
   * other id is ignored.
   */
  @Override
  public final void onClick(int sourceId, View view) {
    if (sourceId != 1) {
      if (sourceId != 2) {
        if (sourceId == 3) {
          BaseAndroidViewModel baseViewModel = this.viewModel;
          if (baseViewModel != null)
            baseViewModel.removeLastMessage(); 
        } 
      } else {
        TripMapViewModel tripMapViewModel = this.viewModel;
        // The coroutine is started in the view model's scope, so it is cancelled when that scope
        // is, and the click handler returns without waiting for it.
        if (tripMapViewModel != null)
          BuildersKt.launch(tripMapViewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnAcceptClickCoroutine(tripMapViewModel, null)); 
      } 
    } else {
      TripMapViewModel tripMapViewModel = this.viewModel;
      if (tripMapViewModel != null)
        BuildersKt.launch(tripMapViewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DenyClickCoroutine(tripMapViewModel, null)); 
    } 
  }
}
