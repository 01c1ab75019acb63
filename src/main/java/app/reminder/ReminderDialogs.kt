/*
 * Gives the reservation reminder screen short names over shared helpers: a dialog factory overload
 * using the reminder's parameter names, a one-button dialog, the driver's location and pickup
 * point, the log tag, the map style, the trips and the single location source. Each member
 * forwards to one existing call and keeps no state of its own.
 */
package app.reminder

import android.content.Context
import app.driver.alerts.LocationLiveData
import androidx.annotation.StringRes
import app.base.BaseAndroidViewModel
import app.ui.callback.TripsProvider
import app.ui.dialog.model.TextDialogData
import app.util.logTag

/**
 * The reminder's answer dialogs: OK runs positiveAction, closing the dialog otherwise runs
 * dismissListener.
 */
fun TextDialogData.factory.create(
    context: Context,
    @StringRes positiveButtonRID: Int,
    @StringRes messageRID: Int,
    positiveAction: () -> Unit,
    dismissListener: () -> Unit
) = create(context, messageId = messageRID, okId = positiveButtonRID, onOk = positiveAction, onCancel = dismissListener)

/**
 * Shows a one-button dialog with the message resource; OK runs positiveAction.
 */
fun ReservationReminderViewModel.showSimpleDialog(@StringRes messageRID: Int, positiveAction: () -> Unit) =
    shownSimpleDialog(message = messageRID, onOk = positiveAction)

/**
 * The driver's position, as the camera framing reads it.
 */
val ReservationReminderViewModel.locationLiveData get() = currentLocation

/**
 * The place the driver heads to first: the pickup.
 */
fun ReservationReminderViewModel.destinationLatLng() = getStartLatLng()

/**
 * The view model's log tag, produced by logTag on each read.
 */
val ReservationReminderViewModel.tag get() = logTag()

/**
 * The map style flag, loaded as getMapStyle does.
 */
internal fun BaseAndroidViewModel.loadMapStyle() = getMapStyle()

/**
 * The provider's trips, fetched through getTrips on every read.
 */
internal val TripsProvider.trips get() = getTrips()

/**
 * The one location source of the app.
 */
internal fun LocationLiveData(context: Context) = LocationLiveData.getInstance(context)
