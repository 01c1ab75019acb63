/*
 * Pairs a route's list of Legs with its OverviewPolyLine, parsed from JSON and passable in a
 * Parcel. The nested legs are written as a typed list and rebuilt with Legs.CREATOR, so a Route
 * round trip through a Parcel also depends on the field order kept inside Legs and
 * OverviewPolyLine.
 */
package tn.anypli.taxi216.data.model.google

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Route(
    @Json(name = "legs") val legs: List<Legs>,
    @Json(name = "overview_polyline") val overviewPolyLine: OverviewPolyLine
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(Legs.CREATOR)!!,
            parcel.readParcelable(OverviewPolyLine::class.java.classLoader)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(legs)
        parcel.writeParcelable(overviewPolyLine, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Route> {
            override fun createFromParcel(parcel: Parcel): Route {
                return Route(parcel)
            }

            override fun newArray(size: Int): Array<Route?> {
                return arrayOfNulls(size)
            }
        }
    }

}
