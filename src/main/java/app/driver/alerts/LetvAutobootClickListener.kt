/*
 * Dialog button handler that opens the com.letv.android.letvsafe AutobootManageActivity screen
 * through AutoStartHelper.startActivityComponent, logging any launch exception at debug level
 * under the owner's tag.
 */
package app.driver.alerts

import android.content.Context
import android.content.DialogInterface
import app.ui.Logger

class LetvAutobootClickListener(
    val owner: AutoStartHelper,
    val context: Context
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        try {
            AutoStartHelper.startActivityComponent(
                owner,
                context,
                "com.letv.android.letvsafe",
                "com.letv.android.letvsafe.AutobootManageActivity"
            )
        } catch (e: Exception) {
            Logger.debug(owner.tag, e.toString())
        }
    }
}
