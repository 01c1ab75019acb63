/*
 * Draws a text view's content on top of a filled, anti-aliased circle in fillColor, sized from the
 * larger side of the view.
 */
package tn.anypli.taxi216.ui.shared.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216chauffeur.R

class CircleTextView : AppCompatTextView {
    /**
     * Read from the application instance at construction, so it starts as the red colour resource.
     * The setter does not redraw, so a new value shows only at the next draw.
     */
    var fillColor = ContextCompat.getColor(Taxi216Application.getInstance(), R.color.red)

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val paint = Paint()
        paint.color = fillColor
        paint.flags = Paint.ANTI_ALIAS_FLAG
        var h = this.height
        val w = this.width
        // The circle uses the larger side of the view
        if (h <= w) {
            h = w
        }
        // Example: a view 40 wide and 30 high gives h 40 and r 20, so the circle is centred at
        // (20, 20) with radius 20.
        val r = h / 2
        // If any min or max dimension differs from that side, the view is pinned to an h by h
        // square.
        if (minHeight != h || maxHeight != h || minWidth != h || maxWidth != h) {
            setHeight(h)
            setWidth(h)
        }
        canvas!!.drawCircle(r.toFloat(), r.toFloat(), r.toFloat(), paint)
        // Drawing again after the circle keeps the text on top of it.
        super.draw(canvas)
    }

}
