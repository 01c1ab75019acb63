/*
 * Wraps the single points string of a polyline so it can be parsed from JSON and passed in a
 * Parcel as one string.
 */
package tn.anypli.taxi216.data.model.google

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverviewPolyLine(
    @Json(name = "points") val points: String
) : Parcelable {
    /**
     * readString() returns null if the Parcel holds a null string at this position, and !! turns
     * that into a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(points)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OverviewPolyLine> {
            override fun createFromParcel(parcel: Parcel): OverviewPolyLine {
                return OverviewPolyLine(parcel)
            }

            override fun newArray(size: Int): Array<OverviewPolyLine?> {
                return arrayOfNulls(size)
            }
        }
    }

}
