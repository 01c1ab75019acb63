package app.base

import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import app.chat.discussion.DiscussionViewModel
import app.driver.alerts.AlertCompletionListener
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.NotificationData
import tn.anypli.taxi216.data.model.help.Message
import tn.anypli.taxi216.ui.chat.DiscussionActivity
import tn.anypli.taxi216.ui.main.MainActivity
import tn.anypli.taxi216.ui.main.MainViewModel
import tn.anypli.taxi216.ui.route.request.RequestUpdateTripRouteActivity
import tn.anypli.taxi216chauffeur.R

/**
 * Dispatches a notification by its type code. Any code other than 1, 10 and 8 falls through to a
 * dialog.
 */
class NotificationHandler(private val host: BaseActivity, private val viewModel: BaseAndroidViewModel?) :
    (NotificationData) -> Unit {
    override fun invoke(data: NotificationData) {
        if (data.type == 1) {
            if (host is MainActivity) {
                // A MainActivity host must have been given a MainViewModel, or this cast throws.
                val mainViewModel = viewModel as MainViewModel
                mainViewModel.tripSelectedEvent.value = data.data
            } else {
                host.onStopEvent()
            }
        } else if (data.type == 10) {
            val intent = Intent(host, RequestUpdateTripRouteActivity::class.java)
            intent.putExtra("trip_extra_key", data.data)
            host.startActivity(intent)
        } else if (data.type == 8) {
            if (host is DiscussionActivity) {
                val mViewModel = viewModel as DiscussionViewModel
                // helpId must be non-null. The refresh happens only when the notification matches
                // the discussion already open.
                if (data.helpId!! == mViewModel.helpId) {
                    mViewModel.refresh()
                }
            } else {
                val helpId = data.helpId!!
                var foundItem: Message? = null
                val notSeenMessages = ArrayList<Message>()
                // Rebuilds the list with the matching entry moved last and its count raised by
                // one. Example: ids [3,5,7] with helpId 5 give [3,7,5]. An unknown id is appended
                // with count 1.
                for (item in BaseAndroidViewModel.messages) {
                    if (item.id == helpId) {
                        item.nbMessage++
                        foundItem = item
                    } else {
                        notSeenMessages.add(item)
                    }
                }
                if (foundItem != null) {
                    notSeenMessages.add(foundItem)
                } else {
                    notSeenMessages.add(Message(helpId, "", 0, 0, "", 1))
                }
                BaseAndroidViewModel.messages = notSeenMessages
                // One entry is always appended above, so the list is never empty here. Its last
                // element drives both the unread count and lastMessageId.
                BaseAndroidViewModel.unreadCount.value = notSeenMessages[notSeenMessages.size - 1].nbMessage.toString()
                BaseAndroidViewModel.lastMessageId = notSeenMessages[notSeenMessages.size - 1].id
            }
            val alert = host.alertPlayer
            // The player is created and prepared once, then reused by later notifications of this
            // type.
            if (alert.alertPlayer == null) {
                val mPlayer = MediaPlayer()
                mPlayer.setAudioStreamType(AudioManager.STREAM_RING)
                val mediaPath: String = StringBuilder()
                    .append("android.resource://")
                    .append(Taxi216Application.getInstance().packageName).append("/")
                    .append(R.raw.message_alert).toString()
                mPlayer.setDataSource(host, Uri.parse(mediaPath))
                mPlayer.prepare()
                alert.alertPlayer = mPlayer
            }
            // A sound that is already playing is left to finish rather than restarted.
            if (!alert.alertPlayer!!.isPlaying) {
                alert.alertPlayer!!.start()
            }
            alert.alertPlayer!!.setOnCompletionListener(AlertCompletionListener(alert))
        } else {
            // Every other type needs notificationDialog and its message to be non-null, or this
            // throws.
            host.showDialog(
                data.notificationDialog?.title,
                data.notificationDialog?.message!!,
                data.notificationDialog!!.ok,
                null,
                data.notificationDialog!!.onItemAction,
                null,
                data.notificationDialog!!.position,
                data.notificationDialog!!.trip,
                data.notificationDialog!!.cancellable,
                data.notificationDialog!!.onDismiss,
                data.notificationDialog!!.onConfirm
            )
        }
    }
}
