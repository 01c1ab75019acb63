/*
 * Abstract data binding for a login form with a toolbar. It holds the submit button, two text
 * inputs, a title, a close icon and the toolbar, and leaves applying a LoginViewModel to a
 * concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;

public abstract class FormToolbarBinding extends ViewDataBinding {

    /**
     * Public and not final, so it holds null until something assigns it.
     */
    public LoginViewModel mViewModel;
    @NonNull
    public final CustomButton submitButton;
    @NonNull
    public final AppCompatEditText firstInput;
    @NonNull
    public final AppCompatEditText secondInput;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    @NonNull
    public final CustomToolbar toolbar;

    public FormToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton submitButton, AppCompatEditText firstInput, AppCompatEditText secondInput
        , android.widget.TextView titleText, androidx.appcompat.widget.AppCompatImageView closeIcon, CustomToolbar toolbar
         ) {
        // Passes the component, root and local field count straight to ViewDataBinding; the view
        // arguments are only stored.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.toolbar = toolbar;
    }
    /**
     * Abstract, so the layout-specific subclass decides how a new or null view model reaches the
     * views.
     */
    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);
}
