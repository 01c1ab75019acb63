/*
 * A custom View that draws progress as two concentric open arcs, each painted with a horizontal
 * gradient between two configurable colors. The style attributes are read once, during
 * construction, and set the stroke width, the outer ring's alpha, both colors and the starting
 * progress. setProgress, called directly or by the animator, stores the value and invalidates.
 * onDraw then rebuilds all geometry from the current size on every pass.
 */
package tn.anypli.taxi216.ui.shared.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import tn.anypli.taxi216chauffeur.R;

import kotlin.jvm.internal.Intrinsics;

public class TwiceColoredProgress extends View {
    public int alpha;
    public int endColor;
    /**
     * A percentage; values outside 0..100 are stored as given and only clamped when drawn.
     */
    public float progress;
    /**
     * Recomputed at the start of each onDraw, so any value written from outside is lost on the
     * next draw.
     */
    public int size;
    public int startColor;
    public int strokeWidth;
    public float sweepAngle;

    public TwiceColoredProgress(Context context) {
        super(context);
        // With a null AttributeSet, only theme values or the defaults in readAttributes apply.
        readAttributes(context, null);
    }

    public TwiceColoredProgress(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(context, attributeSet);
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.TwiceColoredProgress, 0, 0);
        if (obtainStyledAttributes != null) {
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // attribute indices follow the TwiceColoredProgress styleable
            this.strokeWidth = (int) obtainStyledAttributes.getDimension(4, 3 * (resources.getDisplayMetrics().densityDpi / 160.0f));
            // The attribute is a 0..1 fraction scaled to 0..255; the default 0.45 gives
            // round(114.75) = 115, which only the outer ring uses.
            this.alpha = Math.round(obtainStyledAttributes.getFloat(0, 0.45f) * 255);
            this.startColor = obtainStyledAttributes.getColor(6, -65536);
            this.endColor = obtainStyledAttributes.getColor(3, -256);
            this.progress = obtainStyledAttributes.getFloat(5, 0.0f);
            obtainStyledAttributes.getString(2);
            // Recycling returns the TypedArray for reuse, so it must come after the last read.
            obtainStyledAttributes.recycle();
        }
    }

    public float getProgress() {
        return this.progress;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the shorter side is used, and the center is size/2 on both axes, so in a non-square
        // view the rings sit in the top-left square.
        this.size = getHeight() > getWidth() ? getWidth() : getHeight();
        int centerX = this.size / 2;
        int centerY = this.size / 2;
        // Clamping keeps the sweep between 0 and 360 degrees. For example, 25 gives 25 / 100 * 360
        // = 90 degrees, and 150 draws a full circle.
        float clamped = this.progress;
        if (clamped > 100.0f) {
            clamped = 100.0f;
        }
        if (clamped < 0.0f) {
            clamped = 0.0f;
        }
        this.sweepAngle = (clamped / 100.0f) * 360.0f;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        float stroke = this.strokeWidth;
        paint.setStrokeWidth(stroke);
        int diameter = this.size;
        // Integer division here and in innerStroke / 2 drops halves: with size 200 and stroke 9,
        // the radius is 100 - 4 = 96, so the stroke stays inside the view.
        float halfSize = diameter / 2;
        int innerStroke = this.strokeWidth;
        float radius = halfSize - (innerStroke / 2);
        RectF rectF = new RectF();
        float cx = centerX;
        float left = cx - radius;
        float cy = centerY;
        float top = cy - radius;
        float right = cx + radius;
        float bottom = radius + cy;
        rectF.set(left, top, right, bottom);
        // The gradient runs across the arc's bounds from endColor at the left to startColor at the
        // right; MIRROR only affects points outside that span.
        paint.setShader(new LinearGradient(left, cy, right, cy, this.endColor, this.startColor, Shader.TileMode.MIRROR));
        // Angle 270 is the 12 o'clock position, Canvas sweeps positive angles clockwise, and
        // useCenter false draws an open arc, not a wedge.
        canvas.drawArc(rectF, 270.0f, this.sweepAngle, false, paint);
        // wider, translucent ring drawn over the inner arc
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.STROKE);
        float baseStroke = this.strokeWidth;
        // This adds a quarter of the half size: with size 200 and stroke 9, the ring is 9 + 25 =
        // 34 px wide.
        float ringStroke = (this.size / 2) * 0.25f;
        paint2.setStrokeWidth(baseStroke + ringStroke);
        paint2.setAlpha(this.alpha);
        float outerHalfSize = this.size / 2;
        // For size 200 and stroke 9 this gives 87.5 - 4 = 83.5, so the 34 px ring spans about 66.5
        // to 100.5 from the center.
        float outerRadius = (outerHalfSize * 0.875f) - (this.strokeWidth / 2);
        RectF rectF2 = new RectF();
        float outerLeft = cx - outerRadius;
        float outerTop = cy - outerRadius;
        float outerRight = cx + outerRadius;
        float outerBottom = outerRadius + cy;
        rectF2.set(outerLeft, outerTop, outerRight, outerBottom);
        paint2.setShader(new LinearGradient(outerLeft, cy, outerRight, cy, this.endColor, this.startColor, Shader.TileMode.MIRROR));
        canvas.drawArc(rectF2, 270.0f, this.sweepAngle, false, paint2);
    }

    /** The last progress animation started by setAnimated(true). */
    private ObjectAnimator animator;

    /**
     * True while the progress animation started by setAnimated(true) runs.
     */
    public boolean isAnimated() {
        return animator != null && animator.isRunning();
    }

    public void setAnimated(boolean animated) {
        if (animated) {
            // Animates from 0 up to the progress held at call time through setProgress, so every
            // frame invalidates. During the 5 s run, a setProgress call is overwritten by the next
            // frame. Passing false does nothing.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, "progress", 0.0f, this.progress);
            ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
            ofFloat.setDuration(5000L);
            ofFloat.start();
            this.animator = ofFloat;
            invalidate();
        }
    }

    public void setProgress(float progress) {
        // No clamping here; getProgress returns the raw value.
        this.progress = progress;
        invalidate();
    }
}
