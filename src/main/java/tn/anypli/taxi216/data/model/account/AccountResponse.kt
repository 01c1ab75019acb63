/*
 * Holds an account status reply: a required Message plus an optional current trip, user and server
 * time string. Moshi reads it from JSON, and Android passes it between components as a Parcelable
 * whose constructor reads fields in the same order writeToParcel writes them.
 */
package tn.anypli.taxi216.data.model.account

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tn.anypli.taxi216.data.model.User
import tn.anypli.taxi216.data.model.trip.TripData

@JsonClass(generateAdapter = true)
data class AccountResponse(

    @Json(name = "message")
    val message: Message,
    @Json(name = "current_trip")
    val tripData: TripData?,
    @Json(name = "user")
    val user: User?,
    @Json(name = "time")
    val currentTime: String?

) : Parcelable
{
    // Reads in the order message, trip, user, time. The !! turns a missing message into a
    // NullPointerException, while the other three may come back null.
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Message::class.java.classLoader)!!,
        parcel.readParcelable(TripData::class.java.classLoader),
        parcel.readParcelable(User::class.java.classLoader),
        parcel.readString()
    ) {
    }

    // Changing this order without changing the Parcel constructor in step would shift every later
    // field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(message, flags)
        parcel.writeParcelable(tripData, flags)
        parcel.writeParcelable(user, flags)
        parcel.writeString(currentTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountResponse> = object : Parcelable.Creator<AccountResponse> {
            override fun createFromParcel(parcel: Parcel): AccountResponse {
                return AccountResponse(parcel)
            }

            override fun newArray(size: Int): Array<AccountResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
