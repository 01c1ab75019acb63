/*
 * Draws an edit field's text as a row of underlined cells, one per allowed character, in place of
 * the usual background. The constructors that take an AttributeSet run initAttributes, which
 * scales stroke widths and offsets by screen density, copies the text paint for the underlines,
 * loads theme colours into the colors array and sets the cell count from android:maxLength. onDraw
 * splits the padded width into cells. For each cell it draws an underline whose width and colour
 * depend on focus and on whether it is the next cell to fill, then the typed character above it if
 * there is one.
 */
package tn.anypli.taxi216.ui.account.verification

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import tn.anypli.taxi216chauffeur.R

class PinEntryEditText : EditText {

    constructor(context: Context) : super(context)

    /**
     * The order matters, because ColorStateList returns the colour of the first state set that
     * matches.
     */
    var states: Array<IntArray> = arrayOf(
        intArrayOf(android.R.attr.state_selected),
        intArrayOf(android.R.attr.state_focused),
        intArrayOf(-android.R.attr.state_focused)
    )

    /**
     * This runs parallel to states, so colors[i] is used for states[i]. Outside edit mode,
     * initAttributes overwrites all three entries.
     */
    var colors = intArrayOf(-0xff0100, -0x1000000, -0x777778)
    private var cellCount = 4f
    /**
     * A negative value means each gap is as wide as a cell, which onDraw checks with spacing < 0.
     * Scaling by density keeps it negative.
     */
    private var spacing = -1f
    private var charWidth = 0f
    private var strokePaint: Paint? = null
    var colorStates = ColorStateList(states, colors)
    private var strokeWidth = 1f
    private var focusedStrokeWidth = 2f
    /**
     * This is how far the text baseline sits above the underline, scaled to pixels in
     * initAttributes.
     */
    private var baselineOffset = 8f
    var maxLength = 4f

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.initAttributes(context, attrs)
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet) {
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        strokeWidth *= displayMetrics.density
        focusedStrokeWidth *= displayMetrics.density
        // The text paint is copied so that changing the underline's stroke width and colour leaves
        // the text drawing untouched.
        strokePaint = Paint(this.paint)
        strokePaint?.strokeWidth = strokeWidth
        // Theme lookups are skipped in the layout editor, so the declared default colours stay in
        // place there.
        if (!this.isInEditMode) {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.colorControlActivated, typedValue, true)
            this.colors[0] = typedValue.data
            context.theme.resolveAttribute(R.attr.colorPrimaryDark, typedValue, true)
            this.colors[1] = typedValue.data
            context.theme.resolveAttribute(R.attr.colorControlHighlight, typedValue, true)
            this.colors[2] = -0x1000000
        }

        // Removing the background leaves only the drawn underlines visible.
        this.setBackgroundResource(0)
        spacing *= displayMetrics.density
        baselineOffset *= displayMetrics.density
        // This reads android:maxLength straight from the XML attributes, with 4 if it is absent,
        // so the number of cells follows the input limit.
        maxLength =
            attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4).toFloat()
        cellCount = maxLength
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val availableWidth = width - paddingRight - paddingLeft
        // With automatic spacing, the width holds cellCount cells and cellCount - 1 gaps of equal
        // size. For example, 4 cells in 280 px gives 280 / 7 = 40 px each.
        charWidth = if (spacing < 0.0f) {
            availableWidth / (2.0f * cellCount - 1.0f)
        } else {
            availableWidth - (cellCount - 1.0f) * spacing / cellCount
        }

        var startX = paddingLeft
        val bottom = height - paddingBottom
        val currentText = text!!
        val textLength = currentText.length
        val textWidths = FloatArray(textLength)
        paint.getTextWidths(text, 0, textLength, textWidths)
        val cells = cellCount.toInt()

        // one underline per cell, with the typed character drawn above it
        for (index in 0 until cells) {
            // The current cell is where the next character will go. Once the text fills every
            // cell, no cell is current.
            val isCurrent = index == textLength
            // When focused, the field uses the thicker stroke and the focused colour, and the
            // current cell takes the selected colour. When unfocused, every cell gets the thin
            // stroke and the unfocused colour.
            if (isFocused) {
                strokePaint?.setStrokeWidth(focusedStrokeWidth)
                strokePaint?.color = colorStates.getColorForState(
                    intArrayOf(android.R.attr.state_focused),
                    -0x1000000
                )
                if (isCurrent) {
                    strokePaint?.color = colorStates.getColorForState(
                        intArrayOf(android.R.attr.state_selected),
                        -0x1000000
                    )
                }
            } else {
                strokePaint?.setStrokeWidth(strokeWidth)
                strokePaint?.color = colorStates.getColorForState(
                    intArrayOf(-android.R.attr.state_focused),
                    -0x1000000
                )
            }

            canvas.drawLine(
                startX.toFloat(),
                bottom.toFloat(),
                startX + charWidth,
                bottom.toFloat(),
                strokePaint!!
            )
            // Only the character at this index is drawn, and only if the text is long enough to
            // have one.
            if (currentText.length > index) {
                canvas.drawText(
                    currentText,
                    index,
                    index + 1,
                    startX + charWidth / 2.0f - textWidths[0] / 2.0f,
                    bottom - baselineOffset,
                    paint
                )
            }

            // With automatic spacing, each step covers one cell plus one equal gap, truncated to
            // whole pixels. For example, a 40.0 px cell moves startX on by 80.
            startX = if (spacing < 0.0f) {
                charWidth.toInt() * 2 + startX
            } else {
                spacing.toInt() + charWidth.toInt() + startX
            }
        }

    }
}
