/*
 * Abstract binding for a filter form. The form holds a toolbar, spinners for sort, filter, city,
 * type and status, two check boxes and three text inputs, and is bound to an AddTaxiViewModel.
 * Every view field is final and set once in the constructor. setModel is left to subclasses, while
 * getModel reads the protected model field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.addtaxi.AddTaxiViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;

public abstract class FilterBinding extends ViewDataBinding {

    public final CustomToolbar toolbar;

    public final AppCompatSpinner sortSpinner;

    public final AppCompatSpinner filterSpinner;

    public final AppCompatCheckBox enabledCheckBox;

    public final AppCompatEditText nameInput;

    public final AppCompatEditText addressInput;

    public final AppCompatEditText phoneInput;

    public final AppCompatSpinner citySpinner;

    public final AppCompatCheckBox activeCheckBox;

    public final AppCompatSpinner typeSpinner;

    public final AppCompatSpinner statusSpinner;

    /**
     * getModel() returns this field; it is null until something assigns it.
     */
    protected AddTaxiViewModel model;

    /**
     * Arguments are positional, and many share a type. For example, nameInput, addressInput and
     * phoneInput are all AppCompatEditText, and five arguments are spinners. Swapped arguments
     * still compile but bind the wrong views, so a subclass must pass them in exactly this order.
     */
    public FilterBinding(Object bindingComponent,
                         View root,
                         int localFieldCount,
                         CustomToolbar toolbar,
                         AppCompatSpinner sortSpinner,
                         AppCompatImageView sortIcon,
                         AppCompatSpinner filterSpinner,
                         AppCompatImageView filterIcon,
                         AppCompatCheckBox enabledCheckBox,
                         AppCompatEditText nameInput,
                         ConstraintLayout placeholderView,
                         AppCompatEditText addressInput,
                         AppCompatEditText phoneInput,
                         AppCompatImageView nameIcon,
                         AppCompatImageView addressIcon,
                         AppCompatSpinner citySpinner,
                         AppCompatImageView cityIcon,
                         AppCompatCheckBox activeCheckBox,
                         AppCompatSpinner typeSpinner,
                         AppCompatSpinner statusSpinner,
                         AppCompatTextView emptyLabel) {
        // localFieldCount is passed to ViewDataBinding as the number of observed fields for this
        // layout.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.sortSpinner = sortSpinner;
        this.filterSpinner = filterSpinner;
        this.enabledCheckBox = enabledCheckBox;
        this.nameInput = nameInput;
        this.addressInput = addressInput;
        this.phoneInput = phoneInput;
        this.citySpinner = citySpinner;
        this.activeCheckBox = activeCheckBox;
        this.typeSpinner = typeSpinner;
        this.statusSpinner = statusSpinner;
    }

    /**
     * Subclasses decide how a new model is stored and whether it triggers a rebind.
     */
    public abstract void setModel(AddTaxiViewModel model);

    public AddTaxiViewModel getModel() {
        return model;
    }
}
