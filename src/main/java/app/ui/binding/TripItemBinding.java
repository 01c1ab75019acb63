package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.ValueListener;
import tn.anypli.taxi216.data.model.trip.TripData;

/**
 * Base binding for one trip list row. It holds the row's views plus the values its expressions
 * read; the concrete subclass implements the setters and the rebinding.
 */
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
    public final androidx.appcompat.widget.AppCompatTextView extraText;
    public final androidx.appcompat.widget.AppCompatTextView noteText;
    public final androidx.appcompat.widget.AppCompatTextView paymentText;
    public final androidx.appcompat.widget.AppCompatTextView plateText;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    public final View bottomDivider;
    public final androidx.appcompat.widget.AppCompatTextView tipText;
    /**
     * The show flags are boxed Booleans, so null is a separate state from false for each of them.
     */
    public com.squareup.picasso.Picasso imageLoader;
    public Boolean showDetails;
    public Boolean showMap;
    public Boolean showRoute;
    public Boolean showNote;
    public Boolean showExtra;
    public Boolean showCancel;
    public Boolean showTip;
    public Boolean showDriver;
    public Boolean showPayment;
    public Boolean showRating;
    public String dropoffAddress;
    public String pickupAddress;
    public String driverName;
    public String carModel;
    public String plateNumber;
    public String price;
    public String distance;
    public String duration;
    public TripData trip;
    public ValueListener viewModel;
    public String paymentMethod;
    public String riderName;

    /**
     * The argument order is fixed by the generated subclass's call and must be kept in step with
     * the layout.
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
        this.extraText = extraText;
        this.noteText = noteText;
        this.paymentText = paymentText;
        this.plateText = plateText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.bottomDivider = bottomDivider;
        this.tipText = tipText;
    }

    /**
     * Inflates item_trip with the default binding component. Passing attachToParent false leaves
     * the row unattached, as a RecyclerView adapter requires.
     */
    public static TripItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (TripItemBinding) ViewDataBinding.inflateInternal(inflater, tn.anypli.taxi216chauffeur.R.layout.item_trip, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The setters are declared here so callers can set row values through this base type without
     * naming the generated subclass.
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

}
