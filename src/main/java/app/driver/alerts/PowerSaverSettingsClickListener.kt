/*
 * Dialog button handler that opens the com.asus.mobilemanager PowerSaverSettings screen through
 * AutoStartHelper.startActivityComponent; a failed launch is only logged at debug level under the
 * owner's tag.
 */
package app.driver.alerts

import android.content.Context
import android.content.DialogInterface
import app.ui.Logger

class PowerSaverSettingsClickListener(
    val owner: AutoStartHelper,
    val context: Context
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        try {
            AutoStartHelper.startActivityComponent(
                owner,
                context,
                "com.asus.mobilemanager",
                "com.asus.mobilemanager.powersaver.PowerSaverSettings"
            )
        } catch (e: Exception) {
            Logger.debug(owner.tag, e.toString())
        }
    }
}
