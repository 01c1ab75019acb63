/*
 * Declares the views of a registration form together with two bound variables, a RegisterViewModel
 * and a Picasso instance, with getters here and setters left to a subclass. The constructor
 * receives every view of the layout, but keeps only some of them in fields, and two fields alias
 * others.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import app.register.RegisterViewModel;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;

public abstract class ProfileBinding2 extends ViewDataBinding {

  /**
   * Written by the subclass's setViewModel and returned by getViewModel().
   */
  protected RegisterViewModel viewModel;

  /**
   * Holds a Picasso image loader, written by the subclass's setUser and returned by getUser().
   */
  protected com.squareup.picasso.Picasso user;

  public final CustomButton submitButton;

  public final AppCompatEditText nameInput;

  public final AppCompatEditText emailInput;

  public final AppCompatEditText phoneInput;

  public final AppCompatEditText passwordInput;

  public final AppCompatEditText confirmPasswordInput;

  public final AppCompatEditText addressInput;

  public final AppCompatEditText companyInput;

  public final CircleImageView avatarView;

  public final AppCompatImageView cameraIcon;

  public final AppCompatImageView calendarIcon;

  public final AppCompatSpinner countrySpinner;

  public final TextView titleText;

  public final CustomToolbar toolbar;

  // The eye icons of the confirmation and the password, for DrawableSetterLambda 0 and 1.
  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount, CustomButton submitButton, AppCompatEditText nameInput, AppCompatEditText emailInput, AppCompatEditText phoneInput, AppCompatEditText passwordInput, AppCompatEditText confirmPasswordInput, AppCompatEditText addressInput, AppCompatEditText companyInput, CircleImageView avatarView, AppCompatImageView backIcon, AppCompatImageView cameraIcon, AppCompatImageView calendarIcon, AppCompatSpinner countrySpinner, TextView subtitleText, TextView titleText, TextView footerText, CustomToolbar toolbar) {
    // backIcon, subtitleText and footerText are received but not kept in any field.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.addressInput = addressInput;
    this.companyInput = companyInput;
    this.avatarView = avatarView;
    this.cameraIcon = cameraIcon;
    this.calendarIcon = calendarIcon;
    this.countrySpinner = countrySpinner;
    this.titleText = titleText;
    this.toolbar = toolbar;
    // firstImage and secondImage hold the same view objects as cameraIcon and calendarIcon, so
    // each pair names one view twice.
    this.firstImage = cameraIcon;
    this.secondImage = calendarIcon;
  }


  public abstract void setViewModel(RegisterViewModel viewModel);


  /**
   * Abstract; the concrete binding decides how the loader is stored.
   */
  public abstract void setUser(com.squareup.picasso.Picasso user);

  public RegisterViewModel getViewModel() {
    return viewModel;
  }

  public com.squareup.picasso.Picasso getUser() {
    return user;
  }

}
