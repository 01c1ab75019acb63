/*
 * Abstract data-binding class for a trip detail screen. It keeps the screen's buttons, text views,
 * separators, toolbar, touch wrapper and floating button as public final fields that screen code
 * uses directly, plus a nested ClaimNotificationBinding from an included layout. Two variables, a
 * TripDetailViewModel and a Picasso loader held in a field named user, are set through abstract
 * setters that a concrete subclass implements and read back through plain getters. The constructor
 * receives every view from that subclass and copies a subset into the fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.squareup.picasso.Picasso;
import app.trip.detail.TripDetailViewModel;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216.ui.shared.view.TouchableWrapper;

public abstract class DetailScreenBinding extends ViewDataBinding {

    public final View topView;

    public final View bottomView;

    public final View leftView;

    public final View rightView;

    public final CustomButton firstButton;

    public final CustomButton secondButton;

    public final CustomButton thirdButton;

    public final CustomButton fourthButton;

    /**
     * Binding of an included layout; the constructor registers it as a contained binding so it is
     * bound together with this one.
     */
    public final ClaimNotificationBinding includeBinding;

    public final CircleImageView avatarImage;

    public final View dividerView;

    public final AppCompatTextView nameText;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final AppCompatTextView priceText;

    public final View separatorOne;

    public final View separatorTwo;

    public final View separatorThree;

    public final AppCompatTextView statusText;

    public final View separatorFour;

    public final AppCompatTextView phoneText;

    public final View separatorFive;

    public final View separatorSix;

    public final AppCompatTextView dateText;

    public final AppCompatTextView timeText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView distanceText;

    public final AppCompatTextView durationText;

    public final AppCompatTextView amountText;

    public final AppCompatTextView noteText;

    public final View separatorSeven;

    public final AppCompatTextView labelText;

    public final CustomToolbar toolbar;

    public final TouchableWrapper touchableWrapper;

    public final FloatingActionButton fab;

    public final ConstraintLayout rootLayout;

    /**
     * Read by getViewModel; the subclass's setViewModel supplies it, and it stays null until then.
     */
    protected TripDetailViewModel viewModel;

    /**
     * Picasso image loader kept under the name user as it stands; setUser in the subclass provides
     * it and getUser returns it.
     */
    protected Picasso user;

    /**
     * Parameter order must match the arguments the generated subclass passes. Many parameters
     * share a view type, so two swapped parameters would still compile but put the wrong view into
     * a field.
     */
    public DetailScreenBinding(
            final Object _bindingComponent, final View _root,
            final int _localFieldCount, final View topView, final View bottomView, final View leftView,
            final View rightView, final CustomButton firstButton, final CustomButton secondButton, final CustomButton thirdButton,
            final CustomButton fourthButton, final ClaimNotificationBinding includeBinding,
            final CircleImageView avatarImage, final View dividerView, final AppCompatTextView nameText,
            final ConstraintLayout contactLayout, final AppCompatImageView icon, final AppCompatTextView subtitle,
            final ConstraintLayout contentLayout, final ConstraintLayout footerLayout,
            final FragmentContainerView containerView, final AppCompatTextView priceText, final View separatorOne,
            final View separatorTwo, final View separatorThree, final AppCompatTextView statusText,
            final View separatorFour, final AppCompatTextView phoneText, final View separatorFive,
            final View separatorSix, final AppCompatTextView dateText, final AppCompatTextView timeText,
            final AppCompatTextView titleText, final AppCompatTextView subtitleText,
            final AppCompatTextView distanceText, final AppCompatTextView durationText,
            final AppCompatTextView amountText, final AppCompatTextView noteText,
            final View separatorSeven, final AppCompatTextView labelText, final CustomToolbar toolbar,
            final TouchableWrapper touchableWrapper, final FloatingActionButton fab,
            final ConstraintLayout rootLayout) {
        // The super call records the root view and the number of observed local fields that the
        // subclass works with.
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.bottomView = bottomView;
        this.leftView = leftView;
        this.rightView = rightView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.includeBinding = includeBinding;
        // setContainedBinding ties the included binding to this one, so running this binding's
        // pending bindings also runs the child's. The null check lets a layout without the include
        // pass null without registering anything.
        if (includeBinding != null) {
            setContainedBinding(includeBinding);
        }
        this.avatarImage = avatarImage;
        this.dividerView = dividerView;
        this.nameText = nameText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.priceText = priceText;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.statusText = statusText;
        this.separatorFour = separatorFour;
        this.phoneText = phoneText;
        this.separatorFive = separatorFive;
        this.separatorSix = separatorSix;
        this.dateText = dateText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.amountText = amountText;
        this.noteText = noteText;
        this.separatorSeven = separatorSeven;
        this.labelText = labelText;
        this.toolbar = toolbar;
        this.touchableWrapper = touchableWrapper;
        this.fab = fab;
        this.rootLayout = rootLayout;
    }

    /**
     * Implemented by the subclass; getViewModel reads the viewModel field, so it reflects this
     * setter only if the implementation assigns that field.
     */
    public abstract void setViewModel(@Nullable TripDetailViewModel viewModel);

    /**
     * Implemented by the subclass; getUser returns the user field that the implementation is
     * expected to fill with the loader passed here.
     */
    public abstract void setUser(@Nullable Picasso user);

    @Nullable
    public TripDetailViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public Picasso getUser() {
        return user;
    }
}
