/*
 * Dialog button handler that opens the com.samsung.android.sm BatteryActivity screen through
 * AutoStartHelper.startActivityComponent; a failed launch is only logged at debug level under the
 * owner's tag.
 */
package app.driver.alerts

import android.content.Context
import android.content.DialogInterface
import app.ui.Logger

class SamsungBatteryClickListener(
    val owner: AutoStartHelper,
    val context: Context
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        try {
            AutoStartHelper.startActivityComponent(
                owner,
                context,
                "com.samsung.android.sm",
                "com.samsung.android.sm.ui.battery.BatteryActivity"
            )
        } catch (e: Exception) {
            Logger.debug(owner.tag, e.toString())
        }
    }
}
