/*
 * Declares a binding for the terms screen with no views or variables of its own. The bind helper
 * gets the binding for an existing fragment_terms root view through the default binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216chauffeur.R;

public abstract class TermsFragmentBinding extends ViewDataBinding {

    public TermsFragmentBinding(Object bindingComponent,
                                View root,
                                int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static TermsFragmentBinding bind(@NonNull View root) {
        return (TermsFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.fragment_terms);
    }
}
