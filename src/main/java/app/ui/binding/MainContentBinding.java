/*
 * Abstract binding for a profile-style screen with a toolbar, avatar, text views and an included
 * content layout. The included ClaimNotificationBinding is linked to this binding in the
 * constructor. A Picasso instance and a BillingDetailsViewModel are held in public fields that
 * concrete subclasses set through the abstract setters. The fragment container and the licence and
 * phone-number views passed to the constructor are not kept, except that the phone-number view is
 * stored as actionText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.billing.details.BillingDetailsViewModel;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;

public abstract class MainContentBinding extends ViewDataBinding {

    public final CircleImageView avatarImage;
    public final ConstraintLayout container;
    public final TextView emptyText;
    public final AppCompatTextView actionText;
    public final ClaimNotificationBinding contentView;
    public com.squareup.picasso.Picasso listener;
    public BillingDetailsViewModel viewModel;
    public final AppCompatTextView subtitleText;
    public final CustomToolbar toolbar;
    public final AppCompatTextView titleText;

    public MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClaimNotificationBinding incContent, CircleImageView imageViewProfile
        , ConstraintLayout constraintLayoutProfile, FragmentContainerView fragmentTypeCar, AppCompatTextView textViewFullName, AppCompatTextView textViewLicence, AppCompatTextView textViewPhoneNumber, AppCompatTextView textViewTextItem, TextView textEmpty
        , CustomToolbar toolbar, ConstraintLayout fragmentProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = incContent;
        // Links the included binding to this one, so rebinds of the included layout are requested
        // through this binding.
        setContainedBinding(this.contentView);
        this.avatarImage = imageViewProfile;
        // The full-name view is stored as titleText, the phone-number view as actionText and the
        // item text view as subtitleText.
        this.titleText = textViewFullName;
        this.actionText = textViewPhoneNumber;
        this.subtitleText = textViewTextItem;
        this.emptyText = textEmpty;
        this.toolbar = toolbar;
        // The container is the fragmentProfile layout, not constraintLayoutProfile.
        this.container = fragmentProfile;
    }

    public abstract void setListener(com.squareup.picasso.Picasso listener);

    public abstract void setViewModel(BillingDetailsViewModel viewModel);
}
