/*
 * Binds the active-trip screen to a BillingDetailsViewModel, a Picasso instance, the shared
 * unread-count LiveData and an included claim-notification layout. Setters and LiveData callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits,
 * clears them, re-registers each LiveData it reads, updates only the views whose bit group
 * changed, and then runs the included binding. A click on the claim notification goes through
 * mCallback to onClick, which calls removeLastMessage on the view model. setLifecycleOwner passes
 * the owner to both this binding and the included one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseAndroidViewModel;
import app.billing.details.BillingDetailsViewModel;
import app.databinding.generated.callback.ClickListener;
import com.squareup.picasso.Picasso;
import app.databinding.adapters.ViewBindingAdapters.BindingAdapters;
import tn.anypli.taxi216.data.model.trip.BillingTrip;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216chauffeur.R;

public class ActiveTripBinding extends MainContentBinding implements ClickListener.ClickHandler {

    /**
     * Tells mapBindings that slot 7 of the 11-slot bindings array holds the included
     * claim_notification_layout, which sits inside the root view at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have no binding tag are found by view id and placed in slots 8 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x20 follow the six observed fields by local id. 0x40 marks the Picasso, 0x80
     * the view model and 0x100 a full invalidate. The constructor replaces the starting -1 through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Built once with source id 1. executeBindings attaches it to the claim root only on a full
     * rebind.
     */
    public final View.OnClickListener mCallback;
    // The picasso passed to setListener and the trip's view model.
    private Picasso mViewModel;
    private BillingDetailsViewModel mTrip;

    static {
        // 11 is the slot count, and it must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                0,
                new String[]{"claim_notification_layout"},
                new int[]{7},
                new int[]{R.layout.claim_notification_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapFragmentTrip, 8);
        sViewsWithIds.put(R.id.details, 9);
        sViewsWithIds.put(R.id.textViewItemStatusTrip, 10);
    }


    public ActiveTripBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the tagged views, the id-mapped views and the include into one 11-slot array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActiveTripBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the number of observable fields, which are local ids 0 to 5 in
        // onFieldChange. Each slot is cast to the view type the base class expects, so the slot
        // numbers must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 6, (ClaimNotificationBinding) bindings[7], (CircleImageView) bindings[2], (ConstraintLayout) bindings[9], (FragmentContainerView) bindings[8], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (TextView) bindings[6], (CustomToolbar) bindings[1], (ConstraintLayout) bindings[0]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.emptyText.setTag(null);
        this.toolbar.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root so the binding can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback = new ClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x100. Every mask tested in executeBindings contains
            // 0x100, so a full invalidate rebinds every view and reattaches the click listener.
            mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings runs that
        // binding too.
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a change by local id, which is the index passed to updateLiveDataRegistration. Id 0
        // is the unread count (bit 0x1), 1 the promotion flag (0x2), 2 the passenger photo (0x4),
        // 3 the price flag (0x8), 4 the included binding (0x10) and 5 the passenger name (0x20).
        // Any other id returns false.
        switch (localFieldId) {
            case 0: {
                MutableLiveData<String> unreadCount = (MutableLiveData<String>) object;
                return onChangePriceLabel(fieldId);
            }
            case 1: {
                LiveData<Boolean> priceWithoutPromotionVisible = (LiveData<Boolean>) object;
                return onChangeEta(fieldId);
            }
            case 2: {
                MutableLiveData<String> photoUrl = (MutableLiveData<String>) object;
                return onChangeTripState(fieldId);
            }
            case 3: {
                LiveData<Boolean> priceVisible = (LiveData<Boolean>) object;
                return onChangeLoading(fieldId);
            }
            case 4: {
                ClaimNotificationBinding claimNotification = (ClaimNotificationBinding) object;
                return onChangeStatusLabel(fieldId);
            }
            case 5: {
                MutableLiveData<String> subtitle = (MutableLiveData<String>) object;
                return onChangeTripTime(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangePriceLabel(int fieldId) {
        // Only fieldId 0, a whole-value change, sets the bit. Any other fieldId returns false, so
        // no rebind follows. The five handlers below work the same way and differ only in the bit
        // they set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEta(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTripState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTripTime(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Set for local id 4, the included claim-notification binding.
     */
    public final boolean onChangeStatusLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the snapshot and clears the flags under the lock. A change that arrives during
            // binding then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Picasso userViewModel = mViewModel;
        BillingDetailsViewModel tripViewModel = mTrip;
        // The claim visibility is recomputed when the unread count changes (0x1) or on a full
        // invalidate (0x100).
        long unreadCountDirtyFlags = dirtyFlags & 0x101L;
        int claimVisibility;
        if (unreadCountDirtyFlags != 0L) {
            BaseAndroidViewModel.Companion member = BaseAndroidViewModel.Companion;
            // Read from a static on BaseAndroidViewModel rather than from mTrip, so its value does
            // not depend on which view model is set.
            LiveData<String> unreadCount = BaseAndroidViewModel.unreadCount;

            // Registers again on every pass, so a different LiveData instance replaces the old
            // observer under local id 0.
            updateLiveDataRegistration(0, unreadCount);

            String unreadCountValue;
            if (unreadCount != null) {
                unreadCountValue = unreadCount.getValue();
            } else {
                unreadCountValue = null;
            }
            boolean noUnreadClaims;
            if (unreadCountValue != null) {
                // Example: "0" gives noUnreadClaims true and the claim root GONE, while "3" or a
                // null value gives VISIBLE.
                noUnreadClaims = unreadCountValue.equals("0");
            } else {
                noUnreadClaims = false;
            }
            if (unreadCountDirtyFlags != 0L) {
                if (noUnreadClaims) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (noUnreadClaims) {
                claimVisibility = View.GONE;
            } else {
                claimVisibility = View.VISIBLE;
            }
        } else {
            // Placeholder only; claimVisibility is applied under the same 0x101 mask.
            claimVisibility = 0;
        }

        int emptyTextVisibility;
        String photoUrl;
        int actionTextVisibility;
        String tripName;
        String tripPrice;
        String subtitleValue;
        String tripTime;
        // 0x1ee joins 0x2, 0x4, 0x8, 0x20, 0x40, 0x80 and 0x100, which are all bits that depend on
        // the view model or on Picasso. When none of them is set, the whole block is skipped.
        if ((dirtyFlags & 0x1eeL) != 0L) {
            // Promotion visibility depends on its LiveData (0x2), the view model (0x80) or a full
            // invalidate (0x100).
            long promotionDirtyFlags = dirtyFlags & 0x182L;
            if (promotionDirtyFlags != 0L) {
                LiveData<Boolean> priceWithoutPromotionVisible;
                if (tripViewModel != null) {
                    priceWithoutPromotionVisible = tripViewModel.getHasPriceWithoutPromotion();
                } else {
                    priceWithoutPromotionVisible = null;
                }

                updateLiveDataRegistration(1, priceWithoutPromotionVisible);

                // safeUnbox turns a null LiveData or a null value into false, so emptyText becomes
                // GONE in both cases.
                boolean showPriceWithoutPromotion = ViewDataBinding.safeUnbox(priceWithoutPromotionVisible != null ? priceWithoutPromotionVisible.getValue() : null);
                if (promotionDirtyFlags != 0L) {
                    if (showPriceWithoutPromotion) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if (!showPriceWithoutPromotion) {
                    emptyTextVisibility = View.GONE;
                } else {
                    emptyTextVisibility = View.VISIBLE;
                }
            } else {
                emptyTextVisibility = 0;
            }
            // 0x1c4 also contains the Picasso bit 0x40. The URL is read here, and the avatar load
            // further down uses the same mask.
            if ((dirtyFlags & 0x1c4L) != 0L) {
                LiveData<String> photoUrlData;
                if (tripViewModel != null) {
                    photoUrlData = tripViewModel.getPassengerPhoto();
                } else {
                    photoUrlData = null;
                }

                updateLiveDataRegistration(2, photoUrlData);

                if (photoUrlData != null) {
                    photoUrl = photoUrlData.getValue();
                } else {
                    photoUrl = null;
                }
            } else {
                photoUrl = null;
            }
            // 0x188 covers the price flag (0x8), the view model and a full invalidate.
            long priceDirtyFlags = dirtyFlags & 0x188L;
            if (priceDirtyFlags != 0L) {
                LiveData<Boolean> priceVisible;
                if (tripViewModel != null) {
                    priceVisible = tripViewModel.getHasPrice();
                } else {
                    priceVisible = null;
                }

                updateLiveDataRegistration(3, priceVisible);

                boolean showPrice = ViewDataBinding.safeUnbox(priceVisible != null ? priceVisible.getValue() : null);
                if (priceDirtyFlags != 0L) {
                    if (showPrice) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // true gives VISIBLE; false, a null value or a null view model gives GONE.
                actionTextVisibility = showPrice ? View.VISIBLE : View.GONE;
            } else {
                actionTextVisibility = 0;
            }
            // billingTrip is read as a plain field with no registration. These texts therefore
            // refresh only when the view model is set again (0x80) or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0L) {
                BillingTrip trip;
                if (tripViewModel != null) {
                    trip = tripViewModel.billingTrip;
                } else {
                    trip = null;
                }
                if (trip != null) {
                    tripName = trip.getPriceWithoutPromotionString();
                    tripTime = trip.getTime();
                    tripPrice = trip.getPriceString();
                } else {
                    tripPrice = null;
                    tripName = null;
                    tripTime = null;
                }
            } else {
                tripPrice = null;
                tripName = null;
                tripTime = null;
            }
            // 0x1a0 covers the passenger-name LiveData (0x20), the view model and a full
            // invalidate.
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData<String> subtitle;
                if (tripViewModel != null) {
                    subtitle = tripViewModel.getPassengerName();
                } else {
                    subtitle = null;
                }

                updateLiveDataRegistration(5, subtitle);

                if (subtitle != null) {
                    subtitleValue = subtitle.getValue();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
        } else {
            // Defaults for when no view-model bit is set. They are never written to views, because
            // each write below is guarded by a mask this branch did not match.
            subtitleValue = null;
            tripTime = null;
            emptyTextVisibility = 0;
            tripPrice = null;
            actionTextVisibility = 0;
            photoUrl = null;
            tripName = null;
        }
        if ((dirtyFlags & 0x101L) != 0) {
            contentView.claimRoot.setVisibility(claimVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full invalidate, since mCallback is final and never changes.
            BindingAdapters.setClickListener(contentView.claimRoot, mCallback);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // titleText gets the time, actionText the price string and emptyText the price without
            // promotion. The toolbar listener receives the view model even when it is null.
            TextViewBindingAdapter.setText(titleText, tripTime);
            TextViewBindingAdapter.setText(actionText, tripPrice);
            TextViewBindingAdapter.setText(emptyText, tripName);
            toolbar.setToolbarListener(tripViewModel);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            CircleImageView avatar = avatarImage;
            // Passes photoUrl, which may be null, a null third argument, the ic_profile drawable
            // and the Picasso instance to BindingAdapters.loadImage.
            BindingAdapters.loadImage(avatar, photoUrl, null, ViewDataBinding.getDrawableFromResource(avatar, R.drawable.ic_profile), userViewModel);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, subtitleValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.actionText.setVisibility(actionTextVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.emptyText.setVisibility(emptyTextVisibility);
        }
        // Runs the included layout's pending bindings after this layout's own.
        executeBindingsOn(contentView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 30 and 48 are the variable ids this layout handles. Any other id returns false, so the
        // caller can tell the variable is absent here.
        switch (variableId) {
            case 30:
                setListener((Picasso) variable);
                return true;
            case 48:
                setViewModel((BillingDetailsViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setListener(Picasso UserViewModel) {
        mViewModel = UserViewModel;
        synchronized (this) {
            // Bit 0x40 is tested only inside the 0x1ee and 0x1c4 masks, so it reloads only the
            // avatar.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(BillingDetailsViewModel TripViewModel) {
        this.mTrip = TripViewModel;
        synchronized (this) {
            // Bit 0x80 is part of every view-model mask, so setting the model refreshes all trip
            // views and re-registers its LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes its LiveData with the same lifecycle.
        contentView.setLifecycleOwner(lifecycleOwner);
    }


    // click on the claim notification
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // sourceId is ignored because only one callback exists. When no view model is set, a click
        // does nothing.
        BaseAndroidViewModel tripViewModel = mTrip;

        boolean tripViewModelNotNull = (tripViewModel != null);
        if (tripViewModelNotNull) {
            tripViewModel.removeLastMessage();
        }
    }
}
