/*
 * A dialog button listener that opens one fixed auto-start management screen through
 * AutoStartHelper.startActivityComponent, whichever button was pressed.
 */
package app.driver.alerts

import android.content.Context
import android.content.DialogInterface
import app.ui.Logger
import app.util.tag

/**
 * Launches the Xiaomi security center
 */
class AutoStartClickListener(
        private val helper:AutoStartHelper,
        private val context:Context
):DialogInterface.OnClickListener{
    override fun onClick(p0: DialogInterface?, p1: Int) {
        try {
            AutoStartHelper.startActivityComponent(
                    helper,
                    context,
                    "com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity"
            )
        }catch (e:Exception){
            // startActivityComponent rethrows launch failures, for example when the target
            // activity is not present on this device, so they are caught here and only logged.
            Logger.debug(tag(helper),e.toString())
        }

    }

}
