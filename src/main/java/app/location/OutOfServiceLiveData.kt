/*
 * Exposes a broadcast as a LiveData signal, registering the receiver only while the LiveData has
 * active observers and unregistering it when none remain.
 */
package app.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData

internal class OutOfServiceLiveData(private val context: Context)
    : LiveData<Boolean>() {

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent) {
            // Setting false and then true makes every broadcast a fresh change, even when the
            // value was already true.
            value = false
            value = true
        }
    }

    override fun onActive() {
        context.registerReceiver(receiver, IntentFilter("OutOfServiceBroadcastIntent"))
    }

    override fun onInactive() {
        context.unregisterReceiver(receiver)
    }
}
