/*
 * Dialog action that reaches the owning handler's view model to dispatch the trip action.
 */
package app.di.map

class ReasonDialogDismissAction(private val owner: CancelReasonHandler) : () -> Unit {
    override fun invoke() {
        owner.viewModel.dispatchTripAction()
    }
}
