package app.login

import app.ui.dialog.model.MessageDialogData
import tn.anypli.taxi216.ui.login.LoginActivity

class LoginResultHandler(private val activity: LoginActivity) : Function1<MessageDialogData?, Unit> {
    /**
     * The value must not be null. A null dialog state throws here.
     */
    override fun invoke(it: MessageDialogData?) {
        activity.showDialog(
            it!!.title, it.message, it.ok, it.onConfirm, it.onDismiss
            )
    }
}
