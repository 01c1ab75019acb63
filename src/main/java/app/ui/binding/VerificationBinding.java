/*
 * Binds the phone verification screen to a PhoneVerificationViewModel. It observes four LiveData
 * values (countdownText, enteredCode, message and resendEnabled) and shows them in the resend
 * text, the PIN input, the timer text and the visibility of the submit button, error text and
 * resend text. Edits in the PIN input and the timer text are written back into enteredCode and
 * message. LiveData callbacks and setViewModel set bits in dirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits, re-registers the LiveData and updates only the
 * matching views. A tap on the submit button calls prepareVerification, clears the entered code
 * and launches ReturnSmsCoroutine.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.generated.callback.ClickListener;
import app.di.verification.PhoneVerificationViewModel;
import app.di.verification.ReturnSmsCoroutine;
import app.driver.alerts.NonNullLiveData;
import tn.anypli.taxi216.ui.account.verification.PinEntryEditText;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.annotation.Nullable;
import kotlinx.coroutines.CoroutineStart;

public class VerificationBinding extends PinVerificationBinding implements ClickListener.ClickHandler {

    /**
     * Bits are 0x1 countdownText (slot 0), 0x2 enteredCode (slot 1), 0x4 message (slot 2), 0x8
     * resendEnabled (slot 3), 0x10 view model and 0x20 full rebind. invalidateAll swaps the -1
     * start for 0x20.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener confirmClick;
    /**
     * Copies the PIN input's text into viewModel.enteredCode. The change returns through slot 1 as
     * bit 0x2 and sets the same text back on the input.
     */
    public InverseBindingListener emailInverse
        = new InverseBindingListener() {

            @Override
            public void onChange() {
                // Inverse of viewModel.enteredCode
                String viewModelEnteredCodeGetValue = TextViewBindingAdapter.getTextString(VerificationBinding.this.pinInput);
                PhoneVerificationViewModel viewModel = VerificationBinding.this.viewModel;

                if (viewModel != null) {
                    MutableLiveData<String> viewModelEnteredCode = viewModel.enteredCode;
                    if (viewModelEnteredCode != null) {
                        viewModelEnteredCode.setValue(viewModelEnteredCodeGetValue);
                    }
                }
            }
        };
    /**
     * Copies timerText's text into viewModel.message, which returns through slot 2 as bit 0x4.
     */
    public InverseBindingListener passwordInverse
        = new InverseBindingListener() {

            @Override
            public void onChange() {
                // Inverse of viewModel.message
                String viewModelMessageGetValue = TextViewBindingAdapter.getTextString(VerificationBinding.this.timerText);
                PhoneVerificationViewModel viewModel = VerificationBinding.this.viewModel;

                if (viewModel != null) {
                    MutableLiveData<String> viewModelMessage = viewModel.message;
                    if (viewModelMessage != null) {
                        viewModelMessage.setValue(viewModelMessageGetValue);
                    }
                }
            }
        };

    public VerificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private VerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots registered in executeBindings.
        super(bindingComponent, root, 4
                , (CustomButton) bindings[6]
                , (PinEntryEditText) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (CustomToolbar) bindings[1]
                );
        this.submitButton.setTag(null);
        this.pinInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorText.setTag(null);
        this.timerText.setTag(null);
        this.resendText.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Only one click source exists, so onClick ignores the id.
        this.confirmClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // 48 selects the view model, and any other id returns false.
            case 48:
                setViewModel((PhoneVerificationViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(PhoneVerificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every value mask (0x31, 0x32, 0x34, 0x38 and 0x30), so a new view
            // model rebinds all views and re-registers all four slots.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public final boolean onChangeCode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCodeSecond(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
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
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public final boolean onChangeTimer(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePhone(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to handlers: 0 is countdownText via onChangeTimer, 1 is enteredCode via
        // onChangeCode, 2 is message via onChangePhone and 3 is resendEnabled via
        // onChangeCodeSecond. Each handler marks its bit only for field id 0.
        switch (localFieldId) {
            case 0:
                return onChangeTimer(fieldId);
            case 1:
                return onChangeCode(fieldId);
            case 2:
                return onChangePhone(fieldId);
            case 3:
                return onChangeCodeSecond(fieldId);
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
        PhoneVerificationViewModel viewModel = this.viewModel;
        String viewModelCountdownTextGetValue;
        String viewModelEnteredCodeGetValue;
        String viewModelMessageGetValue;
        int resendTextVisibility;
        int submitVisibility;

        // 0x3f covers every bit. When nothing is dirty, all texts stay null and both visibilities
        // stay 0, and none of them is applied because the setters below use the same masks.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means countdownText, view model or full rebind. Registering in slot 0 keeps the
            // observer on the current LiveData, or drops it when the view model is null.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<String> viewModelCountdownText = null;
                if (viewModel != null) {
                    // read viewModel.countdownText
                    viewModelCountdownText = viewModel.countdownText;
                }
                updateLiveDataRegistration(0, viewModelCountdownText);

                if (viewModelCountdownText != null) {
                    // read viewModel.countdownText.getValue()
                    viewModelCountdownTextGetValue = viewModelCountdownText.getValue();
                } else {
                    viewModelCountdownTextGetValue = null;
                }
            } else {
                viewModelCountdownTextGetValue = null;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> viewModelEnteredCode = null;
                if (viewModel != null) {
                    // read viewModel.enteredCode
                    viewModelEnteredCode = viewModel.enteredCode;
                }
                updateLiveDataRegistration(1, viewModelEnteredCode);

                if (viewModelEnteredCode != null) {
                    // read viewModel.enteredCode.getValue()
                    viewModelEnteredCodeGetValue = viewModelEnteredCode.getValue();
                } else {
                    viewModelEnteredCodeGetValue = null;
                }
            } else {
                viewModelEnteredCodeGetValue = null;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<String> viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                }
                updateLiveDataRegistration(2, viewModelMessage);

                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                } else {
                    viewModelMessageGetValue = null;
                }
            } else {
                viewModelMessageGetValue = null;
            }

            long resendDirtyFlags = dirtyFlags & 0x38L;
            if (resendDirtyFlags != 0) {
                NonNullLiveData<Boolean> viewModelResendEnabled = null;
                if (viewModel != null) {
                    // read viewModel.resendEnabled
                    viewModelResendEnabled = viewModel.resendEnabled;
                }
                updateLiveDataRegistration(3, viewModelResendEnabled);

                // safeUnbox maps a null view model, LiveData or value to false.
                boolean resendEnabled = ViewDataBinding.safeUnbox(viewModelResendEnabled != null ? viewModelResendEnabled.getValue() : null);
                if (resendDirtyFlags != 0) {
                    if (resendEnabled) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // Worked cases: resendEnabled true gives a VISIBLE submit button and an INVISIBLE
                // resend text. False or null gives an INVISIBLE submit button and a VISIBLE resend
                // text.
                resendTextVisibility = resendEnabled ? View.INVISIBLE : View.VISIBLE;
                submitVisibility = resendEnabled ? View.VISIBLE : View.INVISIBLE;
            } else {
                // With 0x38 clear these zeros are never applied, because the visibility block uses
                // the same mask.
                submitVisibility = 0;
                resendTextVisibility = 0;
            }
        } else {
            viewModelCountdownTextGetValue = null;
            viewModelEnteredCodeGetValue = null;
            viewModelMessageGetValue = null;
            submitVisibility = 0;
            resendTextVisibility = 0;
        }
        // The click listener and both text watchers are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapters.setOnClick(this.submitButton, this.confirmClick);
            TextViewBindingAdapter.setTextWatcher(this.pinInput, null, null, null, emailInverse);
            TextViewBindingAdapter.setTextWatcher(this.timerText, null, null, null, passwordInverse);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.submitButton.setVisibility(submitVisibility);
            // The error text takes the submit button's visibility.
            this.errorText.setVisibility(submitVisibility);
            this.resendText.setVisibility(resendTextVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.pinInput, viewModelEnteredCodeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.timerText, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The countdown string is shown in resendText, while message goes to timerText.
            TextViewBindingAdapter.setText(this.resendText, viewModelCountdownTextGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Only a view-model change or a full rebind hands the view model, which may be null,
            // to the toolbar.
            this.toolbar.setToolbarListener(viewModel);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        PhoneVerificationViewModel viewModel = this.viewModel;

        // Without a view model the tap does nothing.
        if (viewModel != null) {
            viewModel.prepareVerification();
            // Setting enteredCode to an empty string goes through its slot-1 observer, which marks
            // bit 0x2 so the PIN input is emptied on the next pass.
            viewModel.enteredCode.setValue("");
            // launch is called last, so ReturnSmsCoroutine starts in viewModelScope only after
            // prepareVerification and the code reset above.
            BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReturnSmsCoroutine(viewModel, null));
        }
    }
}
