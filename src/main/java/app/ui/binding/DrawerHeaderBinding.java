/*
 * Declares the drawer header's bound views (an avatar image, a circular profile image and three
 * text views) and two variables, a Picasso instance and a MainViewModel, whose setters subclasses
 * implement. The constructor only stores the views it is given.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216.ui.main.MainViewModel;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;

public abstract class DrawerHeaderBinding extends ViewDataBinding {

    public final AppCompatImageView avatarImage;

    public final CircleImageView profileImage;

    public final AppCompatTextView nameText;

    public final AppCompatTextView phoneText;

    public final AppCompatTextView emailText;

    public DrawerHeaderBinding(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               AppCompatImageView avatarImage,
                               CircleImageView profileImage,
                               AppCompatTextView nameText,
                               AppCompatTextView phoneText,
                               AppCompatTextView emailText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
    }

    /**
     * This field holds a Picasso instance whatever its name says. MainBinding fills it from its
     * own userProfile variable through setUserLocation.
     */
    @Nullable
    public com.squareup.picasso.Picasso userLocation;

    public abstract void setUserLocation(@Nullable com.squareup.picasso.Picasso userLocation);

    @Nullable
    public MainViewModel mainViewModel;

    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);
}
