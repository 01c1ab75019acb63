/*
 * Abstract data-binding class for the item_bubble_driver layout. It holds the avatar, date and
 * message views and three bound variables: an image loader, a text and a message. A concrete
 * subclass implements their setters, and the getters only read back the fields. Rows are created
 * through inflate, then filled through the setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.squareup.picasso.Picasso;
import tn.anypli.taxi216.data.model.help.Message;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216chauffeur.R;

public abstract class BubbleDriverItemBinding extends ViewDataBinding {

    public final CircleImageView avatar;

    public final AppCompatTextView dateView;

    public final AppCompatTextView messageView;

    protected Picasso imageOptions;

    protected String text;

    protected Message message;

    public BubbleDriverItemBinding(
            final Object _bindingComponent, final View _root,
            final int _localFieldCount, final CircleImageView avatar, final AppCompatTextView dateView,
            final AppCompatTextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.dateView = dateView;
        this.messageView = messageView;
    }

    /**
     * Implemented by the subclass. getImageOptions and getPicasso both read the same imageOptions
     * field, so a loader passed here or through setPicasso shows up under either name once the
     * implementation stores it.
     */
    public abstract void setImageOptions(@Nullable Picasso imageOptions);

    public abstract void setText(@Nullable String text);

    public abstract void setMessage(@Nullable Message message);

    @Nullable
    public Picasso getImageOptions() {
        return imageOptions;
    }

    /**
     * The adapter calls the avatar loader "picasso".
     */
    public void setPicasso(@Nullable Picasso picasso) {
        // Delegates instead of writing the field directly, so the subclass's setter logic runs no
        // matter which of the two names the caller uses.
        setImageOptions(picasso);
    }

    @Nullable
    public Picasso getPicasso() {
        return imageOptions;
    }

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public Message getMessage() {
        return message;
    }

    @NonNull
    public static BubbleDriverItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                  final boolean attachToRoot) {
        // Inflates item_bubble_driver through the default binding component; the cast expects the
        // binding produced for that layout to extend this class.
        return (BubbleDriverItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bubble_driver, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
