/*
 * Draws the drawable through a circle with a bitmap shader. The bitmap is scaled to cover the
 * circle's square and centred on it. With no picture or no room it falls back to normal ImageView
 * drawing.
 */
package tn.anypli.taxi216.ui.shared.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that shows its picture cropped to the largest circle that fits the view.
 */
class CircleImageView : AppCompatImageView {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shaderMatrix = Matrix()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun onDraw(canvas: Canvas) {
        val bitmap = drawable?.let { toBitmap(it) }
        // size is the smaller content side: a 120x80 view without padding gives 80.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        if (bitmap == null || size <= 0) {
            super.onDraw(canvas)
            return
        }
        // Centre-crop the picture onto the circle's square.
        val scale = maxOf(size.toFloat() / bitmap.width, size.toFloat() / bitmap.height)
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        // For a 200x100 bitmap in that 120x80 view, scale is max(0.4, 0.8) = 0.8, which gives
        // 160x80. left is 20 and top is 0, so the shift is 20 + (80 - 160) / 2 = -20 on x and 0 on
        // y. The circle of radius 40 at (60, 40) then shows the bitmap's middle.
        shaderMatrix.setScale(scale, scale)
        shaderMatrix.postTranslate(
            left + (size - bitmap.width * scale) / 2f,
            top + (size - bitmap.height * scale) / 2f
        )
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(shaderMatrix)
        paint.shader = shader
        canvas.drawCircle(left + size / 2f, top + size / 2f, size / 2f, paint)
    }

    private fun toBitmap(drawable: Drawable): Bitmap? {
        // Other drawables are drawn into a new bitmap, sized by their intrinsic size or else by
        // the view; if both are zero the result is null.
        if (drawable is BitmapDrawable) return drawable.bitmap
        val w = drawable.intrinsicWidth.takeIf { it > 0 } ?: width
        val h = drawable.intrinsicHeight.takeIf { it > 0 } ?: height
        if (w <= 0 || h <= 0) return null
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        return bitmap
    }
}
