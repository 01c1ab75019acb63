/*
 * Ends the current reservation through the trips repository on the IO dispatcher, copies the
 * returned prices back into tripData, shows the driver the price, then clears the trip-progress
 * flags and tells the user repository the trip is over. onReload runs first, and any failure in
 * these steps goes to onError, including a null trip id or a null server result.
 * FinishTripCoroutine wraps this extension as a suspend (CoroutineScope) -> Unit value and ignores
 * its completion argument.
 */
package app.trip.detail

import app.ui.dialog.model.ActionDialogData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tn.anypli.taxi216chauffeur.R

internal suspend fun TripDetailViewModel.finishTrip() {
    onReload()
    try {
        val data = withContext(schedulerProvider.io()) {

            // The !! throws when no trip is loaded, and the catch below reports it.
            val reservid = tripData.value?.id!!
            val finishedReservation = tripsRepository.finishReservation(
                reservationid = reservid,
                waititme = 0,
                latitude = currentLocation.value?.latitude.toString(),
                longitude = currentLocation.value?.longitude.toString()
            )
            return@withContext finishedReservation!!
        }
        // apply changes the current object in place, and the result is assigned back through
        // value.
        tripData.value = tripData.value?.apply {
            price = data.price
            priceWithoutPromo = data.priceWithoutPromo
        }
        // price is in millimes, shown with one decimal
        val price = data.price!!.toFloat() / 1000
        val formatedPrice = String.format("%.1f", price)

        // Type 4 gets an action dialog whose OK button runs clearNotificationAction, and every
        // other type gets a plain price dialog.
        when ((data.type)) {
            4 -> {
                val fullSentence = String.format(appContext.getString(R.string.global_price_unit_format), formatedPrice)

                toastEvent.value = ActionDialogData(
                    description = fullSentence,
                    positiveTitle = appContext.getString(R.string.global_ok),
                    positiveAction = { clearNotificationAction() }
                )
            }
            else -> {
                showSimpleDialog(
                    message = String.format(
                        appContext.getString(R.string.trip_price_dialog),
                        formatedPrice
                    )
                )
            }
        }

        // These resets run only after the price is shown, so a failure leaves the trip flags
        // unchanged.
        hideLoader()
        status.value = appContext.resources.getString(R.string.trip_status_finished)
        actionButtonVisible.value = false
        nearDestination.value = false
        nearStart.value = false
        isWaitingForArrival.value = false
        userRepository.onTripFinished()
    } catch (throwable: Throwable) {
        onError(throwable)
    }
}

/**
 * The finish button's job: ends the trip on the server and shows its price.
 */
class FinishTripCoroutine(
    private val viewModel: TripDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.finishTrip()
}
