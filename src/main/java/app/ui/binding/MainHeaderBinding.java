/*
 * Binds the drawer header to a MainViewModel. A profile picture is loaded from the user's driver
 * photo, three text views are filled from the user and rating-label LiveData, and an avatar image
 * opens the passengers screen. Setters and LiveData callbacks each set a bit in dirtyFlags and
 * request a rebind. executeBindings clears the bits and refreshes only the views whose masks they
 * touch. The two LiveData sources use registration slots 0 and 1, which onFieldChange maps back to
 * their bits.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.driver.alerts.NavigationEvent;
import app.databinding.generated.callback.ClickListener;
import tn.anypli.taxi216.data.model.User;
import tn.anypli.taxi216.ui.main.MainViewModel;
import tn.anypli.taxi216chauffeur.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;

public class MainHeaderBinding extends DrawerHeaderBinding implements ClickListener.ClickHandler {

    public final View.OnClickListener profileClickListener;
    public final ConstraintLayout root;
    /**
     * Bits: 0x1 user, 0x2 rating label, 0x4 image loader, 0x8 view model, 0x10 full refresh.
     */
    public long dirtyFlags;

    public MainHeaderBinding(DataBindingComponent dataBindingComponent, View root) {
        // Six tagged views and no extra id map, matching indexes 0 to 5 read in the constructor.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, null, null));
    }

    private MainHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed LiveData fields: the user and the rating label.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (tn.anypli.taxi216.ui.shared.view.CircleImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.dirtyFlags = -1L;
        this.avatarImage.setTag(null);
        this.profileImage.setTag(null);
        // This field is the ConstraintLayout at slot 0; the binding tag below goes on the root
        // parameter, not on this field.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The only click source, id 1; onClick does not check the id.
        this.profileClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setUserLocation(com.squareup.picasso.Picasso userLocation) {
        this.userLocation = userLocation;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 counts; it sets the user bit, and returning true lets the library request a
     * rebind.
     */
    public final boolean onChangeUser(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Runs for the rating-label LiveData registered in slot 1.
     */
    public final boolean onChangeStatus(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 48:
                setMainViewModel((MainViewModel) variable);
                return true;
            case 30:
                setUserLocation((com.squareup.picasso.Picasso) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setMainViewModel(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData<?> user = (MutableLiveData<?>) object;
                return onChangeUser(fieldId);
            }
            case 1: {
                LiveData<?> status = (LiveData<?>) object;
                return onChangeStatus(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are taken and reset under the lock, so changes made during the pass schedule
        // another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userGetValueUsergetFirstName = null;
        java.lang.String userGetValueUsergetDriverPhoto = null;
        com.squareup.picasso.Picasso userLocation = this.userLocation;
        androidx.lifecycle.LiveData<java.lang.String> mainViewModelStatus = null;
        java.lang.String statusGetValue = null;
        java.lang.String userGetValueUsergetFirstNameUsergetLastName = null;
        java.lang.String userGetValueUsergetEmailUserGetValueUsergetFirstNameUsergetLastName = null;
        User userGetValue = null;
        java.lang.String userGetValueUsergetEmail = null;
        androidx.lifecycle.LiveData<User> mainViewModelUser = null;
        java.lang.String userGetValueUsergetLastName = null;
        MainViewModel mainViewModel = this.mainViewModel;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1d covers user, loader, view model and refresh, because the user feeds both the
            // photo and the texts.
            if ((dirtyFlags & 0x1dL) != 0) {
                // read mainViewModel.user
                mainViewModelUser = mainViewModel != null ? mainViewModel.getUserLiveData() : null;
                updateLiveDataRegistration(0, mainViewModelUser);
                // read mainViewModel.user.getValue()
                userGetValue = mainViewModelUser != null ? mainViewModelUser.getValue() : null;
                // With no user, all four strings stay null.
                if (userGetValue != null) {
                    // read mainViewModel.user.getValue().getEmail()
                    userGetValueUsergetEmail = userGetValue.getEmail();
                    // read mainViewModel.user.getValue().getFirstName()
                    userGetValueUsergetFirstName = userGetValue.getFirstName();
                    // read mainViewModel.user.getValue().getLastName()
                    userGetValueUsergetLastName = userGetValue.getLastName();
                    // read mainViewModel.user.getValue().getDriverPhoto()
                    userGetValueUsergetDriverPhoto = userGetValue.getDriverPhoto();
                }
                // 0x19 leaves out the loader bit, so the name string is rebuilt only when the user
                // or view model changes. Example: first A and last B give A B; with no user, Java
                // concatenation turns both nulls into the text null null.
                if ((dirtyFlags & 0x19L) != 0) {
                    // read (mainViewModel.user.getValue().getFirstName()) + (" ")
                    userGetValueUsergetFirstNameUsergetLastName = (userGetValueUsergetFirstName) + (" ");
                    // read ((mainViewModel.user.getValue().getFirstName()) + (" ")) + (mainViewModel.user.getValue().getLastName())
                    userGetValueUsergetEmailUserGetValueUsergetFirstNameUsergetLastName = (userGetValueUsergetFirstNameUsergetLastName) + (userGetValueUsergetLastName);
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read mainViewModel.status
                mainViewModelStatus = mainViewModel != null ? mainViewModel.getRatingLabel() : null;
                updateLiveDataRegistration(1, mainViewModelStatus);
                // read mainViewModel.status.getValue()
                statusGetValue = mainViewModelStatus != null ? mainViewModelStatus.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the avatar image gets the listener, once per full refresh.
            ViewBindingAdapters.setOnClick(this.avatarImage, this.profileClickListener);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The driver photo string, the ic_profile drawable and the current Picasso go to
            // loadImage; the Uri argument is null here.
            ViewBindingAdapters.loadImage(this.profileImage, userGetValueUsergetDriverPhoto, null, getDrawableFromResource(profileImage, R.drawable.ic_profile), userLocation);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // nameText receives the email and emailText the full name.
            TextViewBindingAdapter.setText(this.nameText, userGetValueUsergetEmail);
            TextViewBindingAdapter.setText(this.emailText, userGetValueUsergetEmailUserGetValueUsergetFirstNameUsergetLastName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // phoneText shows the rating label.
            TextViewBindingAdapter.setText(this.phoneText, statusGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        MainViewModel mainViewModel = this.mainViewModel;
        // mainViewModel != null
        boolean mainViewModelJavaLangObjectNull = false;

        mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
        if (mainViewModelJavaLangObjectNull) {
            mainViewModel.navigateTo(NavigationEvent.NavigateToPassengers.INSTANCE);
        }
    }

}
