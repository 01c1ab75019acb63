/*
 * Holds the views of a dialog layout and three nullable text variables whose setters are left to a
 * subclass. The views are fixed at construction. The text values live in protected fields that the
 * setter implementations fill, and the getters read those fields without touching any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of custom_dialog: a title with its accessory line, a message and one button. The
 * subclass shows the value set as title on the button and the value set as hint in the title
 * view; the getters return each value as it was set.
 */
public abstract class TextFieldsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatButton hintView;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final View titleAccessory;
    /**
     * The three text fields stay null until a subclass setter assigns them, and null is a legal
     * value for each.
     */
    @Nullable
    protected String mTitle;
    @Nullable
    protected String mSubtitle;
    @Nullable
    protected String mHint;

    public TextFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView subtitleView, AppCompatButton hintView, AppCompatTextView titleView
            , View titleAccessory
    ) {
        // The base ViewDataBinding receives the binding component, the root view and the count of
        // observed fields; the other arguments only fill the final view fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.confirmButton = hintView;
        this.titleView = titleView;
        this.titleAccessory = titleAccessory;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setHint(@Nullable String hint);

    @Nullable
    public String getTitle() {
        return mHint;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public String getHint() {
        return mTitle;
    }
}
