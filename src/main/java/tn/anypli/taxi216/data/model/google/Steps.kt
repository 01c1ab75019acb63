/*
 * Holds one routing step (distance, duration and HTML instruction text) that Moshi reads from JSON
 * and that Android can pass between components as a Parcelable. The Parcel constructor reads the
 * fields in the same order that writeToParcel writes them, and CREATOR rebuilds instances through
 * that constructor.
 */
package tn.anypli.taxi216.data.model.google

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Steps(
    @Json(name = "distance") val distance: Distance,
    @Json(name = "duration") val duration: Duration,
    @Json(name = "html_instructions") val instructions: String
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order (distance, duration, instructions), and each !!
     * throws if that slot holds null.
     */
    constructor(parcel: Parcel) : this(
        distance = parcel.readParcelable<Distance>(Distance::class.java.classLoader)!!,
        duration = parcel.readParcelable<Duration>(Duration::class.java.classLoader)!!,
        instructions = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(distance, flags)
        parcel.writeParcelable(duration, flags)
        parcel.writeString(instructions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Steps> = object : Parcelable.Creator<Steps> {
            override fun createFromParcel(parcel: Parcel): Steps {
                return Steps(parcel)
            }

            override fun newArray(size: Int): Array<Steps?> {
                return arrayOfNulls(size)
            }
        }
    }
}
