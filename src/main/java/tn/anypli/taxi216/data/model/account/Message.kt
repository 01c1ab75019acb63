/*
 * Carries the account's numeric status and taxi string, read from JSON and parcelable, with
 * helpers that classify the status code.
 */
package tn.anypli.taxi216.data.model.account

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(
    @Json(name = "is_active")
    val isActive: Int,
    @Json(name = "taxi")
    val taxi: String
) : Parcelable
{
    // Reads the int, then the string, to match writeToParcel; a null string fails at !!.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    // Requires status 1 and a non-empty taxi: isActive 1 with taxi "" gives false here but true
    // from isAccountActive.
    fun isAccountActivated() : Boolean {
        return isActive.toString() == "1" && taxi.isNotEmpty()
    }
    fun isAccountActive() : Boolean {
        return isActive.toString() == "1"
    }

    // Only status 4 counts; for example, 1 or 0 return false.
    fun isMissingDocuments() : Boolean {
        return isActive.toString() == "4"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isActive)
        parcel.writeString(taxi)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = object : Parcelable.Creator<Message> {
            override fun createFromParcel(parcel: Parcel): Message {
                return Message(parcel)
            }

            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }
        }
    }
}
