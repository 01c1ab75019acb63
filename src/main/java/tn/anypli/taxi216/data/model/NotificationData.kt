/*
 * Carries optional trip dialog and trip data, a type code, optional help id.
 */
package tn.anypli.taxi216.data.model

import app.ui.dialog.model.TripDialogData
import tn.anypli.taxi216.data.model.trip.TripData

data class NotificationData(
    val notificationDialog: TripDialogData?,
    val data: TripData?,
    val type: Int,
    val helpId: String? = null
)
