/*
 * A suspending wrapper that hands one passenger call to the repository's savePassengerCall.
 */
package app.di.map

import tn.anypli.taxi216.data.model.PassengerCall
import tn.anypli.taxi216.ui.main.map.MapViewModel

class DeleteFromDbCoroutine(
    private val viewModel: MapViewModel,
    private val call: PassengerCall
) {
    suspend fun invokeSuspend() {
        viewModel.passengerCallRepository.savePassengerCall(call)
    }
}
