/*
 * Connects a reset-password form to ResetPasswordViewModel. Two text fields are bound both ways to
 * the view model's password LiveData, two icons toggle whether each field shows its text, and a
 * submit button validates the input and then starts ValidateCoroutine in the view model's scope.
 * Each change sets bits in mDirtyFlags under the object's lock, and executeBindings() takes and
 * clears them, re-registers each LiveData under local ids 0 to 3 and refreshes the matching views.
 * Those LiveData report back through onFieldChange(int, Object, int), typing reaches the view
 * model through the two inverse listeners, and clicks reach onClick(int, View) by source id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseAndroidViewModel;
import app.di.account.resetpassword.ResetPasswordViewModel;
import app.di.account.resetpassword.ValidateCoroutine;
import app.databinding.generated.callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216chauffeur.R;
import app.databinding.adapters.ViewBindingAdapters;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.annotation.Nullable;
import kotlinx.coroutines.CoroutineStart;

public class ResetPasswordBinding extends FormBinding implements ClickListener.ClickHandler {
  /**
   * Lists views that are found by resource id rather than by layout tag. The toolbar lands in slot
   * 6, the last of the seven slots the constructor asks mapBindings for.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.toolbarResetPassword, 6);
  }

  public ResetPasswordBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
  }

  private ResetPasswordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The 4 matches the local ids 0 to 3 that onFieldChange(int, Object, int) dispatches on.
    super(bindingComponent, view, 4, (CustomButton) bindings[5], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[1], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (CustomToolbar) bindings[6]);
    // Clears the tags that mapBindings used to locate each view.
    submitButton.setTag(null);
    firstInput.setTag(null);
    secondInput.setTag(null);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    firstIcon.setTag(null);
    secondIcon.setTag(null);
    // Registers this binding on the root view so that the data binding library can return it for
    // that view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The ids 3, 1 and 2 are the sourceId cases in onClick. The wiring in executeBindings() decides which view
    // gets which.
    mCallback3 = new ClickListener(this, 3);
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    // Sets only bit 0x20, so the first executeBindings() attaches the listeners and fills every
    // view.
    invalidateAll();
  }

  // Bits: 0x1 confirmPassword, 0x2 isPasswordVisible, 0x4 isConfirmPasswordVisible,
  // 0x8 password, 0x10 viewModel, 0x20 initial binding of all views.
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mRootLayout;

  /**
   * executeBindings() gives mCallback3 to submitButton, mCallback2 to firstIcon and mCallback1 to
   * secondIcon, so a tap on firstIcon toggles the confirm field.
   */
  public final View.OnClickListener mCallback3;
  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback2;

  /**
   * This listener reads firstInput. firstInput is the confirm field throughout, and executeBindings() fills it
   * from confirmPassword.
   */
  public InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Runs from the text watcher that executeBindings() installs on firstInput, so each edit
        // is copied into confirmPassword.
        String s = TextViewBindingAdapter.getTextString(firstInput);
        ResetPasswordViewModel val = viewModel;
        if (val != null) {
          MutableLiveData<String> confirmPassword = val.confirmPassword;
          if (confirmPassword != null) {
            confirmPassword.setValue(s);
          }
        }
      }
  };

  /**
   * Reads secondInput, which executeBindings() fills from password. Nothing happens while no view model is set
   * or its field is null.
   */
  public InverseBindingListener passwordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Runs from the text watcher on secondInput after each edit.
        String s = TextViewBindingAdapter.getTextString(secondInput);
        ResetPasswordViewModel val = viewModel;
        if (val != null) {
          MutableLiveData<String> password = val.password;
          if (password != null) {
            password.setValue(s);
          }
        }
      }
  };

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    switch (variableId) {
      // 48 is the only variable id this binding accepts, and any other id returns false.
      case 48:
        setViewModel((ResetPasswordViewModel) variable);
        return true;
      default:
        return false;
    }
  }

  @Override
  public void setViewModel(ResetPasswordViewModel viewModel) {
    this.viewModel = viewModel;
    // The bit is set under the same lock that executeBindings() holds when it takes and clears the flags.
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // Notifies listeners of property 48 before scheduling the rebind that reads the new view
    // model's LiveData.
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any change is waiting for a pass of executeBindings(), including the initial full bind.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because bit 0x20 on its own already makes executeBindings() refresh every view.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localtype, Object object, int fieldId) {
    // Local ids 0 to 3 are the ones executeBindings() uses when it passes each observable, and each handler sets
    // its own dirty bit. Any other id is ignored and reported as no change.
    switch(localtype) {
      case 0 :
        return onConfirmPasswordChanged(fieldId);
      case 1 :
        return onVisibilityChanged(fieldId);
      case 2 :
        return onConfirmVisibilityChanged(fieldId);
      case 3 :
        return onPasswordChanged(fieldId);
    }
    return false;
  }

  // A field id of 0 means that the whole observed value changed.
  public final boolean onConfirmPasswordChanged(int fieldId) {
    // Any other fieldId leaves the flags untouched and returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onVisibilityChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onConfirmVisibilityChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onPasswordChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are taken and zeroed in one locked step, a change that arrives during
      // the rest of this pass sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String confirmPasswordValue = null;
    boolean passwordVisible = false;
    String passwordValue = null;
    boolean confirmPasswordVisible = false;
    ResetPasswordViewModel viewModel = this.viewModel;
    MutableLiveData<String> confirmPassword = null;
    MutableLiveData<Boolean> isPasswordVisible = null;
    MutableLiveData<Boolean> isConfirmPasswordVisible = null;
    MutableLiveData<String> password = null;

    // Mask 0x3f covers every bit. Each of the four blocks below reads one LiveData when its own
    // bit, the view model bit 0x10 or the initial bit 0x20 is set.
    if ((dirtyFlags & 0x3fL) != 0) {
      // Example: after setViewModel the flags are 0x10, and 0x10 & 0x31 is nonzero, so
      // confirmPassword is read and re-registered even though its own bit 0x1 is clear.
      if ((dirtyFlags & 0x31L) != 0) {
        if (viewModel != null) {
          confirmPassword = viewModel.confirmPassword;
        }
        // With a null LiveData this drops any earlier observer for id 0. Otherwise, later changes
        // of confirmPassword reach onFieldChange with local id 0, which sets bit 0x1.
        updateLiveDataRegistration(0, confirmPassword);

        if (confirmPassword != null) {
          confirmPasswordValue = confirmPassword.getValue();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        if (viewModel != null) {
          isPasswordVisible = viewModel.isPasswordVisible;
        }
        updateLiveDataRegistration(1, isPasswordVisible);

        Boolean isPasswordVisibleValue = null;
        if (isPasswordVisible != null) {
          isPasswordVisibleValue = isPasswordVisible.getValue();
        }
        // safeUnbox turns a null Boolean into false, so a missing or unset value is bound as
        // false.
        passwordVisible = ViewDataBinding.safeUnbox(isPasswordVisibleValue);
      }
      if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
          isConfirmPasswordVisible = viewModel.isConfirmPasswordVisible;
        }
        updateLiveDataRegistration(2, isConfirmPasswordVisible);

        Boolean isConfirmPasswordVisibleValue = null;
        if (isConfirmPasswordVisible != null) {
          isConfirmPasswordVisibleValue = isConfirmPasswordVisible.getValue();
        }
        confirmPasswordVisible = ViewDataBinding.safeUnbox(isConfirmPasswordVisibleValue);
      }
      if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
          password = viewModel.password;
        }
        updateLiveDataRegistration(3, password);

        if (password != null) {
          passwordValue = password.getValue();
        }
      }
    }
    // Listeners are attached only when bit 0x20 is set, which happens through invalidateAll() and
    // the field's initial value.
    if ((dirtyFlags & 0x20L) != 0) {
      ViewBindingAdapters.setOnClick(this.submitButton, mCallback3);
      // This watcher is the route from typed text into the view model. The setText calls below
      // feed the same value back, and TextViewBindingAdapter.setText leaves a field alone when its
      // text is unchanged.
      TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, confirmPasswordListener);
      TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, passwordListener);
      ViewBindingAdapters.setOnClick(this.firstIcon, mCallback2);
      ViewBindingAdapters.setOnClick(this.secondIcon, mCallback1);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.firstInput, confirmPasswordValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // firstInput takes its visibility from isConfirmPasswordVisible and secondInput from
      // isPasswordVisible, matching the text each field shows.
      ViewBindingAdapters.setPasswordVisible(this.firstInput, confirmPasswordVisible);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      TextViewBindingAdapter.setText(this.secondInput, passwordValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      ViewBindingAdapters.setPasswordVisible(this.secondInput, passwordVisible);
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // Each source id matches one ClickListener made in the constructor, and every case does
    // nothing while no view model is set.
    switch(sourceId) {
      case 3: {
        ResetPasswordViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          boolean valid = false;
          // The checks run in order, and the first failure shows its dialog and stops: the
          // password is empty, the password is under 7 characters, the confirmation is empty, or
          // the two values differ. Example: "abc123" has 6 characters, so it shows
          // min_password_length.
          String passwordText = viewModel.password.getValue();
          if (passwordText == null) {
            // A null password throws NullPointerException here instead of showing a dialog, and
            // the same holds for each null read below.
            Intrinsics.throwNpe();
            throw null;
          }
          Intrinsics.checkNotNullExpressionValue(passwordText, "password.value!!");
          if (passwordText.length() == 0) {
            viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title), R.string.global_password_required, R.string.global_ok, null, null);
          } else {
            String passwordForLength = viewModel.password.getValue();
            if (passwordForLength == null) {
              Intrinsics.throwNpe();
              throw null;
            }
            if (passwordForLength.length() < 7) {
              viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title), R.string.min_password_length, R.string.global_ok, null, null);
            } else {
              String confirmText = viewModel.confirmPassword.getValue();
              if (confirmText == null) {
                Intrinsics.throwNpe();
                throw null;
              }
              Intrinsics.checkNotNullExpressionValue(confirmText, "confirmPassword.value!!");
              if (confirmText.length() == 0) {
                viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title), R.string.register_confirm_password_required, R.string.global_ok, null, null);
              } else {
                String confirmToCompare = viewModel.confirmPassword.getValue();
                if (confirmToCompare == null) {
                  Intrinsics.throwNpe();
                  throw null;
                }
                String passwordToCompare = viewModel.password.getValue();
                if (passwordToCompare == null) {
                  Intrinsics.throwNpe();
                  throw null;
                }
                // Compares the two strings by content with equals, so any difference in case or
                // spacing counts as a mismatch.
                if (!Intrinsics.areEqual((Object) confirmToCompare, (Object) passwordToCompare)) {
                  viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title), R.string.register_passwords_not_equals, R.string.global_ok, null, null);
                } else {
                  valid = true;
                }
              }
            }
          }
          if (valid) {
            // Launched only after every check has passed, in viewModelScope with no extra context
            // and the default start.
            BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidateCoroutine(viewModel, null));
          }
        }
        break;
      }
      case 1: {
        ResetPasswordViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          Boolean current = viewModel.isPasswordVisible.getValue();
          Boolean visible = true;
          // Only a stored TRUE counts as visible. A null value is treated as hidden, so the first
          // tap sets the value to true with the ic_hide_password icon.
          if (Intrinsics.areEqual(current, visible)) {
            viewModel.isPasswordVisible.setValue(Boolean.valueOf(false));
            viewModel.passwordIcon.setValue(viewModel.context.getDrawable(R.drawable.ic_show_password));
          } else {
            viewModel.isPasswordVisible.setValue(visible);
            viewModel.passwordIcon.setValue(viewModel.context.getDrawable(R.drawable.ic_hide_password));
          }
        }
        break;
      }
      case 2: {
        ResetPasswordViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          Boolean current = viewModel.isConfirmPasswordVisible.getValue();
          Boolean visible = true;
          // Applies the same toggle to the confirm field, reached from firstIcon.
          if (Intrinsics.areEqual(current, visible)) {
            viewModel.isConfirmPasswordVisible.setValue(Boolean.valueOf(false));
            viewModel.confirmPasswordIcon.setValue(viewModel.context.getDrawable(R.drawable.ic_show_password));
          } else {
            viewModel.isConfirmPasswordVisible.setValue(visible);
            viewModel.confirmPasswordIcon.setValue(viewModel.context.getDrawable(R.drawable.ic_hide_password));
          }
        }
        break;
      }
    }
  }
}
