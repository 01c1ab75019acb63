package app.driver.alerts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Listen for incoming messages on the phone and alert listeners the sms code was received
 */
class SmsReceiver : BroadcastReceiver() {
    interface OnCodeReceivedListener{
        /**
         * the code extracted from the received sms.
         */
        fun onCodeReceived(code:String)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // Assumes the broadcast always carries extras with a Status; a missing bundle throws
            // here.
            val status = extras!!.get(SmsRetriever.EXTRA_STATUS) as Status
            if (status.statusCode == CommonStatusCodes.SUCCESS) {
                // Get SMS message contents
                val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                // With no listener set, the received code is discarded.
                listener?.run {
                    // Strips the fixed prefix and keeps the first line, e.g. prefix + "1234\nabc"
                    // gives "1234".
                    onCodeReceived(message
                            .replace("#Activation du compte Velora, votre code est: ","")
                            .split("\n".toRegex()).dropLastWhile { it.isEmpty()}.toTypedArray()[0])
                }

            }
        }
    }

    /**
     * listener notified with the received sms code, only one listener at a time.
     */
    var listener:OnCodeReceivedListener? = null

}
