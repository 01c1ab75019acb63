/*
 * Binds a trip cancel-reason screen to a ReasonsListViewModel. Fourteen of the view model's
 * LiveData fields and the static BaseAndroidViewModel.unreadCount are observed, each in a local
 * slot whose number is also its dirty bit. A LiveData change arrives through onFieldChange and
 * sets that bit. The next executeBindings then re-reads only that value and writes only the views
 * whose masks include it. Bit 16, set by setViewModel, and bit 17, set by invalidateAll, force
 * every value to be re-read. The included claim notification binding is invalidated, queried,
 * given the lifecycle owner and executed together with this one, and clicks return through onClick
 * with a source id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.BaseAndroidViewModel;
import app.databinding.generated.callback.ClickListener;
import app.driver.alerts.NavigationEvent;
import app.di.reasons.CancelTripWithDescriptionContinuation;
import app.di.reasons.CancelTripWithIdContinuation;
import app.di.reasons.CancelTripWithoutReasonContinuation;
import app.di.reasons.ReasonsListViewModel;
import tn.anypli.taxi216.data.model.reason.Reason;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomProgressBar;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216chauffeur.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.annotation.Nullable;
import kotlinx.coroutines.CoroutineStart;

public class TripDetailBinding extends ProfileBinding implements ClickListener.ClickHandler {
    /**
     * 18 view slots in total. The included claim notification layout sits in slot 15 of the root's
     * include list.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener wraps a ClickListener with a source id that onClick switches on: listener 1
     * has id 2, listener 2 has id 1, listener 3 has id 4 and listener 4 has id 3.
     */
    public final View.OnClickListener mOnClickListener1;
    public final View.OnClickListener mOnClickListener2;
    public final View.OnClickListener mOnClickListener3;
    public final View.OnClickListener mOnClickListener4;
    // bits 0-15 track the observed fields, bit 16 the view model, bit 17 a full rebind
    public long mDirtyFlags = -1;
    public final ConstraintLayout mLayoutBottom;
    public final ConstraintLayout mLayoutMiddle;
    public final ConstraintLayout mLayoutTop;
    // writes the edited text back into the view model's reason text
    public InverseBindingListener mCallback = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(TripDetailBinding.this.editText);
            ReasonsListViewModel reasonsListViewModel = TripDetailBinding.this.viewModel;
            if (reasonsListViewModel != null) {
                MutableLiveData<String> reasonText = reasonsListViewModel.reasonTxt;
                if (reasonText != null) {
                    reasonText.setValue(text);
                }
            }
        }
    };

    static {
        // The included layout's binding ends up at index 15 of the view array, which the
        // constructor casts to ClaimNotificationBinding.
        sIncludes.setIncludes(0, new String[]{"claim_notification_layout"}, new int[]{15}, new int[]{R.layout.claim_notification_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textSelectReason, 16);
        sViewsWithIds.put(R.id.corporateTextHomeTrip, 17);
    }

    public TripDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private TripDetailBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The 16 passed here reserves local field slots 0 to 15. executeBindings fills them
        // through updateLiveDataRegistration, and onFieldChange routes changes back by slot.
        super(bindingComponent, root, 16, (AppCompatEditText) objArr[6], (AppCompatImageView) objArr[14], (CustomButton) objArr[7], (ClaimNotificationBinding) objArr[15], (AppCompatTextView) objArr[17], (ConstraintLayout) objArr[9], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[13], (CustomProgressBar) objArr[2], (RecyclerView) objArr[5], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[16], (CustomToolbar) objArr[1]);
        this.editText.setTag(null);
        this.imageView.setTag(null);
        this.button.setTag(null);
        this.mLayoutTop = (ConstraintLayout) objArr[0];
        this.mLayoutTop.setTag(null);
        this.mLayoutMiddle = (ConstraintLayout) objArr[10];
        this.mLayoutMiddle.setTag(null);
        this.mLayoutBottom = (ConstraintLayout) objArr[8];
        this.mLayoutBottom.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.toolbar.setTag(null);
        // Storing this binding on the root lets DataBindingUtil.getBinding(root) return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mOnClickListener1 = new ClickListener(this, 2);
        this.mOnClickListener2 = new ClickListener(this, 1);
        this.mOnClickListener3 = new ClickListener(this, 4);
        this.mOnClickListener4 = new ClickListener(this, 3);
        // Called last, after the listeners exist, so the first executeBindings sees bit 17 and
        // attaches them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only variable id 48 is accepted, and it goes to setViewModel. A value of another
            // type throws ClassCastException at the cast.
            case 48:
                setViewModel((ReasonsListViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override // app.ui.binding.ProfileBinding
    public void setViewModel(ReasonsListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 appears in every per-field mask (0x30000 plus the field bit), so a new view
            // model re-reads and re-registers every view model LiveData.
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 17 alone, replacing pending field bits. That is enough because every mask
            // in executeBindings includes bit 17.
            this.mDirtyFlags = 131072;
        }
        // The included binding has its own dirty flags, so it must be invalidated separately or it
        // would keep showing stale values.
        this.claimNotificationLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked outside this object's lock, so pending work there counts
        // as pending here.
        if (this.claimNotificationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateLiveDataRegistration. For example, slot 10
        // holds BaseAndroidViewModel.unreadCount and slot 7 holds reasonTxt. Unknown slots return
        // false so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onFieldChanged0(fieldId);
            case 1:
                return onFieldChanged1(fieldId);
            case 2:
                return onFieldChanged2(fieldId);
            case 3:
                return onFieldChanged3(fieldId);
            case 4:
                return onFieldChanged4(fieldId);
            case 5:
                return onFieldChanged5(fieldId);
            case 6:
                return onFieldChanged6(fieldId);
            case 7:
                return onFieldChanged7(fieldId);
            case 8:
                return onFieldChanged8(fieldId);
            case 9:
                return onFieldChanged9(fieldId);
            case 10:
                return onFieldChanged10(fieldId);
            case 11:
                return onFieldChanged11(fieldId);
            case 12:
                return onFieldChanged12(fieldId);
            case 13:
                return onFieldChanged13(fieldId);
            case 14:
                return onFieldChanged14(fieldId);
            case 15:
                return onFieldChanged15(fieldId);
            default:
                return false;
        }
    }

    /**
     * Each onFieldChangedN marks bit N, where N equals its slot, only when fieldId is 0. Any other
     * fieldId returns false and leaves the flags alone.
     */
    public final boolean onFieldChanged0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged9(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged10(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged11(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged12(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged13(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged14(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged15(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The included binding needs the same owner to observe its own LiveData, so the owner is
        // passed on after this binding takes it.
        super.setLifecycleOwner(owner);
        this.claimNotificationLayout.setLifecycleOwner(owner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under the lock. A LiveData change that lands during
            // the view writes then sets a new bit and schedules another pass.
            this.mDirtyFlags = 0L;
        }
        ReasonsListViewModel reasonsListViewModel = this.viewModel;
        // unreadCount is static and does not depend on the view model, so its mask is bit 10 plus
        // bit 17 and leaves out bit 16.
        long unreadCountFlags = dirtyFlags & 0x20400L;
        int claimLayoutVisibility;
        if (unreadCountFlags != 0L) {
            LiveData unreadCountData = BaseAndroidViewModel.unreadCount;
            // Registering slot 10 on every pass keeps the observer attached to whatever instance
            // the static field currently holds.
            updateLiveDataRegistration(10, unreadCountData);
            String unreadCount = unreadCountData != null ? (String) unreadCountData.getValue() : null;
            // Only the exact string "0" hides the claim layout, using 8, which is View.GONE. For
            // example, "0" gives GONE, while "3" or null gives 0, View.VISIBLE.
            boolean noUnread = unreadCount != null ? unreadCount.equals("0") : false;
            if (unreadCountFlags != 0L) {
                dirtyFlags |= noUnread ? 524288L : 262144L;
            }
            claimLayoutVisibility = noUnread ? 8 : 0;
        } else {
            claimLayoutVisibility = 0;
        }
        int middleLayoutVisibility;
        String footerTextValue;
        int editTextVisibility;
        int footerTextVisibility;
        int buttonVisibility;
        int priceTextVisibility;
        String titleTextValue;
        int finishedVisibility;
        int dateTextVisibility;
        List reasonsList;
        String reasonTextValue;
        int subtitleTextVisibility;
        String subtitleTextValue;
        int progressBarVisibility;
        // 0x37bff covers bits 0-9 and 11-14 (the view model fields) plus bits 16 and 17. If none
        // are set, the defaults below are never written, because every later write is guarded by a
        // mask inside this one.
        if ((0x37bffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x30001L) != 0L) {
                // With a null view model, each LiveData here is null. updateLiveDataRegistration
                // then receives null for its slot, and every value becomes null or false.
                LiveData reasonsListData = reasonsListViewModel != null ? reasonsListViewModel.reasonsList : null;
                updateLiveDataRegistration(0, reasonsListData);
                reasonsList = reasonsListData != null ? (List) reasonsListData.getValue() : null;
            } else {
                reasonsList = null;
            }
            long noPromoFlags = dirtyFlags & 0x30002L;
            if (noPromoFlags != 0L) {
                LiveData noPromoVisibleData = reasonsListViewModel != null ? reasonsListViewModel.noPromoVisible : null;
                updateLiveDataRegistration(1, noPromoVisibleData);
                // safeUnbox turns a null Boolean into false, so a missing or unset value leads to
                // View.GONE (8).
                boolean noPromoVisible = ViewDataBinding.safeUnbox(noPromoVisibleData != null ? (Boolean) noPromoVisibleData.getValue() : null);
                if (noPromoFlags != 0L) {
                    dirtyFlags |= noPromoVisible ? 8388608L : 4194304L;
                }
                // noPromoVisible controls mLayoutMiddle: true gives 0 (VISIBLE) and false gives 8
                // (GONE).
                middleLayoutVisibility = noPromoVisible ? 0 : 8;
            } else {
                middleLayoutVisibility = 0;
            }
            long priceVisibleFlags = dirtyFlags & 0x30004L;
            if (priceVisibleFlags != 0L) {
                LiveData priceVisibleData = reasonsListViewModel != null ? reasonsListViewModel.priceVisible : null;
                updateLiveDataRegistration(2, priceVisibleData);
                boolean priceVisible = ViewDataBinding.safeUnbox(priceVisibleData != null ? (Boolean) priceVisibleData.getValue() : null);
                if (priceVisibleFlags != 0L) {
                    dirtyFlags |= priceVisible ? 8589934592L : 4294967296L;
                }
                // priceVisible controls footerText's visibility, while priceText, read next,
                // supplies footerText's text.
                footerTextVisibility = priceVisible ? 0 : 8;
            } else {
                footerTextVisibility = 0;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                LiveData priceTextData = reasonsListViewModel != null ? reasonsListViewModel.priceText : null;
                updateLiveDataRegistration(3, priceTextData);
                footerTextValue = priceTextData != null ? (String) priceTextData.getValue() : null;
            } else {
                footerTextValue = null;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                LiveData priceDialogTextData = reasonsListViewModel != null ? reasonsListViewModel.priceDialogText : null;
                updateLiveDataRegistration(4, priceDialogTextData);
                // priceDialogText becomes subtitleText's text, and promoVisible below controls
                // subtitleText's visibility.
                subtitleTextValue = priceDialogTextData != null ? (String) priceDialogTextData.getValue() : null;
            } else {
                subtitleTextValue = null;
            }
            long submitEnabledFlags = dirtyFlags & 0x30020L;
            if (submitEnabledFlags != 0L) {
                LiveData submitEnabledData = reasonsListViewModel != null ? reasonsListViewModel.submitEnabled : null;
                updateLiveDataRegistration(5, submitEnabledData);
                boolean submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? (Boolean) submitEnabledData.getValue() : null);
                if (submitEnabledFlags != 0L) {
                    dirtyFlags |= submitEnabled ? 134217728L : 67108864L;
                }
                // submitEnabled controls whether editText is shown, not whether it is enabled.
                editTextVisibility = submitEnabled ? 0 : 8;
            } else {
                editTextVisibility = 0;
            }
            long promoVisibleFlags = dirtyFlags & 0x30040L;
            if (promoVisibleFlags != 0L) {
                LiveData promoVisibleData = reasonsListViewModel != null ? reasonsListViewModel.promoVisible : null;
                updateLiveDataRegistration(6, promoVisibleData);
                boolean promoVisible = ViewDataBinding.safeUnbox(promoVisibleData != null ? (Boolean) promoVisibleData.getValue() : null);
                if (promoVisibleFlags != 0L) {
                    dirtyFlags |= promoVisible ? 34359738368L : 17179869184L;
                }
                subtitleTextVisibility = promoVisible ? 0 : 8;
            } else {
                subtitleTextVisibility = 0;
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                LiveData reasonTextData = reasonsListViewModel != null ? reasonsListViewModel.reasonTxt : null;
                updateLiveDataRegistration(7, reasonTextData);
                // reasonTxt is the same LiveData that mCallback writes to, which closes the
                // two-way loop between editText and the view model.
                reasonTextValue = reasonTextData != null ? (String) reasonTextData.getValue() : null;
            } else {
                reasonTextValue = null;
            }
            long listVisibleFlags = dirtyFlags & 0x30100L;
            if (listVisibleFlags != 0L) {
                LiveData listVisibleData = reasonsListViewModel != null ? reasonsListViewModel.listVisible : null;
                updateLiveDataRegistration(8, listVisibleData);
                boolean listVisible = ViewDataBinding.safeUnbox(listVisibleData != null ? (Boolean) listVisibleData.getValue() : null);
                if (listVisibleFlags != 0L) {
                    dirtyFlags |= listVisible ? 33554432L : 16777216L;
                }
                // listVisible controls progressBar's visibility.
                progressBarVisibility = listVisible ? 0 : 8;
            } else {
                progressBarVisibility = 0;
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                LiveData unitPriceTextData = reasonsListViewModel != null ? reasonsListViewModel.unitPriceText : null;
                updateLiveDataRegistration(9, unitPriceTextData);
                // unitPriceText becomes titleText's text.
                titleTextValue = unitPriceTextData != null ? (String) unitPriceTextData.getValue() : null;
            } else {
                titleTextValue = null;
            }
            long loadingVisibleFlags = dirtyFlags & 0x30800L;
            if (loadingVisibleFlags != 0L) {
                LiveData loadingVisibleData = reasonsListViewModel != null ? reasonsListViewModel.loadingVisible : null;
                updateLiveDataRegistration(11, loadingVisibleData);
                boolean loadingVisible = ViewDataBinding.safeUnbox(loadingVisibleData != null ? (Boolean) loadingVisibleData.getValue() : null);
                if (loadingVisibleFlags != 0L) {
                    dirtyFlags |= loadingVisible ? 2147483648L : 1073741824L;
                }
                // loadingVisible controls the priceText view's visibility.
                priceTextVisibility = loadingVisible ? 0 : 8;
            } else {
                priceTextVisibility = 0;
            }
            long finishedVisibleFlags = dirtyFlags & 0x31000L;
            if (finishedVisibleFlags != 0L) {
                LiveData finishedVisibleData = reasonsListViewModel != null ? reasonsListViewModel.finishedVisible : null;
                updateLiveDataRegistration(12, finishedVisibleData);
                boolean finishedVisible = ViewDataBinding.safeUnbox(finishedVisibleData != null ? (Boolean) finishedVisibleData.getValue() : null);
                if (finishedVisibleFlags != 0L) {
                    dirtyFlags |= finishedVisible ? 137438953472L : 68719476736L;
                }
                // finishedVisible controls three views at once: imageView, mLayoutBottom and
                // rootLayout.
                finishedVisibility = finishedVisible ? 0 : 8;
            } else {
                finishedVisibility = 0;
            }
            long errorVisibleFlags = dirtyFlags & 0x32000L;
            if (errorVisibleFlags != 0L) {
                LiveData errorVisibleData = reasonsListViewModel != null ? reasonsListViewModel.errorVisible : null;
                updateLiveDataRegistration(13, errorVisibleData);
                boolean errorVisible = ViewDataBinding.safeUnbox(errorVisibleData != null ? (Boolean) errorVisibleData.getValue() : null);
                if (errorVisibleFlags != 0L) {
                    dirtyFlags |= errorVisible ? 536870912L : 268435456L;
                }
                // errorVisible controls dateText's visibility, and emptyVisible below controls
                // button's visibility.
                dateTextVisibility = errorVisible ? 0 : 8;
            } else {
                dateTextVisibility = 0;
            }
            long emptyVisibleFlags = dirtyFlags & 0x34000L;
            if (emptyVisibleFlags != 0L) {
                LiveData emptyVisibleData = reasonsListViewModel != null ? reasonsListViewModel.emptyVisible : null;
                updateLiveDataRegistration(14, emptyVisibleData);
                boolean emptyVisible = ViewDataBinding.safeUnbox(emptyVisibleData != null ? (Boolean) emptyVisibleData.getValue() : null);
                if (emptyVisibleFlags != 0L) {
                    dirtyFlags |= emptyVisible ? 2097152L : 1048576L;
                }
                buttonVisibility = emptyVisible ? 0 : 8;
            } else {
                buttonVisibility = 0;
            }
        } else {
            finishedVisibility = 0;
            titleTextValue = null;
            buttonVisibility = 0;
            footerTextValue = null;
            reasonTextValue = null;
            editTextVisibility = 0;
            progressBarVisibility = 0;
            subtitleTextValue = null;
            middleLayoutVisibility = 0;
            subtitleTextVisibility = 0;
            footerTextVisibility = 0;
            reasonsList = null;
            priceTextVisibility = 0;
            dateTextVisibility = 0;
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            // On the first pass this write runs before the text watcher is installed below, so the
            // initial value is not echoed back into reasonTxt through mCallback.
            TextViewBindingAdapter.setText(this.editText, reasonTextValue);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            this.editText.setVisibility(editTextVisibility);
        }
        // Listeners and the text watcher depend on nothing observable, so they are attached only
        // on a full rebind.
        if ((dirtyFlags & 0x20000L) != 0L) {
            // Only the after-change listener is supplied. Each user edit runs mCallback, which
            // copies the text into reasonTxt.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.mCallback);
            ViewBindingAdapters.setOnClick(this.imageView, this.mOnClickListener4);
            ViewBindingAdapters.setOnClick(this.button, this.mOnClickListener2);
            // The click handler is attached to a view inside the included binding, reached through
            // its claimLayout field.
            ViewBindingAdapters.setOnClick(this.claimNotificationLayout.claimLayout, this.mOnClickListener3);
            ViewBindingAdapters.setOnClick(this.mLayoutBottom, this.mOnClickListener1);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            this.imageView.setVisibility(finishedVisibility);
            this.mLayoutBottom.setVisibility(finishedVisibility);
            this.rootLayout.setVisibility(finishedVisibility);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            this.button.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x20400L) != 0L) {
            // The visibility is set here on the included layout's view, not inside the included
            // binding.
            this.claimNotificationLayout.claimLayout.setVisibility(claimLayoutVisibility);
        }
        if ((dirtyFlags & 0x30000L) != 0L) {
            // Whenever the view model changes, the toolbar listener is replaced by the new view
            // model, or by null if the view model is null.
            this.toolbar.setToolbarListener(reasonsListViewModel);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            this.mLayoutMiddle.setVisibility(middleLayoutVisibility);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            this.subtitleText.setVisibility(subtitleTextVisibility);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, footerTextValue);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            this.footerText.setVisibility(footerTextVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            // bindItems receives a null list whenever the view model or its reasonsList value is
            // null.
            ViewBindingAdapters.BindingAdapters.bindItems(this.recyclerView, reasonsList);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            this.priceText.setVisibility(priceTextVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            this.dateText.setVisibility(dateTextVisibility);
        }
        // Runs any pending work of the included binding after this binding's own writes, in the
        // same pass.
        executeBindingsOn(this.claimNotificationLayout);
    }

    @Override // app.mobile.driver.callbacks.click.ClickListener.ClickHandler
    public final void onClick(int sourceId, View view) {
        // Source 1 is the button. The cancellation is chosen by the selected reason's id: 0 needs
        // typed text, -1 cancels without a reason, and any other id, or no selected reason,
        // cancels by id.
        if (sourceId == 1) {
            ReasonsListViewModel reasonsListViewModel = this.viewModel;
            if (reasonsListViewModel != null) {
                Reason selectedReason = reasonsListViewModel.selectedReason;
                // For example, if selectedReason is null, this test fails, the next test also
                // fails, and CancelTripWithIdContinuation runs.
                if (selectedReason != null && selectedReason.getId() == 0) {
                    // reasonTxt's value is read with length(), so it has to be non-null whenever a
                    // reason with id 0 is selected.
                    String reasonText = reasonsListViewModel.reasonTxt.getValue();
                    if (reasonText.length() == 0) {
                        // Empty text shows a simple dialog with OK, and nothing is launched.
                        reasonsListViewModel.shownSimpleDialog(null, R.string.trip_detail_empty_text_reason_dialog, R.string.global_ok, null, null);
                    } else {
                        // The coroutine is launched in the view model's scope with an empty extra
                        // context and default start, so it is scheduled right away and cancelled
                        // with that scope.
                        BuildersKt.launch(reasonsListViewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CancelTripWithDescriptionContinuation(reasonsListViewModel).invoke(scope, continuation));
                    }
                } else {
                    Reason reason = reasonsListViewModel.selectedReason;
                    if (reason != null && reason.getId() == -1) {
                        BuildersKt.launch(reasonsListViewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CancelTripWithoutReasonContinuation(reasonsListViewModel).invoke(scope, continuation));
                    } else {
                        BuildersKt.launch(reasonsListViewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CancelTripWithIdContinuation(reasonsListViewModel).invoke(scope, continuation));
                    }
                }
            }
        } else if (sourceId == 2) {
            // no action is bound to this view
        } else if (sourceId == 3) {
            ReasonsListViewModel reasonsListViewModel3 = this.viewModel;
            if (reasonsListViewModel3 != null) {
                // Source 3 is the image view. price is unboxed here, so it must be non-null
                // whenever isFromTrip is true.
                if (reasonsListViewModel3.isFromTrip()) {
                    // intValue() is applied to getPrice(), while getPriceWithoutPromo() is passed
                    // as it is.
                    NavigationEvent.BackWithPriceResult backWithPriceResult = new NavigationEvent.BackWithPriceResult(reasonsListViewModel3.getPrice().intValue(), reasonsListViewModel3.getPriceWithoutPromo());
                    reasonsListViewModel3.navigateTo(backWithPriceResult);
                } else {
                    reasonsListViewModel3.navigateTo(NavigationEvent.NavigateUp.INSTANCE);
                }
            }
        } else if (sourceId == 4) {
            // Source 4 is the claim layout inside the included binding. Assigning the view model
            // to BaseAndroidViewModel is enough to call removeLastMessage.
            BaseAndroidViewModel baseViewModel = this.viewModel;
            if (baseViewModel != null) {
                baseViewModel.removeLastMessage();
            }
        }
    }
}
