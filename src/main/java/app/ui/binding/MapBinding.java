/*
 * Declares the map screen's bound views and two variables, a Picasso instance and a MapViewModel,
 * with abstract setters for subclasses. The constructor takes eight views but keeps only five:
 * chooseText, orLabel and orTextView are not stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216.ui.main.map.MapViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomButton;

public abstract class MapBinding extends ViewDataBinding {

    public final AppCompatImageView locationButton;

    public final AppCompatImageView zoomInButton;

    public final AppCompatImageView zoomOutButton;

    public final CustomButton confirmButton;

    public final AppCompatTextView addressText;

    public MapBinding(Object bindingComponent,
                      View root,
                      int localFieldCount,
                      AppCompatTextView chooseText,
                      AppCompatImageView locationButton,
                      AppCompatImageView zoomInButton,
                      AppCompatTextView orLabel,
                      CustomButton confirmButton,
                      AppCompatImageView currentLocationButton,
                      AppCompatTextView orTextView,
                      AppCompatTextView addressText) {
        super(bindingComponent, root, localFieldCount);
        // Fields take their arguments by position, not by name. locationButton receives
        // currentLocationButton, zoomInButton receives locationButton, and zoomOutButton receives
        // zoomInButton, so the argument order decides which view each field holds.
        this.locationButton = currentLocationButton;
        this.zoomInButton = locationButton;
        this.zoomOutButton = zoomInButton;
        this.confirmButton = confirmButton;
        this.addressText = addressText;
    }

    @Nullable
    public com.squareup.picasso.Picasso mapStatus;
    @Nullable
    public MapViewModel mapViewModel;

    public abstract void setMapStatus(@Nullable com.squareup.picasso.Picasso mapStatus);

    public abstract void setMapViewModel(@Nullable MapViewModel mapViewModel);
}
