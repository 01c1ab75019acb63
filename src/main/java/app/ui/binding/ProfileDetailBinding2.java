/*
 * Concrete data binding for the profile-details screen. It pushes LiveData values from
 * ProfileDetailsViewModel into six edit texts, three password-visibility toggles and the avatar
 * image, and writes typed text back into the view model through inverse listeners. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits and refreshes only the views whose bits are set. Click
 * listeners built in the constructor route clicks back into onClick by source id, and onClick
 * calls into the view model.
 */
package app.ui.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.profile.ProfileDetailsViewModel;
import app.driver.alerts.NavigationEvent;
import app.databinding.adapters.ViewBindingAdapters;
import app.databinding.generated.callback.ClickListener;
import com.squareup.picasso.Picasso;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216chauffeur.R;

/**
 * Implements ClickListener.ClickHandler so the five ClickListener objects built in the constructor
 * can call back into onClick with their source ids.
 */
public class ProfileDetailBinding2 extends ProfileFragmentBinding implements ClickListener.ClickHandler {

    /**
     * Maps the one view id that has no binding expression to slot 12 of the array mapBindings
     * builds. It therefore arrives as the last view argument passed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewSubImageProfileDetail, 12);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener nameInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(firstNameInput);
            ProfileDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFirstName = viewModel.firstName;
                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(text);
                }
            }
        }
    };
    /**
     * Reads lastNameInput and stores the text in viewModel.lastName, the same LiveData
     * executeBindings shows in that view.
     */
    public InverseBindingListener phoneInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(lastNameInput);
            ProfileDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLastName = viewModel.lastName;
                if (viewModelLastName != null) {
                    viewModelLastName.setValue(text);
                }
            }
        }
    };
    /**
     * Copies emailInput's text into viewModel.email and skips the write when either the view model
     * or the LiveData is null.
     */
    public InverseBindingListener emailInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(emailInput);
            ProfileDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(text);
                }
            }
        }
    };
    /**
     * Second reference to the superclass's streetInput, assigned in the constructor. It is the
     * view cityInputWatcher reads and the one executeBindings fills from viewModel.oldPassword.
     */
    private final AppCompatEditText addressInput;

    /**
     * Reads phoneInput and stores the text in viewModel.confirmPassword, which executeBindings
     * also uses to fill phoneInput.
     */
    public InverseBindingListener addressInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            ProfileDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelConfirmPassword = viewModel.confirmPassword;
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPassword.setValue(text);
                }
            }
        }
    };
    /**
     * Reads addressInput and stores the text in viewModel.oldPassword. It is only attached in
     * executeBindings, which runs after the constructor has assigned addressInput, so the field is
     * set by the time onChange can fire.
     */
    public InverseBindingListener cityInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(addressInput);
            ProfileDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelOldPassword = viewModel.oldPassword;
                if (viewModelOldPassword != null) {
                    viewModelOldPassword.setValue(text);
                }
            }
        }
    };
    /**
     * Reads cityInput and stores the text in viewModel.password, the LiveData executeBindings
     * shows in cityInput.
     */
    public InverseBindingListener cityTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(cityInput);
            ProfileDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(text);
                }
            }
        }
    };
    /**
     * Pending-refresh bits: 0x01 to 0x400 mark the eleven observed LiveData, 0x800 the Picasso
     * instance, 0x1000 the view model and 0x2000 a full rebind. It starts with all bits set, and
     * the constructor's invalidateAll narrows it to 0x2000. After construction, every read and
     * write happens under synchronized(this), because setters and LiveData callbacks can arrive
     * while a rebind is taking its snapshot.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ScrollView mboundView0;
    // listeners
    public final android.view.View.OnClickListener secondClickListener;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener firstClickListener;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener fifthClickListener;

    /**
     * Public entry point. mapBindings walks the inflated tree and fills 13 slots: tagged views in
     * slots 0 to 11, and the id listed in sViewsWithIds in slot 12. The private constructor then
     * casts these into the typed superclass fields.
     */
    public ProfileDetailBinding2(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ProfileDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 as the local field count, one slot per observed LiveData, matching the
        // registration indices 0 to 10 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 11
                , (CustomButton) bindings[11], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[6]
                , (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[4], (CircleImageView) bindings[1], (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[5], (TextView) bindings[12]);
        // streetInput under this layout's name.
        addressInput = streetInput;
        // Clearing the tags removes the layout markers that mapBindings used to find these views,
        // so they do not remain on the views after mapping.
        submitButton.setTag(null);
        firstNameInput.setTag(null);
        lastNameInput.setTag(null);
        emailInput.setTag(null);
        phoneInput.setTag(
                null);
        addressInput.setTag(null);
        cityInput.setTag(null);
        avatarImage.setTag(null);
        // The root ScrollView comes from slot 0; it has no expressions and is only untagged.
        mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        editIcon.setTag(null);
        cameraIcon.setTag(null);
        closeIcon.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, which is how the
        // library finds an existing binding from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        secondClickListener = new ClickListener(this, 2);
        mCallback2 = new ClickListener(this, 3);
        firstClickListener = new ClickListener(this, 1);
        mCallback1 = new ClickListener(this, 4);
        fifthClickListener = new ClickListener(this, 5);
        // Marks everything for a full first bind; the bind itself runs later through
        // requestRebind, not inside the constructor.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2000 instead of ORing it in. Every mask in executeBindings
     * includes 0x2000, so this one bit refreshes every view and reattaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; for example, an email change sets 0x04, and this stays true
     * until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic callers set variables by id: 30 goes to setUserProfile, 48 goes to
     * setViewModel, and any other id returns false to show it is not a variable of this layout. An
     * object of the wrong type for a known id fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 30:
                setUserProfile((Picasso) variable);
                return true;
            case 48:
                setViewModel((ProfileDetailsViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setUserProfile(@Nullable Picasso UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProfileDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes, with the registration index from executeBindings.
     * Each index maps to one bit; for example, index 2 (email) sets 0x04. Returning true makes the
     * library request a rebind, and any unknown index returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoto(fieldId);
            case 1 :
                return onChangeViewModelOldPasswordVisible(fieldId);
            case 2 :
                return onChangeViewModelEmail(fieldId);
            case 3 :
                return onChangeViewModelPassword(fieldId);
            case 4 :
                return onChangeViewModelConfirmPassword(fieldId);
            case 5 :
                return onChangeViewModelConfirmPasswordVisible(fieldId);
            case 6 :
                return onChangeViewModelOldPassword(fieldId);
            case 7 :
                return onChangeViewModelLastName(fieldId);
            case 8 :
                return onChangeViewModelFirstName(fieldId);
            case 9 :
                return onChangeViewModelPhotoUri(fieldId);
            case 10 :
                return onChangeViewModelPasswordVisible(fieldId);
        }
        return false;
    }
    /**
     * Each of these helpers reacts only to fieldId 0, the id delivered for a LiveData value
     * change: it sets its single bit and returns true. Any other fieldId is ignored and returns
     * false.
     */
    public final boolean onChangeViewModelPhoto(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFirstName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOldPasswordVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelConfirmPasswordVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLastName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelConfirmPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOldPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPasswordVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhotoUri(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock first, so a change that arrives
     * mid-bind sets a fresh bit and schedules another pass instead of being lost. Values are read
     * only in blocks whose mask matches, then views are written in a second phase from those
     * locals. A block that did not run leaves its locals at null or false, but the matching write
     * is skipped by the same mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Picasso userProfile = mUserProfile;
        ProfileDetailsViewModel viewModel = mViewModel;
        // flags that affect the avatar image
        long avatarFlags = dirtyFlags & 0x3a01L;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOldPasswordVisibleGetValue = false;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelOldPasswordGetValue = null;
        java.lang.String viewModelLastNameGetValue = null;
        java.lang.String viewModelFirstNameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordVisibleGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmPasswordVisibleGetValue = false;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        java.lang.String viewModelPhotoGetValue = null;
        android.net.Uri viewModelPhotoUriGetValue = null;

        // 0x3fff covers every flag bit, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if (avatarFlags != 0) {
                LiveData<String> viewModelPhoto = null;
                LiveData<Uri> viewModelPhotoUri = null;
                if (viewModel != null) {
                    // read viewModel.photo
                    viewModelPhoto = viewModel.driverPhoto;
                    // read viewModel.photoUri
                    viewModelPhotoUri = viewModel.photoUri;
                }
                // Registering again on each pass moves the observer to the LiveData of the current
                // view model, or drops it when that is null. The index given here is the
                // localFieldId that onFieldChange later receives.
                updateLiveDataRegistration(0, viewModelPhoto);
                updateLiveDataRegistration(9, viewModelPhotoUri);
                if (viewModelPhoto != null) {
                    // read viewModel.photo.getValue()
                    viewModelPhotoGetValue = viewModelPhoto.getValue();
                }
                if (viewModelPhotoUri != null) {
                    // read viewModel.photoUri.getValue()
                    viewModelPhotoUriGetValue = viewModelPhotoUri.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData<Boolean> viewModelOldPasswordVisible = null;
                if (viewModel != null) {
                    // read viewModel.oldPasswordVisible
                    viewModelOldPasswordVisible = viewModel.oldPasswordVisible;
                }
                updateLiveDataRegistration(1, viewModelOldPasswordVisible);
                // safeUnbox turns a null LiveData or a null value into false before it reaches
                // setPasswordVisible.
                androidxDatabindingViewDataBindingSafeUnboxViewModelOldPasswordVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOldPasswordVisible != null ? viewModelOldPasswordVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                updateLiveDataRegistration(2, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData<String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateLiveDataRegistration(3, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData<String> viewModelConfirmPassword = null;
                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
                updateLiveDataRegistration(4, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.getValue()
                    viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData<Boolean> viewModelConfirmPasswordVisible = null;
                if (viewModel != null) {
                    // read viewModel.confirmPasswordVisible
                    viewModelConfirmPasswordVisible = viewModel.confirmPasswordVisible;
                }
                updateLiveDataRegistration(5, viewModelConfirmPasswordVisible);
                androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmPasswordVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmPasswordVisible != null ? viewModelConfirmPasswordVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData<String> viewModelOldPassword = null;
                if (viewModel != null) {
                    // read viewModel.oldPassword
                    viewModelOldPassword = viewModel.oldPassword;
                }
                updateLiveDataRegistration(6, viewModelOldPassword);
                if (viewModelOldPassword != null) {
                    // read viewModel.oldPassword.getValue()
                    viewModelOldPasswordGetValue = viewModelOldPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData<String> viewModelLastName = null;
                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.lastName;
                }
                updateLiveDataRegistration(7, viewModelLastName);
                if (viewModelLastName != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData<String> viewModelFirstName = null;
                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.firstName;
                }
                updateLiveDataRegistration(8, viewModelFirstName);
                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData<Boolean> viewModelPasswordVisible = null;
                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel.passwordVisible;
                }
                updateLiveDataRegistration(10, viewModelPasswordVisible);
                androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordVisible != null ? viewModelPasswordVisible.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
                // Listeners and text watchers are attached only on a full rebind (0x2000), not on
                // view-model changes. Each InverseBindingListener goes in the last slot, so edits
                // in the view trigger the write-back into LiveData.
                app.databinding.adapters.ViewBindingAdapters.setOnClickListener(this.submitButton, fifthClickListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressInputWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityInputWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityTextWatcher);
                app.databinding.adapters.ViewBindingAdapters.setOnClickListener(this.avatarImage, firstClickListener);
                app.databinding.adapters.ViewBindingAdapters.setOnClickListener(this.editIcon, mCallback1);
                app.databinding.adapters.ViewBindingAdapters.setOnClickListener(this.cameraIcon, mCallback2);
                app.databinding.adapters.ViewBindingAdapters.setOnClickListener(this.closeIcon, secondClickListener);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
                // The library's setText adapter leaves the view alone when the text has not
                // changed. This keeps the watcher from echoing the same value back into LiveData
                // in a loop.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
                // phoneInput takes its text from confirmPassword (0x10) and its visibility from
                // confirmPasswordVisible (0x20), so the two refresh independently.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
                app.databinding.adapters.ViewBindingAdapters.setPasswordVisible(this.phoneInput, androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmPasswordVisibleGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
                // addressInput shows oldPassword (0x40), and its visibility follows
                // passwordVisible (0x400).
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, viewModelOldPasswordGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
                app.databinding.adapters.ViewBindingAdapters.setPasswordVisible(this.addressInput, androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordVisibleGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
                // cityInput shows password (0x08), and its visibility follows oldPasswordVisible
                // (0x02).
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityInput, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
                app.databinding.adapters.ViewBindingAdapters.setPasswordVisible(this.cityInput, androidxDatabindingViewDataBindingSafeUnboxViewModelOldPasswordVisibleGetValue);
        }
        if (avatarFlags != 0) {
                CircleImageView avatarView = this.avatarImage;
                // loadImage receives the photo string, the photo Uri, the ic_profile drawable and
                // the Picasso instance. Picasso is null if setUserProfile was never called; which
                // source is used is up to the adapter.
                app.databinding.adapters.ViewBindingAdapters.loadImage(avatarView, viewModelPhotoGetValue, viewModelPhotoUriGetValue, androidx.databinding.ViewDataBinding.getDrawableFromResource(avatarView, R.drawable.ic_profile), userProfile);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.account.profile.ProfileDetailsViewModel viewModel = mViewModel;

        // Dispatches on the source id given to each ClickListener in the constructor; every branch
        // skips the call when no view model is set, so clicks before setViewModel do nothing. Ids
        // 1 (avatarImage) and 4 (editIcon) both call navigateTo with NavigateToOffers. Id 2
        // (closeIcon) toggles old-password visibility, id 3 (cameraIcon) toggles password
        // visibility, and id 5 (submitButton) calls validate.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.navigateTo(app.driver.alerts.NavigationEvent.NavigateToOffers.INSTANCE);
                }
                break;
            }
            case 2: {
                // viewModel.updateOldPasswordVisibility()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleOldPasswordVisibility();
                }
                break;
            }
            case 3: {
                // viewModel.updatePasswordVisibility()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.togglePasswordVisibility();
                }
                break;
            }
            case 4: {
                // viewModel.pickPhoto()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.navigateTo(app.driver.alerts.NavigationEvent.NavigateToOffers.INSTANCE);
                }
                break;
            }
            case 5: {
                // viewModel.updateProfile()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The binding does not read the inputs before validating, because the inverse
                    // watchers have already copied the latest text into the view model's LiveData.
                    viewModel.validate();
                }
                break;
            }
        }
    }
}
