/*
 * When playback ends, resets and releases the owner's alert player and nulls the field so the next
 * playAlert builds a new one.
 */
package app.driver.alerts

import android.media.MediaPlayer

class AlertCompletionListener(val owner: AlertPlayer) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        owner.alertPlayer!!.reset()
        owner.alertPlayer!!.release()
        owner.alertPlayer = null
    }
}
