/*
 * Interpolates linearly between two LatLng values for an animator, on latitude and longitude
 * separately, without wrapping across the antimeridian.
 */
package tn.anypli.taxi216.global.helper.mapanimation

import android.animation.TypeEvaluator
import com.google.android.gms.maps.model.LatLng

class RouteEvaluator : TypeEvaluator<LatLng> {

    override fun evaluate(t: Float, startPoint: LatLng, endPoint: LatLng): LatLng {
        val lat = startPoint.latitude + (endPoint.latitude - startPoint.latitude) * t
        val ln = startPoint.longitude + (endPoint.longitude - startPoint.longitude) * t
        return LatLng(lat, ln)
    }
}
