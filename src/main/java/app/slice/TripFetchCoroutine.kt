/*
 * Loads the account state on the IO dispatcher and posts its trip to the LiveData. When the state
 * has no trip, it posts a placeholder TripData with id -2. When anything throws, including a null
 * state hitting !!, it posts one with id -1. postValue lets these writes come from a background
 * thread.
 */
package app.slice

import androidx.lifecycle.MutableLiveData
import app.repository.TaxiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.trip.Passenger
import tn.anypli.taxi216.data.model.trip.TripData

suspend fun fetchCurrentTrip(taxiRepository: TaxiRepository, tripLiveData: MutableLiveData<TripData>) {
    try {
        withContext(Dispatchers.IO) {
            val result = taxiRepository.getAccountState()!!
            when (result.tripData) {
                null -> {
                    // There is no trip registered
                    tripLiveData.postValue(TripData(-2, "", "", "", "", Passenger("", "", "", ""), 0, ""))
                }
                else -> {
                    // Trip data recovered
                    tripLiveData.postValue(result.tripData)
                }
            }
        }
    } catch (t: Throwable) {
        // The placeholder's fields are empty strings and zero, and buildSlice shows only the error
        // message for id -1, so none of them are displayed.
        tripLiveData.postValue(TripData(-1, "", "", "", "", Passenger("", "", "", ""), 0, ""))
    }
}
