/*
 * Abstract data binding that exposes an icon image view and a title text view as final public
 * fields, set once in the constructor after ViewDataBinding receives the component, root and local
 * field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final AppCompatTextView title;


    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView icon
            , AppCompatTextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }

}
