/*
 * Enables search on each observed change when the trip's luggage count text is non-empty; trip
 * must be non-null.
 */
package app.route.update

import android.text.TextUtils
import androidx.lifecycle.Observer

class LuggageObserver<T>(private val viewModel: UpdateTripRouteViewModel) : Observer<T> {
    override fun onChanged(t: T) {
        viewModel.apply {
            isSearchReady.value = !TextUtils.isEmpty(trip!!.nbLuggage)
        }
    }
}
