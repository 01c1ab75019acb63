/*
 * A touch listener that calls its callback when a press is released quickly, measured as the
 * wall-clock time between the down and up events.
 */
package app.di.map

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View

class TapListener(private val onTap: () -> Unit) : View.OnTouchListener {
    /**
     * This stays zero until the first press, so an up event with no earlier down gives a large
     * elapsed time and no tap.
     */
    private var lastDownTime: Long = 0
    private val tapTimeoutMs = 200

    // A release within tapTimeoutMs of the press counts as a tap
    override fun onTouch(v: View, ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                PointF(ev.x, ev.y)
                lastDownTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP -> {
                PointF(ev.x, ev.y)
                val elapsed = System.currentTimeMillis() - lastDownTime
                // For example, a down at 1000 ms and an up at 1150 ms give 150, which is under
                // 200, so onTap runs; an up at 1200 does not.
                if (elapsed < tapTimeoutMs) {
                    onTap()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                PointF(ev.x, ev.y)
            }
            else -> return false
        }
        // Down, up and move events are consumed, while other actions return false.
        return true
    }
}
