/*
 * Dialog button handler that tries up to three startup-manager screens in turn, stopping at the
 * first that launches: the com.coloros.safecenter permission startup list, then the com.oppo.safe
 * one, then the com.coloros.safecenter startupapp list. Each failure falls through to the next
 * attempt; the first is logged at debug level under the owner's tag, later ones are printed as
 * stack traces.
 */
package app.driver.alerts

import android.content.Context
import android.content.DialogInterface
import app.ui.Logger

class OppoStartupClickListener(
    val owner: AutoStartHelper,
    val context: Context
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        try {
            AutoStartHelper.startActivityComponent(
                owner,
                context,
                "com.coloros.safecenter",
                "com.coloros.safecenter.permission.startup.StartupAppListActivity"
            )
        } catch (x: Exception) {
            Logger.debug(owner.tag, x.toString())
            // Reached only when the first launch throws.
            try {
                AutoStartHelper.startActivityComponent(
                    owner,
                    context,
                    "com.oppo.safe",
                    "com.oppo.safe.permission.startup.StartupAppListActivity"
                )
            } catch (xx: Exception) {
                xx.printStackTrace()
                // Last attempt; its exception is printed and swallowed, so if all three fail the
                // click has no effect.
                try {
                    // Coloros devices
                    AutoStartHelper.startActivityComponent(
                        owner,
                        context,
                        "com.coloros.safecenter",
                        "com.coloros.safecenter.startupapp.StartupAppListActivity"
                    )
                } catch (x3: Exception) {
                    x3.printStackTrace()
                }
            }
        }
    }
}
