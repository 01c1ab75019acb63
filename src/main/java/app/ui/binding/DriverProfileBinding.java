/*
 * Abstract data-binding base for a driver profile layout. It declares no binding variables and
 * only holds the layout's views, from the background and header down to the footer label, as
 * public final fields. A subclass maps the views from the inflated root and passes them to the
 * constructor in its parameter order. The superclass receives the binding component, the root and
 * the local field count. Callers then reach the views directly through these fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216.ui.shared.view.CircleImageView;

/**
 * Every field is final and assigned once in the constructor, so the view references cannot change
 * for the life of the binding.
 */
public abstract class DriverProfileBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundView;
    @NonNull
    public final View headerView;
    @NonNull
    public final View statusView;
    @NonNull
    public final View ratingView;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ConstraintLayout profileCard;
    @NonNull
    public final View editButton;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final View phoneView;
    @NonNull
    public final View emailView;
    @NonNull
    public final View carView;
    @NonNull
    public final AppCompatTextView carNameText;
    @NonNull
    public final View carPlateView;
    @NonNull
    public final AppCompatTextView carPlateText;
    @NonNull
    public final View licenseView;
    @NonNull
    public final View licenseDivider;
    @NonNull
    public final AppCompatTextView licenseText;
    @NonNull
    public final AppCompatTextView expiryText;
    @NonNull
    public final AppCompatTextView statusLabel;
    @NonNull
    public final AppCompatTextView ratingText;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final AppCompatTextView footerLabel;

    /**
     * Parameters are positional: passing two views of the same type (for example, several plain
     * View arguments) in the wrong order would compile but bind them to the wrong fields.
     */
    public DriverProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View backgroundView
            , View headerView
            , View statusView
            , View ratingView
            , CircleImageView avatarImage
            , ConstraintLayout profileCard
            , View editButton
            , AppCompatTextView nameText
            , View phoneView
            , View emailView
            , View carView
            , AppCompatTextView carNameText
            , View carPlateView
            , AppCompatTextView carPlateText
            , View licenseView
            , View licenseDivider
            , AppCompatTextView licenseText
            , AppCompatTextView licenseNoteText
            , AppCompatTextView expiryText
            , AppCompatTextView statusLabel
            , AppCompatTextView ratingText
            , View footerDivider
            , AppCompatTextView footerLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.headerView = headerView;
        this.statusView = statusView;
        this.ratingView = ratingView;
        this.avatarImage = avatarImage;
        this.profileCard = profileCard;
        this.editButton = editButton;
        this.nameText = nameText;
        this.phoneView = phoneView;
        this.emailView = emailView;
        this.carView = carView;
        this.carNameText = carNameText;
        this.carPlateView = carPlateView;
        this.carPlateText = carPlateText;
        this.licenseView = licenseView;
        this.licenseDivider = licenseDivider;
        this.licenseText = licenseText;
        this.expiryText = expiryText;
        this.statusLabel = statusLabel;
        this.ratingText = ratingText;
        this.footerDivider = footerDivider;
        this.footerLabel = footerLabel;
    }
}
