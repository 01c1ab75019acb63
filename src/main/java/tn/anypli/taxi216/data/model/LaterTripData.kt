package tn.anypli.taxi216.data.model

import com.squareup.moshi.Json
import tn.anypli.taxi216.data.model.trip.TripData

/**
 * Later trip data
 *
 */
data class LaterTripData(
    @Json(name = "reservation") val trip: TripData?
)
