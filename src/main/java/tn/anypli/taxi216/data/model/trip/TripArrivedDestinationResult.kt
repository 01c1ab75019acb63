/*
 * Carries the destination, arrival time, way points and up to three stops' coordinates and
 * addresses as nullable strings, each bound to a snake_case JSON key through Moshi annotations.
 */
package tn.anypli.taxi216.data.model.trip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Stop properties are offset from their JSON keys: stop_lat fills stopLatOne, stop_lat_one fills
 * stopLatTwo and stop_lat_two fills stopLatThree. Only wayPoints has a default, an empty string.
 */
@JsonClass(generateAdapter = true)
data class TripArrivedDestinationResult(
    @Json(name = "way_points")
    val wayPoints: String? = "",
    @Json(name = "lat_destination")
    val latDestination : String?,
    @Json(name = "lng_destination")
    val lngDestination : String?,
    @Json(name = "destination")
    val destination : String?,
    @Json(name = "arrivedAt")
    val arrivedAt : String?,
    @Json(name = "stop_lat")
    var stopLatOne:String?,
    @Json(name ="stop_lng")
    var stopLngOne:String?,
    @Json(name = "stop_address")
    var stopAddressOne:String?,
    @Json(name = "stop_lat_one")
    var stopLatTwo:String?,
    @Json(name ="stop_lng_one")
    var stopLngTwo:String?,
    @Json(name = "stop_address_one")
    var stopAddressTwo:String?,
    @Json(name = "stop_lat_two")
    var stopLatThree:String?,
    @Json(name ="stop_lng_two")
    var stopLngThree:String?,
    @Json(name = "stop_address_two")
    var stopAddressThree:String?
    )
