package app.login

import app.ui.dialog.model.MessageDialogData
import tn.anypli.taxi216.ui.login.LoginActivity

class LoginResultHandler(private val activity: LoginActivity) : Function1<MessageDialogData?, Unit> {
    /**
     * A null dialog state, set once the dialog is dismissed, shows nothing.
     */
    override fun invoke(it: MessageDialogData?) {
        it ?: return
        LoginActivity.showDialog(activity,
            it.title, it.message, it.ok, it.onConfirm, it.onDismiss
            )
    }
}
