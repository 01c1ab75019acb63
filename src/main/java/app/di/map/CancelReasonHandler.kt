/*
 * Takes a reason string as a callback and either rejects it with a warning dialog or sends it with
 * the held passenger call.
 */
package app.di.map

import tn.anypli.taxi216.data.model.PassengerCall
import tn.anypli.taxi216.ui.main.map.MapViewModel
import tn.anypli.taxi216chauffeur.R

class CancelReasonHandler(
    val viewModel: MapViewModel,
    val passengerCall: PassengerCall
) : (String) -> Unit {

    override fun invoke(reason: String) {
        // An empty reason shows a dialog whose ReasonDialogDismissAction calls dispatchTripAction;
        // nothing is sent then.
        if (reason.isEmpty()) {
            viewModel.showSimpleDialog(
                message = viewModel.context.getString(R.string.trip_detail_empty_text_reason_dialog),
                action = ReasonDialogDismissAction(this)
            )
        } else
            viewModel.sendCallAction(reason, passengerCall)
    }
}
