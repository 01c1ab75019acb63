/*
 * Observer that shows a new update dialog for each UpdateDialogData, with its later and update
 * callbacks and update type, unless the activity is already finishing.
 */
package app.di.splash

import app.ui.dialog.model.UpdateDialogData
import tn.anypli.taxi216.ui.splash.SplashActivity

class DialogObserver(private val splashActivity: SplashActivity) :
    (UpdateDialogData) -> Unit {
    override fun invoke(t: UpdateDialogData) {
        if (splashActivity.isFinishing) {
            return
        }
        CustomUpdateDialog(
            splashActivity,
            t.onLater,
            t.onUpdate,
            t.updateType
        ).show()
    }
}
