/*
 * Parcelable passenger of a reservation, with helpers that give the photo address and a
 * capitalised first name. Writes and reads follow one order: id, first name, last name, photo,
 * tel.
 */
package tn.anypli.taxi216.data.model.trip

import android.os.Parcel
import android.os.Parcelable
import app.util.toPhotoUrl
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The passenger of a reservation; PassengerJsonAdapter reads it.
 */
@JsonClass(generateAdapter = true)
data class Passenger(
    @Json(name = "id") val id: String,
    @Json(name = "first_name") val firstName: String = "",
    @Json(name = "last_name") val lastName: String = "",
    @Json(name = "photo") val photo: String?,
    @Json(name = "tel") val tel: String? = null
) : Parcelable {
    /**
     * id and both names are non-null, so writeString stored real strings and these !! reads
     * succeed; photo and tel may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    /** The photo address to load; a missing photo gives "". */
    val passengerPhoto: String
        get() = photo.orEmpty().toPhotoUrl()

    /** First name with its first letter in upper case. */
    val capitalizedFirstName: String
        get() = firstName.replaceFirstChar { it.uppercase() }

    /**
     * The property's JVM getter is already getCapitalizedFirstName(), so this function is renamed
     * to capitalizedFirstName() to avoid a signature clash; for "abc" both give "Abc".
     */
    @JvmName("capitalizedFirstName")
    fun getCapitalizedFirstName(): String = capitalizedFirstName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(photo)
        parcel.writeString(tel)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Passenger> {
        override fun createFromParcel(parcel: Parcel): Passenger = Passenger(parcel)

        override fun newArray(size: Int): Array<Passenger?> = arrayOfNulls(size)
    }
}
