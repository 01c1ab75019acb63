/*
 * Finds the update-route form's views by id on the binding's root each time a property is read,
 * and exposes the bound view model as a read-write property through the binding's own field and
 * setter. The !! makes a read throw NullPointerException when the id is absent from the inflated
 * layout.
 */
package app.route.update

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FormBinding2
import tn.anypli.taxi216chauffeur.R

/**
 * The route form's views, found by their ids in activity_update_trip_route, under the names the
 * screen uses.
 */
val FormBinding2.autoCompleteRecycler: RecyclerView get() = root.findViewById<RecyclerView>(R.id.autoCompleteRecycler)!!
/**
 * No view is cached: each read calls findViewById again, so hold the result when it is used
 * several times.
 */
val FormBinding2.editTextStartLocation: AppCompatEditText get() = root.findViewById<AppCompatEditText>(R.id.editTextStartLocation)!!
val FormBinding2.editTextDestinationLocation: AppCompatEditText get() = root.findViewById<AppCompatEditText>(R.id.editTextDestinationLocation)!!
val FormBinding2.editTextStopLocation: AppCompatEditText get() = root.findViewById<AppCompatEditText>(R.id.editTextStopLocation)!!
val FormBinding2.editTextSecondStopLocation: AppCompatEditText get() = root.findViewById<AppCompatEditText>(R.id.editTextSecondStopLocation)!!

/**
 * The view model the form is bound to.
 */
var FormBinding2.formState: UpdateTripRouteViewModel?
    get() = mFormState
    set(value) = setFormState(value)
