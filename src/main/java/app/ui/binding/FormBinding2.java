/*
 * Abstract data-binding holder for a form layout: it exposes the layout's views as public final
 * fields and carries one binding variable, an UpdateTripRouteViewModel in mFormState. A concrete
 * subclass builds it from the views found in the layout, and ViewDataBinding keeps the root and
 * the count of observed local fields. The included ClaimNotificationBinding becomes a child of
 * this binding, so the child's pending work runs within this binding's passes. How a new form
 * state reaches the views is left to the subclass's setFormState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.route.update.UpdateTripRouteViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;

public abstract class FormBinding2 extends ViewDataBinding {

    public final AppCompatImageView backgroundImage;

    public final ConstraintLayout customDateContainer;

    public final View customTimeDimView;

    public final ImageView day1;

    public final ImageView day2;

    /**
     * Unlike the view fields, it is neither final nor set by the constructor, so it is null until
     * something assigns it.
     */
    public UpdateTripRouteViewModel mFormState;

    public final CustomButton pickDateButton;

    public final CustomButton pickTimeButton;

    public final AppCompatButton saveButton;

    public final RecyclerView savedLocationsRecyclerView;

    /**
     * A binding of an included layout rather than a plain view; the constructor registers it as a
     * child of this binding.
     */
    public final ClaimNotificationBinding swipeHelper;

    public final AppCompatImageView statusIcon;

    public final AppCompatImageView statusIcon2;

    public final AppCompatImageView statusIcon3;

    public final AppCompatTextView subText;

    public final AppCompatEditText subjectInput;

    public final AppCompatEditText subjectInput2;

    public final AppCompatEditText subjectInput3;

    public final AppCompatEditText subjectInput4;

    public final CustomToolbar toolbar;

    public final ImageView topImage;

    public final ImageView topImage2;

    public final AppCompatImageView uploadImage;

    public final View view11;

    /**
     * Each argument that is kept goes into the field of the same name. _localFieldCount tells
     * ViewDataBinding how many observed fields it must track.
     */
    public FormBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backgroundImage, RecyclerView savedLocationsRecyclerView, View cardView, ImageView day1, ImageView day2, ConstraintLayout customDateContainer, ClaimNotificationBinding swipeHelper, CustomButton pickDateButton, CustomButton pickTimeButton, AppCompatButton saveButton, AppCompatImageView statusIcon, AppCompatImageView statusIcon2, AppCompatImageView statusIcon3, View statusTextView, AppCompatEditText subjectInput, AppCompatEditText subjectInput2, AppCompatEditText subjectInput3, AppCompatEditText subjectInput4, CustomToolbar toolbar, ImageView topImage, ImageView topImage2, AppCompatImageView uploadImage, FragmentContainerView mapContainer, View customTimeDimView, View customTimeContainer, View view11, AppCompatTextView subText, View bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.savedLocationsRecyclerView = savedLocationsRecyclerView;
        this.day1 = day1;
        this.day2 = day2;
        this.customDateContainer = customDateContainer;
        this.swipeHelper = swipeHelper;
        // Link the included layout's binding back to this one
        if (swipeHelper != null) {
            // This runs only for a non-null child. A null swipeHelper is stored as it is, and no
            // link is made.
            setContainedBinding(swipeHelper);
        }
        this.pickDateButton = pickDateButton;
        this.pickTimeButton = pickTimeButton;
        this.saveButton = saveButton;
        this.statusIcon = statusIcon;
        this.statusIcon2 = statusIcon2;
        this.statusIcon3 = statusIcon3;
        this.subjectInput = subjectInput;
        this.subjectInput2 = subjectInput2;
        this.subjectInput3 = subjectInput3;
        this.subjectInput4 = subjectInput4;
        this.toolbar = toolbar;
        this.topImage = topImage;
        this.topImage2 = topImage2;
        this.uploadImage = uploadImage;
        this.customTimeDimView = customTimeDimView;
        this.view11 = view11;
        this.subText = subText;
    }

    /**
     * The concrete binding implements this. The base class only declares the field, so whether and
     * how a new state is stored and rebound depends on that implementation.
     */
    public abstract void setFormState(UpdateTripRouteViewModel formState);
}
