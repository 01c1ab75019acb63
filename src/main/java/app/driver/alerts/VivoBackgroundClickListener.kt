/*
 * Dialog button handler that tries three background-startup screens in turn until one launches:
 * the com.iqoo.secure AddWhiteListActivity, the com.vivo.permissionmanager
 * BgStartUpManagerActivity, then the com.iqoo.secure BgStartUpManager. The first failure is logged
 * at debug level under the owner's tag, later ones are printed as stack traces.
 */
package app.driver.alerts

import android.content.Context
import android.content.DialogInterface
import app.ui.Logger

class VivoBackgroundClickListener(
    val owner: AutoStartHelper,
    val context: Context
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        try {
            // Vivo (iQOO)
            AutoStartHelper.startActivityComponent(
                owner,
                context,
                "com.iqoo.secure",
                "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"
            )
        } catch (e: Exception) {
            Logger.debug(owner.tag, e.toString())
            // Reached only when the first launch throws.
            try {
                AutoStartHelper.startActivityComponent(
                    owner,
                    context,
                    "com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
                )
            } catch (e2: Exception) {
                e2.printStackTrace()
                // Final attempt; its exception is printed and swallowed, so if all three fail the
                // click has no effect.
                try {
                    AutoStartHelper.startActivityComponent(
                        owner,
                        context,
                        "com.iqoo.secure",
                        "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"
                    )
                } catch (x3: Exception) {
                    x3.printStackTrace()
                }
            }
        }
    }
}
