/*
 * Finishes the current reservation through the trips repository, sending the current coordinates.
 * It then resets trip state and sets the view-model fields that drive the price display. The
 * repository call runs on the IO dispatcher. Any thrown error dismisses progress and is passed to
 * handleCallError.
 */
package app.di.map

import app.util.formatPrice
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.ui.main.map.MapViewModel
import tn.anypli.taxi216chauffeur.R

internal class FinishTripCoroutine(private val viewModel: MapViewModel) {
    suspend fun invokeSuspend() {
        viewModel.reloadTrip()
        try {
            val result = withContext(viewModel.dispatcherProvider.io()) {
                // The block yields null when there is no trip data or the trip has no id.
                val trip = viewModel.tripData.value ?: return@withContext null
                val tripId = trip.id?.toInt() ?: return@withContext null
                viewModel.tripsRepository.finishReservation(
                    tripId,
                    0,
                    viewModel.location.value?.latitude.toString(),
                    viewModel.location.value?.longitude.toString()
                )
            }

            viewModel.dismissProgress()
            viewModel.resetTripState()

            // If the block yielded null or the result has no price, the !! throws and control
            // jumps to the catch block.
            val priceStr = result?.price!!.formatPrice().toString()
            val promoPrice = result?.priceWithoutPromo
            // If there is a price without promo, confirmEnabled is set and that price is shown in
            // vehicleInfo. Otherwise confirmEnabled is cleared.
            if (promoPrice == null) {
                viewModel.confirmEnabled.value = false
            } else {
                viewModel.confirmEnabled.value = true
                val promoPriceStr = promoPrice.formatPrice().toString()
                viewModel.vehicleInfo.value = String.format(
                    viewModel.applicationContext.getString(R.string.global_price_unit_format),
                    promoPriceStr
                )
            }

            val type = result!!.type
            // A type of 4 enables waiting and shows the price in pickupAddress. Any other type,
            // including null, enables cancel and shows the price in subtitle.
            if (type != null && type == 4) {
                viewModel.cancelEnabled.value = false
                viewModel.waitingEnabled.value = true
                viewModel.pickupAddress.value = String.format(
                    viewModel.applicationContext.getString(R.string.global_price_unit_format),
                    priceStr
                )
            } else {
                viewModel.cancelEnabled.value = true
                viewModel.waitingEnabled.value = false
                viewModel.subtitle.value = String.format(
                    viewModel.applicationContext.getString(R.string.trip_price_dialog),
                    priceStr
                )
            }

            viewModel.fetchingTrips.value = true
        } catch (t: Throwable) {
            viewModel.dismissProgress()
            viewModel.handleCallError(t, null)
        }
    }
}
