package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.account.AccountViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;

public abstract class TabbedBinding extends ViewDataBinding {
    public AccountViewModel mModel;
    public final ClaimNotificationBinding claimNotification;
    public final TabLayout tabLayout;
    public final CustomToolbar toolbar;
    public final ViewPager2 viewPager;

    public TabbedBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, final ClaimNotificationBinding claimNotification, TabLayout tabLayout, CustomToolbar toolbar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.claimNotification = claimNotification;
        if (claimNotification != null) {
            // the included layout is bound from this binding
            setContainedBinding(claimNotification);
        }
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setModel(AccountViewModel accountViewModel);
}
