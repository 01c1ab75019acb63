/*
 * Holds the reset-password screen's views, set once by the constructor, and the view model, which
 * only a subclass's setViewModel stores. getViewModel returns null until that happens.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.di.account.resetpassword.ResetPasswordViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;

/**
 * Base binding of activity_reset_password: the new password and its confirmation, each with a
 * show/hide icon, and the submit button. firstInput is the confirmation field.
 */
public abstract class FormBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton submitButton;
    @NonNull
    public final AppCompatEditText firstInput;
    @NonNull
    public final AppCompatEditText secondInput;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Written only by a subclass; null until setViewModel runs.
     */
    @Nullable
    protected ResetPasswordViewModel viewModel;

    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomButton submitButton, AppCompatEditText firstInput, AppCompatEditText secondInput
            , AppCompatImageView firstIcon, AppCompatImageView secondIcon, CustomToolbar toolbar
    ) {
        // The local field count is passed to ViewDataBinding unchanged; this class observes
        // nothing itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.toolbar = toolbar;
    }

    /**
     * Declared here so callers can set the view model through this base type.
     */
    public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

    @Nullable
    public ResetPasswordViewModel getViewModel() {
        // Returns null before setViewModel runs, or after it is given null.
        return viewModel;
    }
}
