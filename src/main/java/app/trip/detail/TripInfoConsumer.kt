/*
 * Hands each MessageDialogData to the activity's confirmation dialog, passing its title, message,
 * ok value and both callbacks through unchanged.
 */
package app.trip.detail

import app.ui.dialog.model.MessageDialogData
import tn.anypli.taxi216.ui.trip.TripDetailActivity

internal class TripInfoConsumer(private val activity: TripDetailActivity) : (MessageDialogData) -> Unit {
   override fun invoke(data: MessageDialogData) {
      activity.showConfirmationDialog(data.title, data.message, data.ok, data.onConfirm, data.onDismiss)
   }
}
