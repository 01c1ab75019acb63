/*
 * Declares typed references to the views of a trip content layout, together with the
 * TripMapViewModel variable that a subclass binds through setViewModel. The constructor receives
 * the inflated views from the subclass and copies them into public final fields. It also registers
 * the included ClaimNotificationBinding with this binding, so the two are tied together. Writing
 * values into the views is left entirely to the concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.route.di.TripMapViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216.ui.shared.view.TouchableWrapper;

/**
 * Abstract, so the view updates and the setViewModel body come from a subclass; this class only
 * holds references.
 */
public abstract class ContentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundView;
    @NonNull
    public final View backgroundTopView;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View bottomShadowView;
    @NonNull
    public final CustomButton bindingTypeContentButton1;
    @NonNull
    public final CustomButton bindingTypeContentButton2;
    /**
     * A binding of an included layout rather than a plain view; the constructor registers it with
     * setContainedBinding so its rebinds are coordinated with this binding.
     */
    @NonNull
    public final ClaimNotificationBinding contentLayout;
    @NonNull
    public final View contentOverlay;
    @NonNull
    public final AppCompatTextView contentSubTitle;
    @NonNull
    public final AppCompatImageView contentWarningTypeIcon;
    @NonNull
    public final AppCompatTextView contentWarningTypeValue;
    @NonNull
    public final AppCompatTextView fullContent;
    @NonNull
    public final View headerSpacing;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final View infoDivider;
    @NonNull
    public final AppCompatTextView infoTitle;
    @NonNull
    public final View infoSeparator;
    @NonNull
    public final AppCompatTextView infoValue;
    @NonNull
    public final View lineView;
    @NonNull
    public final View lowerSpacing;
    @NonNull
    public final AppCompatTextView messageTitle;
    @NonNull
    public final AppCompatTextView messageValue;
    @NonNull
    public final View separator;
    @NonNull
    public final AppCompatTextView subTitle;
    @NonNull
    public final TouchableWrapper touchableWrapper;
    @NonNull
    public final ConstraintLayout tripLayout;
    /**
     * Starts as null; nothing in this class assigns it.
     */
    public TripMapViewModel viewModel;

    /**
     * obj is handed to ViewDataBinding as the binding component and i as the number of observed
     * fields the subclass tracks.
     */
    public ContentLayoutBinding(Object obj, View itemView, int i, View backgroundView, View backgroundTopView, View bottomDivider, View bottomShadowView, CustomButton bindingTypeContentButton1, CustomButton bindingTypeContentButton2, ClaimNotificationBinding contentLayout, View contentOverlay, AppCompatTextView contentSubTitle, ConstraintLayout contentWarningLayout, AppCompatImageView contentWarningTypeIcon, AppCompatTextView contentWarningTypeValue, FragmentContainerView mapFragment, AppCompatTextView fullContent, View headerSpacing, View headerDivider, View infoDivider, AppCompatTextView infoTitle, View infoSeparator, AppCompatTextView infoValue, View lineView, View lowerSpacing, AppCompatTextView messageTitle, AppCompatTextView messageValue, View separator, AppCompatTextView subTitle, CustomToolbar toolbar, TouchableWrapper touchableWrapper, ConstraintLayout tripLayout) {
        super(obj, itemView, i);
        this.backgroundView = backgroundView;
        this.backgroundTopView = backgroundTopView;
        this.bottomDivider = bottomDivider;
        this.bottomShadowView = bottomShadowView;
        this.bindingTypeContentButton1 = bindingTypeContentButton1;
        this.bindingTypeContentButton2 = bindingTypeContentButton2;
        this.contentLayout = contentLayout;
        // link the included layout back to this binding
        if (contentLayout != null) {
            setContainedBinding(contentLayout);
        }
        this.contentOverlay = contentOverlay;
        this.contentSubTitle = contentSubTitle;
        this.contentWarningTypeIcon = contentWarningTypeIcon;
        this.contentWarningTypeValue = contentWarningTypeValue;
        this.fullContent = fullContent;
        this.headerSpacing = headerSpacing;
        this.headerDivider = headerDivider;
        this.infoDivider = infoDivider;
        this.infoTitle = infoTitle;
        this.infoSeparator = infoSeparator;
        this.infoValue = infoValue;
        this.lineView = lineView;
        this.lowerSpacing = lowerSpacing;
        this.messageTitle = messageTitle;
        this.messageValue = messageValue;
        this.separator = separator;
        this.subTitle = subTitle;
        this.touchableWrapper = touchableWrapper;
        this.tripLayout = tripLayout;
    }

    /**
     * Abstract setter for the bound view model; the subclass decides which views refresh when it
     * changes.
     */
    public abstract void setViewModel(TripMapViewModel viewModel);
}
