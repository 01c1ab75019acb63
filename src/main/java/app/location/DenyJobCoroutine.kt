package app.location

import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.global.service.DenyJobIntentService
import y.a.a.a.v0.m.l1.a

internal suspend fun DenyJobIntentService.denyJobCoroutine(trip: TripData) {
    // Errors are swallowed
    a.a(
        {
            // Without an id nothing is sent; the id is narrowed with toInt().
            trip.id?.let {
                tripsRepository.startTrip(it.toInt())
            }
        },
        { },
    )
}
