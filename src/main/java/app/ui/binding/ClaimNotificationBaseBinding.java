/*
 * Types activity_parameter's included help banner as ClaimNotificationBinding. The constructor
 * hands the banner to ListToolbarBinding along with the list and toolbar, and also keeps it in a
 * field of the narrower type, so callers reach the banner's own views without a cast.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import tn.anypli.taxi216.ui.shared.view.CustomToolbar;

/**
 * activity_parameter with its unread-help banner typed as the banner's own binding.
 */
public abstract class ClaimNotificationBaseBinding extends ListToolbarBinding {
    @NonNull
    public final ClaimNotificationBinding claimNotification;

    public ClaimNotificationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ClaimNotificationBinding claimNotification
            , RecyclerView recyclerView
            , CustomToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount, claimNotification, recyclerView, toolbar);
        // This is the same object the base class received.
        this.claimNotification = claimNotification;
    }
}
