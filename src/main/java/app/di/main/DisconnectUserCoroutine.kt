/*
 * Clears stored passenger calls on the IO dispatcher, suspending the caller until that finishes.
 */
package app.di.main

import kotlinx.coroutines.withContext
import tn.anypli.taxi216.ui.main.MainViewModel

suspend fun MainViewModel.disconnectUser() {
    withContext(schedulerProvider.io()) {
        passengerCallRepository.clearPassengerCalls()
    }
}
