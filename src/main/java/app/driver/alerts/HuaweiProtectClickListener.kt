/*
 * Dialog button handler that opens the com.huawei.systemmanager ProtectActivity screen through
 * AutoStartHelper.startActivityComponent; if that launch throws, the exception is only logged at
 * debug level under the owner's tag.
 */
package app.driver.alerts

import android.content.Context
import android.content.DialogInterface
import app.ui.Logger

class HuaweiProtectClickListener(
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
            Logger.debug(owner.tag, e.toString())
        }
    }
}
