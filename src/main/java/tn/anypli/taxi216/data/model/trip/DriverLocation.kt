/*
 * Parcelable record of the driver's path, time estimate and distance for an offered reservation.
 * All three fields are nullable strings, written and read in the same order, so a missing field
 * survives the parcel round trip as null.
 */
package tn.anypli.taxi216.data.model.trip

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Where the driver is relative to an offered reservation: the encoded path to the pickup, the
 * estimated time in seconds and the distance as display text.
 */
data class DriverLocation(
    @Json(name = "driver_waypoints") val driverWayPoints: String?,
    @Json(name = "estimated_time") val estimatedTime: String?,
    @Json(name = "distance") val distance: String?
) : Parcelable {
    /**
     * readString returns null wherever writeString stored null, so no !! is needed here.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driverWayPoints)
        parcel.writeString(estimatedTime)
        parcel.writeString(distance)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DriverLocation> {
        override fun createFromParcel(parcel: Parcel): DriverLocation = DriverLocation(parcel)

        override fun newArray(size: Int): Array<DriverLocation?> = arrayOfNulls(size)
    }
}
