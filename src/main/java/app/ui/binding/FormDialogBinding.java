/*
 * Abstract binding for a dialog with two buttons, a message, an input field and a hint view. It
 * also carries four public strings for a title, a caption, HTML text and a message. The views are
 * final and set once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FormDialogBinding extends ViewDataBinding {

    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;

    public final AppCompatTextView messageView;

    public final AppCompatEditText inputField;

    public final View hintView;

    /**
     * These are plain fields: writing one sets no dirty flag and requests no rebind by itself.
     */
    public String title;
    public String caption;
    public String htmlText;
    public String message;

    public FormDialogBinding(Object bindingComponent,
                             View root, int localFieldCount,
                             AppCompatButton bottomButtonPrimary,
                             AppCompatButton negativeButton,
                             AppCompatTextView messageView,
                             AppCompatEditText inputView, View hintView) {
        super(bindingComponent, root, localFieldCount);
        // The argument named bottomButtonPrimary is stored as positiveButton.
        this.positiveButton = bottomButtonPrimary;
        this.negativeButton = negativeButton;
        this.messageView = messageView;
        this.inputField = inputView;
        this.hintView = hintView;
    }
}
