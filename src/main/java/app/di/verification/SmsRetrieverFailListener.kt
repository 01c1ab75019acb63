/*
 * Logs the exception when starting the SMS Retriever fails, tagged with the verification
 * activity's class name, and does nothing else.
 */
package app.di.verification

import app.ui.Logger
import com.google.android.gms.tasks.OnFailureListener
import tn.anypli.taxi216.ui.account.verification.VerificationPhoneActivity

class SmsRetrieverFailListener(private val activity: VerificationPhoneActivity) : OnFailureListener {

    override fun onFailure(e: Exception) {
        Logger.debug(activity.javaClass.simpleName, e.toString())
    }
}
