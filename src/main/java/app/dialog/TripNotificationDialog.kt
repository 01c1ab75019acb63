/*
 * Shows a full-screen, non-cancelable trip notification with labels, an optional start-date line,
 * a price and a map. Construction does all the work: init fills the binding, wires secondButton
 * and closeButton to TripNotificationClickListener with callback and callbackClose, and wires
 * actionButton to okButtonCallback, each followed by dismiss. When a map is requested, the MapView
 * gets its lifecycle calls by hand and draws the trip once the map is ready. The MapAnimator made
 * there is kept in mapAnimator, so the dismiss listener can clean it up along with pausing and
 * destroying the map.
 */
package app.dialog

import androidx.appcompat.app.AppCompatDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.map.MapHelper
import app.ui.binding.TripMapBinding
import app.util.withPadding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.global.helper.mapanimation.MapAnimator
import tn.anypli.taxi216chauffeur.R

class TripNotificationDialog(context: Context, title: String?,
                             message: String, okTitle: String,
                             cancelTitle: String?,
                             callback: ((Int, TripData?) -> Unit)?,
                             okButtonCallback: (() -> Unit)?,
                             DATE_DESCRIPTION_TYPE: Int,
                             trip: TripData? = null,
                             is_map_needed_to_show : Boolean,
                             callbackDismiss: (() -> Unit)?=null,
                             callbackClose : ((Int, TripData?) -> Unit)?=null ) : AppCompatDialog(context, R.style.CustomSimpleDialog) {

    private val binding: TripMapBinding = androidx.databinding.DataBindingUtil.inflate<TripMapBinding>(LayoutInflater.from(context), R.layout.notification_dialog, null,false)
    /**
     * Set only when the trip has a destination and waypoints; null otherwise and again after
     * dismissal.
     */
    private var mapAnimator: MapAnimator?=null

    init {
        setCancelable(false)
        binding.sixthLabel = title
        binding.thirdLabel = message
        binding.fourthLabel = okTitle
        binding.firstLabel = cancelTitle
        // Type 1 shows the start-date line with the immediate-trip text; any other value hides it.
        if(DATE_DESCRIPTION_TYPE == 1) {
            binding.startDateText.visibility = View.VISIBLE
            binding.secondLabel = Taxi216Application.getInstance().getString(R.string.trip_detail_immediate)
        }else{
            binding.startDateText.visibility = View.GONE
        }
        // A null cancelTitle hides actionButton and the divider, so okButtonCallback cannot be
        // reached from the view.
        if(cancelTitle == null) {
            binding.divider.visibility = View.GONE
            binding.actionButton.visibility = View.GONE
        }else{
            binding.divider.visibility = View.VISIBLE
            binding.actionButton.visibility = View.VISIBLE
        }
        binding.secondButton.setOnClickListener(TripNotificationClickListener(0, DATE_DESCRIPTION_TYPE, this,callback, trip))
        binding.actionButton.setOnClickListener {
            okButtonCallback?.invoke()
            dismiss()
        }
        binding.closeButton.setOnClickListener(TripNotificationClickListener(1, DATE_DESCRIPTION_TYPE, this, callbackClose, trip))
        // Example: price 12.5 gives the notification_price string, a space, then "12.5"; a null
        // trip or a null price hides the line.
        if(trip?.price != null) {
            binding.priceText.visibility = View.VISIBLE
            binding.fifthLabel = String.format("%s %s", Taxi216Application.getInstance().getString(R.string.notification_price), trip.price.toString())
        }else{
            binding.priceText.visibility = View.GONE
        }
        if(is_map_needed_to_show) {
            binding.mapView.visibility = View.VISIBLE
            // MapView only works if its host forwards lifecycle calls, so init creates and resumes
            // it directly and the dismiss listener pauses and destroys it.
            MapsInitializer.initialize(context)
            binding.mapView.onCreate(this.onSaveInstanceState())
            binding.mapView.onResume()
            // The callback runs once the map is ready; with a null trip nothing is drawn.
            binding.mapView.getMapAsync { googleMap ->
                trip?.let {
                    val mPickupAdressLatLng = LatLng(it.latStart.toDouble(), it.lngStart.toDouble())
                    // Both destination coordinates null means pickup only: one red marker,
                    // centered at zoom level 9.
                    if(it.latDestination == null && it.lngDestination == null){
                        googleMap.addMarker(MapHelper.markerOptionsAt(mPickupAdressLatLng).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)))
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mPickupAdressLatLng, 9f))
                        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                    }else{
                        val mDropAdressLatLng = LatLng(it.latDestination!!.toDouble(), it.lngDestination!!.toDouble())
                        val addMarkers = arrayOf(MapHelper.markerOptionsAt(mPickupAdressLatLng), MapHelper.markerOptionsAt(mDropAdressLatLng))
                        // The bounds cover exactly the pickup and drop points, so the camera
                        // frames both.
                        val boundsBuilder = LatLngBounds.Builder()
                        for (marker in addMarkers) {
                            boundsBuilder.include(LatLng(marker.position.latitude, marker.position.longitude))
                        }
                        googleMap.addMarker(MapHelper.markerOptionsAt(mPickupAdressLatLng).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)))
                        googleMap.addMarker(MarkerOptions().position(mDropAdressLatLng).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)))
                        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                        // The route animation is optional; keeping the animator lets dismissal
                        // stop it.
                        val wayPoints = it.wayPoints
                        if(wayPoints != null){
                            val animator = MapAnimator(googleMap, wayPoints)
                            animator.animateRoute()
                            mapAnimator = animator
                        }
                        // Any margin comes from withPadding(0.01f) on the bounds, since the pixel
                        // padding argument is 0.
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build().withPadding(0.01f), 0))
                    }
                }
            }
        }else{
            binding.mapView.visibility = View.GONE
        }
        // Runs on every dismissal, including those from the three button listeners, so
        // callbackDismiss follows any button callback.
        setOnDismissListener {
            callbackDismiss?.invoke()
            mapAnimator?.clean()
            mapAnimator = null
            // Guarded because the map lifecycle calls were only started when the map was shown.
            if(is_map_needed_to_show) {
                binding.mapView.onPause()
                binding.mapView.onDestroy()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Fills the whole screen and removes the dim, unlike the wrap-content, dimmed
        // cancel-reason dialog.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}
