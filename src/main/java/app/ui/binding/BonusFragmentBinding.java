/*
 * Abstract base binding for the bonus screen. It holds the header text, hint text, tab layout and
 * pager handed in by a concrete subclass, plus the view model that getViewModel() returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.di.factory.BonusViewModel;
import tn.anypli.taxi216chauffeur.R;

public abstract class BonusFragmentBinding extends ViewDataBinding {

    public final AppCompatTextView hintText;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final AppCompatTextView headerText;
    protected BonusViewModel viewModel;

    public BonusFragmentBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.headerText = appCompatTextView;
        this.hintText = appCompatTextView2;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }

    public static BonusFragmentBinding bind(View view) {
        // Binds an already inflated view against the fragment_bonus layout with the default
        // binding component; the cast requires that layout's generated binding to extend this
        // class.
        return (BonusFragmentBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bonus);
    }

    /**
     * Implemented by the concrete subclass, which can store the value in the protected viewModel
     * field.
     */
    public abstract void setViewModel(BonusViewModel bonusViewModel);

    /**
     * Returns null until the viewModel field is assigned.
     */
    public BonusViewModel getViewModel() {
        return viewModel;
    }
}
