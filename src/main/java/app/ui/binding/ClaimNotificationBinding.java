/*
 * Keeps the banner's avatar image and initials text, which are also passed to AvatarBinding, and
 * points five View fields at the banner's root so that each including binding finds it under the
 * name it uses. All five are the same object, so a change made through one, such as hiding it,
 * shows through all of them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216.ui.shared.view.CircleTextView;

/**
 * Base of claim_notification_layout, the unread-help banner included by many screens. The
 * including bindings reach the banner's root view under several names.
 */
public abstract class ClaimNotificationBinding extends AvatarBinding {
    @NonNull
    public final CircleImageView imageChatNotification;
    @NonNull
    public final CircleTextView initialsText;
    @NonNull
    public final View notificationView;
    @NonNull
    public final View notificationLayout;
    @NonNull
    public final View claimRoot;
    @NonNull
    public final View claimLayout;
    @NonNull
    public final View toggleView;

    public ClaimNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView imageChatNotification
            , CircleTextView initialsText
    ) {
        super(_bindingComponent, _root, _localFieldCount, imageChatNotification, initialsText);
        // Stored here as well as in AvatarBinding; both hold the same objects.
        this.imageChatNotification = imageChatNotification;
        this.initialsText = initialsText;
        this.notificationView = _root;
        this.notificationLayout = _root;
        this.claimRoot = _root;
        this.claimLayout = _root;
        this.toggleView = _root;
    }
}
