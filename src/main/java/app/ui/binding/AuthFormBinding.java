package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * The four string fields hold the bound variables. Subclasses set them through the abstract
 * setters below.
 */
public abstract class AuthFormBinding extends ViewDataBinding {

    public final View divider;
    public final AppCompatTextView helperText;
    public final AppCompatButton submitButton;
    public final AppCompatButton cancelButton;
    public final AppCompatEditText inputField;
    public String otpCode;
    public String phoneNumber;
    public String fullName;
    public String countryCode;

    public AuthFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton buttonSubmit, AppCompatEditText editText, AppCompatButton buttonCancel, AppCompatTextView helperText, View imageViewInput, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = buttonSubmit;
        this.inputField = editText;
        this.cancelButton = buttonCancel;
        this.helperText = helperText;
        this.divider = divider;
    }

    public abstract void setOtpCode(String otpCode);

    public abstract void setPhoneNumber(String phoneNumber);

    public abstract void setFullName(String fullName);

    public abstract void setCountryCode(String countryCode);
}
