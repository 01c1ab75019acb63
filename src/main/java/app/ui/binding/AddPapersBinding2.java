/*
 * Binds a paper-upload screen layout to an AddPapersViewModel. Three image views show the Uris
 * held in the view model's front-badge, back-badge and pass LiveData, and tapping one asks the
 * view model to navigate to an image picker with a fixed file name. Setters and LiveData callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and updates just the views whose inputs changed. The constructor maps views, creates
 * the click callbacks and calls invalidateAll, so the first pass sets every listener and image.
 */
package app.ui.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseAndroidViewModel;
import com.squareup.picasso.Picasso;
import app.databinding.adapters.ViewBindingAdapters;
import app.di.papers.AddPapersViewModel;
import app.driver.alerts.NavigationEvent;
import app.databinding.generated.callback.ClickListener;

import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216chauffeur.R;

public class AddPapersBinding2 extends ToolbarBinding implements ClickListener.ClickHandler {

    /**
     * Maps three text view ids to binding slots 5, 6 and 7 so mapBindings finds them by id; slots
     * 0 to 4 (root, toolbar and the three image views) are found through the layout's binding tags
     * instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.badgeTextAddPapers, 5);
        sViewsWithIds.put(R.id.badgeBackTextAddPapers, 6);
        sViewsWithIds.put(R.id.passTextAddPapers, 7);
    }

    // variables
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback3;
    /**
     * Click callbacks: each ClickListener carries the case id that onClick switches on, so the id
     * passed in the constructor, not the field name, decides which picker opens.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;

    public AddPapersBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover index 0 (root) through 7, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AddPapersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves one observer slot for each LiveData registered in
        // executeBindings (slots 0, 1 and 2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (tn.anypli.taxi216.ui.shared.view.CustomToolbar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Clearing the binding tags that mapBindings used leaves the views' tags free for other
        // code.
        this.toolbar.setTag(null);
        this.backButton.setTag(null);
        this.menuButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.logoButton.setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Case ids: 2 is set on backButton (badge_back.jpg), 3 on logoButton (pass.jpg) and 1 on
        // menuButton (badge_front.jpg), as wired in executeBindings.
        this.mCallback3 = new ClickListener(this, 2);
        this.mCallback4 = new ClickListener(this, 3);
        this.mCallback5 = new ClickListener(this, 1);
        // Replaces the initial -1 flags with 0x20 so the first executeBindings pass runs every
        // branch, including the one-time click wiring.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        switch (variableId) {
            case 30:
                setImageLoader((Picasso) variable);
                return true;
            case 48:
                setToolbarViewModel((AddPapersViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 0x8, which is part of all three image masks (0x39, 0x3a, 0x3c) but not of 0x30, so
     * a new loader reloads every image without resetting the toolbar listener.
     */
    @Override
    public void setImageLoader(@Nullable Picasso userProfile) {
        this.imageLoader = userProfile;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Called from onFieldChange when the back-badge LiveData in slot 1 emits; only fieldId 0 marks
     * bit 0x2, and returning true tells the framework a rebind is needed.
     */
    public final boolean onChangeViewModelBack(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFront(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, until executeBindings has consumed the last
        // change.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x20 alone already selects every branch in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public final boolean onChangeViewModelPass(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is part of every mask, so a new view model re-reads and re-registers all three
     * LiveData and also resets the toolbar listener through 0x30.
     */
    @Override
    public void setToolbarViewModel(@Nullable app.di.papers.AddPapersViewModel viewModel) {
        this.toolbarViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 front, 1 back, 2 pass;
        // any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0: {
                MutableLiveData<?> viewModelFront = (MutableLiveData<?>) obj;
                return onChangeViewModelFront(fieldId);
            }
            case 1: {
                MutableLiveData<?> viewModelBack = (MutableLiveData<?>) obj;
                return onChangeViewModelBack(fieldId);
            }
            case 2: {
                MutableLiveData<?> viewModelPass = (MutableLiveData<?>) obj;
                return onChangeViewModelPass(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a setter or LiveData change arriving during this
        // pass sets bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Picasso userProfile = this.imageLoader;
        app.di.papers.AddPapersViewModel viewModel = this.toolbarViewModel;
        LiveData<Uri> viewModelFront = null;
        LiveData<Uri> viewModelBack = null;
        LiveData<Uri> viewModelPass = null;
        Uri viewModelFrontValue = null;
        Uri viewModelBackValue = null;
        Uri viewModelPassValue = null;

        // Bits: 0x1 front, 0x2 back, 0x4 pass LiveData changed, 0x8 loader, 0x10 view model, 0x20
        // full invalidate. Example: only the pass LiveData emitting gives 0x4; 0x4 & 0x3c is
        // nonzero but 0x4 & 0x39 and 0x4 & 0x3a are zero, so only the pass Uri is re-read and only
        // logoButton reloads.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x39L) != 0) {
                // read viewModel.badgeFrontUri
                viewModelFront = ((viewModel != null) ? viewModel.getBadgeFrontUri() : null);
                // Re-registering in slot 0 moves the observer to the current LiveData, so a
                // replaced view model stops notifying this binding; a null view model leaves a
                // null registration and a null Uri.
                updateLiveDataRegistration(0, viewModelFront);

                if (viewModelFront != null) {
                    // read viewModel.badgeFrontUri.value
                    viewModelFrontValue = viewModelFront.getValue();
                }
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                // read viewModel.badgeBackUri
                viewModelBack = ((viewModel != null) ? viewModel.getBadgeBackUri() : null);
                updateLiveDataRegistration(1, viewModelBack);

                if (viewModelBack != null) {
                    // read viewModel.badgeBackUri.value
                    viewModelBackValue = viewModelBack.getValue();
                }
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                // read viewModel.passUri
                viewModelPass = ((viewModel != null) ? viewModel.getPassUri() : null);
                updateLiveDataRegistration(2, viewModelPass);

                if (viewModelPass != null) {
                    // read viewModel.passUri.value
                    viewModelPassValue = viewModelPass.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbar.setToolbarListener(viewModel);
        }
        // Click listeners depend on no variable, so they are set only on a full invalidate (bit
        // 0x20).
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapters.setOnClick(this.backButton, this.mCallback3);
            ViewBindingAdapters.setOnClick(this.menuButton, this.mCallback5);
            ViewBindingAdapters.setOnClick(this.logoButton, this.mCallback4);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // The back-badge Uri goes to backButton, the front one to menuButton (next branch) and
            // the pass one to logoButton; the Uri is null when the view model, its LiveData or its
            // value is missing, and each call passes the same ic_camera_black drawable and the
            // current loader.
            ViewBindingAdapters.loadImage(this.backButton, null, viewModelBackValue, ViewDataBinding.getDrawableFromResource(this.backButton, R.drawable.ic_camera_black), userProfile);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            ViewBindingAdapters.loadImage(this.menuButton, null, viewModelFrontValue, ViewDataBinding.getDrawableFromResource(this.menuButton, R.drawable.ic_camera_black), userProfile);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            ViewBindingAdapters.loadImage(this.logoButton, null, viewModelPassValue, ViewDataBinding.getDrawableFromResource(this.logoButton, R.drawable.ic_camera_black), userProfile);
        }
    }

    @Override
    public final void onClick(int caseId, android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull;
        BaseAndroidViewModel viewModel;

        switch(caseId) {
        case 1 :
            viewModel = this.toolbarViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.navigateTo(new NavigationEvent.MultipleImagePicker(2, "badge_front.jpg"));
            }
            break;
        case 2 :
            viewModel = this.toolbarViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.navigateTo(new NavigationEvent.MultipleImagePicker(44, "badge_back.jpg"));
            }
            break;
        case 3 :
            viewModel = this.toolbarViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.navigateTo(new NavigationEvent.MultipleImagePicker(10, "pass.jpg"));
            }
            break;
        }
    }
}
