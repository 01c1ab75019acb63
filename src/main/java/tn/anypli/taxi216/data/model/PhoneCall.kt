package tn.anypli.taxi216.data.model

import com.squareup.moshi.JsonClass

/**
 * A passenger's phone call to the driver; PhoneCallJsonAdapter reads it.
 */
@JsonClass(generateAdapter = true)
data class PhoneCall(
    val id: Int,
    val passengerId: Int,
    val passengerName: String,
    val passengerTel: String,
    val passengerLatitude: String,
    val passengerLongitude: String,
    val callStatus: String,
    val driverTel: String,
    val driverId: String
)
