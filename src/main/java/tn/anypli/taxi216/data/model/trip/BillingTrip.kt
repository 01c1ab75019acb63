/*
 * Parcelable billed reservation read by Moshi from the bill list, with text helpers for its
 * amounts. The parcel constructor reads the fields in exactly the order writeToParcel writes them,
 * so adding or moving a field means changing both. Nullable Ints go through writeValue and
 * readValue, which keep null apart from zero. The start and destination coordinates are the only
 * non-null strings.
 */
package tn.anypli.taxi216.data.model.trip

import android.os.Parcel
import android.os.Parcelable
import app.util.formatPrice
import com.squareup.moshi.Json

/**
 * A billed reservation of the total_bill list. Keys are the reservation's (see TripData, stops
 * shifted by one the same way).
 */
data class BillingTrip(
    @Json(name = "id") val id: Int?,
    @Json(name = "passenger") val passenger: Passenger?,
    @Json(name = "price") val price: Int?,
    @Json(name = "price_without_promotion") val priceWithoutPromotion: Int?,
    @Json(name = "commission") val commission: Int?,
    @Json(name = "type") val type: Int?,
    @Json(name = "time") val time: String?,
    @Json(name = "lat_start") val latStart: String,
    @Json(name = "lng_start") val lngStart: String,
    @Json(name = "lat_destination") val latDestination: String,
    @Json(name = "lng_destination") val lngDestination: String,
    @Json(name = "stop_lat") val stopLatOne: String?,
    @Json(name = "stop_lng") val stopLngOne: String?,
    @Json(name = "stop_lat_one") val stopLatTwo: String?,
    @Json(name = "stop_lng_one") val stopLngTwo: String?,
    @Json(name = "stop_lat_two") val stopLatThree: String?,
    @Json(name = "stop_lng_two") val stopLngThree: String?,
    @Json(name = "way_points") val wayPoints: String?
) : Parcelable {
    /**
     * Each readValue gives back an Integer or null, so as? Int yields null for an absent amount;
     * the four !! reads match the non-null coordinates that writeString stored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(Passenger::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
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
    )

    /** Amounts are in millimes; a missing amount gives "". */
    fun getPriceString(): String = price?.let { it.formatPrice() + " TND" } ?: ""

    /**
     * The price rule applies here too: a missing amount shows as empty text, not as a stray
     * currency label.
     */
    fun getPriceWithoutPromotionString(): String = priceWithoutPromotion?.let { it.formatPrice() + " TND" } ?: ""

    /**
     * The same empty-on-null rule applies to the commission.
     */
    fun getCommissionString(): String = commission?.let { it.formatPrice() + " TND" } ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        // writeParcelable also records a null passenger, so readParcelable gives null back for it.
        parcel.writeParcelable(passenger, flags)
        parcel.writeValue(price)
        parcel.writeValue(priceWithoutPromotion)
        parcel.writeValue(commission)
        parcel.writeValue(type)
        parcel.writeString(time)
        parcel.writeString(latStart)
        parcel.writeString(lngStart)
        parcel.writeString(latDestination)
        parcel.writeString(lngDestination)
        parcel.writeString(stopLatOne)
        parcel.writeString(stopLngOne)
        parcel.writeString(stopLatTwo)
        parcel.writeString(stopLngTwo)
        parcel.writeString(stopLatThree)
        parcel.writeString(stopLngThree)
        parcel.writeString(wayPoints)
    }

    override fun describeContents(): Int = 0

    /**
     * The platform finds this creator under the CREATOR name when it rebuilds trips from Intent
     * extras and Bundles.
     */
    companion object CREATOR : Parcelable.Creator<BillingTrip> {
        override fun createFromParcel(parcel: Parcel): BillingTrip = BillingTrip(parcel)

        override fun newArray(size: Int): Array<BillingTrip?> = arrayOfNulls(size)
    }
}
