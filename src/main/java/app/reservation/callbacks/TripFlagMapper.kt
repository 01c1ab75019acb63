/*
 * Maps a TripData to a visibility flag chosen by index, for LiveData.map: 0 and 1 test luggage and
 * departure, 2 to 4 classify how many stops the trip has, 5 to 7 test single stop addresses and 8
 * the destination.
 */
package app.reservation.callbacks

import android.text.TextUtils
import tn.anypli.taxi216.data.model.trip.TripData

class TripFlagMapper(private val flag: Int) : Function1<TripData, Boolean> {


    override fun invoke(trip: TripData): Boolean {
        // Indices outside 0 to 8 throw.
        when (flag) {
            0 -> return !TextUtils.isEmpty(trip.nbLuggage)
            1 -> return !TextUtils.isEmpty(trip.departure)
            // Empty or null strings count as absent, yet the destination is only checked for null,
            // so an empty destination still passes.
            2 -> return  (TextUtils.isEmpty(trip.stopAddressOne)
                    && TextUtils.isEmpty(trip.stopAddressTwo)
                    && TextUtils.isEmpty(trip.stopAddressThree)
                    && trip.destination != null)

            3 ->  return  (!TextUtils.isEmpty(trip.stopAddressOne)
                    && TextUtils.isEmpty(trip.stopAddressTwo)
                    && TextUtils.isEmpty(trip.stopAddressThree)
                    && trip.destination != null)

            4 ->  return (!TextUtils.isEmpty(trip.stopAddressOne)
                    && !TextUtils.isEmpty(trip.stopAddressTwo)
                    && TextUtils.isEmpty(trip.stopAddressThree)
                    && trip.destination != null)

            5 ->  return  !TextUtils.isEmpty(trip.stopAddressOne)
            6 ->  return  !TextUtils.isEmpty(trip.stopAddressTwo)
            7 ->  return  !TextUtils.isEmpty(trip.stopAddressThree)
            8 ->  return  !TextUtils.isEmpty(trip.destination)
            else -> throw NullPointerException()
        }
    }
}
