/*
 * Abstract data-binding holder for a reservation layout: it exposes the layout's views as public
 * final fields and carries two binding variables, an ImmediateReservationViewModel and a Picasso
 * instance. A concrete subclass supplies the views through the constructor and implements both
 * setters. The getters only read the protected fields. They return whatever the subclass setters
 * stored there, or null before anything is stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.reservation.callbacks.ImmediateReservationViewModel;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216.ui.shared.view.TouchableWrapper;

public abstract class LayoutBinding extends ViewDataBinding {

    /**
     * Protected so that the subclass setter can write it; getViewModelState() returns it
     * unchanged.
     */
    protected ImmediateReservationViewModel viewModelState;

    /**
     * A Picasso image loader held under the name user. getUser() returns it, and it stays null
     * until a subclass stores one.
     */
    protected com.squareup.picasso.Picasso user;

    public final View backgroundView;
    public final View flightIcon;
    public final View imageView32;
    public final View imageView33;
    public final CustomButton msgaler;
    public final CircleImageView profileImage;
    public final View imageView34;
    public final AppCompatTextView nombredecar;
    public final AppCompatTextView textView57;
    public final View imageView35;
    public final View iconBarView;
    public final View view75;
    public final AppCompatTextView textView59;
    public final View view76;
    public final AppCompatTextView textViewAddr;
    public final View view77;
    public final View view78;
    public final AppCompatTextView textViewCarType;
    public final AppCompatTextView idnumber;
    public final AppCompatTextView idphone;
    public final AppCompatTextView textView66;
    public final AppCompatTextView textViewStatus;
    public final View mainWidgetView;
    public final AppCompatTextView textViewTime3;
    public final TouchableWrapper touchableWrapper;

    /**
     * Each kept argument lands in the field of the same name, except that the capitalised mSGALER,
     * IDNUMBER and IDPHONE are stored as msgaler, idnumber and idphone. _localFieldCount tells
     * ViewDataBinding how many observed fields to track.
     */
    public LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, View flightIcon, View imageView32, View imageView33, CustomButton mSGALER, CircleImageView profileImage, ConstraintLayout headerLayout, View imageView34, AppCompatTextView nombredecar, AppCompatImageView carImage, AppCompatTextView carModelText, ConstraintLayout detailsLayout, FragmentContainerView mapContainer, AppCompatTextView textView57, View imageView35, View iconBarView, View view75, AppCompatTextView textView59, View view76, AppCompatTextView textViewAddr, View view77, View view78, AppCompatTextView textViewCarType, AppCompatTextView IDNUMBER, AppCompatTextView IDPHONE, AppCompatTextView textView66, AppCompatTextView textViewStatus, AppCompatTextView textView70, View mainWidgetView, AppCompatTextView textViewTime3, CustomToolbar toolbar, TouchableWrapper touchableWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.flightIcon = flightIcon;
        this.imageView32 = imageView32;
        this.imageView33 = imageView33;
        this.msgaler = mSGALER;
        this.profileImage = profileImage;
        this.imageView34 = imageView34;
        this.nombredecar = nombredecar;
        this.textView57 = textView57;
        this.imageView35 = imageView35;
        this.iconBarView = iconBarView;
        this.view75 = view75;
        this.textView59 = textView59;
        this.view76 = view76;
        this.textViewAddr = textViewAddr;
        this.view77 = view77;
        this.view78 = view78;
        this.textViewCarType = textViewCarType;
        this.idnumber = IDNUMBER;
        this.idphone = IDPHONE;
        this.textView66 = textView66;
        this.textViewStatus = textViewStatus;
        this.mainWidgetView = mainWidgetView;
        this.textViewTime3 = textViewTime3;
        this.touchableWrapper = touchableWrapper;
    }

    /**
     * Abstract, so the subclass decides how a new view model is stored and rebound.
     * getViewModelState() sees the value only if that implementation writes viewModelState.
     */
    public abstract void setViewModelState(ImmediateReservationViewModel viewModelState);

    /**
     * Same contract as setViewModelState: getUser() returns the loader only after the subclass
     * writes it into user.
     */
    public abstract void setUser(com.squareup.picasso.Picasso user);

    /**
     * A plain read of the field, with no lock and no rebind.
     */
    public ImmediateReservationViewModel getViewModelState() {
        return viewModelState;
    }

    public com.squareup.picasso.Picasso getUser() {
        return user;
    }
}
