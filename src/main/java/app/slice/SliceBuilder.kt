/*
 * Base for slice builders: each subclass supplies buildSlice for its sliceUri and can use a
 * main-looper Handler and a shared tap action that opens SplashActivity. NotFoundSlice builds one
 * headerless row with the not-found message.
 */
package app.slice

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.graphics.drawable.IconCompat
import androidx.slice.Slice
import androidx.slice.builders.ListBuilder
import androidx.slice.builders.SliceAction
import tn.anypli.taxi216.ui.splash.SplashActivity
import tn.anypli.taxi216chauffeur.R

/**
 * Base class used to build slice trees corresponding to searched URI.
 */
abstract class SliceBuilder(protected val context: Context, val sliceUri: Uri) {
    /**
     * Used by subclasses to run LiveData calls that must happen on the main thread.
     */
    protected val mainHandler = Handler(Looper.getMainLooper())

    abstract fun buildSlice(): Slice

    internal fun createEnterAppAction(): SliceAction {
        val intent = Intent(context, SplashActivity::class.java).apply {
            // NEW_TASK is required when starting an activity from a non-activity context;
            // CLEAR_TOP clears the activities above an existing target instance.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call share one PendingIntent and
        // refresh its extras; FLAG_IMMUTABLE stops the host from changing the intent.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val icon =  IconCompat.createWithResource(context, R.mipmap.ic_launcher)
        return  SliceAction(
                pendingIntent, icon,
                1,
                context.getString(R.string.slice_enter_app_hint)
        )
    }

    internal class NotFoundSlice(
            context: Context, uri: Uri
    ) : SliceBuilder(context, uri) {

        override fun buildSlice(): Slice {
            val builder = ListBuilder(context, sliceUri, ListBuilder.INFINITY)

            val row = ListBuilder.RowBuilder().apply {
                setTitle(context.getString(R.string.slice_uri_not_found))
                primaryAction = createEnterAppAction()
            }
            builder.addRow(row)
            builder.isHeaderless = true

            return builder.build()
        }
    }
}
