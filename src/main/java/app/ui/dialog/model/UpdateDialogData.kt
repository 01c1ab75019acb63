/*
 * Pairs an update type with the callbacks for the later and update actions.
 */
package app.ui.dialog.model

import tn.anypli.taxi216.global.enumeration.UpdateType

data class UpdateDialogData(
    var onLater: () -> Unit,
    var onUpdate: () -> Unit,
    val updateType: UpdateType,
)
