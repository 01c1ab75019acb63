/*
 * Declares a toolbar layout with an included claim notification and a HomeViewModel variable whose
 * setter subclasses implement. The constructor links the claim notification as a contained
 * binding, so its rebinds run through this one. The container frame is accepted but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.viewmodel.HomeViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;

public abstract class ToolbarContainerBinding extends ViewDataBinding {

    public final ClaimNotificationBinding claimNotification;

    public final CustomToolbar toolbar;

    public ToolbarContainerBinding(Object bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   ClaimNotificationBinding claimNotification,
                                   FrameLayout container,
                                   CustomToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.claimNotification = claimNotification;
        setContainedBinding(this.claimNotification);
        this.toolbar = toolbar;
    }

    @Nullable
    protected HomeViewModel viewModel;

    public abstract void setToolbarViewModel(@Nullable HomeViewModel viewModel);

    /**
     * Returns whatever setToolbarViewModel last stored, or null before the setter runs.
     */
    public HomeViewModel getToolbarViewModel() {
        return viewModel;
    }
}
