/*
 * Gives the immediate reservation screen a dialog factory overload using its own parameter names,
 * a process-wide one-shot event for a trip that vanished from the server, and property aliases
 * over the map style, the trips provider and the view model's scheduler provider.
 */
package app.reservation.callbacks

import android.content.Context
import androidx.annotation.StringRes
import app.driver.alerts.SingleLiveEvent
import app.base.BaseAndroidViewModel
import app.ui.callback.TripsProvider
import app.ui.dialog.model.TextDialogData

/**
 * The error dialogs of the immediate reservation screen: OK runs positiveAction, closing the
 * dialog any other way runs negativeAction.
 */
fun TextDialogData.factory.create(
    context: Context,
    @StringRes message: Int,
    @StringRes positiveText: Int,
    positiveAction: () -> Unit,
    negativeAction: () -> Unit
) = create(context, messageId = message, okId = positiveText, onOk = positiveAction, onCancel = negativeAction)

/**
 * Tells that a trip the driver saw no longer exists on the server.
 */
object SystemEventLiveData : SingleLiveEvent<Boolean>() {
    // postValue may be called from any thread; observers receive true later on the main thread,
    // and several posts made before delivery collapse into one.
    fun send() = postValue(true)
}

/**
 * The map style flag, loaded as getMapStyle does.
 */
internal fun BaseAndroidViewModel.loadMapStyle() = getMapStyle()

/**
 * The provider's trips, fetched through getTrips on every read.
 */
internal val TripsProvider.trips get() = getTrips()

/**
 * Exposes the view model's scheduler provider through a getter name.
 */
internal fun ImmediateReservationViewModel.getSchedulerProvider() = schedulerProvider
