/*
 * Routes trip data to the main screen when it is not null. It takes the first child fragment of
 * the main nav host; if that is the map fragment, the single trip is wrapped in a trips response
 * and passed to its view model's onTripsLoaded.
 */
package app.di.main

import androidx.fragment.app.Fragment
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.data.model.trip.TripsResponse
import tn.anypli.taxi216.ui.main.MainActivity
import tn.anypli.taxi216.ui.main.map.MapFragment
import tn.anypli.taxi216chauffeur.R

class TripDataHandler(private val activity: MainActivity) : (TripData?) -> Unit {

    override fun invoke(tripData: TripData?) {
        // If no trip data then nothing to do
        tripData?.let {
            // Get the first fragment of the nav host
            val currentFragment: Fragment? = activity.supportFragmentManager
                .findFragmentById(R.id.fragmentMainNavHost)?.childFragmentManager?.fragments?.get(0)

            if (currentFragment is MapFragment) {
                currentFragment.viewModel.onTripsLoaded(TripsResponse(1, listOf(it), null, null, null, null))
            } else {
                // Any other fragment, or a missing nav host, restarts the activity.
                MainActivity.restartActivity(activity)
            }
        }
    }

}
