/*
 * Abstract data-binding base for an avatar layout that exposes the initials text view as a public
 * final field, handing the root and local field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216.ui.shared.view.CircleTextView;

public abstract class AvatarBinding extends ViewDataBinding {
    @NonNull
    public final CircleTextView tvAvatarInitials;

    public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView imgAvatar
            , CircleTextView tvAvatarInitials
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAvatarInitials = tvAvatarInitials;
    }
}
