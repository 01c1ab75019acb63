/*
 * Abstract base binding for a screen with a toolbar, an edit field, an image, a button, a progress
 * bar, a list, several text views and an included claim-notification layout. A concrete subclass
 * passes in the views and implements setViewModel(), and getViewModel() reads the protected field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.reasons.ReasonsListViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomProgressBar;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;

public abstract class ProfileBinding extends ViewDataBinding {

    /**
     * Protected so that the concrete setter can assign it; it stays null until then.
     */
    protected ReasonsListViewModel viewModel;
    public final AppCompatEditText editText;
    public final AppCompatImageView imageView;
    public final CustomButton button;
    public final ClaimNotificationBinding claimNotificationLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;
    public final CustomProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView priceText;
    public final AppCompatTextView dateText;
    public final CustomToolbar toolbar;
    public final ConstraintLayout rootLayout;

    public ProfileBinding(Object obj, View view, int i, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, CustomButton customButton, ClaimNotificationBinding claimNotificationBinding, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, CustomProgressBar customProgressBar, RecyclerView recyclerView, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, CustomToolbar customToolbar) {
        super(obj, view, i);
        this.editText = appCompatEditText;
        this.imageView = appCompatImageView;
        this.button = customButton;
        this.claimNotificationLayout = claimNotificationBinding;
        // The included binding may be null; then no containment is set up and
        // claimNotificationLayout stays null.
        if (claimNotificationBinding != null) {
            // The included layout's binding points back to this containing binding.
            setContainedBinding(claimNotificationBinding);
        }
        this.rootLayout = constraintLayout;
        this.titleText = appCompatTextView2;
        this.subtitleText = appCompatTextView3;
        this.footerText = appCompatTextView4;
        this.progressBar = customProgressBar;
        this.recyclerView = recyclerView;
        this.priceText = appCompatTextView5;
        this.dateText = appCompatTextView6;
        this.toolbar = customToolbar;
    }

    /**
     * Implemented by the concrete subclass; getViewModel() returns whatever is held in the
     * viewModel field.
     */
    public abstract void setViewModel(ReasonsListViewModel reasonsListViewModel);

    /**
     * Returns null until viewModel is assigned.
     */
    public ReasonsListViewModel getViewModel() {
        return viewModel;
    }
}
