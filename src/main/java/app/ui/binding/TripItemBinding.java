/*
 * Abstract binding for one row in the trips list, inflated from item_trip. It exposes the row's
 * views, several of them the same view under a second name, and holds protected fields for the
 * trip, the show flags and the display strings, whose abstract setters a concrete binding
 * implements. A second set of methods lets TripsAdapter use its own names: each one forwards to
 * one of the row setters, and its getter reads that setter's backing field. Every getter returns
 * whatever the protected field holds, which stays null until an implementation of the matching
 * setter assigns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.ValueListener;
import tn.anypli.taxi216.data.model.trip.TripData;

public abstract class TripItemBinding extends ViewDataBinding {

    public final View bottomSpacer;
    public final View cardDivider;
    public final View detailsDividerA;
    public final View detailsDividerB;
    public final tn.anypli.taxi216.ui.shared.view.CircleImageView driverAvatar;
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;
    public final View detailsDividerC;
    public final androidx.appcompat.widget.AppCompatTextView cancelText;
    public final androidx.constraintlayout.widget.ConstraintLayout tripItemRoot;
    public final androidx.appcompat.widget.AppCompatTextView carModelText;
    public final View detailsDividerD;
    public final View footerDivider;
    public final View footerDividerB;
    public final androidx.appcompat.widget.AppCompatTextView distanceText;
    public final View divider;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final View topDivider;
    public final View middleDivider;
    public final androidx.appcompat.widget.AppCompatTextView durationText;
    public final androidx.appcompat.widget.AppCompatTextView driverNameText;
    public final androidx.appcompat.widget.AppCompatTextView textItemAccept;
    public final androidx.appcompat.widget.AppCompatTextView noteText;
    public final androidx.appcompat.widget.AppCompatTextView paymentText;
    public final androidx.appcompat.widget.AppCompatTextView plateText;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    public final View bottomDivider;
    public final androidx.appcompat.widget.AppCompatTextView stopThreeText;
    protected com.squareup.picasso.Picasso imageLoader;
    /**
     * The show flags are boxed Boolean, so each can be null as well as true or false.
     */
    protected Boolean showDetails;
    protected Boolean showMap;
    protected Boolean showRoute;
    protected Boolean showNote;
    protected Boolean showExtra;
    protected Boolean showCancel;
    protected Boolean showTip;
    protected Boolean showDriver;
    protected Boolean showPayment;
    protected Boolean showRating;
    protected String dropoffAddress;
    protected String pickupAddress;
    protected String driverName;
    protected String carModel;
    protected String plateNumber;
    protected String price;
    protected String distance;
    protected String duration;
    protected TripData trip;
    protected ValueListener viewModel;
    protected String paymentMethod;
    protected String riderName;
    // The values the row's own setters store; TripsAdapter reaches them under its names below.
    protected String cancelReason;
    protected String note;
    protected String route;
    protected String rating;
    protected String title;
    protected String avatarUrl;
    protected String payment;
    protected String description;
    protected String tip;

    // The views TripsAdapter reaches by their ids, and the price it strikes through.
    public final androidx.appcompat.widget.AppCompatImageView confirmItemTrip;
    public final androidx.appcompat.widget.AppCompatTextView textDistanceValue;
    public final androidx.appcompat.widget.AppCompatTextView textViewDateItemTrip;
    public final androidx.constraintlayout.widget.ConstraintLayout luggageLayout;
    public final androidx.appcompat.widget.AppCompatTextView strikeText;

    /**
     * Views arrive by position, and most parameters share the View or AppCompatTextView type, so a
     * swapped argument in a caller would still compile.
     */
    public TripItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomSpacer, View cardDivider, View detailsDividerA, View detailsDividerB, tn.anypli.taxi216.ui.shared.view.CircleImageView driverAvatar, androidx.appcompat.widget.AppCompatImageView statusIcon, androidx.constraintlayout.widget.ConstraintLayout detailsLayout, View detailsDividerC, androidx.appcompat.widget.AppCompatTextView cancelText, androidx.appcompat.widget.AppCompatImageView iconView, androidx.appcompat.widget.AppCompatTextView labelView, androidx.constraintlayout.widget.ConstraintLayout tripItemRoot, androidx.appcompat.widget.AppCompatTextView carModelText, View detailsDividerD, View footerDivider, View footerDividerB, androidx.appcompat.widget.AppCompatTextView distanceText, View divider, androidx.appcompat.widget.AppCompatTextView dateText, View topDivider, View middleDivider, androidx.appcompat.widget.AppCompatTextView durationText, androidx.appcompat.widget.AppCompatTextView driverNameText, androidx.appcompat.widget.AppCompatTextView extraText, androidx.appcompat.widget.AppCompatTextView noteText, androidx.appcompat.widget.AppCompatTextView paymentText, androidx.appcompat.widget.AppCompatTextView plateText, androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatTextView timeText, View bottomDivider, androidx.appcompat.widget.AppCompatTextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpacer = bottomSpacer;
        this.cardDivider = cardDivider;
        this.detailsDividerA = detailsDividerA;
        this.detailsDividerB = detailsDividerB;
        this.driverAvatar = driverAvatar;
        this.statusIcon = statusIcon;
        this.detailsLayout = detailsLayout;
        this.detailsDividerC = detailsDividerC;
        this.cancelText = cancelText;
        this.tripItemRoot = tripItemRoot;
        this.carModelText = carModelText;
        this.detailsDividerD = detailsDividerD;
        this.footerDivider = footerDivider;
        this.footerDividerB = footerDividerB;
        this.distanceText = distanceText;
        this.divider = divider;
        this.dateText = dateText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.durationText = durationText;
        this.driverNameText = driverNameText;
        this.textItemAccept = extraText;
        this.noteText = noteText;
        this.paymentText = paymentText;
        this.plateText = plateText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.bottomDivider = bottomDivider;
        // The next five fields reuse views already stored above: confirmItemTrip is statusIcon,
        // textDistanceValue is driverNameText, textViewDateItemTrip is noteText, luggageLayout is
        // tripItemRoot and strikeText is priceText. A change made through either name affects the
        // same view.
        this.confirmItemTrip = statusIcon;
        this.textDistanceValue = driverNameText;
        this.textViewDateItemTrip = noteText;
        this.luggageLayout = tripItemRoot;
        this.strikeText = priceText;
        // stopThreeText holds the view passed as tipText.
        this.stopThreeText = tipText;
    }

    /**
     * Inflates item_trip with the default component and casts the binding created for it to this
     * type.
     */
    public static TripItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (TripItemBinding) ViewDataBinding.inflateInternal(inflater, tn.anypli.taxi216chauffeur.R.layout.item_trip, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These setters are abstract; the getters in this class return their backing fields, which
     * stay null until an implementation assigns them.
     */
    public abstract void setImageLoader(com.squareup.picasso.Picasso imageLoader);

    public abstract void setViewModel(ValueListener valueListener);

    public abstract void setPickupAddress(String pickupAddress);

    public abstract void setTrip(TripData tripData);

    public abstract void setShowRating(Boolean showRating);

    public abstract void setDropoffAddress(String s);

    public abstract void setShowCancel(Boolean showCancel);

    public abstract void setRiderName(String riderName);

    public abstract void setShowPayment(Boolean showPayment);

    public abstract void setPrice(String price);

    public abstract void setShowDriver(Boolean showDriver);

    public abstract void setDistance(String distance);

    public abstract void setShowRoute(Boolean showRoute);

    public abstract void setDuration(String duration);

    public abstract void setShowNote(Boolean showNote);

    public abstract void setPaymentMethod(String paymentMethod);

    public abstract void setShowTip(Boolean showTip);

    public abstract void setDriverName(String driverName);

    public abstract void setShowMap(Boolean showMap);

    public abstract void setCarModel(String s);

    public abstract void setShowDetails(Boolean showDetails);

    public abstract void setPlateNumber(String plateNumber);

    public abstract void setShowExtra(Boolean showExtra);

    public abstract void setCancelReason(String cancelReason);

    public abstract void setNote(String note);

    public abstract void setRoute(String route);

    public abstract void setRating(String rating);

    public abstract void setTitle(String title);

    public abstract void setAvatarUrl(String avatarUrl);

    public abstract void setPayment(String payment);

    public abstract void setDescription(String description);

    public abstract void setTip(String tip);

    /*
     * TripsAdapter's names for the row values. Each one is shown in the slot noted: the stops
     * and the destination follow the showPayment, showNote, showTip and showCancel rows.
     */
    public void setListener(ValueListener listener) {
        // Forwards to setViewModel(ValueListener); read the value back through getListener,
        // because getViewModel returns the image loader instead.
        setViewModel(listener);
    }

    public ValueListener getListener() {
        return viewModel;
    }

    public void setPicture(String picture) {
        // Uses the same storage as setAvatarUrl, and getPicture reads avatarUrl.
        setAvatarUrl(picture);
    }

    public String getPicture() {
        return avatarUrl;
    }

    // The price before the promotion, in the struck-through text.
    public void setOldPrice(String oldPrice) {
        // Stored through setRoute, so getOldPrice and anything else that reads route see the same
        // string.
        setRoute(oldPrice);
    }

    public String getOldPrice() {
        return route;
    }

    // First stop.
    public void setTipText(String tipText) {
        // Stored through setPayment; getTipText reads payment.
        setPayment(tipText);
    }

    public String getTipText() {
        return payment;
    }

    // Second stop.
    public void setMapText(String mapText) {
        // Stored through setNote; getMapText reads note.
        setNote(mapText);
    }

    public String getMapText() {
        return note;
    }

    // Third stop.
    public void setExtraText(String extraText) {
        // Stored through setTip; getExtraText reads tip.
        setTip(extraText);
    }

    public String getExtraText() {
        return tip;
    }

    /**
     * Stored through setDescription; getLuggageText reads description.
     */
    public void setLuggageText(String luggageText) {
        setDescription(luggageText);
    }

    public String getLuggageText() {
        return description;
    }

    public com.squareup.picasso.Picasso getImageLoader() {
        return imageLoader;
    }

    // TripsAdapter passes the image loader as viewModel and the click listener as listener.
    public void setViewModel(com.squareup.picasso.Picasso imageLoader) {
        setImageLoader(imageLoader);
    }

    /**
     * Returns the image loader, not the listener: getViewModel and getListener read different
     * fields.
     */
    public com.squareup.picasso.Picasso getViewModel() {
        return imageLoader;
    }

    public TripData getTrip() {
        return trip;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getDropoffAddress() {
        return dropoffAddress;
    }

    public String getRiderName() {
        return riderName;
    }

    public String getPrice() {
        return price;
    }

    /**
     * The show-flag getters return the boxed value, so unboxing a null into a boolean throws
     * NullPointerException.
     */
    public Boolean getShowRating() {
        return showRating;
    }

    public Boolean getShowCancel() {
        return showCancel;
    }

    public Boolean getShowDriver() {
        return showDriver;
    }

    public Boolean getShowRoute() {
        return showRoute;
    }

    public Boolean getShowPayment() {
        return showPayment;
    }

    public Boolean getShowNote() {
        return showNote;
    }

    public Boolean getShowTip() {
        return showTip;
    }

    public Boolean getShowMap() {
        return showMap;
    }

    public Boolean getShowDetails() {
        return showDetails;
    }

    public Boolean getShowExtra() {
        return showExtra;
    }

}
