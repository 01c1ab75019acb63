/*
 * Binds a profile details form to a ProfileDetailsViewModel and a Picasso loader. Eleven LiveData
 * values are observed: two names, an email, three passwords, three visibility flags, a photo
 * string and a picked image URI. Each owns one bit in dirtyFlags. Setting a variable or a LiveData
 * change marks bits and requests a rebind. executeBindings() takes and clears the bits, re-reads
 * only the matching values and writes them into the views. The first pass after invalidateAll()
 * also attaches click listeners and text watchers. The watchers send typed text back into the view
 * model, and onClick(int, View) routes each listener id to a view model action.
 */
package app.ui.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.account.profile.ProfileDetailsViewModel;
import app.base.BaseAndroidViewModel;
import app.databinding.generated.callback.ClickListener;
import app.driver.alerts.NavigationEvent;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import app.databinding.adapters.ViewBindingAdapters;

public class ProfileDetailBinding extends ProfileFragmentBinding implements ClickListener.ClickHandler {

    /**
     * Maps a view id to its slot in the bindings array, so mapBindings can place the views listed
     * here by id instead of by tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The sub-image text view goes to slot 12, the last of the 13 slots the public constructor
        // asks mapBindings for.
        viewIds.put(tn.anypli.taxi216chauffeur.R.id.textViewSubImageProfileDetail, 12);
    }

    /**
     * Bit layout: 0x1 to 0x400 are the eleven observed LiveData, with bit 1 << n for local field n
     * (0 photo up to 10 isPasswordVisible). 0x800 is the user profile, 0x1000 the view model and
     * 0x2000 the first pass. The field starts at -1, with every bit set, until invalidateAll() narrows it.
     */
    public long dirtyFlags = -1L;
    /**
     * Only its tag is cleared; no step in executeBindings() writes to it.
     */
    public final ScrollView mboundView0;
    /**
     * Each listener carries the id that onClick(int, View) switches on, and its field name does
     * not decide what it does: backClickListener is 2, saveClickListener 3, cancelClickListener 4,
     * deleteClickListener 5 and editClickListener 1.
     */
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener saveClickListener;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener deleteClickListener;
    public final View.OnClickListener editClickListener;
    // The base views under the names this layout gives them.
    private final CustomButton saveButton;
    private final AppCompatEditText confirmPasswordInput;
    private final AppCompatEditText passwordInput;
    private final AppCompatEditText oldPasswordInput;
    private final AppCompatImageView passwordToggle;
    private final AppCompatImageView confirmPasswordToggle;
    private final AppCompatImageView oldPasswordToggle;

    /**
     * mapBindings walks the root's view tree and fills a 13-slot array, placing the tagged views
     * and the one view listed in viewIds.
     */
    public ProfileDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    /**
     * bindings holds the views by slot. A slot whose view was not found stays null, and the casts
     * pass that null on.
     */
    private ProfileDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 matches local field ids 0 to 10 in onFieldChange(int, Object, int). Casts go by slot, so slot
        // numbers must stay aligned with the layout. Slot 0, the root ScrollView, is kept here and
        // not passed up.
        super(bindingComponent, root, 11, (CustomButton) bindings[11], (AppCompatEditText) bindings[2],
                (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[5],
                (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[7], (CircleImageView) bindings[1],
                (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[8], (TextView) bindings[12]);
        // These are aliases over inherited fields whose names differ from this layout's. For
        // example, confirmPasswordInput is phoneInput, passwordInput is streetInput,
        // oldPasswordInput is cityInput and oldPasswordToggle is closeIcon.
        saveButton = submitButton;
        confirmPasswordInput = phoneInput;
        passwordInput = streetInput;
        oldPasswordInput = cityInput;
        passwordToggle = editIcon;
        confirmPasswordToggle = cameraIcon;
        oldPasswordToggle = closeIcon;
        // Clears the tag that mapBindings matched to put each view in its slot, so the tag is
        // empty once the views are placed.
        saveButton.setTag(null);
        firstNameInput.setTag(null);
        lastNameInput.setTag(null);
        emailInput.setTag(null);
        confirmPasswordInput.setTag(null);
        passwordInput.setTag(null);
        oldPasswordInput.setTag(null);
        avatarImage.setTag(null);
        mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        passwordToggle.setTag(null);
        confirmPasswordToggle.setTag(null);
        oldPasswordToggle.setTag(null);
        // Stores this binding as the root's tag, after the view tags have been cleared, so
        // DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // The listeners are created before invalidateAll(), because the first pass in
        // executeBindings() attaches them to the views.
        backClickListener = new ClickListener(this, 2);
        saveClickListener = new ClickListener(this, 3);
        cancelClickListener = new ClickListener(this, 4);
        deleteClickListener = new ClickListener(this, 5);
        editClickListener = new ClickListener(this, 1);
        // Runs after every field and listener exists. invalidateAll() leaves only 0x2000 set, so the first
        // pass reads every value and attaches listeners.
        invalidateAll();
    }


    /**
     * The generic setter: id 30 goes to setUserProfile and id 48 to setViewModel, the same ids
     * those setters pass to notifyPropertyChanged. A value of the wrong type throws
     * ClassCastException. Any other id returns false to report the variable as unknown.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 30:
                setUserProfile((com.squareup.picasso.Picasso) variable);
                return true;
            case 48:
                setViewModel((ProfileDetailsViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Example: a new Picasso sets 0x800. In executeBindings(), 0x800 & 0x3a01 is nonzero, so the
     * photo block reruns. Every field mask of the form 0x30xx leaves 0x800 out, so no text or
     * visibility is rewritten. The field itself is written outside the lock; only the flag update
     * is synchronized.
     */
    @Override
    public void setUserProfile(com.squareup.picasso.Picasso userProfile) {
        this.mUserProfile = userProfile;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    // Each observed LiveData marks its own dirty bit when it changes

    public final boolean onUserProfilePhotoChanged(int fieldId) {
        // Local field 0. Only fieldId 0 marks the bit; any other id returns false, so the base
        // class requests no rebind. A true result makes it schedule executeBindings(), where 0x1
        // falls inside the photo mask 0x3a01.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1, bit 0x2: reruns only the old password visibility step, which uses mask
     * 0x3002.
     */
    public final boolean onIsOldPasswordVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, bit 0x4: refreshes only the email text, which uses mask 0x3004.
     */
    public final boolean onEmailChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3, bit 0x8: the confirm password text.
     */
    public final boolean onConfirmPasswordChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4, bit 0x10: the old password text.
     */
    public final boolean onOldPasswordChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5, bit 0x20: the confirm password visibility.
     */
    public final boolean onIsConfirmPasswordVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6, bit 0x40: the password text.
     */
    public final boolean onPasswordChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7, bit 0x80: the last name text.
     */
    public final boolean onLastNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8, bit 0x100: the first name text.
     */
    public final boolean onFirstNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9, bit 0x200. Like 0x1, it lies inside mask 0x3a01, so the photo and the URI are
     * re-read together and the avatar is loaded again.
     */
    public final boolean onSelectedImageUriChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10, bit 0x400: the password visibility, which uses mask 0x3400.
     */
    public final boolean onIsPasswordVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * True while any bit is pending, including the all-ones start value before invalidateAll() runs.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings() use, so a bit set on
        // another thread is seen here.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs. This drops the initial -1 and any pending bits and leaves only
     * 0x2000, which every mask in executeBindings() includes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2000L;
        }
        // Schedules the pass instead of running it now; executePendingBindings() forces it to run
        // at once.
        requestRebind();
    }

    /**
     * localFieldId is the id that was given to updateLiveDataRegistration() for that LiveData, so
     * case n marks bit 1 << n. An id outside 0 to 10 returns false and requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onUserProfilePhotoChanged(fieldId);
            }
            case 1: {
                return onIsOldPasswordVisibleChanged(fieldId);
            }
            case 2: {
                return onEmailChanged(fieldId);
            }
            case 3: {
                return onConfirmPasswordChanged(fieldId);
            }
            case 4: {
                return onOldPasswordChanged(fieldId);
            }
            case 5: {
                return onIsConfirmPasswordVisibleChanged(fieldId);
            }
            case 6: {
                return onPasswordChanged(fieldId);
            }
            case 7: {
                return onLastNameChanged(fieldId);
            }
            case 8: {
                return onFirstNameChanged(fieldId);
            }
            case 9: {
                return onSelectedImageUriChanged(fieldId);
            }
            case 10: {
                return onIsPasswordVisibleChanged(fieldId);
            }
        }
        return false;
    }

    /**
     * 0x1000 is part of every mask in executeBindings(), so a new view model re-reads and rewrites all eleven
     * values. With a null view model each LiveData lookup yields null.
     */
    @Override
    public void setViewModel(ProfileDetailsViewModel viewModel) {
        // The field is stored before the flag is set, so a pass started by the new bit reads this
        // view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Called by the base class when a scheduled rebind runs. Each block below runs only when its
     * mask meets the bits taken at the start, so one changed LiveData leads to one view write.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that lands during this pass
        // sets fresh bits and schedules another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read once, so every step of this pass uses the same view model and
        // loader even if a setter runs meanwhile.
        com.squareup.picasso.Picasso userProfile = mUserProfile;
        ProfileDetailsViewModel viewModel = mViewModel;
        // 0x3a01 combines the first-pass, view model, loader, image URI and photo bits. Example:
        // with only 0x200 set the result is 0x200, so both photo values are re-read. With only 0x4
        // set the result is 0, so the avatar is left alone.
        long photoDirtyFlags = 0x3a01L & dirtyFlags;
        boolean isOldPasswordVisible;
        String email;
        String confirmPassword;
        String password;
        String lastName;
        String firstName;
        boolean isPasswordVisible;
        boolean isConfirmPasswordVisible;
        String oldPassword;
        String userProfilePhoto;
        Uri selectedImageUri;

        // 0x3fff covers every bit in use. When none is set, all values fall to the defaults in the
        // else branch and every view write below is skipped too.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            if (photoDirtyFlags != 0L) {
                LiveData photoData;
                LiveData imageUriData;
                // A null view model gives null LiveData. updateLiveDataRegistration() then drops
                // any earlier observer for that field, and both values stay null.
                if (viewModel != null) {
                    photoData = viewModel.driverPhoto;
                    imageUriData = viewModel.photoUri;
                } else {
                    photoData = null;
                    imageUriData = null;
                }
                // The first argument is the local field id that onFieldChange(int, Object, int) switches on: 0
                // for the photo and 9 for the image URI, matching bits 0x1 and 0x200. Both calls
                // are skipped when photoDirtyFlags is zero.
                updateLiveDataRegistration(0, photoData);
                updateLiveDataRegistration(9, imageUriData);
                // getValue() is null until the LiveData is first set, so an unset photo reaches
                // loadImage() as null.
                if (photoData != null) {
                    userProfilePhoto = (String) photoData.getValue();
                } else {
                    userProfilePhoto = null;
                }
                if (imageUriData != null) {
                    selectedImageUri = (Uri) imageUriData.getValue();
                } else {
                    selectedImageUri = null;
                }
            } else {
                userProfilePhoto = null;
                selectedImageUri = null;
            }

            // 0x3002 is the view model bit, the first-pass bit and this field's bit. The loader
            // bit 0x800 does not match, so a new loader leaves this flag and its view untouched.
            if ((dirtyFlags & 0x3002L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.oldPasswordVisible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                // safeUnbox turns a null Boolean, which comes from an unset LiveData or a missing
                // view model, into false.
                isOldPasswordVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                isOldPasswordVisible = false;
            }

            // The same pattern as above for local field 2: a null LiveData or an unset value
            // leaves email null.
            if ((dirtyFlags & 0x3004L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.email;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    email = (String) data.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }

            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.confirmPassword;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    confirmPassword = (String) data.getValue();
                } else {
                    confirmPassword = null;
                }
            } else {
                confirmPassword = null;
            }

            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.oldPassword;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    oldPassword = (String) data.getValue();
                } else {
                    oldPassword = null;
                }
            } else {
                oldPassword = null;
            }

            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.confirmPasswordVisible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                isConfirmPasswordVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                isConfirmPasswordVisible = false;
            }

            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.password;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    password = (String) data.getValue();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }

            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.lastName;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    lastName = (String) data.getValue();
                } else {
                    lastName = null;
                }
            } else {
                lastName = null;
            }

            if ((dirtyFlags & 0x3100L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.firstName;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    firstName = (String) data.getValue();
                } else {
                    firstName = null;
                }
            } else {
                firstName = null;
            }

            // Local field 10 uses bit 0x400, because 0x200 belongs to the image URI and is handled
            // in the photo block.
            if ((dirtyFlags & 0x3400L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.passwordVisible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                isPasswordVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                isPasswordVisible = false;
            }
        } else {
            firstName = null;
            oldPassword = null;
            isPasswordVisible = false;
            userProfilePhoto = null;
            selectedImageUri = null;
            isOldPasswordVisible = false;
            email = null;
            confirmPassword = null;
            password = null;
            lastName = null;
            isConfirmPasswordVisible = false;
        }

        // First pass only: attach click listeners and text watchers
        if ((dirtyFlags & 0x2000L) != 0L) {
            // 0x2000 is set only by invalidateAll(), so these attachments happen once per invalidateAll() call, not on
            // ordinary updates. saveButton gets id 5 (validate) and avatarImage gets id 1
            // (navigate).
            ViewBindingAdapters.setOnClick(saveButton, deleteClickListener);
            // The watchers are field initializers, assigned before the constructor body calls invalidateAll(),
            // so they already exist on this first pass.
            TextViewBindingAdapter.setTextWatcher(firstNameInput, null, null, null, firstNameWatcher);
            // Every setTextWatcher call here leaves the three plain callbacks null, so the adapter
            // installs a TextWatcher that calls the given listener's onChange() on each text
            // change.
            TextViewBindingAdapter.setTextWatcher(lastNameInput, null, null, null, lastNameWatcher);
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(confirmPasswordInput, null, null, null, confirmPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(oldPasswordInput, null, null, null, oldPasswordWatcher);
            ViewBindingAdapters.setOnClick(avatarImage, editClickListener);
            // By listener id, passwordToggle gets 4 (toggle password), confirmPasswordToggle gets
            // 2 (toggle confirm password) and oldPasswordToggle gets 3 (toggle old password).
            ViewBindingAdapters.setOnClick(passwordToggle, cancelClickListener);
            ViewBindingAdapters.setOnClick(confirmPasswordToggle, backClickListener);
            ViewBindingAdapters.setOnClick(oldPasswordToggle, saveClickListener);
        }

        // TextViewBindingAdapter.setText skips the write when the text already matches, so echoing
        // a value the watcher just stored neither resets the cursor nor fires the watcher again.
        // Example: typing A sets firstName to A, bit 0x100 leads to this call, and the equal text
        // is left as it is.
        if ((dirtyFlags & 0x3100L) != 0L) {
            TextViewBindingAdapter.setText(firstNameInput, firstName);
        }

        if ((dirtyFlags & 0x3080L) != 0L) {
            TextViewBindingAdapter.setText(lastNameInput, lastName);
        }

        if ((dirtyFlags & 0x3004L) != 0L) {
            TextViewBindingAdapter.setText(emailInput, email);
        }

        if ((dirtyFlags & 0x3008L) != 0L) {
            TextViewBindingAdapter.setText(confirmPasswordInput, confirmPassword);
        }

        if ((dirtyFlags & 0x3020L) != 0L) {
            // The flag was unboxed above, so with no view model it is false here.
            ViewBindingAdapters.setPasswordVisible(confirmPasswordInput, isConfirmPasswordVisible);
        }

        if ((dirtyFlags & 0x3040L) != 0L) {
            TextViewBindingAdapter.setText(passwordInput, password);
        }

        if ((dirtyFlags & 0x3400L) != 0L) {
            ViewBindingAdapters.setPasswordVisible(passwordInput, isPasswordVisible);
        }

        if ((dirtyFlags & 0x3010L) != 0L) {
            TextViewBindingAdapter.setText(oldPasswordInput, oldPassword);
        }

        if ((dirtyFlags & 0x3002L) != 0L) {
            ViewBindingAdapters.setPasswordVisible(oldPasswordInput, isOldPasswordVisible);
        }

        // Uses the same mask as the photo read step. The photo string and the URI may both be
        // null, and the ic_profile drawable and the loader are passed along with them.
        if (photoDirtyFlags != 0L) {
            CircleImageView avatarView = avatarImage;
            ViewBindingAdapters.loadImage(avatarView, userProfilePhoto, selectedImageUri,
                    ViewDataBinding.getDrawableFromResource(avatarView, tn.anypli.taxi216chauffeur.R.drawable.ic_profile), userProfile);
        }
    }

    /**
     * The entry point for all five listeners. The id picks the action, each action is skipped when
     * no view model is set, and an unknown id does nothing.
     */
    @Override
    public final void onClick(int id, View v) {
        boolean viewModelIsNotNull = false;

        switch (id) {

            case 1: {
                // avatar image
                BaseAndroidViewModel viewModel = mViewModel;
                viewModelIsNotNull = viewModel != null;

                if (viewModelIsNotNull) {
                    // Sends NavigateToOffers through the view model; this binding does not
                    // navigate by itself.
                    viewModel.navigateTo(NavigationEvent.NavigateToOffers.INSTANCE);
                }
                break;
            }
            case 2: {
                // confirm password visibility toggle
                ProfileDetailsViewModel viewModel = mViewModel;
                viewModelIsNotNull = viewModel != null;

                if (viewModelIsNotNull) {
                    viewModel.toggleConfirmPasswordVisibility();
                }
                break;
            }
            case 3: {
                // old password visibility toggle
                ProfileDetailsViewModel viewModel = mViewModel;
                viewModelIsNotNull = viewModel != null;

                if (viewModelIsNotNull) {
                    viewModel.toggleOldPasswordVisibility();
                }
                break;
            }
            case 4: {
                // password visibility toggle
                ProfileDetailsViewModel viewModel = mViewModel;
                viewModelIsNotNull = viewModel != null;

                if (viewModelIsNotNull) {
                    viewModel.togglePasswordVisibility();
                }
                break;
            }
            case 5: {
                // save button
                ProfileDetailsViewModel viewModel = mViewModel;
                viewModelIsNotNull = viewModel != null;

                if (viewModelIsNotNull) {
                    // Only asks the view model to validate; the typed values already reached its
                    // LiveData through the watchers.
                    viewModel.validate();
                }
                break;
            }
        }
        return;
    }

    // listeners: write the edited text back into the view model

    public androidx.databinding.InverseBindingListener firstNameWatcher = new androidx.databinding.InverseBindingListener() {

        // Each watcher writes the whole current text, as the String that getTextString returns.
        @Override
        public void onChange() {
            // This is the reverse direction of executeBindings(): the input's current text is pushed into the
            // matching LiveData. Nothing happens if the view model or that field is null. The
            // other watchers follow the same rule.
            String firstNameValue = TextViewBindingAdapter.getTextString(ProfileDetailBinding.this.firstNameInput);
            ProfileDetailsViewModel viewModel = ProfileDetailBinding.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> firstName = viewModel.firstName;
                if (firstName != null) {
                    // setValue must run on the main thread, where text-change callbacks arrive.
                    // The resulting change sets bit 0x100 and schedules a rebind, whose setText
                    // call finds the text unchanged.
                    firstName.setValue(firstNameValue);
                }
            }
        }
    };

    /**
     * Sends lastNameInput's text into lastName, which is local field 7.
     */
    public androidx.databinding.InverseBindingListener lastNameWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            String lastNameValue = TextViewBindingAdapter.getTextString(ProfileDetailBinding.this.lastNameInput);
            ProfileDetailsViewModel viewModel = ProfileDetailBinding.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> lastName = viewModel.lastName;
                if (lastName != null) {
                    lastName.setValue(lastNameValue);
                }
            }
        }
    };

    /**
     * Sends emailInput's text into email, which is local field 2.
     */
    public androidx.databinding.InverseBindingListener emailWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            String emailValue = TextViewBindingAdapter.getTextString(ProfileDetailBinding.this.emailInput);
            ProfileDetailsViewModel viewModel = ProfileDetailBinding.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> email = viewModel.email;
                if (email != null) {
                    email.setValue(emailValue);
                }
            }
        }
    };

    /**
     * Sends confirmPasswordInput, the inherited phoneInput, into confirmPassword, which is local
     * field 3.
     */
    public androidx.databinding.InverseBindingListener confirmPasswordWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            String confirmPasswordValue = TextViewBindingAdapter.getTextString(ProfileDetailBinding.this.confirmPasswordInput);
            ProfileDetailsViewModel viewModel = ProfileDetailBinding.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> confirmPassword = viewModel.confirmPassword;
                if (confirmPassword != null) {
                    confirmPassword.setValue(confirmPasswordValue);
                }
            }
        }
    };

    /**
     * Sends passwordInput, the inherited streetInput, into password, which is local field 6.
     */
    public androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            String passwordValue = TextViewBindingAdapter.getTextString(ProfileDetailBinding.this.passwordInput);
            ProfileDetailsViewModel viewModel = ProfileDetailBinding.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> password = viewModel.password;
                if (password != null) {
                    password.setValue(passwordValue);
                }
            }
        }
    };

    /**
     * Sends oldPasswordInput, the inherited cityInput, into oldPassword, which is local field 4.
     */
    public androidx.databinding.InverseBindingListener oldPasswordWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            String oldPasswordValue = TextViewBindingAdapter.getTextString(ProfileDetailBinding.this.oldPasswordInput);
            ProfileDetailsViewModel viewModel = ProfileDetailBinding.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> oldPassword = viewModel.oldPassword;
                if (oldPassword != null) {
                    oldPassword.setValue(oldPasswordValue);
                }
            }
        }
    };
}
