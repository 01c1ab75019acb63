/*
 * Binds a chat message item: an avatar loaded from a URL string, and two text views showing a
 * Message's text and creation time. setImageOptions, setMessage and setText each store a value,
 * set bit 1, 2 or 4, and schedule a rebind. executeBindings clears the bits under the lock. It
 * reloads the avatar when the Picasso instance or URL changed, and it refreshes both texts when
 * the message changed. Bit 8 from invalidateAll is in both masks, so the first pass does
 * everything.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216.data.model.help.Message;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216chauffeur.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import app.databinding.adapters.ViewBindingAdapters;

public class MessageItemBinding extends BubbleDriverItemBinding {
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 8.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public MessageItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots with no includes and no id map, so every view is found through its binding
        // tag.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    // The views are mapped once and handed to the real constructor.
    private MessageItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes 0 observed fields, so onFieldChange has nothing to handle.
        super(dataBindingComponent, view, 0,
                (CircleImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);

        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        this.messageView.setTag(null);
        // Registers this binding on the root so it can be found from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is in both masks, 13 and 10, so this rebinds every view.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids other than 30, 21 and 9 return false. A value of the wrong type throws
        // ClassCastException.
        switch (variableId) {
            case 30:
                setImageOptions((com.squareup.picasso.Picasso) variable);
                return true;
            case 21:
                setMessage((Message) variable);
                return true;
            case 9:
                setText((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setImageOptions(com.squareup.picasso.Picasso imageOptions) {
        this.imageOptions = imageOptions;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        // Schedules a pass instead of running one, so several setters in a row share it.
        super.requestRebind();
    }

    @Override
    public void setMessage(Message item) {
        this.message = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setText(String url) {
        // This string is used as the avatar's image URL, not as the message text.
        this.text = url;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Takes and clears the bits together under the lock, so a setter that runs during this
            // pass is kept for the next pass.
            this.dirtyFlags = 0;
        }
        com.squareup.picasso.Picasso imageOptions = this.imageOptions;
        Message item = this.message;
        String url = this.text;
        String createdAt = null;
        String messageText;
        // Mask 10 is bit 2 (the message) combined with bit 8.
        long messageDirty = dirtyFlags & 10;
        if (messageDirty != 0) {
            if (item != null) {
                messageText = item.getMessage();
                createdAt = item.getCreatedAt();
            } else {
                // A null message clears both text views, because createdAt also stays null.
                messageText = null;
            }
        } else {
            messageText = null;
        }
        // Mask 13 is bits 1, 4 and 8. A new Picasso instance or URL reloads the avatar, but a new
        // message alone does not.
        if ((dirtyFlags & 13) != 0) {
            ViewBindingAdapters.loadImage(super.avatar, url, null,
                    ViewDataBinding.getDrawableFromResource(super.avatar, R.drawable.ic_profile), imageOptions);
        }
        if (messageDirty != 0) {
            TextViewBindingAdapter.setText(super.dateView, createdAt);
            TextViewBindingAdapter.setText(super.messageView, messageText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }
}
