package app.base

import android.content.Intent
import app.ui.dialog.model.TextDialogData
import tn.anypli.taxi216.ui.welcome.WelcomeActivity

class DialogWithActionHandler(private val host: BaseActivity) : (TextDialogData) -> Unit {
    override fun invoke(dialogData: TextDialogData) {
        host.showSimpleDialog(
            dialogData.title,
            dialogData.message,
            dialogData.ok,
            {
                // The caller's onOk runs first. Then the task is cleared and WelcomeActivity
                // becomes its only activity.
                dialogData.onOk?.invoke()
                val intent = Intent(host, WelcomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                host.startActivity(intent)
            },
            dialogData.onCancel
        )
    }
}
