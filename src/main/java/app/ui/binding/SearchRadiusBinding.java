/*
 * Binds the radius change screen to a ChangeRadiusViewModel: a radius text with minus and plus
 * images, an action button, a toolbar and an included claim notification layout. executeBindings
 * registers the view model's LiveData under local ids 0, 1, 3, 4 and 6, and the shared
 * BaseAndroidViewModel.unreadCount under id 2. Each change then comes in through onFieldChange as
 * a dirty bit, and the next pass updates only the views that read that value. All four click
 * listeners route to onClick by id. There, the step images move lastSelectedRadius within the
 * response's min and max and recompute canDecrease, canIncrease and isLoading. A lifecycle owner
 * must be set for LiveData changes to reach the views.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.radius.viewmodel.ChangeRadiusViewModel;
import app.account.radius.viewmodel.ValidateRadiusCoroutine;
import app.base.BaseAndroidViewModel;
import app.databinding.generated.callback.ClickListener;
import tn.anypli.taxi216.data.model.radius.Radius;
import tn.anypli.taxi216.data.model.radius.SearchRadiusResponse;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216chauffeur.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.annotation.Nullable;
import kotlinx.coroutines.CoroutineStart;

public class SearchRadiusBinding extends ToolbarContentBinding implements ClickListener.ClickHandler {
    /**
     * Nine slots for mapBindings. The layout in slot 0 includes claim_notification_layout, which
     * lands in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    /**
     * textSelectRadius and change_radius_layout are found by id and placed in slots 7 and 8.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Bits 1 to 64 come from observed LiveData, 128 from setViewModel and 256 from invalidateAll.
     * All bits are set until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener decreaseClickListener;
    public final View.OnClickListener increaseClickListener;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener searchClickListener;

    // Writes the edited radius text back into the view model.
    public InverseBindingListener radiusCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(SearchRadiusBinding.this.titleText);
            ChangeRadiusViewModel changeRadiusViewModel = SearchRadiusBinding.this.viewModel;
            boolean hasViewModel = false;
            if (changeRadiusViewModel != null) {
                hasViewModel = true;
            }
            // Without a view model, or with a null lastSelectedRadius, the edit is dropped.
            if (hasViewModel) {
                MutableLiveData<String> lastSelectedRadius = changeRadiusViewModel.lastSelectedRadius;
                boolean hasRadius = false;
                if (lastSelectedRadius != null) {
                    hasRadius = true;
                }
                if (hasRadius) {
                    // setValue marks local id 0 dirty, so the next pass writes the same text back
                    // to titleText. TextViewBindingAdapter.setText skips that write when the text
                    // is unchanged.
                    lastSelectedRadius.setValue(value);
                }
            }
        }
    };
    public final View.OnClickListener toggleClickListener;

    static {
        INCLUDES.setIncludes(0, new String[]{"claim_notification_layout"}, new int[]{6}, new int[]{R.layout.claim_notification_layout});
        VIEW_ID_MAP.put(R.id.textSelectRadius, 7);
        VIEW_ID_MAP.put(R.id.change_radius_layout, 8);
    }

    public SearchRadiusBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings applies INCLUDES and VIEW_ID_MAP, so slot 6 holds the included layout's
        // binding rather than a plain view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, INCLUDES, VIEW_ID_MAP));
    }

    // The views are mapped once and handed to the real constructor.
    private SearchRadiusBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 7 is the number of local observed ids, 0 to 6, that onFieldChange dispatches.
        super(dataBindingComponent, view, 7,
                (CustomButton) bindings[5],
                (ConstraintLayout) bindings[8],
                (ClaimNotificationBinding) bindings[6],
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[7],
                (CustomToolbar) bindings[1]);
        // Clears the tags that mapBindings used to locate each view.
        this.actionButton.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // onClick receives these ids: 1 for the minus image, 2 for the plus image, 3 for the
        // action button and 4 for the included toggle view. Each is attached on a full pass.
        this.decreaseClickListener = new ClickListener(this, 1);
        this.increaseClickListener = new ClickListener(this, 2);
        this.searchClickListener = new ClickListener(this, 3);
        this.toggleClickListener = new ClickListener(this, 4);
        invalidateAll();
    }

    public final boolean onChangeEnabledFlag(int fieldId) {
        // Accepts only fieldId 0, the id that LiveData changes are reported with. Returning true
        // lets the base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeMaxFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeMinFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeSelectedFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeSelectedRadiusFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTextFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeViewModelFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is in every mask that executeBindings tests. The included binding is invalidated
            // at the same time.
            this.dirtyFlags = 256;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData used by the included layout follows the same lifecycle.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 48 is accepted. Any other id returns false.
        switch (variableId) {
            case 48:
                setViewModel((ChangeRadiusViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(ChangeRadiusViewModel changeRadiusViewModel) {
        this.viewModel = changeRadiusViewModel;
        synchronized (this) {
            // Bit 128 is in every mask that reads the view model: 384, 385, 386, 392, 400 and 448.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id to bit, following the registrations in executeBindings: 0 lastSelectedRadius
        // gives 1, 1 canDecrease gives 2, 2 unreadCount gives 4, 3 isLoading gives 8, 4 isLoaded
        // gives 16, 5 gives 32, and 6 canIncrease gives 64.
        if (localFieldId == 0) {
            return onChangeViewModelFlag(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSelectedRadiusFlag(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeMinFlag(fieldId);
        }
        if (localFieldId == 3) {
            return onChangeTextFlag(fieldId);
        }
        if (localFieldId == 4) {
            return onChangeMaxFlag(fieldId);
        }
        if (localFieldId == 5) {
            return onChangeSelectedFlag(fieldId);
        }
        if (localFieldId != 6) {
            return false;
        }
        return onChangeEnabledFlag(fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits together under the lock, so a change that arrives during
            // the pass is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChangeRadiusViewModel changeRadiusViewModel = this.viewModel;
        // Mask 260 is bit 256 combined with bit 4 from unreadCount.
        long unreadDirty = dirtyFlags & 260;
        int notificationVisibility;
        if (unreadDirty != 0) {
            BaseAndroidViewModel.Companion companion = BaseAndroidViewModel.Companion;
            LiveData unreadCount = BaseAndroidViewModel.unreadCount;
            // unreadCount is static and shared, and it is registered again on each such pass so
            // its changes keep setting bit 4.
            updateLiveDataRegistration(2, unreadCount);
            String unreadValue;
            if (unreadCount != null) {
                unreadValue = (String) unreadCount.getValue();
            } else {
                unreadValue = null;
            }
            // Worked cases: "0" hides the toggle view with 8, while "3" or a null count leaves it
            // visible at 0.
            boolean noUnread;
            if (unreadValue != null) {
                noUnread = unreadValue.equals("0");
            } else {
                noUnread = false;
            }
            if (unreadDirty != 0) {
                dirtyFlags |= noUnread ? 1024L : 512L;
            }
            // The notification is hidden when the count is "0".
            if (noUnread) {
                notificationVisibility = 8;
            } else {
                notificationVisibility = 0;
            }
        } else {
            notificationVisibility = 0;
        }
        String radiusText;
        Drawable decreaseDrawable;
        Drawable increaseDrawable;
        int stepVisibility;
        int actionVisibility;
        // 475 is the union of the masks below: bits 1, 2, 8, 16, 64, 128 and 256.
        if ((dirtyFlags & 475) != 0) {
            if ((dirtyFlags & 385) != 0) {
                LiveData lastSelectedRadius;
                if (changeRadiusViewModel != null) {
                    lastSelectedRadius = changeRadiusViewModel.lastSelectedRadius;
                } else {
                    lastSelectedRadius = null;
                }
                // Registering null when there is no view model drops any earlier observer on id 0.
                updateLiveDataRegistration(0, lastSelectedRadius);
                if (lastSelectedRadius != null) {
                    radiusText = (String) lastSelectedRadius.getValue();
                } else {
                    radiusText = null;
                }
            } else {
                radiusText = null;
            }
            long decreaseDirty = dirtyFlags & 386;
            if (decreaseDirty != 0) {
                LiveData canDecrease;
                if (changeRadiusViewModel != null) {
                    canDecrease = changeRadiusViewModel.canDecrease;
                } else {
                    canDecrease = null;
                }
                updateLiveDataRegistration(1, canDecrease);
                // safeUnbox turns a null value into false, so an unset canDecrease shows
                // grey_minus.
                boolean decreaseEnabled = ViewDataBinding.safeUnbox(canDecrease != null ? (Boolean) canDecrease.getValue() : null);
                if (decreaseDirty != 0) {
                    dirtyFlags |= decreaseEnabled ? 65536L : 32768L;
                }
                ImageView imageView;
                int drawableId;
                if (decreaseEnabled) {
                    imageView = this.imageLeft;
                    drawableId = R.drawable.minus;
                } else {
                    imageView = this.imageLeft;
                    drawableId = R.drawable.grey_minus;
                }
                decreaseDrawable = ViewDataBinding.getDrawableFromResource(imageView, drawableId);
            } else {
                decreaseDrawable = null;
            }
            long loadingDirty = dirtyFlags & 392;
            if (loadingDirty != 0) {
                LiveData isLoading;
                if (changeRadiusViewModel != null) {
                    isLoading = changeRadiusViewModel.isLoading;
                } else {
                    isLoading = null;
                }
                updateLiveDataRegistration(3, isLoading);
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                if (loadingDirty != 0) {
                    dirtyFlags |= loading ? 16384L : 8192L;
                }
                // The action button is visible only while isLoading is true. onClick sets
                // isLoading true when the chosen radius differs from the response's selected
                // value.
                if (!loading) {
                    actionVisibility = 8;
                } else {
                    actionVisibility = 0;
                }
            } else {
                actionVisibility = 0;
            }
            long loadedDirty = dirtyFlags & 400;
            if (loadedDirty != 0) {
                LiveData isLoaded;
                if (changeRadiusViewModel != null) {
                    isLoaded = changeRadiusViewModel.isLoaded;
                } else {
                    isLoaded = null;
                }
                updateLiveDataRegistration(4, isLoaded);
                boolean loaded = ViewDataBinding.safeUnbox(isLoaded != null ? (Boolean) isLoaded.getValue() : null);
                if (loadedDirty != 0) {
                    dirtyFlags |= loaded ? 4096L : 2048L;
                }
                // The minus and plus images are visible only while isLoaded is true, and a null
                // value hides them.
                stepVisibility = loaded ? 0 : 8;
            } else {
                stepVisibility = 0;
            }
            long increaseDirty = dirtyFlags & 448;
            if (increaseDirty != 0) {
                LiveData canIncrease;
                if (changeRadiusViewModel != null) {
                    canIncrease = changeRadiusViewModel.canIncrease;
                } else {
                    canIncrease = null;
                }
                updateLiveDataRegistration(6, canIncrease);
                boolean increaseEnabled = ViewDataBinding.safeUnbox(canIncrease != null ? (Boolean) canIncrease.getValue() : null);
                if (increaseDirty != 0) {
                    dirtyFlags |= increaseEnabled ? 262144L : 131072L;
                }
                ImageView imageView;
                int drawableId;
                if (increaseEnabled) {
                    imageView = this.imageRight;
                    drawableId = R.drawable.plus;
                } else {
                    imageView = this.imageRight;
                    drawableId = R.drawable.grey_plus;
                }
                increaseDrawable = ViewDataBinding.getDrawableFromResource(imageView, drawableId);
            } else {
                increaseDrawable = null;
            }
        } else {
            increaseDrawable = null;
            radiusText = null;
            decreaseDrawable = null;
            stepVisibility = 0;
            actionVisibility = 0;
        }
        if ((dirtyFlags & 392) != 0) {
            this.actionButton.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 256) != 0) {
            // Listeners and the watcher depend on no value, so they are attached only on a full
            // pass.
            ViewBindingAdapters.setOnClick(this.actionButton, this.searchClickListener);
            ViewBindingAdapters.setOnClick(this.contentBinding.toggleView, this.toggleClickListener);
            this.imageLeft.setOnClickListener(this.decreaseClickListener);
            this.imageRight.setOnClickListener(this.increaseClickListener);
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, this.radiusCallback);
        }
        if ((dirtyFlags & 260) != 0) {
            this.contentBinding.toggleView.setVisibility(notificationVisibility);
        }
        if ((dirtyFlags & 384) != 0) {
            if (this.contentBinding == null) {
                throw null;
            }
            // The view model itself becomes the toolbar's listener. Mask 384 is bits 256 and 128.
            this.toolbar.setToolbarListener(changeRadiusViewModel);
        }
        if ((dirtyFlags & 386) != 0) {
            this.imageLeft.setImageDrawable(decreaseDrawable);
        }
        if ((dirtyFlags & 400) != 0) {
            this.imageLeft.setVisibility(stepVisibility);
            this.imageRight.setVisibility(stepVisibility);
        }
        if ((dirtyFlags & 448) != 0) {
            this.imageRight.setImageDrawable(increaseDrawable);
        }
        if ((dirtyFlags & 385) != 0) {
            TextViewBindingAdapter.setText(this.titleText, radiusText);
        }
        // Runs the included binding's own pending pass after this one.
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean hasViewModel = false;
        // Decrease, with min "1" and lastSelectedRadius "3": 3 > 1, so the value becomes "2",
        // canIncrease becomes true and canDecrease is unchanged. The next click gives "1", which
        // equals min, so canDecrease turns false. At "1" no step happens.
        if (sourceId == 1) {
            ChangeRadiusViewModel changeRadiusViewModel = this.viewModel;
            if (changeRadiusViewModel != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                // A null value, response or range throws NullPointerException through Intrinsics.
                // A non-numeric string, such as text typed into titleText, makes Integer.parseInt
                // throw NumberFormatException.
                Object current = changeRadiusViewModel.lastSelectedRadius.getValue();
                if (current == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(current, "lastSelectedRadius.value!!");
                int currentRadius = Integer.parseInt((String) current);
                SearchRadiusResponse response = changeRadiusViewModel.radiusResponse;
                Radius range;
                if (response != null) {
                    range = response.getRadius();
                } else {
                    range = null;
                }
                if (range == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                if (currentRadius > Integer.parseInt(range.getMin())) {
                    MutableLiveData<String> lastSelectedRadius = changeRadiusViewModel.lastSelectedRadius;
                    Object previous = lastSelectedRadius.getValue();
                    if (previous == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previous, "lastSelectedRadius.value!!");
                    lastSelectedRadius.setValue(String.valueOf(Integer.parseInt((String) previous) - 1));
                    Object updated = changeRadiusViewModel.lastSelectedRadius.getValue();
                    if (updated == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(updated, "lastSelectedRadius.value!!");
                    int updatedRadius = Integer.parseInt((String) updated);
                    SearchRadiusResponse updatedResponse = changeRadiusViewModel.radiusResponse;
                    Radius updatedRange;
                    if (updatedResponse != null) {
                        updatedRange = updatedResponse.getRadius();
                    } else {
                        updatedRange = null;
                    }
                    if (updatedRange == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    if (updatedRadius == Integer.parseInt(updatedRange.getMin())) {
                        changeRadiusViewModel.canDecrease.setValue(Boolean.valueOf(false));
                    }
                    changeRadiusViewModel.canIncrease.setValue(Boolean.valueOf(true));
                }
                // Example: with the response's selected value "5" and the current value "4",
                // equals is false, so isLoading becomes true and the action button shows. Stepping
                // back to "5" hides it again.
                MutableLiveData<Boolean> isLoading = changeRadiusViewModel.isLoading;
                String selectedRadius = changeRadiusViewModel.lastSelectedRadius.getValue();
                SearchRadiusResponse selectedResponse = changeRadiusViewModel.radiusResponse;
                if (selectedResponse == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                // isLoading is recomputed on every decrease click, even when no step happened,
                // from StringsKt.equals on the current value and the response's selected value.
                isLoading.setValue(Boolean.valueOf(!kotlin.text.StringsKt.equals(selectedRadius, selectedResponse.getSelected(), false)));
            }
        } else if (sourceId == 2) {
            // Increase mirrors decrease against getMax. Below max it adds 1 and sets canDecrease
            // true, and it turns canIncrease false once max is reached.
            ChangeRadiusViewModel changeRadiusViewModel2 = this.viewModel;
            if (changeRadiusViewModel2 != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                Object current = changeRadiusViewModel2.lastSelectedRadius.getValue();
                if (current == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(current, "lastSelectedRadius.value!!");
                int currentRadius = Integer.parseInt((String) current);
                SearchRadiusResponse response = changeRadiusViewModel2.radiusResponse;
                Radius range;
                if (response != null) {
                    range = response.getRadius();
                } else {
                    range = null;
                }
                if (range == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                // With max "10" and the current value "9": the value becomes "10", which equals
                // max, so canIncrease turns false. At "10" no step happens.
                if (currentRadius < Integer.parseInt(range.getMax())) {
                    MutableLiveData<String> lastSelectedRadius = changeRadiusViewModel2.lastSelectedRadius;
                    Object previous = lastSelectedRadius.getValue();
                    if (previous == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previous, "lastSelectedRadius.value!!");
                    lastSelectedRadius.setValue(String.valueOf(Integer.parseInt((String) previous) + 1));
                    Object updated = changeRadiusViewModel2.lastSelectedRadius.getValue();
                    if (updated == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(updated, "lastSelectedRadius.value!!");
                    int updatedRadius = Integer.parseInt((String) updated);
                    SearchRadiusResponse updatedResponse = changeRadiusViewModel2.radiusResponse;
                    Radius updatedRange;
                    if (updatedResponse != null) {
                        updatedRange = updatedResponse.getRadius();
                    } else {
                        updatedRange = null;
                    }
                    if (updatedRange == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    if (updatedRadius == Integer.parseInt(updatedRange.getMax())) {
                        changeRadiusViewModel2.canIncrease.setValue(Boolean.valueOf(false));
                    }
                    changeRadiusViewModel2.canDecrease.setValue(Boolean.valueOf(true));
                }
                MutableLiveData<Boolean> isLoading2 = changeRadiusViewModel2.isLoading;
                String selectedRadius = changeRadiusViewModel2.lastSelectedRadius.getValue();
                SearchRadiusResponse selectedResponse = changeRadiusViewModel2.radiusResponse;
                if (selectedResponse == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                // As with decrease, isLoading is recomputed even when no step happened.
                isLoading2.setValue(Boolean.valueOf(!kotlin.text.StringsKt.equals(selectedRadius, selectedResponse.getSelected(), false)));
            }
        } else if (sourceId == 3) {
            ChangeRadiusViewModel changeRadiusViewModel3 = this.viewModel;
            if (changeRadiusViewModel3 != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                // The loader is shown before ValidateRadiusCoroutine is handed to
                // BuildersKt.launch together with the view model's coroutineScope.
                changeRadiusViewModel3.showLoaderNow();
                BuildersKt.launch(changeRadiusViewModel3.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidateRadiusCoroutine(changeRadiusViewModel3, null));
            }
        } else if (sourceId == 4) {
            BaseAndroidViewModel changeRadiusViewModel4 = this.viewModel;
            if (changeRadiusViewModel4 != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                // Toggle: removeLastMessage is called through the view model's
                // BaseAndroidViewModel type, and without a view model nothing happens.
                changeRadiusViewModel4.removeLastMessage();
            }
        }
    }
}
