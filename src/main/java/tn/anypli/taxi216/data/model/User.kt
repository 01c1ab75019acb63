/*
 * Holds a driver account as decoded from JSON with Moshi, where each property maps to a snake_case
 * key and absent keys take the empty-string defaults. It also lets the account be passed through a
 * Parcel, where the secondary constructor must read the values back in the exact order
 * writeToParcel writes them. A few helpers derive values from the raw strings: an active flag, a
 * photo URL and a flat attribute map.
 */
package tn.anypli.taxi216.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.HashMap
import app.util.toPhotoUrl

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "brand") val brand: String = "",
    @Json(name = "car_licence_number") val carLicenceNumber: String = "",
    @Json(name = "city_id") val cityId: String = "",
    @Json(name = "driver_name") val driverName: String = "",
    @Json(name = "email") val email: String = "",
    @Json(name = "first_name") val firstName: String = "",
    @Json(name = "id") var id: String = "",
    @Json(name = "is_active") val isActive: String = "",
    @Json(name = "last_name") val lastName: String = "",
    @Json(name = "licence_number") val licenceNumber: String = "",
    @Json(name = "nb_places") val nbPlaces: String = "",
    @Json(name = "options") val options: String = "",
    @Json(name = "password") val password: String = "",
    @Json(name = "photo") val photo: String? = "",
    @Json(name = "taxi_id") val taxiId: String = "",
    @Json(name = "taxi_photos") val taxiPhotos: String = "",
    @Json(name = "tel") val tel: String = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "user_role") val userRole: String = "",
    @Json(name = "user_token") val userToken: String = "",
    @Json(name = "driver_id") val driverId: String = "",
    @Json(name = "push_token") val pushToken: String? = "",
    @Json(name = "document_message") val message: String?,
    @Json(name = "insurance_company_id") val companyId: String?,
    @Json(name = "insurance_type_id") val companyTypeId: String?,
    @Json(name = "registration_number") val registrationNumber: String?,
    @Json(name = "first_circulation") val date: String?,
    @Json(name = "rating") var rating: String?
) : Parcelable {
    // Reads the 28 strings in the order of the primary constructor's parameters. The non-null
    // properties are read with !!, so a null at one of those positions throws a
    // NullPointerException instead of building a User.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // The write order must mirror the read order in the Parcel constructor one-to-one. Adding,
    // removing or swapping a line without doing the same there shifts every later value into the
    // wrong property.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(carLicenceNumber)
        parcel.writeString(cityId)
        parcel.writeString(driverName)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(id)
        parcel.writeString(isActive)
        parcel.writeString(lastName)
        parcel.writeString(licenceNumber)
        parcel.writeString(nbPlaces)
        parcel.writeString(options)
        parcel.writeString(password)
        parcel.writeString(photo)
        parcel.writeString(taxiId)
        parcel.writeString(taxiPhotos)
        parcel.writeString(tel)
        parcel.writeString(type)
        parcel.writeString(userRole)
        parcel.writeString(userToken)
        parcel.writeString(driverId)
        parcel.writeString(pushToken)
        parcel.writeString(message)
        parcel.writeString(companyId)
        parcel.writeString(companyTypeId)
        parcel.writeString(registrationNumber)
        parcel.writeString(date)
        parcel.writeString(rating)
    }

    // Returns 0 because the object writes only strings.
    override fun describeContents(): Int {
        return 0
    }

    // Only the exact string "1" counts as active, so values such as "0", "" or "true" all give
    // false.
    fun isActive(): Boolean {
        return isActive == "1"
    }

    // A null photo is turned into an empty string before it is passed to toPhotoUrl.
    fun getDriverPhoto(): String {
        return photo.orEmpty().toPhotoUrl()
    }

    // The map is rebuilt on every read, so changes made to a returned map are not kept.
    val intercomUserAttributesMap: HashMap<String, Any>
        get() {
            val map: HashMap<String, Any> = HashMap()
            map["user_type"] = "driver"
            map["phone"] = tel
            // If lastName is empty, this produces a trailing space, as in "Ali ".
            map["name"] = "$firstName $lastName"
            map["account_status"] = isActive
            map["licence_number"] = licenceNumber
            map["driver_name"] = driverName
            map["city_id"] = cityId
            map["taxi_licence_number"] = carLicenceNumber
            map["taxi_nb_places"] = nbPlaces
            map["taxi_brand"] = brand
            map["taxi_type"] = type
            map["taxi_id"] = taxiId
            map["taxi_options"] = options
            map["driver_id"] = driverId
            // Uses orEmpty because pushToken is nullable and the map holds only non-null values.
            map["push_token"] = pushToken.orEmpty()
            return map
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(parcel)
            }

            // Returns an array of the requested size filled with nulls for the framework to
            // populate.
            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

}
