/*
 * Runs its action only if at least 750 ms have passed since the last click accepted by any
 * instance.
 */
package app.ui

import android.os.SystemClock
import android.view.View
import kotlin.math.abs

internal class DebouncedClickListener(private val action: () -> Unit) : View.OnClickListener {

    override fun onClick(v: View) {
        if (abs(SystemClock.elapsedRealtime() - ClickTimestamp.lastClickTime) < 750) return
        action.invoke()
        ClickTimestamp.lastClickTime = SystemClock.elapsedRealtime()
    }
}
