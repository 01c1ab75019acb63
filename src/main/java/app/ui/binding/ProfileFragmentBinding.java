/*
 * Declares the profile screen binding for fragment_profile. The constructor stores the form
 * inputs, avatar, icons and submit button. Subclasses keep the Picasso instance and the
 * ProfileDetailsViewModel through the abstract setters, and the getters return the stored values.
 * firstImage, secondImage and thirdImage are not separate views but the edit, camera and close
 * icon objects under other names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.profile.ProfileDetailsViewModel;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216chauffeur.R;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;
  
  public final AppCompatImageView cameraIcon;
  
  public final AppCompatEditText cityInput;
  
  public final AppCompatImageView closeIcon;
  
  public final AppCompatEditText emailInput;
  
  public final AppCompatImageView editIcon;
  
  public final AppCompatEditText firstNameInput;
  
  public final AppCompatEditText lastNameInput;
  
  public final AppCompatEditText phoneInput;
  
  public final AppCompatEditText streetInput;
  
  public final CustomButton submitButton;
  
  /**
   * Returned unchanged by getUserProfile; only a subclass's setUserProfile assigns it.
   */
  protected com.squareup.picasso.Picasso mUserProfile;
  
  /**
   * Returned unchanged by getViewModel; only a subclass's setViewModel assigns it.
   */
  protected ProfileDetailsViewModel mViewModel;

  // The password visibility icons, in the order AppCompatDrawableSetter uses them: new password,
  // confirmation, old password.
  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final AppCompatImageView thirdImage;
  
  public ProfileFragmentBinding(Object bindingComponent, View root, int localFieldCount, CustomButton submitButton, AppCompatEditText firstNameInput, AppCompatEditText lastNameInput, AppCompatEditText emailInput, AppCompatEditText phoneInput, AppCompatEditText streetInput, AppCompatEditText cityInput, CircleImageView avatarImage, AppCompatImageView editIcon, AppCompatImageView cameraIcon, AppCompatImageView closeIcon, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.submitButton = submitButton;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.streetInput = streetInput;
    this.cityInput = cityInput;
    this.avatarImage = avatarImage;
    this.editIcon = editIcon;
    this.cameraIcon = cameraIcon;
    this.closeIcon = closeIcon;
    // These aliases refer to the very same view objects as editIcon, cameraIcon and closeIcon. A
    // visibility, drawable or listener change made through either name therefore affects one
    // shared view.
    this.firstImage = editIcon;
    this.secondImage = cameraIcon;
    this.thirdImage = closeIcon;
  }
  
  public static ProfileFragmentBinding bind(View view) {
    // Binds an already inflated view by asking the default component for the binding registered
    // under fragment_profile, then casts the result to this type.
    return (ProfileFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile);
  }
  
  public abstract void setUserProfile(com.squareup.picasso.Picasso userProfile);
  
  public abstract void setViewModel(ProfileDetailsViewModel viewModel);

  public com.squareup.picasso.Picasso getUserProfile() {
    return mUserProfile;
  }

  public ProfileDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
