/*
 * Holds one day's bonus progress and derives percentages for time, rate and finished rides.
 */
package tn.anypli.taxi216.data.model.bonus

import com.squareup.moshi.Json

data class DayBonus(
    @Json(name = "total_time")
    val totalTime: Int,
    @Json(name = "time_needed")
    val timeNeeded: Int,
    @Json(name = "finished_rate")
    val finishedRate: String,
    @Json(name = "needed_rate")
    val rateNeeded: String,
    @Json(name = "title")
    val name: String,
    @Json(name = "finished_reservations")
    val finishedReservation: String,
    @Json(name = "driver_finished")
    val driverFinished: String,

    ) {
    /**
     * For example, totalTime 30 and timeNeeded 60 give 50.0. A zero timeNeeded gives Infinity or
     * NaN, not an exception.
     */
    val percentageTime: Float
        get() = ((totalTime.toFloat() / timeNeeded) * 100)
    /**
     * The string fields are parsed on each read, so non-numeric text throws NumberFormatException.
     */
    val percentageRate: Float
        get() = ((finishedRate.toFloat() / rateNeeded.toFloat()) * 100)
    val percentageFinished: Float
        get() = ((driverFinished.toFloat() / finishedReservation.toFloat()) * 100)

}
