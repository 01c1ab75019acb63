/*
 * Runs on a DenyJobIntentService: it passes the trip's id, converted to Int, to
 * tripsRepository.startTrip, and does nothing when the id is null.
 */
package app.location

import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.global.service.DenyJobIntentService
import app.utils.tryCatch

internal suspend fun DenyJobIntentService.denyJobCoroutine(trip: TripData) {
    // Errors are swallowed
    tryCatch(
        {
            trip.id?.let {
                tripsRepository.startTrip(it.toInt())
            }
        },
        { },
    )
}
