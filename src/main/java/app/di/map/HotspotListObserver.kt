/*
 * Draws each hotspot in an emitted list as a circular ground overlay on the map and keeps it
 * pulsing. The circle image is an oval GradientDrawable rendered into a bitmap. The overlay is
 * placed at the hotspot's coordinates, and a ValueAnimator drives OverlayResizeListener with sizes
 * from 0 up to the circle's width. Each overlay is kept in the fragment's groundOverlays, which
 * clearGroundOverlays works from. An empty list shows a dialog instead, and a null list only
 * clears the overlays.
 */
package app.di.map

import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.showSimpleDialog
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.hotspot.Hotspot
import tn.anypli.taxi216.ui.main.map.MapFragment
import tn.anypli.taxi216chauffeur.R

internal class HotspotListObserver(
    private val fragment: MapFragment,
) : Observer<List<Hotspot>> {
    override fun onChanged(hotspots: List<Hotspot>?) {
        if (hotspots != null) {
            if (hotspots.isNotEmpty()) {
                fragment.clearGroundOverlays()
                for (hotspot: Hotspot in hotspots) {
                    // The same dimension resource is used for both sides, so the oval is a circle
                    // filled with the red_with_opacity colour.
                    val shapeDrawable: GradientDrawable =
                        GradientDrawable()
                            .also {
                                it.shape = GradientDrawable.OVAL
                                it.setSize(
                                    fragment.resources.getDimension(R.dimen.hotpots_size).toInt(),
                                    fragment.resources.getDimension(R.dimen.hotpots_size).toInt()
                                )
                                it.setColor(
                                    ContextCompat.getColor(
                                        Taxi216Application.getInstance().applicationContext,
                                        R.color.red_with_opacity
                                    )
                                )
                                // The 5-pixel stroke is fully transparent, so only the fill shows
                                // in the bitmap.
                                it.setStroke(5, Color.TRANSPARENT)
                            }
                    // The bitmap's size is the one given by setSize above, because intrinsicWidth
                    // and intrinsicHeight report that size.
                    val bitmap: Bitmap =
                        Bitmap.createBitmap(
                            shapeDrawable.intrinsicWidth,
                            shapeDrawable.intrinsicHeight,
                            Bitmap.Config.ARGB_8888
                        )
                    val canvas: Canvas = Canvas(bitmap)
                    // Bounds must be set before draw or the drawable paints into an empty
                    // rectangle. Here they cover the whole bitmap.
                    shapeDrawable.setBounds(0, 0, canvas.width, canvas.height)
                    shapeDrawable.draw(canvas)
                    // The radius value is passed as the overlay width in meters, so a radius of
                    // 200 gives a circle 200 m across on the map.
                    val circleDiameter: Double =
                        hotspot.radius
                            .toDouble()
                    val circle =
                        fragment.map.addGroundOverlay(
                            GroundOverlayOptions()
                                .position(
                                    LatLng(hotspot.lat.toDouble(), hotspot.lng.toDouble()),
                                    circleDiameter.toFloat()
                                )
                                .image(BitmapDescriptorFactory.fromBitmap(bitmap))
                        )
                    // Endless pulse of the hotspot circle from 0 up to its size
                    val pulseSize = circleDiameter.toInt()
                    val animator = ValueAnimator()
                    animator.repeatCount = ValueAnimator.INFINITE
                    animator.repeatMode = ValueAnimator.RESTART
                    // The pulse value runs from 0 to the width truncated to Int. For radius 200 it
                    // goes 0 to 200 over 3 seconds, eased at both ends, and restarts from 0 each
                    // cycle.
                    animator.setIntValues(0, pulseSize)
                    animator.duration = 3000L
                    animator.setEvaluator(IntEvaluator())
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.addUpdateListener(OverlayResizeListener(animator, circle, pulseSize))
                    animator.start()
                    // Only the overlay is stored in groundOverlays; the animator is not kept
                    // anywhere here.
                    fragment.groundOverlays.add(circle)
                }
            } else {
                fragment.showSimpleDialog(
                    message = fragment.getString(R.string.empty_hotspot_list),
                    positiveBtn = fragment.getString(R.string.global_ok)
                )
            }
        } else {
            // Unlike the event observer, no branch here requests a camera update.
            fragment.clearGroundOverlays()
        }
    }
}
