/*
 * Carries a trip dialog's text, its list position, the trip it concerns, and callbacks that
 * receive the position and trip together. The factory companion mirrors the constructor, except
 * that its dismissActionBlock parameter becomes onDismiss. onDismiss and onConfirm are vars, so
 * holders can swap them after construction.
 */
package app.ui.dialog.model

import tn.anypli.taxi216.data.model.trip.TripData

data class TripDialogData(
    val title: String? = null,
    val message: String,
    val ok: String,
    val onItemAction: ((Int, TripData?) -> Unit)?,
    val position: Int,
    val trip: TripData? = null,
    val cancellable: Boolean,
    var onDismiss: () -> Unit,
    var onConfirm: ((Int, TripData?) -> Unit)? = null,
) {
    companion object factory {
        /**
         * Suppresses the parameter-count lint warning for this nine-parameter factory signature.
         */
        @Suppress("LongParameterList")
        fun create(
            title: String? = null,
            message: String,
            ok: String,
            onItemAction: ((Int, TripData?) -> Unit)? = null,
            position: Int,
            trip: TripData? = null,
            cancellable: Boolean,
            dismissActionBlock: () -> Unit,
            onConfirm: ((Int, TripData?) -> Unit)? = null,
        ) = TripDialogData(
            title = title,
            message = message,
            ok = ok,
            onItemAction = onItemAction,
            position = position,
            trip = trip,
            cancellable = cancellable,
            onDismiss = dismissActionBlock,
            onConfirm = onConfirm,
        )
    }
}
