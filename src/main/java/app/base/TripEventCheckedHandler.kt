package app.base

import tn.anypli.taxi216.data.model.trip.TripData

class TripEventCheckedHandler(private val viewModel: BaseAndroidViewModel) : (Int, TripData?) -> Unit {
    override fun invoke(eventId: Int, data: TripData?) {
        when (eventId) {
            // Unlike TripEventHandler, id 4 requires non-null data and throws otherwise.
            4 -> BaseAndroidViewModel.markTripCanceled(viewModel, data!!)
            9 -> BaseAndroidViewModel.enableMainLoader(viewModel)
            11 -> if (viewModel.userRepository.isConnected
            )
                viewModel.toggleEvent.value = true
        }
    }
}
