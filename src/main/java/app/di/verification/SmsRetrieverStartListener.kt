package app.di.verification

import android.content.IntentFilter
import app.driver.alerts.SmsReceiver
import app.ui.Logger
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnSuccessListener
import tn.anypli.taxi216.ui.account.verification.VerificationPhoneActivity

class SmsRetrieverStartListener<TResult>(
    private val activity: VerificationPhoneActivity,
    private val receiver: SmsReceiver
) :
    OnSuccessListener<Void> {

    override fun onSuccess(void: Void?) {
        IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            activity.applicationContext.registerReceiver(receiver, this)
        }
        Logger.debug(activity.javaClass.simpleName, "Waiting for the SMS")
    }
}
