/*
 * Tracks whether a finger is down anywhere on this layout, recording it before the child views see
 * the event.
 */
package tn.anypli.taxi216.ui.shared.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class TouchableWrapper : ConstraintLayout {
    var mapIsTouched = false

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    /**
     * The flag is updated before dispatching, and the event is always passed on unchanged, so
     * children such as the map still get every touch. Other actions, such as a second pointer
     * going down, leave the flag as it is.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Set while a finger is down, cleared when the touch ends.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> mapIsTouched = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mapIsTouched = false
        }
        return super.dispatchTouchEvent(event)
    }
}
