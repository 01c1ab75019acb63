/*
 * Abstract base binding for a dialog with a title, a message view and a confirm button. A concrete
 * subclass implements the setters, and the getters read the protected message and title fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextDialogBinding extends ViewDataBinding {

    protected String message;

    protected String title;

    public final AppCompatButton confirmButton;

    public final AppCompatTextView messageView;

    /**
     * Of the four views passed in, only the confirm button and the message view are kept in
     * fields.
     */
    public TextDialogBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.confirmButton = appCompatButton;
        this.messageView = appCompatTextView2;
    }

    /**
     * Implemented by the concrete subclass; the message and title fields hold the values it
     * is given.
     */
    public abstract void setMessage(String str);

    public abstract void setTitle(String str);

    /**
     * Null until the message field is assigned.
     */
    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }
}
