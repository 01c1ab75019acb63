/*
 * Abstract data-binding holder for a layout with a cancel and a done button: a concrete subclass
 * supplies the views, and both buttons are kept as public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {

    public final AppCompatButton cancelButton;

    public final AppCompatButton doneButton;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking by it.
     */
    public ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton cancelButton, AppCompatButton doneButton, AppCompatTextView credit, AppCompatTextView creditWallet, AppCompatTextView creditWallet2, View imageView21, View imageView22) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
    }

}
