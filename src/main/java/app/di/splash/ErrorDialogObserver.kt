package app.di.splash

import app.ui.dialog.model.ActionCallbacks
import tn.anypli.taxi216.ui.splash.SplashActivity

/**
 * Each emission shows a new internet dialog, passing the action, cancel and dismiss callbacks
 * through in that order.
 */
class ErrorDialogObserver(private val splashActivity: SplashActivity) :
    (ActionCallbacks?) -> Unit {
    override fun invoke(t: ActionCallbacks?) {
        // confirmResult is set back to null once the dialog is dismissed.
        t ?: return
        CustomInternetDialog(
            splashActivity,
            t.onAction,
            t.onCancel,
            t.onDismiss
        ).show()
    }
}
