/*
 * Binds item_trip_bonus by reusing the view mapping and binding logic of TripItemBindingImpl
 * unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_trip_bonus, whose views are the ones TripItemBindingImpl maps.
 */
public class TripItemBinding3 extends TripItemBindingImpl {

    public TripItemBinding3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
