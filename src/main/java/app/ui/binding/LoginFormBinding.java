/*
 * Abstract data-binding class for a form layout with submit and cancel buttons, an input field, a
 * title and a divider. Four string variables (first name, last name, phone number and email) are
 * set through abstract setters that a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final AppCompatEditText inputField;

    public final AppCompatButton cancelButton;

    public final AppCompatTextView titleText;

    public final View divider;

    protected String firstName;

    protected String lastName;

    protected String phoneNumber;

    protected String email;

    public LoginFormBinding(
            final Object _bindingComponent, final View _root,
            final int _localFieldCount, final AppCompatButton submitButton,
            final AppCompatEditText inputField, final AppCompatButton buttonCancel,
            final AppCompatTextView titleText, final View separatorOne, final View separatorTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.cancelButton = buttonCancel;
        this.titleText = titleText;
        // divider takes the separatorTwo argument and cancelButton takes buttonCancel; check the
        // parameter order before changing the layout's views.
        this.divider = separatorTwo;
    }

    public abstract void setFirstName(@Nullable String firstName);

    public abstract void setLastName(@Nullable String lastName);

    public abstract void setPhoneNumber(@Nullable String phoneNumber);

    public abstract void setEmail(@Nullable String email);
}
