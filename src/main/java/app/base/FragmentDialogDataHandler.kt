package app.base

import android.content.Intent
import app.ui.dialog.model.TextDialogData
import tn.anypli.taxi216.ui.welcome.WelcomeActivity

class FragmentDialogDataHandler(private val fragment: BaseFragment) : (TextDialogData) -> Unit {
    override fun invoke(dialogData: TextDialogData) {
        fragment.showSimpleDialog(
            dialogData.title,
            dialogData.message,
            dialogData.ok,
            {
                dialogData.onOk?.invoke()
                // as? yields null when the fragment is detached or hosted by another activity
                // type. Navigation is then skipped, but onOk has already run.
                val activity = fragment.activity as? BaseActivity
                if (activity != null) {
                    val intent = Intent(activity, WelcomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                }
            },
            dialogData.onCancel
        )
    }
}
