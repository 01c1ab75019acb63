/*
 * Abstract data binding for a layout with a left and a right CustomButton, stored as final fields
 * in the constructor, and a TripsViewModel variable whose setter a subclass supplies; getViewModel
 * returns mController, null until it is assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.welcome.TripsViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomButton;

public abstract class ButtonsBinding extends ViewDataBinding {

    protected TripsViewModel mController;
    public final CustomButton leftButton;
    public final CustomButton rightButton;


    public ButtonsBinding(Object bindingComponent, View root, int localFieldCount
            , CustomButton leftButton
            , CustomButton rightButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;

    }

    public abstract void setViewModel(TripsViewModel viewModel);

    public TripsViewModel getViewModel() {
        return mController;
    }
}
