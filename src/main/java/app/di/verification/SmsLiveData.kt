/*
 * Exposes the bodies of incoming SMS as LiveData. A broadcast receiver for the SMS_RECEIVED action
 * is registered only while the LiveData has active observers and is removed when the last one
 * leaves.
 */
package app.di.verification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.telephony.SmsMessage
import androidx.lifecycle.LiveData

/**
 * SmsLiveData
 * LiveData (subject) that can be observed in order to receive sms
 * as code
 */
class SmsLiveData(private val context: Context) : LiveData<String>() {

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val extras: Bundle? = intent?.extras
            if (extras != null) {
                // Each entry of the pdus extra is one raw PDU, and a message split into parts
                // arrives as several of them.
                val sms = extras.get("pdus") as Array<Any>
                var currentValue = ""

                for (smsPdu in sms) {
                    val smsMessage = SmsMessage.createFromPdu(smsPdu as ByteArray)
                    currentValue += ("SMS from " + smsMessage.originatingAddress + " :")
                    currentValue += smsMessage.messageBody.toString()
                    currentValue += "\n"
                    // The value is set once per PDU, so after a multi-part SMS it holds the body
                    // of the last part.
                    this@SmsLiveData.value = smsMessage.messageBody.toString()
                }
            }
        }
    }

    override fun onActive() {
        context.registerReceiver(receiver, IntentFilter("android.provider.Telephony.SMS_RECEIVED"))
    }

    override fun onInactive() {
        context.unregisterReceiver(receiver)
    }

}
