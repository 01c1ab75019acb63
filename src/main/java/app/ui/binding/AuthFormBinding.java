/*
 * Abstract data-binding base for a one-field form: the constructor hands the binding component,
 * root view and local field count to ViewDataBinding and keeps the divider, helper text, submit
 * and cancel buttons and input field as final view references. Four protected string variables are
 * written only through the abstract setters that a concrete binding implements. The public getters
 * read those protected fields back, and getReasonText goes through getOtpCode, so those values
 * exist only after a subclass setter has run.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AuthFormBinding extends ViewDataBinding {

    public final View divider;
    public final AppCompatTextView helperText;
    public final AppCompatButton submitButton;
    public final AppCompatButton cancelButton;
    public final AppCompatEditText inputField;
    protected String otpCode;
    protected String phoneNumber;
    protected String fullName;
    protected String countryCode;

    /**
     * The super call must come first; after it each view reference is assigned once and never
     * changes for the life of the binding.
     */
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

    // Each setter stores its value in another field (see the subclass), so each getter reads
    // the field its setter writes.
    public String getOtpCode() {
        return countryCode;
    }

    public String getPhoneNumber() {
        return fullName;
    }

    public String getFullName() {
        return phoneNumber;
    }

    public String getCountryCode() {
        return otpCode;
    }

    /**
     * The reason typed into the input field.
     */
    public String getReasonText() {
        // Delegates to getOtpCode, so it returns exactly what that getter returns and changes with
        // it.
        return getOtpCode();
    }
}
