/*
 * Plays a bundled sound resource on the ring audio stream through a MediaPlayer held in
 * alertPlayer, which is created and prepared on first use and released once playback completes.
 * navigate and the mediaPlayer property are thin aliases over playAlert and alertPlayer.
 * ringtonePlayer is a separate field that stopAlert stops and releases; stopAlert does not touch
 * alertPlayer.
 */
package app.driver.alerts

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216chauffeur.R

class AlertPlayer {
    var ringtonePlayer: MediaPlayer? = null

    fun stopAlert() {
        if (ringtonePlayer != null) {
            ringtonePlayer!!.stop()
            ringtonePlayer!!.release()
            ringtonePlayer = null
        }
    }

    var alertPlayer: MediaPlayer? = null

    fun playAlert(context: Context) {
        // The player is built and prepared synchronously only when the field is null, so a repeat
        // call reuses the existing one.
        if (alertPlayer == null) {
            val player = MediaPlayer()
            player.setAudioStreamType(AudioManager.STREAM_RING)
            player.setDataSource(
                context,
                Uri.parse(
                    "android.resource://${Taxi216Application.getInstance().packageName}/${R.raw.taxi_call_three_time}"
                )
            )
            player.prepare()
            alertPlayer = player
        }
        // Calling again while the sound is playing does not restart it.
        if (!alertPlayer!!.isPlaying) alertPlayer!!.start()
        // Each call installs a listener that releases the player and nulls the field on
        // completion, so the next ring prepares a fresh instance.
        alertPlayer!!.setOnCompletionListener {
            alertPlayer!!.reset()
            alertPlayer!!.release()
            alertPlayer = null
        }
    }

    /**
     * Plays the alert; the screens that ring for an offered trip call it under this name.
     */
    fun navigate(context: Context) = playAlert(context)

    var mediaPlayer: MediaPlayer?
        get() = alertPlayer
        set(value) {
            alertPlayer = value
        }
}
