/*
 * Binds the sign-in form to a LoginViewModel. The email and password fields follow the view
 * model's LiveData in both directions, the password field's visibility follows passwordVisible,
 * and the toolbar receives the view model as its listener. Setters and LiveData callbacks routed
 * through onFieldChange set bits in dirtyFlags and request a rebind. executeBindings takes those
 * bits, re-registers the observed LiveData and updates only the views tied to them. Three click
 * targets share onClick, which tells them apart by source id: toggle password visibility, validate
 * the form and launch the login coroutine, or call forgot-password.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseAndroidViewModel;
import app.databinding.generated.callback.ClickListener;
import app.login.LoginClickCoroutine;
import app.login.LoginViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216chauffeur.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.annotation.Nullable;
import kotlinx.coroutines.CoroutineStart;

public class SignInBinding extends FormToolbarBinding implements ClickListener.ClickHandler {

    /**
     * Bits are 0x1 email, 0x2 passwordVisible and 0x4 password (LiveData slots 0, 1 and 2), 0x8
     * view model and 0x10 full rebind. invalidateAll in the constructor replaces the -1 start with
     * 0x10.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener submitClick;
    public final View.OnClickListener backClick;
    public final View.OnClickListener togglePasswordClick;
    /**
     * Runs on text changes in firstInput and copies the text into viewModel.email. That LiveData
     * change returns through slot 0 as bit 0x1 and sets the same text again, which
     * TextViewBindingAdapter.setText skips when the text is unchanged, so the round trip stops
     * there.
     */
    public InverseBindingListener emailInverse
        = new InverseBindingListener() {

            @Override
            public void onChange() {
                // Inverse of viewModel.email
                String viewModelEmailGetValue = TextViewBindingAdapter.getTextString(SignInBinding.this.firstInput);
                LoginViewModel viewModel = SignInBinding.this.mViewModel;

                if (viewModel != null) {
                    MutableLiveData<String> viewModelEmail = viewModel.email;
                    if (viewModelEmail != null) {
                        viewModelEmail.setValue(viewModelEmailGetValue);
                    }
                }
            }
        };
    /**
     * Does the same write-back for secondInput into viewModel.password, which returns through slot
     * 2 as bit 0x4.
     */
    public InverseBindingListener passwordInverse
        = new InverseBindingListener() {

            @Override
            public void onChange() {
                // Inverse of viewModel.password
                String viewModelPasswordGetValue = TextViewBindingAdapter.getTextString(SignInBinding.this.secondInput);
                LoginViewModel viewModel = SignInBinding.this.mViewModel;

                if (viewModel != null) {
                    MutableLiveData<String> viewModelPassword = viewModel.password;
                    if (viewModelPassword != null) {
                        viewModelPassword.setValue(viewModelPasswordGetValue);
                    }
                }
            }
        };

    public SignInBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots registered through updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 3
                , (CustomButton) bindings[5]
                , (AppCompatEditText) bindings[2]
                , (AppCompatEditText) bindings[3]
                , (TextView) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (CustomToolbar) bindings[1]
                );
        this.submitButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids 2, 3 and 1 match the submit, forgot-password and toggle branches in onClick.
        this.submitClick = new ClickListener(this, 2);
        this.backClick = new ClickListener(this, 3);
        this.togglePasswordClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // 48 selects the view model, and every other id is rejected with false.
            case 48:
                setViewModel((LoginViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all four value masks (0x19, 0x1a, 0x1c and 0x18). A new view
            // model therefore re-reads every field and moves the three LiveData registrations to
            // the new object.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public final boolean onChangeEmail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePassword(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public final boolean onChangePasswordVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field ids are the slots passed to updateLiveDataRegistration: 0 is email, 1 is
     * passwordVisible and 2 is password. Each handler marks its bit and returns true only for
     * field id 0, and an unknown slot returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmail(fieldId);
            case 1:
                return onChangePasswordVisible(fieldId);
            case 2:
                return onChangePassword(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel viewModel = this.mViewModel;
        boolean viewModelPasswordVisibleValue = false;
        String viewModelEmailGetValue;
        String viewModelPasswordGetValue;

        // 0x1f covers every bit, so this block is skipped only when nothing is dirty. In that case
        // both texts stay null, but they are not applied because their setters below are guarded
        // by the same masks.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means email, view model or full rebind. Registering the current email LiveData
            // in slot 0, or null when there is no view model, keeps onChangeEmail tied to the
            // object that is bound now.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                updateLiveDataRegistration(0, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                } else {
                    viewModelEmailGetValue = null;
                }
            } else {
                viewModelEmailGetValue = null;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelPasswordVisible = null;
                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel.passwordVisible;
                }
                updateLiveDataRegistration(1, viewModelPasswordVisible);
                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false, so false is passed to setPasswordVisible in those cases.
                viewModelPasswordVisibleValue = ViewDataBinding.safeUnbox(viewModelPasswordVisible != null ? viewModelPasswordVisible.getValue() : null);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateLiveDataRegistration(2, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                } else {
                    viewModelPasswordGetValue = null;
                }
            } else {
                viewModelPasswordGetValue = null;
            }
        } else {
            viewModelEmailGetValue = null;
            viewModelPasswordGetValue = null;
        }
        // Listeners and text watchers are attached only on a full rebind. The submit button is
        // source 2, the title text is source 3 and the close icon is source 1, the password
        // toggle.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapters.setOnClick(this.submitButton, this.submitClick);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, emailInverse);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, passwordInverse);
            ViewBindingAdapters.setOnClick(this.titleText, this.backClick);
            ViewBindingAdapters.setOnClick(this.closeIcon, this.togglePasswordClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.setPasswordVisible(this.secondInput, viewModelPasswordVisibleValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 means only a view-model change or a full rebind passes the view model, which
            // may be null, to the toolbar.
            this.toolbar.setToolbarListener(viewModel);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Stays false unless every submit check passes.
        boolean isValid = false;

        // Only a value equal to TRUE becomes false with the show-password icon. False or null
        // becomes true with the hide-password icon, so the first tap on an unset value sets it to
        // true.
        if (sourceId == 1) {
            // toggle password visibility
            LoginViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                Boolean viewModelPasswordVisibleGetValue = viewModel.passwordVisible.getValue();
                Boolean visible = true;
                if (kotlin.jvm.internal.Intrinsics.areEqual(viewModelPasswordVisibleGetValue, visible)) {
                    viewModel.passwordVisible.setValue(Boolean.valueOf(false));
                    viewModel.passwordIcon.setValue(viewModel.applicationContext.getDrawable(R.drawable.ic_show_password));
                }
                else {
                    viewModel.passwordVisible.setValue(visible);
                    viewModel.passwordIcon.setValue(viewModel.applicationContext.getDrawable(R.drawable.ic_hide_password));
                }
            }
        }
        else if (sourceId == 2) {
            // validate the form, then start the login
            LoginViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                // Email is checked before password. For example, an empty email shows the
                // email-required dialog and the password is never read.
                CharSequence viewModelEmailGetValue = viewModel.email.getValue();
                Boolean isEmpty;
                if (viewModelEmailGetValue != null) {
                    isEmpty = viewModelEmailGetValue.length() == 0;
                } else {
                    isEmpty = null;
                }
                // A null email value throws a NullPointerException through the Kotlin intrinsic
                // instead of showing a dialog, and the throw null after it is never reached.
                if (isEmpty == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                if (isEmpty) {
                    viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title), R.string.global_email_required, R.string.global_ok,
                            null, null);
                }
                else if (!app.utils.ValidationKt.isEmailValid((CharSequence) viewModel.email.getValue())) {
                    // A non-empty email that isEmailValid rejects shows the not-valid dialog and
                    // stops the checks there.
                    viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title), R.string.global_email_not_valid, R.string.global_ok,
                            null, null);
                }
                else {
                    CharSequence viewModelPasswordGetValue = viewModel.password.getValue();
                    Boolean isEmpty1;
                    if (viewModelPasswordGetValue != null) {
                        isEmpty1 = viewModelPasswordGetValue.length() == 0;
                    } else {
                        isEmpty1 = null;
                    }
                    // A null password value likewise throws instead of showing a dialog.
                    if (isEmpty1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    if (isEmpty1) {
                        viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title),
                                R.string.global_password_required, R.string.global_ok, null, null);
                    }
                    else {
                        isValid = true;
                    }
                }

                if (isValid) {
                    // The login runs as LoginClickCoroutine in the view model's viewModelScope
                    // with default start, so its lifetime is tied to that scope. It is launched
                    // only after all three checks pass.
                    BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginClickCoroutine(viewModel, null));
                }
            }
        }
        else if (sourceId == 3) {
            // Source 3 comes from the title text and calls onForgotPasswordClicked.
            LoginViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.onForgotPasswordClicked();
            }
        }
    }
}
