/*
 * Bonus is a bonus record that Moshi builds from JSON and that Android can carry between
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the same ten
 * fields in the same order. CREATOR is what the framework calls to rebuild an instance. getValue
 * turns the integer value into a display price.
 */
package tn.anypli.taxi216.data.model.bonus

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216chauffeur.R

import app.databinding.adapters.ViewBindingAdapters

/**
 * Model holding bonus info
 *
 * @param title bonus title
 * @param value bonus value
 * @param startTime bonus start time
 * @param endTime bonus end time
 * @param timeNeeded the time needed to finish the bonus
 */
@JsonClass(generateAdapter = true)
data class Bonus(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "value") val value: Int,
    @Json(name = "start_time") val startTime: String,
    @Json(name = "end_time") val endTime: String,
    @Json(name = "start_hour") val startHour: String,
    @Json(name = "end_hour") val endHour: String,
    @Json(name = "time_needed") val timeNeeded: String,
    @Json(name = "finished_rate") val finishRate: String,
    @Json(name = "finished_reservations") val finishedReservation: String
) : Parcelable {

    /**
     * Reads an int, a string, an int, then seven strings, mirroring writeToParcel. The !! calls
     * throw if a string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /** Returns the value formatted as a price with two decimals */
    fun getValue(): String {
        // The value goes through priceToAmount, then "%.2f" rounds it to two decimals in the
        // default locale, for example 3.456 becomes "3.46" or "3,46", before the resource format
        // adds the unit.
        return Taxi216Application.getInstance().getString(
            R.string.global_price_unit_format,
            String.format("%.2f", ViewBindingAdapters.BindingAdapters.priceToAmount(value))
        )
    }

    /**
     * Adding or reordering a field needs the same change in the Parcel constructor, or later
     * fields are read shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(value)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(startHour)
        parcel.writeString(endHour)
        parcel.writeString(timeNeeded)
        parcel.writeString(finishRate)
        parcel.writeString(finishedReservation)
    }

    /**
     * Zero marks that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bonus> = object : Parcelable.Creator<Bonus> {
            override fun createFromParcel(parcel: Parcel): Bonus {
                return Bonus(parcel)
            }

            override fun newArray(size: Int): Array<Bonus?> {
                // The framework fills this null-initialised array itself.
                return arrayOfNulls(size)
            }
        }
    }
}
