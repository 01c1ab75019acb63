package app.base

import tn.anypli.taxi216.data.model.trip.TripsResponse

class TripsLoadedHandler(private val host: BaseActivity, private val viewModel: BaseAndroidViewModel) :
    (TripsResponse?) -> Unit {
    override fun invoke(droppedOfTrips: TripsResponse?) {
        // A null response is ignored. Only a non-null one triggers onTripsLoaded.
        if (droppedOfTrips != null) {
            BaseActivity.onTripsLoaded(host, viewModel)
        }
    }
}
