/*
 * Abstract data binding for a PIN verification screen. It holds the submit button, the PIN entry
 * field, the error, timer and resend texts and the toolbar, and keeps a PhoneVerificationViewModel
 * in a protected field that getViewModel reads.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.verification.PhoneVerificationViewModel;
import tn.anypli.taxi216.ui.account.verification.PinEntryEditText;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;

public abstract class PinVerificationBinding extends ViewDataBinding {

    protected PhoneVerificationViewModel viewModel;
    @NonNull
    public final CustomButton submitButton;
    @NonNull
    public final PinEntryEditText pinInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errorText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView resendText;
    @NonNull
    public final CustomToolbar toolbar;

    // pinInput under its view id, as the host reaches it.
    public final PinEntryEditText editTextPinEntry;

    public PinVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton submitButton, PinEntryEditText pinInput, androidx.appcompat.widget.AppCompatTextView errorText
        , androidx.appcompat.widget.AppCompatTextView timerText, androidx.appcompat.widget.AppCompatTextView resendText
        , CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.submitButton = submitButton;
        this.pinInput = pinInput;
        this.errorText = errorText;
        this.timerText = timerText;
        this.resendText = resendText;
        this.toolbar = toolbar;
        // Holds the same object as pinInput, so both names reach one widget, and any listener or
        // text set through either one is shared.
        this.editTextPinEntry = pinInput;
    }
    public abstract void setViewModel(@Nullable PhoneVerificationViewModel ViewModel);

    @Nullable
    public PhoneVerificationViewModel getViewModel() {
        return viewModel;
    }
}
