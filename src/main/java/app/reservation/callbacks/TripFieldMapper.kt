/*
 * Picks one text field of a TripData by index, for use with LiveData.map; passenger fields come
 * back null when there is no passenger.
 */
package app.reservation.callbacks

import tn.anypli.taxi216.data.model.trip.TripData

class TripFieldMapper(private val field: Int) : Function1<TripData, String?> {
    override fun invoke(trip: TripData): String? {
        // Only indices 0 to 6 exist; any other throws.
        when (field) {

            0 -> return trip.nbLuggage
            1 -> return trip.stopAddressTwo
            2 -> return trip.stopAddressThree
            3 ->  return trip.passenger?.passengerPhoto
            4 ->  return trip.time
            5 ->  return trip.passenger?.firstName
            6 ->  return trip.stopAddressOne

            else -> throw NullPointerException()
        }
    }
}
