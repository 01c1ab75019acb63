/*
 * Typed handle on the data binding of the about screen layout, declaring no views or variables
 * beyond those ViewDataBinding keeps.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AboutFragmentBinding extends ViewDataBinding {

    public AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Binds an already inflated fragment_about view using the default binding component and casts
     * the result to this type.
     */
    public static AboutFragmentBinding bind(View view) {
        return (AboutFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, tn.anypli.taxi216chauffeur.R.layout.fragment_about);
    }

}
