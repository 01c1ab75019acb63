/*
 * Parcelable Directions distance, so it can travel in an Intent or a Bundle; writeToParcel and the
 * parcel constructor use one order: text, then value.
 */
package tn.anypli.taxi216.data.model.google

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A Directions distance: display text and value in metres.
 */
data class Distance(
    @Json(name = "text") val text: String,
    @Json(name = "value") val value: Int
) : Parcelable {
    /**
     * text was written as a non-null string, so the !! holds for parcels made by writeToParcel.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Distance> {
        override fun createFromParcel(parcel: Parcel): Distance = Distance(parcel)

        override fun newArray(size: Int): Array<Distance?> = arrayOfNulls(size)
    }
}
