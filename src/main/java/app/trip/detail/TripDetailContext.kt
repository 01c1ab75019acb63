/*
 * Adapts the trip detail view model, the trip repository, the application and two dialog models to
 * the names the trip detail code calls. Almost every member is a one-line forward to an existing
 * property or method. The few that add behaviour are refreshTrip, which assigns the held trip back
 * to itself, runSafely, which routes a throwable to a handler, and the dialog builders, which fill
 * fixed arguments such as an empty negative action.
 */
package app.trip.detail

import android.content.Context
import androidx.annotation.StringRes
import app.base.ClearNotificationAction
import app.ui.dialog.model.MessageDialogData
import app.ui.dialog.model.ActionDialogData
import app.utils.tryCatch
import tn.anypli.taxi216.Taxi216Application
import app.repository.TripRepository
import tn.anypli.taxi216.data.model.trip.TripData

/**
 * The application context, under the name the trip detail screen and its jobs read.
 */
val TripDetailViewModel.context: Context get() = applicationContext

/**
 * The scheduler provider, under the name the screen's jobs read.
 */
val TripDetailViewModel.dispatcherProvider get() = schedulerProvider

/**
 * The map style flag getMapStyle loads.
 */
val TripDetailViewModel.isMapStyle get() = darkMapStyle

/**
 * Loads the map style flag that isMapStyle then reads.
 */
fun TripDetailViewModel.initialize() = getMapStyle()

/**
 * Sends the held trip again, so everything drawn from it is drawn anew.
 */
fun TripDetailViewModel.refreshTrip() {
    // The value is assigned back to itself unchecked, so a null trip is assigned again as null.
    tripData.value = tripData.value
}

/**
 * Builds a ClearNotificationAction for this view model with null as its second argument, then runs
 * it at once through its invoke operator.
 */
fun TripDetailViewModel.clearNotificationAction() = ClearNotificationAction(this, null)()

/**
 * Shows a one-button dialog with a plain text message instead of a resource.
 */
fun TripDetailViewModel.showSimpleDialog(message: String) = shownSimpleDialog(message = message)

/**
 * The price notice of a finished metered trip: the sentence, and the button title.
 */
fun ActionDialogData(description: String, positiveTitle: String, positiveAction: () -> Unit) =
    ActionDialogData(positiveTitle, description, positiveAction, {})

/**
 * Runs the block; a throwable goes to onError instead of the caller.
 */
inline fun runSafely(block: () -> Unit, onError: (Throwable) -> Unit) = tryCatch(block, onError)

/**
 * A titleless error dialog: OK runs onPositiveClick, closing it otherwise runs onDismiss.
 */
fun MessageDialogData.Companion.create(
    context: Context,
    @StringRes message: Int,
    @StringRes positiveButton: Int,
    onDismiss: () -> Unit,
    onPositiveClick: (String) -> Unit
) = MessageDialogData(null, context.getString(message), context.getString(positiveButton), onPositiveClick, onDismiss, true)

/**
 * The string resource of the trip's status.
 */
val TripData.statusStringRes get() = getStatusStringRes()

/**
 * Finishing from the detail screen: not from a cancellation (0), at the current position.
 */
suspend fun TripRepository.finishReservation(reservationid: Int, waititme: Int, latitude: String?, longitude: String?) =
    finishReservation(reservationid, waititme, latitude, longitude)

/**
 * The application as a context, for code that holds no context of its own.
 */
fun Taxi216Application.Companion.getContext(): Context = getInstance()

/**
 * The view model's own coroutine scope, under the name the screen uses.
 */
val TripDetailViewModel.uiScope get() = viewModelScope

// The route points, read as properties by the camera framing.

val TripDetailViewModel.destinationLatLng get() = getDestinationLatLng()

/**
 * Each stop is read through its getter on every access, so a changed route is seen at once.
 */
val TripDetailViewModel.stopOneLatLng get() = getStopOneLatLng()

val TripDetailViewModel.stopTwoLatLng get() = getStopTwoLatLng()

val TripDetailViewModel.stopThreeLatLng get() = getStopThreeLatLng()
