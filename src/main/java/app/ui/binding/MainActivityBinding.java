/*
 * Abstract data binding for a screen with a drawer layout, navigation view, toolbar and an
 * included ClaimNotificationBinding, plus two bindable variables: a MainViewModel and a Picasso
 * instance. The constructor stores the views and registers the included binding with this one, and
 * the getters return the protected fields as stored, null until a subclass's setter fills them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import tn.anypli.taxi216.ui.main.MainViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;

public abstract class MainActivityBinding extends ViewDataBinding {

    public final ClaimNotificationBinding contentMain;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final CustomToolbar toolbar;

    protected MainViewModel mMainViewModel;
    /**
     * Held as a bindable variable like the view model: getUserProfile returns the stored instance,
     * and assigning it is left to the abstract setUserProfile.
     */
    protected com.squareup.picasso.Picasso mUserProfile;

    public MainActivityBinding(Object bindingComponent, View root, int localFieldCount
            , ClaimNotificationBinding contentMain
            , DrawerLayout drawerLayout
            , NavigationView navigationView
            , FragmentContainerView fragmentHost
            , CustomToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentMain = contentMain;
        // link the included binding back to this one
        if (contentMain != null) {
            setContainedBinding(contentMain);
        }
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }

    public abstract void setMainViewModel(MainViewModel viewModel);

    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    public com.squareup.picasso.Picasso getUserProfile() {
        return mUserProfile;
    }

    public abstract void setUserProfile(com.squareup.picasso.Picasso userProfile);

}
