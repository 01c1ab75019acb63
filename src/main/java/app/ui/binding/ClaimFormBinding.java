/*
 * Holds the views and the AddClaimViewModel shared by the add-claim form bindings, and ties the
 * included notification binding to this one. A subclass such as AddClaimBinding sets the view
 * model and writes the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.claim.add.AddClaimViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;

public abstract class ClaimFormBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setViewModel and returned by getViewModel().
   */
  protected AddClaimViewModel viewModel;

  public final AppCompatEditText messageInput;

  public final AppCompatEditText titleInput;

  public final CustomButton submitButton;

  public final ClaimNotificationBinding claimNotification;

  public final CustomToolbar toolbar;

  public ClaimFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText messageInput, AppCompatEditText titleInput, CustomButton submitButton, ClaimNotificationBinding claimNotification, RadioGroup radioGroupAddClaim, AppCompatTextView textAddClaim, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageInput = messageInput;
    this.titleInput = titleInput;
    this.submitButton = submitButton;
    // A null included binding is allowed; the container link below is then skipped.
    this.claimNotification = claimNotification;
    // The included layout keeps a reference to this binding.
    if (claimNotification != null) {
      setContainedBinding(claimNotification);
    }
    this.toolbar = toolbar;
  }


  public abstract void setViewModel(AddClaimViewModel viewModel);

  public AddClaimViewModel getViewModel() {
    return viewModel;
  }



}
