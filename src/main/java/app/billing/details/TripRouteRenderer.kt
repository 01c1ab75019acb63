/*
 * Draws a BillingTrip onto the GoogleMap of a BillingTripDetailsActivity and fits the camera to
 * it. The renderer is invoked as a function and reads the start, the destination and up to three
 * optional stops, then adds hue-coded markers for them. It starts a route animation from
 * wayPoints, replacing the animator stored on the activity. Finally it animates the camera to
 * bounds that cover every marker and the route. The activity's map, binding and animator fields
 * are the only state it touches.
 */
package app.billing.details

import android.graphics.Paint
import android.text.TextUtils
import app.map.MapHelper
import app.util.withPadding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import tn.anypli.taxi216.data.model.trip.BillingTrip
import tn.anypli.taxi216.global.helper.mapanimation.MapAnimator
import tn.anypli.taxi216.ui.billing.details.BillingTripDetailsActivity

internal class TripRouteRenderer(val activity: BillingTripDetailsActivity) : (BillingTrip) -> Unit {
    override fun invoke(it: BillingTrip) {
        val tripType = it.type

        // For type 4 the strike-through flag is added to the flags read from emptyText, and the
        // result is set on actionText.
        if (tripType != null && tripType == 4) {
	        activity.binding.actionText.paintFlags = activity.binding.emptyText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

	    val departureLatitude = it.latStart.toDouble()
	    val departureLongitude = it.lngStart.toDouble()
	    val startLatLng = LatLng(departureLatitude, departureLongitude)
	    val departureLocationMarker : MarkerOptions = MapHelper.markerOptionsAt(startLatLng)

	    val destinationLatitude = it.latDestination.toDouble()
	    val destinationLongitude = it.lngDestination.toDouble()
	    val destinationLatLng = LatLng(destinationLatitude, destinationLongitude)
	    val destinationLocationMarker : MarkerOptions = MapHelper.markerOptionsAt(destinationLatLng)

        // This list feeds only the camera bounds. Start and destination are always in it, and
        // stops are appended in order.
        val markerPoints = arrayListOf(departureLocationMarker, destinationLocationMarker)


	    var stopOneLocationMarker  : MarkerOptions ? = null
	    var stopTwoLocationMarker  : MarkerOptions ? = null
	    var stopThreeLocationMarker: MarkerOptions? = null

	    val markerOneLatitude = it.stopLatOne
	    val markerOneLongitude = it.stopLngOne

	    if (!TextUtils.isEmpty(markerOneLatitude)
			    && !TextUtils.isEmpty(markerOneLongitude)){
		    val stopOneLatLng = LatLng(markerOneLatitude!!.toDouble(), markerOneLongitude!!.toDouble())
		    stopOneLocationMarker = MarkerOptions().position(stopOneLatLng)
			markerPoints.add(stopOneLocationMarker)
		}

	    val markerTwoLatitude = it.stopLatTwo
	    val markerTwoLongitude = it.stopLngTwo

	    if (!TextUtils.isEmpty(markerTwoLatitude)
			    && !TextUtils.isEmpty(markerTwoLongitude)){
		    val stopTwoLatLng = LatLng(markerTwoLatitude!!.toDouble(), markerTwoLongitude!!.toDouble())
		    stopTwoLocationMarker = MarkerOptions().position(stopTwoLatLng)
			markerPoints.add(stopTwoLocationMarker)
		}

	    val markerThreeLatitude = it.stopLatThree
	    val markerThreeLongitude = it.stopLngThree

	    if (!TextUtils.isEmpty(markerThreeLatitude)
			    && !TextUtils.isEmpty(markerThreeLongitude)){
		    val stopThreeLatLng = LatLng(markerThreeLatitude!!.toDouble(), markerThreeLongitude!!.toDouble())
		    stopThreeLocationMarker = MarkerOptions().position(stopThreeLatLng)
			markerPoints.add(stopThreeLocationMarker)
		}

	    // Start and destination are always included, so build() never sees an empty builder and
	    // never throws for lack of points.
	    val builder = LatLngBounds.Builder()

	    for (point in markerPoints) {
		    val lat = point.position.latitude
		    val lng = point.position.longitude
		    builder.include(LatLng(lat, lng))
	    }


	    // The same emptiness tests are repeated here, so a stop gets a marker exactly when it was
	    // added to the bounds.
	    val stopOneLatLng = if (!TextUtils.isEmpty(markerOneLatitude)
			    && !TextUtils.isEmpty(markerOneLongitude))
		    LatLng(markerOneLatitude!!.toDouble() , markerOneLongitude!!.toDouble())  else null
	    val stopTwoLatLng  = if (!TextUtils.isEmpty(markerTwoLatitude)
			    && !TextUtils.isEmpty(markerTwoLongitude))
		    LatLng(markerTwoLatitude!!.toDouble() , markerTwoLongitude!!.toDouble())  else null
	    val stopThreeLatLng  = if (!TextUtils.isEmpty(markerThreeLatitude)
			    && !TextUtils.isEmpty(markerThreeLongitude))
		    LatLng(markerThreeLatitude!!.toDouble() , markerThreeLongitude!!.toDouble())  else null


		// Hues 0, 120 and 240 are red, green and blue: red for the start, green for the
		// destination, blue for every stop.
		activity.map.addMarker(MapHelper.markerOptionsAt(startLatLng).icon(BitmapDescriptorFactory.defaultMarker(0.0f)))
	    activity.map.addMarker(MapHelper.markerOptionsAt(destinationLatLng).icon(BitmapDescriptorFactory.defaultMarker(120.0f)))
		if (stopOneLatLng != null) activity.map.addMarker(MapHelper.markerOptionsAt(stopOneLatLng).icon(BitmapDescriptorFactory.defaultMarker(240.0f)))
		if (stopTwoLatLng != null) activity.map.addMarker(MapHelper.markerOptionsAt(stopTwoLatLng).icon(BitmapDescriptorFactory.defaultMarker(240.0f)))
		if (stopThreeLatLng != null) activity.map.addMarker(MapHelper.markerOptionsAt(stopThreeLatLng).icon(BitmapDescriptorFactory.defaultMarker(240.0f)))
	    activity.map.mapType = GoogleMap.MAP_TYPE_NORMAL


	    val polyLine = it.wayPoints


	    // Without wayPoints no new animation starts, and any earlier animator stays on the
	    // activity.
	    if (polyLine != null ) {

		    // The previous animator is cleaned before a new one replaces it, so only one route
		    // animation is tied to the map.
		    activity.animator?.clean()

		    val animator = MapAnimator(activity.map , polyLine)

		    animator.animateRoute()

		    activity.animator = animator
	    }


	    // This reads the activity's animator, not the local one. When wayPoints is null, an
	    // earlier animator's routes still widen the bounds.
	    activity.animator?.let {
		    val latLng = it.routes
		    for (i in latLng.indices) {
			    builder.include(LatLng(latLng[i].latitude, latLng[i].longitude))
		    }
	    }


	    // Fit the camera to the markers and the route
	    val cameraBounds = builder.build().withPadding(0.0075f)
	    // The pixel padding is 0, so any margin comes from withPadding above. The camera move
	    // lasts 300 ms and has no callback.
	    val cu      = CameraUpdateFactory.newLatLngBounds(cameraBounds, 0)
	    activity.map.animateCamera(cu, 300, null)

    }
}
