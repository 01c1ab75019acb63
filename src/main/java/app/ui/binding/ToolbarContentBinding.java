/*
 * Abstract data-binding class for a screen with a custom toolbar, an action button, two images, a
 * title and an included notification layout. Its single variable, a ChangeRadiusViewModel, is set
 * through an abstract setter that a concrete subclass implements and read back with getViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.account.radius.viewmodel.ChangeRadiusViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;

public abstract class ToolbarContentBinding extends ViewDataBinding {

    public final CustomButton actionButton;

    public final ClaimNotificationBinding contentBinding;

    public final ImageView imageLeft;

    public final ImageView imageRight;

    public final AppCompatTextView titleText;

    public final CustomToolbar toolbar;

    protected ChangeRadiusViewModel viewModel;

    public ToolbarContentBinding(
            final Object _bindingComponent, final View _root,
            final int _localFieldCount, final CustomButton actionButton,
            final ConstraintLayout contentLayout,
            final ClaimNotificationBinding contentBinding, final ImageView imageLeft, final ImageView imageRight,
            final AppCompatTextView titleText, final AppCompatTextView subtitle, final CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentBinding = contentBinding;
        // Registering the included binding means it is executed along with this one; a null
        // include is stored as null and nothing is registered.
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the subclass; getViewModel reads the viewModel field, so it reflects this
     * setter only if the implementation assigns that field.
     */
    public abstract void setViewModel(@Nullable ChangeRadiusViewModel viewModel);

    @Nullable
    public ChangeRadiusViewModel getViewModel() {
        return viewModel;
    }
}
