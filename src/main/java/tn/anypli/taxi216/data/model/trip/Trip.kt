/*
 * Models a trip that Moshi reads from JSON and Android passes between components as a Parcelable.
 */
package tn.anypli.taxi216.data.model.trip

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import tn.anypli.taxi216chauffeur.R

@JsonClass(generateAdapter = true)
data class Trip(
    @Json(name = "id") val id: String = "",
    @Json(name = "state") val state: Int,
    @Json(name = "price") val price: Double,
    @Json(name = "date") val date: String,
    @Json(name = "points") val points: String,
    @Json(name = "passenger") val passenger: Passenger,
    @Json(name = "start_location") val startLocation: Location,
    @Json(name = "end_location") val endLocation: Location,

) : Parcelable {
    /**
     * Fields must be read in the same order that writeToParcel writes them. Because of the !!, a
     * null string or nested object throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable<Passenger>(Passenger::class.java.classLoader)!!,
        parcel.readParcelable<Location>(Location::class.java.classLoader)!!,
        parcel.readParcelable<Location>(Location::class.java.classLoader)!!
    )

    /**
     * Maps the numeric state to a string resource id. Any value other than 0 to 3, for example 4
     * or -1, shows as canceled.
     */
    fun getStatus(): Int {
        return when (state) {
            0 -> R.string.trip_status_waiting
            1 -> R.string.trip_status_confirmed
            2 -> R.string.trip_status_in_progress
            3 -> R.string.trip_status_finished
            else->R.string.trip_status_canceled
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(state)
        parcel.writeDouble(price)
        parcel.writeString(date)
        parcel.writeString(points)
        parcel.writeParcelable(passenger, flags)
        parcel.writeParcelable(startLocation, flags)
        parcel.writeParcelable(endLocation, flags)
    }

    fun getPrice(): String {
        return "${this.price} dt"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild trips from a parcel, and newArray returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<Trip> {
        override fun createFromParcel(parcel: Parcel): Trip {
            return Trip(parcel)
        }

        override fun newArray(size: Int): Array<Trip?> {
            return arrayOfNulls(size)
        }
    }
}
