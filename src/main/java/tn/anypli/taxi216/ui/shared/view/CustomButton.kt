/*
 * Dims a button to 80% opacity while an enabled press stays inside its bounds, and restores full
 * opacity otherwise.
 */
package tn.anypli.taxi216.ui.shared.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatButton

class CustomButton : AppCompatButton {
    constructor(context: Context) : super(context)


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The bounds are in the view's own coordinates, which match event.x and event.y. Sliding a
        // finger off the button gives a move outside them, so alpha goes back to 1.
        val viewRect = RectF(0F, 0F, width.toFloat(), height.toFloat())

        if (viewRect.contains(event.x, event.y) && (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) && isEnabled) {
            alpha = 0.8f
        } else {
            alpha = 1f
        }
        // The event still reaches the base class, so clicks and pressed states keep working.
        return super.onTouchEvent(event)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
}
