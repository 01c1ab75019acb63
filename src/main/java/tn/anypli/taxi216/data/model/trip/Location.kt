/*
 * Parcelable trip point with doubles for the coordinates and an optional address; writeToParcel
 * and the parcel constructor share one order: lat, lng, address.
 */
package tn.anypli.taxi216.data.model.trip

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A point of a Trip (start_location / end_location).
 */
data class Location(
    @Json(name = "lat") val lat: Double,
    @Json(name = "lng") val lng: Double,
    @Json(name = "address") val address: String? = null
) : Parcelable {
    /**
     * Only address is read as a nullable string; the two doubles are always written.
     */
    constructor(parcel: Parcel) : this(parcel.readDouble(), parcel.readDouble(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(address)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location = Location(parcel)

        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }
}
