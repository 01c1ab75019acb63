package app.di.splash

import app.ui.dialog.model.ActionCallbacks
import tn.anypli.taxi216.ui.splash.SplashActivity

/**
 * Each emission shows a new internet dialog: cancel on its cancel button, the action (retry) on
 * its OK button, and the dismiss callback.
 */
class ErrorDialogObserver(private val splashActivity: SplashActivity) :
    (ActionCallbacks?) -> Unit {
    override fun invoke(t: ActionCallbacks?) {
        // confirmResult is set back to null once the dialog is dismissed.
        t ?: return
        CustomInternetDialog(
            splashActivity,
            t.onCancel,
            t.onAction,
            t.onDismiss
        ).show()
    }
}
