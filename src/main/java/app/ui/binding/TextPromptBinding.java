/*
 * Declares the views and four string variables of a two-button prompt: title and message texts
 * plus positive and negative button labels. Getters read the protected fields, and a subclass
 * implements the setters that fill them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPromptBinding extends ViewDataBinding {
    public final AppCompatButton negativeButton;

    public final AppCompatButton positiveButton;

    public final AppCompatTextView messageView;

    public final AppCompatTextView titleView;
    /**
     * Filled by the subclass's setTitle and returned by getTitle(); the other three strings follow
     * the same pattern.
     */
    protected String title;


    protected String message;

    protected String positiveLabel;

    protected String negativeLabel;

    public TextPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton negativeButton, AppCompatButton positiveButton, AppCompatTextView titleView, AppCompatTextView messageView, View dividerRight) {
        // dividerRight is accepted but not kept in a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleView = titleView;
        this.messageView = messageView;

    }

    public abstract void setTitle(String title);
    public abstract void setMessage(String message);
    public abstract void setPositiveLabel(String positveLabel);
    public abstract void setNegativeLabel(String negativeLabel);

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPositiveLabel() {
        return positiveLabel;
    }

    public String getNegativeLabel() {
        return negativeLabel;
    }
}
