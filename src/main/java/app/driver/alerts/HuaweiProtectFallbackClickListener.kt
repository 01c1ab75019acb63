/*
 * Dialog button handler that opens the com.huawei.systemmanager ProtectActivity screen and, if
 * that launch throws, tries the StartupNormalAppListActivity screen of the same package instead.
 * Both failures are printed as stack traces and swallowed.
 */
package app.driver.alerts

import android.content.Context
import android.content.DialogInterface

class HuaweiProtectFallbackClickListener(
    val owner: AutoStartHelper,
    val context: Context
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        try {
            AutoStartHelper.startActivityComponent(
                owner,
                context,
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.optimize.process.ProtectActivity"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Reached only when the ProtectActivity launch throws; if this one fails too, the
            // click has no effect.
            try {
                AutoStartHelper.startActivityComponent(
                    owner,
                    context,
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                )
            } catch (ee: Exception) {
                ee.printStackTrace()
            }
        }
    }
}
