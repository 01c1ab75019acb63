/*
 * Abstract data binding over a root holding three image buttons; the constructor passes only the
 * binding component, root and local field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonsBinding extends ViewDataBinding {


    public ImageButtonsBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageButton firstButton
            , AppCompatImageButton secondButton
            , AppCompatImageButton thirdButton
    ) {
        super(bindingComponent, root, localFieldCount);


    }

}
