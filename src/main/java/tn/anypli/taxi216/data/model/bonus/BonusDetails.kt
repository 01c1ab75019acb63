package tn.anypli.taxi216.data.model.bonus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Model holding the bonus details */
@JsonClass(generateAdapter = true)
data class BonusDetails(
    @Json(name = "total_time") val totalTime: String,
    @Json(name = "time_needed") val timeNeeded: String,
    @Json(name = "winner") val winner: Int?,
    @Json(name = "title") val name: String,
    @Json(name = "value") val value: Int,
    @Json(name = "date") val startTime: String,
    @Json(name = "finished_rate") val finishedRate: String,
    @Json(name = "needed_rate") val rateNeeded: String,
    @Json(name = "finished_reservations") val finishedReservation: String,
    @Json(name = "driver_finished") val driverFinished: String
)
