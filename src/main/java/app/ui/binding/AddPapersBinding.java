/*
 * Binds the add-papers screen: three image buttons show the front badge, back badge and pass
 * photos from a MapViewModel, a text view shows its missing-documents message, and a confirm
 * button submits. Each LiveData or variable change sets one bit in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * masks overlap them. Clicks come back through four ClickListener instances into onClick, which
 * either asks the view model for a photo or checks all three documents before launching the
 * documents job. Every click path checks the view model for null, so clicks do nothing until
 * setMapViewModel has run.
 */
package app.ui.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseAndroidViewModel;
import app.driver.core.common.view.action.PhotoAction;
import app.databinding.generated.callback.ClickListener;
import app.di.map.DocumentsUpdateJob;
import tn.anypli.taxi216.ui.main.map.MapViewModel;
import tn.anypli.taxi216chauffeur.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class AddPapersBinding extends MapBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        AddPapersBinding.sViewsWithIds.put(R.id.badgeTextAddPapers, 6);
        AddPapersBinding.sViewsWithIds.put(R.id.badgeBackTextAddPapers, 7);
        AddPapersBinding.sViewsWithIds.put(R.id.passTextAddPapers, 8);
    }

    public final View.OnClickListener badgeBackClickListener;
    public final ScrollView scrollView;
    public final View.OnClickListener frontClickListener;
    public final View.OnClickListener passClickListener;
    public final View.OnClickListener submitClickListener;
    /**
     * Pending-change bits: 0x1 missing-docs text, 0x2 front badge, 0x4 back badge, 0x8 pass, 0x10
     * image loader, 0x20 view model, 0x40 full refresh. The setters and executeBindings change it
     * under this object's lock.
     */
    public long dirtyFlags;

    public AddPapersBinding(DataBindingComponent dataBindingComponent, View root) {
        // Nine slots: 0 to 5 hold the views whose tags the constructor clears, and 6 to 8 come
        // from sViewsWithIds.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, null, sViewsWithIds));
    }

    private AddPapersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding observes, matching registration
        // slots 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (tn.anypli.taxi216.ui.shared.view.CustomButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Set to all ones here, then overwritten with just the full-refresh bit by invalidateAll
        // at the end of the constructor.
        this.dirtyFlags = -1L;
        // Clears the tags the layout used to mark bound views, since mapBindings has already
        // located them.
        this.zoomInButton.setTag(null);
        this.zoomOutButton.setTag(null);
        this.confirmButton.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.locationButton.setTag(null);
        this.addressText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument is the sourceId that onClick switches on: 1 front badge, 2 back
        // badge, 3 pass, 4 submit.
        this.passClickListener = new ClickListener(this, 3);
        this.frontClickListener = new ClickListener(this, 1);
        this.submitClickListener = new ClickListener(this, 4);
        this.badgeBackClickListener = new ClickListener(this, 2);
        // Schedules the first executeBindings pass, which attaches the click listeners and loads
        // every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes the layout's variable ids to the typed setters; false tells the caller the id is
        // not one of this layout's variables. A value of the wrong type throws ClassCastException
        // at the cast.
        switch (variableId) {
            case 30:
                setMapStatus((com.squareup.picasso.Picasso) variable);
                return true;
            case 48:
                setMapViewModel((MapViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setMapStatus(com.squareup.picasso.Picasso mapStatus) {
        this.mapStatus = mapStatus;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Runs when the back-badge LiveData fires; only fieldId 0 sets bit 0x4, and returning true
     * makes the library request a rebind.
     */
    public final boolean onChangeBadgeBackUri(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Same as the back badge, for registration slot 1 and bit 0x2.
     */
    public final boolean onChangeBadgeFrontUri(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Registration slot 0 holds missingDocsText, so this sets the text bit 0x1.
     */
    public final boolean onChangeTitle(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onChangePassUri(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void setMapViewModel(MapViewModel mapViewModel) {
        this.mapViewModel = mapViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData<?> title = (MutableLiveData<?>) object;
                return onChangeTitle(fieldId);
            }
            case 1: {
                MutableLiveData<?> badgeFrontUri = (MutableLiveData<?>) object;
                return onChangeBadgeFrontUri(fieldId);
            }
            case 2: {
                MutableLiveData<?> badgeBackUri = (MutableLiveData<?>) object;
                return onChangeBadgeBackUri(fieldId);
            }
            case 3: {
                MutableLiveData<?> passUri = (MutableLiveData<?>) object;
                return onChangePassUri(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and another pass, and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDatabindingUpdateAddressTextRidermapMissingDocsTextGetValue = null;
        com.squareup.picasso.Picasso mapStatus = this.mapStatus;
        LiveData<Uri> mapViewModelPassUri = null;
        android.net.Uri mapViewModelPassUriGetValue = null;
        LiveData<Uri> mapViewModelBadgeFrontUri = null;
        android.net.Uri mapViewModelBadgeFrontUriGetValue = null;
        LiveData<String> mapViewModelMissingDocsText = null;
        LiveData<Uri> mapViewModelBadgeBackUri = null;
        android.net.Uri mapViewModelBadgeBackUriGetValue = null;
        MapViewModel mapViewModel = this.mapViewModel;
        // 0x7f is every bit, so the LiveData below are read only when at least one bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x61 is text, view model and full refresh; the image-loader bit is left out
            // because the text does not use it.
            if ((dirtyFlags & 0x61L) != 0) {
                // read mapViewModel.missingDocsText
                mapViewModelMissingDocsText = mapViewModel != null ? mapViewModel.missingDocsText : null;
                // Registering the current LiveData replaces any observer on a previous view
                // model's LiveData. A null view model leaves a null registration and a null text.
                updateLiveDataRegistration(0, mapViewModelMissingDocsText);
                // read mapViewModel.missingDocsText.getValue()
                androidXDatabindingViewDatabindingUpdateAddressTextRidermapMissingDocsTextGetValue = mapViewModelMissingDocsText != null ? mapViewModelMissingDocsText.getValue() : null;
            }
            // Example: after only setMapStatus the flags are 0x10; 0x10 & 0x72 is nonzero, so the
            // front image reloads, while 0x10 & 0x61 is zero and the text is not touched.
            if ((dirtyFlags & 0x72L) != 0) {
                // read mapViewModel.badgeFrontUri
                mapViewModelBadgeFrontUri = mapViewModel != null ? mapViewModel.badgeFrontUri : null;
                updateLiveDataRegistration(1, mapViewModelBadgeFrontUri);
                // read mapViewModel.badgeFrontUri.getValue()
                mapViewModelBadgeFrontUriGetValue = mapViewModelBadgeFrontUri != null ? mapViewModelBadgeFrontUri.getValue() : null;
            }
            if ((dirtyFlags & 0x74L) != 0) {
                // read mapViewModel.badgeBackUri
                mapViewModelBadgeBackUri = mapViewModel != null ? mapViewModel.badgeBackUri : null;
                updateLiveDataRegistration(2, mapViewModelBadgeBackUri);
                // read mapViewModel.badgeBackUri.getValue()
                mapViewModelBadgeBackUriGetValue = mapViewModelBadgeBackUri != null ? mapViewModelBadgeBackUri.getValue() : null;
            }
            if ((dirtyFlags & 0x78L) != 0) {
                // read mapViewModel.passUri
                mapViewModelPassUri = mapViewModel != null ? mapViewModel.passUri : null;
                updateLiveDataRegistration(3, mapViewModelPassUri);
                // read mapViewModel.passUri.getValue()
                mapViewModelPassUriGetValue = mapViewModelPassUri != null ? mapViewModelPassUri.getValue() : null;
            }
        }
        // Listeners are attached only on a full refresh, after construction or invalidateAll; the
        // ClickListener fields are final, so other passes skip this step.
        if ((dirtyFlags & 0x40L) != 0) {
            // Pairing by the code: zoomInButton shows and captures the back badge, zoomOutButton
            // the front badge, locationButton the pass, and confirmButton submits.
            ViewBindingAdapters.setOnClick(this.zoomInButton, this.badgeBackClickListener);
            ViewBindingAdapters.setOnClick(this.zoomOutButton, this.frontClickListener);
            ViewBindingAdapters.setOnClick(this.confirmButton, this.submitClickListener);
            ViewBindingAdapters.setOnClick(this.locationButton, this.passClickListener);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // Passes the back-badge Uri, the ic_camera_black drawable and the current Picasso to
            // loadImage; the Uri is null when no view model or value is set.
            ViewBindingAdapters.loadImage(this.zoomInButton, null, mapViewModelBadgeBackUriGetValue, getDrawableFromResource(zoomInButton, R.drawable.ic_camera_black), mapStatus);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            ViewBindingAdapters.loadImage(this.zoomOutButton, null, mapViewModelBadgeFrontUriGetValue, getDrawableFromResource(zoomOutButton, R.drawable.ic_camera_black), mapStatus);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            ViewBindingAdapters.loadImage(this.locationButton, null, mapViewModelPassUriGetValue, getDrawableFromResource(locationButton, R.drawable.ic_camera_black), mapStatus);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The text is null when no view model or value is set.
            TextViewBindingAdapter.setText(this.addressText, androidXDatabindingViewDatabindingUpdateAddressTextRidermapMissingDocsTextGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                MapViewModel mapViewModel = this.mapViewModel;
                // mapViewModel != null
                boolean mapViewModelJavaLangObjectNull = false;

                mapViewModelJavaLangObjectNull = (mapViewModel) != (null);
                if (mapViewModelJavaLangObjectNull) {
                    // Source 1 asks for the front badge photo under the file name badge_front.jpg;
                    // sources 2 and 3 do the same for the back badge and the pass, each with its
                    // own number and name.
                    mapViewModel.dispatch(new PhotoAction(2, "badge_front.jpg"));
                }
                break;
            }
            case 2: {
                MapViewModel mapViewModel = this.mapViewModel;
                // mapViewModel != null
                boolean mapViewModelJavaLangObjectNull = false;

                mapViewModelJavaLangObjectNull = (mapViewModel) != (null);
                if (mapViewModelJavaLangObjectNull) {
                    mapViewModel.dispatch(new PhotoAction(44, "badge_back.jpg"));
                }
                break;
            }
            case 3: {
                MapViewModel mapViewModel = this.mapViewModel;
                // mapViewModel != null
                boolean mapViewModelJavaLangObjectNull = false;

                mapViewModelJavaLangObjectNull = (mapViewModel) != (null);
                if (mapViewModelJavaLangObjectNull) {
                    mapViewModel.dispatch(new PhotoAction(10, "pass.jpg"));
                }
                break;
            }
            case 4: {
                // mapViewModel != null
                boolean mapViewModelJavaLangObjectNull = false;
                MapViewModel mapViewModel = this.mapViewModel;

                mapViewModelJavaLangObjectNull = (mapViewModel) != (null);
                if (mapViewModelJavaLangObjectNull) {
                    // all three documents are set
                    boolean mapViewModelIsGoodToGo = false;
                    // Documents are checked in the order front, back, pass, and only the first
                    // empty one gets a dialog. For example, with the front set and the back equal
                    // to Uri.EMPTY, add_papers_empty_badge_BACK is shown and the pass is never
                    // checked.
                    Integer errorTitle = R.string.global_error_title;

                    // read mapViewModel.badgeFrontUri.getValue() == android.net.Uri.EMPTY
                    boolean mapViewModelBadgeFrontUriGetValueAndroidNetUriEMPTY = java.util.Objects.equals((Uri) mapViewModel.badgeFrontUri.getValue(), android.net.Uri.EMPTY);
                    if (mapViewModelBadgeFrontUriGetValueAndroidNetUriEMPTY) {
                        mapViewModel.shownSimpleDialog(errorTitle, R.string.add_papers_empty_badge_front, R.string.global_ok, null, null);
                    } else if (java.util.Objects.equals((Uri) mapViewModel.badgeBackUri.getValue(), android.net.Uri.EMPTY)) {
                        mapViewModel.shownSimpleDialog(errorTitle, R.string.add_papers_empty_badge_BACK, R.string.global_ok, null, null);
                    } else if (java.util.Objects.equals((Uri) mapViewModel.passUri.getValue(), android.net.Uri.EMPTY)) {
                        mapViewModel.shownSimpleDialog(errorTitle, R.string.add_papers_empty_pass, R.string.global_ok, null, null);
                    } else {
                        mapViewModelIsGoodToGo = true;
                    }
                    // The loading indicator is shown first. The job is then launched on the view
                    // model's coroutineScope with CoroutineStart.DEFAULT, so the click handler
                    // returns without waiting for it.
                    if (mapViewModelIsGoodToGo) {
                        mapViewModel.showLoading();
                        BuildersKt.launch(mapViewModel.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DocumentsUpdateJob(mapViewModel).invoke(continuation));
                    }
                }

                break;
            }
        }

    }

}
