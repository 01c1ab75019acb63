/*
 * Abstract data-binding base for a layout with a toolbar, a RecyclerView and an included avatar
 * layout, carrying a nullable ParameterViewModel. The subclass implements setViewModel, and
 * getViewModel returns the stored mViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.radius.parameters.ParameterViewModel;

import tn.anypli.taxi216.ui.shared.view.CustomToolbar;

public abstract class ListToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AvatarBinding includedAvatar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomToolbar toolbar;
    // variables
    @Nullable
    protected ParameterViewModel mViewModel;

    public ListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AvatarBinding includedAvatar
            , RecyclerView recyclerView
            , CustomToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedAvatar = includedAvatar;
        // Registers the included avatar binding as a child so it is executed along with this
        // binding's pending bindings.
        setContainedBinding(this.includedAvatar);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ParameterViewModel viewModel);

    @Nullable
    public ParameterViewModel getViewModel() {
        return mViewModel;
    }
}
