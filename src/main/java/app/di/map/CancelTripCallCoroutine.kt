/*
 * Sends the given message for a trip call on the IO dispatcher, then stores the call locally in
 * the background and reports cancellation through the map view model.
 */
package app.di.map

import tn.anypli.taxi216.data.model.PassengerCall
import tn.anypli.taxi216.ui.main.map.MapViewModel
import app.utils.tryCatch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Cancels the given trip call with [message].
 * @param [call] API model of a trip call
 */
suspend fun MapViewModel.cancelTripCall(
    call: PassengerCall,
    message: String
) {
    presentProgress()
    tryCatch(
        {
            withContext(dispatcherProvider.io()) { tripsRepository.sendTripMessage(call.idReservation.toInt(), message) }
            // The local save runs in its own launched coroutine, so onTripCallCancelled runs
            // without waiting for it; only the message send is awaited first.
            scope.launch {
                withContext(dispatcherProvider.io()) { localCallRepository.savePassengerCall(call) }
            }
            onTripCallCancelled()
        },
        { error: Throwable ->
            dismissProgress()
            handleCallError(error, call)
        }
    )
}
