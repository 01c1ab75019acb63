/*
 * Grows a ground overlay while its animator runs. Each frame sets the width to the animated
 * fraction times maxSize, so a fraction of 0.25 with a maxSize of 400 gives 100.
 */
package app.di.map

import android.animation.ValueAnimator
import com.google.android.gms.maps.model.GroundOverlay

class OverlayResizeListener(
    private val animator: ValueAnimator,
    private val overlay: GroundOverlay,
    private val maxSize: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val progress = animator.animatedFraction
        overlay.setDimensions(progress * maxSize.toFloat())
    }
}
