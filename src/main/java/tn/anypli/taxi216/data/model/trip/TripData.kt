/*
 * Holds one taxi trip as Moshi decodes it from JSON, with each @Json annotation mapping a
 * snake_case key to a property. The class also implements Parcelable so it can travel between
 * Android components. The secondary constructors fill the primary constructor by position for
 * trips built in code. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them. Helper methods turn the numeric status into string and color resources, and turn
 * the integer amounts into display text.
 */
package tn.anypli.taxi216.data.model.trip

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import tn.anypli.taxi216chauffeur.R
import app.util.formatPrice
import tn.anypli.taxi216.Taxi216Application

/**
 * Stop keys are shifted by one: "stop_lat" fills stopLatOne, "stop_lat_one" fills stopLatTwo and
 * "stop_lat_two" fills stopLatThree, and likewise for lng and address. latStart and lngStart are
 * the only non-null coordinates, so every construction path must supply them.
 */
data class TripData(

    @Json(name = "canceled_by") val canceledBy: String? = "",
    @Json(name = "canceledby_id") val canceledbyId: String? = "",
    @Json(name = "commission") val commission: Int?,
    @Json(name = "created_at") val createdAt: String? = "",
    @Json(name = "driver_id") val driverId: Int?,
    @Json(name = "id") val id: Int?,
    @Json(name = "lat_destination") var latDestination: String?,
    @Json(name = "lat_start") val latStart: String,
    @Json(name = "lng_destination") var lngDestination: String?,
    @Json(name = "lng_start") val lngStart: String,
    @Json(name = "passenger") val passenger: Passenger?,
    @Json(name = "passenger_id") val passengerId: Int?,
    @Json(name = "price") var price: Int?,
    @Json(name = "reason") var reason: String? = "",
    @Json(name = "status") val status: Int?,
    @Json(name = "time") val time: String? = "",
    @Json(name = "type") val type: Int?,
    @Json(name = "updated_at") val updatedAt: String? = "",
    @Json(name = "way_points") var wayPoints: String? = "",
    @Json(name = "departure") val departure: String?,
    @Json(name = "destination") var destination: String?,
    @Json(name = "arrived_at") var arrivedAt: String?,
    @Json(name = "started_at") var startedAt: String?,
    @Json(name = "stop_lat") var stopLatOne: String?,
    @Json(name = "stop_lng") var stopLngOne: String?,
    @Json(name = "stop_address") var stopAddressOne: String?,
    @Json(name = "stop_lat_one") var stopLatTwo: String?,
    @Json(name = "stop_lng_one") var stopLngTwo: String?,
    @Json(name = "stop_address_one") var stopAddressTwo: String?,
    @Json(name = "stop_lat_two") var stopLatThree: String?,
    @Json(name = "stop_lng_two") var stopLngThree: String?,
    @Json(name = "stop_address_two") var stopAddressThree: String?,
    @Json(name = "nb_bagage") var nbLuggage: String?,
    @Json(name = "commission_id") var commissionId: Int?,
    @Json(name = "price_without_promotion") var priceWithoutPromo: Int?,
    @Json(name = "driver_waypoints") var driverWayPoints: String?,
    @Json(name = "driver_location") var driverLocation: DriverLocation?
) : Parcelable {

    // Reads all 37 values in the same order writeToParcel writes them, so adding, removing or
    // reordering a field means editing both places. Nullable Ints come back through readValue and
    // a safe cast. The start coordinates use !!, so a parcel carrying null there throws
    // NullPointerException.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readParcelable(Passenger::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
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
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readParcelable(DriverLocation::class.java.classLoader)
    ) {
    }

    // Builds a trip from a reservation by position: idReservation goes to id, endLatitude and
    // endLongitude to the destination coordinates, and wayPoint to wayPoints. Every other slot
    // gets an explicit null, which replaces the "" defaults, so canceledBy, createdAt and the
    // other defaulted strings end up null here.
    constructor(
        idReservation: Int,
        endLatitude: String,
        startLatitude: String,
        endLongitude: String,
        startLongitude: String,
        passenger: Passenger,
        passengerId: Int,
        wayPoint: String

    ) : this(
        null,
        null,
        null,
        null,
        null,
        idReservation,
        endLatitude,
        startLatitude,
        endLongitude,
        startLongitude,
        passenger,
        passengerId,
        null,
        null,
        null,
        null,
        null,
        null,
        wayPoint,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    // Unlike the constructor above, this one passes "" for canceledBy, canceledbyId, createdAt and
    // updatedAt, and 0 for driverId. It also forwards status, type, time, price, commission,
    // reason, departure, nbLuggage and driverLocation. Destination text, timestamps, all nine stop
    // fields, commissionId, priceWithoutPromo and driverWayPoints stay null.
    constructor(
        idReservation: Int,
        endLatitude: String?,
        startLatitude: String,
        endLongitude: String?,
        startLongitude: String,
        passenger: Passenger,
        passengerId: Int,
        wayPoint: String?,
        status: Int,
        type: Int,
        time: String,
        price: Int?,
        commission: Int?,
        reason: String?,
        departure: String?,
        nbLuggage: String?,
        driverLocation: DriverLocation?
    ) : this(
        "",
        "",
        commission,
        "",
        0,
        idReservation,
        endLatitude,
        startLatitude,
        endLongitude,
        startLongitude,
        passenger,
        passengerId,
        price,
        reason,
        status,
        time,
        type,
        "",
        wayPoint,
        departure,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        nbLuggage,
        null,
        null,
        null,
        driverLocation
    )

    // The stop parameters arrive grouped as lats and lngs first, then addresses. They are
    // regrouped into lat/lng/address triples: stopLat, stopLng and stopAddress fill the "One"
    // properties, stopLatOne, stopLngOne and stopAddressOne fill the "Two" properties, and so on.
    // reason, arrivedAt, startedAt, priceWithoutPromo, driverWayPoints and driverLocation are
    // null.
    constructor(
        idReservation: Int,
        endLatitude: String?,
        startLatitude: String,
        endLongitude: String?,
        startLongitude: String,
        passenger: Passenger,
        passengerId: Int,
        wayPoint: String?,
        status: Int,
        type: Int,
        time: String,
        price: Int?,
        commission: Int?,
        departure: String?,
        destination: String?,
        stopLat: String?,
        stopLng: String?,
        stopLatOne: String?,
        stopLngOne: String?,
        stopLatTwo: String?,
        stopLngTwo: String?,
        stopAddress: String?,
        stopAddressOne: String?,
        stopAddressTwo: String?,
        nbLuggage: String?,
        commissionId: Int?

    ) : this(
        "",
        "",
        commission,
        "",
        0,
        idReservation,
        endLatitude,
        startLatitude,
        endLongitude,
        startLongitude,
        passenger,
        passengerId,
        price,
        null,
        status,
        time,
        type,
        "",
        wayPoint,
        departure,
        destination,
        null,
        null,
        stopLat,
        stopLng,
        stopAddress,
        stopLatOne,
        stopLngOne,
        stopAddressOne,
        stopLatTwo,
        stopLngTwo,
        stopAddressTwo,
        nbLuggage,
        commissionId,
        null,
        null,
        null
    )


    // Status codes run from 0 to 4: waiting, confirmed, in progress, canceled, finished. A null
    // status or any other number falls to the empty-status string.
    fun getStatusStringRes() = when (status) {
        0 -> R.string.trip_status_waiting
        1 -> R.string.trip_status_confirmed
        2 -> R.string.trip_status_in_progress
        3 -> R.string.trip_status_canceled
        4 -> R.string.trip_status_finished
        else -> {
            R.string.trip_status_empty
        }
    }

    // Returns a color resource id and sets nothing. Confirmed (1) and in progress (2) share green.
    // Canceled (3) shares red with null and unknown codes, so an unknown status looks the same as
    // a canceled one.
    fun setColor() = when (status) {
        0 -> {
            R.color.yellow_dark

        }
        1 -> {
            R.color.green_basic

        }
        2 -> {
            R.color.green_basic

        }
        3 -> {
            R.color.red


        }
        4 -> {
            R.color.black_basic

        }

        else -> {
            R.color.red


        }
    }


    // Order here is the wire format the Parcel constructor reads back. Nullable Ints use
    // writeValue so that null survives the round trip, and passenger and driverLocation are
    // written as nested Parcelables.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(canceledBy)
        parcel.writeString(canceledbyId)
        parcel.writeValue(commission)
        parcel.writeString(createdAt)
        parcel.writeValue(driverId)
        parcel.writeValue(id)
        parcel.writeString(latDestination)
        parcel.writeString(latStart)
        parcel.writeString(lngDestination)
        parcel.writeString(lngStart)
        parcel.writeParcelable(passenger, flags)
        parcel.writeValue(passengerId)
        parcel.writeValue(price)
        parcel.writeString(reason)
        parcel.writeValue(status)
        parcel.writeString(time)
        parcel.writeValue(type)
        parcel.writeString(updatedAt)
        parcel.writeString(wayPoints)
        parcel.writeString(departure)
        parcel.writeString(destination)
        parcel.writeString(arrivedAt)
        parcel.writeString(startedAt)
        parcel.writeString(stopLatOne)
        parcel.writeString(stopLngOne)
        parcel.writeString(stopAddressOne)
        parcel.writeString(stopLatTwo)
        parcel.writeString(stopLngTwo)
        parcel.writeString(stopAddressTwo)
        parcel.writeString(stopLatThree)
        parcel.writeString(stopLngThree)
        parcel.writeString(stopAddressThree)
        parcel.writeString(nbLuggage)
        parcel.writeValue(commissionId)
        parcel.writeValue(priceWithoutPromo)
        parcel.writeString(driverWayPoints)
        parcel.writeParcelable(driverLocation, flags)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named CREATOR, which the named companion object provides.
    // newArray returns an all-null array for the framework to fill.
    companion object CREATOR : Parcelable.Creator<TripData> {
        override fun createFromParcel(parcel: Parcel): TripData {
            return TripData(parcel)
        }

        override fun newArray(size: Int): Array<TripData?> {
            return arrayOfNulls(size)
        }
    }

    // Treats commission as thousandths and shows one decimal: 2500 becomes "2.5 TND" and 1234
    // becomes "1.2 TND". String.format without a locale uses the default locale, so the decimal
    // separator may be a comma. A null commission yields "".
    fun getCommission_2(): String {
        var commission = ""
        if (this.commission != null) {
            commission = String.format("%.1f", (this.commission.toFloat() / 1000)) + " TND"
        }
        return commission
    }

    // A non-null price goes through the formatPrice extension with " TND" appended. A null price
    // shows the trip_detail_counter string, fetched from the application singleton, which must
    // already exist when this runs.
    fun getPrice_2(): String {
        var price = ""
        if (this.price != null) {
            price = this.price!!.formatPrice() + " TND"
        } else {
            price = Taxi216Application.getInstance().getString(R.string.trip_detail_counter)
        }
        return price
    }
}
