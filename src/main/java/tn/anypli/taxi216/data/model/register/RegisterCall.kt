/*
 * Carries registration fields between Android components as a Parcelable. writeToParcel writes
 * fifteen nullable strings and then a photo flag, and the parcel constructor reads them back in
 * the same order, so both lists must change together. The optional fields default to an empty
 * string, not null.
 */
package tn.anypli.taxi216.data.model.register

import android.os.Parcel
import android.os.Parcelable

data class RegisterCall(
    val email: String?,
    val password: String?,
    val tel: String?,
    val firstName: String?,
    val lastName: String?,
    val cityId: String?,
    val licenceNumber: String? = "",
    val numberPlaces: String? = "",
    val brand: String? = "",
    val typeId: String? = "",
    val options: String? = "",
    val carNumber: String? = "",
    val date: String? = "",
    val company: String? = "",
    val companyType: String? = "",
    val hasUserPhoto: Boolean = false
) : Parcelable {
    /**
     * Reads fields by position, so a reordered or missing read shifts every later value into the
     * wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(tel)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(cityId)
        parcel.writeString(licenceNumber)
        parcel.writeString(numberPlaces)
        parcel.writeString(brand)
        parcel.writeString(typeId)
        parcel.writeString(options)
        parcel.writeString(carNumber)
        parcel.writeString(date)
        parcel.writeString(company)
        parcel.writeString(companyType)
        // The Boolean is stored as a byte, 1 for true and 0 for false, and the constructor's
        // readByte check turns it back into a Boolean.
        parcel.writeByte(if (hasUserPhoto) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field of that name to
     * rebuild the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<RegisterCall> {
        override fun createFromParcel(parcel: Parcel): RegisterCall {
            return RegisterCall(parcel)
        }

        override fun newArray(size: Int): Array<RegisterCall?> {
            return arrayOfNulls(size)
        }
    }
}
