package tn.anypli.taxi216.ui.shared.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Layout that records whether a press or drag went through it.
 */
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

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Only ever set to true here, and other actions leave it unchanged, so a reader has to
            // clear it.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> mapIsTouched = true
        }
        // The event still reaches the children, so the map keeps its gestures.
        return super.dispatchTouchEvent(event)
    }
}
