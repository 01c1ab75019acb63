/*
 * Declares suspend calls to save, clear and read passenger calls; the read may yield null.
 */
package app.repository

import tn.anypli.taxi216.data.model.PassengerCall

interface PassengerCallRepository {
    suspend fun savePassengerCall(passengerCall: PassengerCall?)

    suspend fun clearPassengerCalls()

    suspend fun getNewPassengerCalls(): PassengerCall?
}
