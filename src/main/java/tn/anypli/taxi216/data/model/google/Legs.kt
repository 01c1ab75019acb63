/*
 * Holds one leg read from JSON as its steps, a distance, a duration and a duration in traffic, and
 * makes it a Parcelable so it can travel in a Parcel. The Parcel constructor must read the fields
 * in exactly the order writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor, so the three must change together.
 */
package tn.anypli.taxi216.data.model.google

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Legs(
        @Json(name = "steps") val steps: List<Steps>,
        @Json(name = "distance") val distance: Distance,
        @Json(name = "duration") val duration: Duration,
        @Json(name = "duration_in_traffic") val durationInTraffic: Duration
) : Parcelable {
    /**
     * Each !! throws NullPointerException if the Parcel yields null, so a parcel not written by
     * writeToParcel fails here.
     */
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(Steps.CREATOR)!!,
            parcel.readParcelable(Distance::class.java.classLoader)!!,
            parcel.readParcelable(Duration::class.java.classLoader)!!,
            parcel.readParcelable(Duration::class.java.classLoader)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(steps)
        parcel.writeParcelable(distance, flags)
        parcel.writeParcelable(duration, flags)
        parcel.writeParcelable(durationInTraffic, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Legs> {
            override fun createFromParcel(parcel: Parcel): Legs {
                return Legs(parcel)
            }

            override fun newArray(size: Int): Array<Legs?> {
                return arrayOfNulls(size)
            }
        }
    }

}
