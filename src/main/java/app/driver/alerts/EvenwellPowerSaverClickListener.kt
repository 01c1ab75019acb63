/*
 * Dialog button handler that opens the com.evenwell.powersaving.g3 power-saver exception screen
 * through AutoStartHelper.startActivityComponent. A launch failure is only logged at debug level
 * under the owner's tag.
 */
package app.driver.alerts

import android.content.Context
import android.content.DialogInterface
import app.ui.Logger

class EvenwellPowerSaverClickListener(
    val owner: AutoStartHelper,
    val context: Context
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        try {
            AutoStartHelper.startActivityComponent(
                owner,
                context,
                "com.evenwell.powersaving.g3",
                "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity"
            )
        } catch (e: Exception) {
            Logger.debug(owner.tag, e.toString())
        }
    }
}
