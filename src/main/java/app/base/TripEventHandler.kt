package app.base

import tn.anypli.taxi216.data.model.trip.TripData

class TripEventHandler(private val viewModel: BaseAndroidViewModel) : (Int, TripData?) -> Unit {
    override fun invoke(eventId: Int, data: TripData?) {
        // Ids other than 4, 9 and 11 are ignored. Id 11 sets toggleEvent only while connected.
        when (eventId) {
            4 -> BaseAndroidViewModel.markTripCanceled(viewModel, data)
            9 -> BaseAndroidViewModel.enableMainLoader(viewModel)
            11 -> if (viewModel.userRepository.isConnected) viewModel.toggleEvent.value =
                true
        }
    }
}
