/*
 * Loads new passenger calls on the IO scheduler and stores the result on the view model; a
 * non-null call is marked not new and offered to the driver in a dialog.
 */
package app.di.map

import app.base.showSimpleDialog
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.ui.main.map.MapViewModel
import tn.anypli.taxi216chauffeur.R

class CheckPassengerCallJob(private val viewModel: MapViewModel) {

    suspend fun invokeSuspend() {
        // The result is assigned even when null, so an empty fetch replaces any earlier call held
        // on the view model.
        viewModel.passengerCall = withContext(viewModel.getSchedulers().io()) {
            viewModel.passengerCallRepository.getNewPassengerCalls()
        }
        viewModel.passengerCall?.run call@{
            isNew = false
            viewModel.showSimpleDialog(
                    R.string.global_call_ended,
                    R.string.global_accept_or_decline_trip,
                    R.string.global_yes,
                    R.string.global_no,
                    {
                        viewModel.handlePassengerCall(this@call)
                    },
                    {
                        viewModel.showPassengerCallDialog(this@call)
                    }
            )
        }
    }
}
