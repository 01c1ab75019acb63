/*
 * Once the SMS Retriever has started, registers the given SmsReceiver for the retriever's
 * broadcast on the application context and logs that an SMS is awaited.
 */
package app.di.verification

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import app.driver.alerts.SmsReceiver
import app.ui.Logger
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnSuccessListener
import tn.anypli.taxi216.ui.account.verification.VerificationPhoneActivity

class SmsRetrieverStartListener(
    private val activity: VerificationPhoneActivity,
    private val receiver: SmsReceiver
) :
    OnSuccessListener<Void> {

    override fun onSuccess(void: Void?) {
        IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            // The retriever's broadcast comes from Play services, another app.
            if (Build.VERSION.SDK_INT >= 33) {
                // RECEIVER_EXPORTED lets that outside broadcast through; the overload taking flags
                // exists only from API 33, hence the branch.
                activity.applicationContext.registerReceiver(receiver, this, Context.RECEIVER_EXPORTED)
            } else {
                activity.applicationContext.registerReceiver(receiver, this)
            }
        }
        Logger.debug(activity.javaClass.simpleName, "Waiting for the SMS")
    }
}
