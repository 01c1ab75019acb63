/*
 * Runs the driver's map screen: a Google Map with trip markers, a bottom sheet listing trips, and
 * a drawer showing day-bonus progress. The order matters: onCreateView binds the layout and
 * requests the map, onActivityCreated registers view-model observers that need no map, and
 * onMapReady stores googleMap before registering the map-bound observers. Each observer or handler
 * is built with this fragment and reaches back through public members such as map, bind,
 * requestCameraUpdate, bitmapDescriptorFor and the marker fields. Navigation events from the view
 * model are turned into activity launches, dialogs or a phone call. Image-picker results come back
 * through request codes offset by an index.
 */
package tn.anypli.taxi216.ui.main.map

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ResourceIds
import app.base.BaseActivity
import app.base.BaseFragment
import app.driver.alerts.AlertPlayer
import app.driver.alerts.BadgeImageCreator
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.extension.applyMapStyle
import app.extension.observeData
import app.extension.setLngLat
import app.location.OutOfServiceLiveData
import app.ui.Logger
import app.util.logTag
import app.util.withPadding
import app.ui.binding.MapFragmentBinding as FragmentMapBinding
import app.dialog.CancelTripReasonDialog as ActionDialog
import app.di.map.AnimatorResetObserver
import app.di.map.BadgeBackCoroutine
import app.di.map.BadgeFrontCoroutine
import app.di.map.BottomSheetStateObserver
import app.di.map.DayBonusHandler
import app.di.map.EventListObserver
import app.di.map.FalseFlagObserver
import app.di.map.HotspotListObserver
import app.di.map.ImagePickerResultJob
import app.di.map.InfoWindowProvider
import app.di.map.LocationObserver
import app.di.map.MarkerColorLambda
import app.di.map.MyLocationToggleListener
import app.di.map.OutServiceObserver
import app.di.map.RoutePathObserver
import app.di.map.RouteRenderHandler
import app.di.map.SheetItemsObserver
import app.di.map.ShowOnTrueObserver
import app.di.map.SlidingDrawerToggle
import app.di.map.TaxiMarkersObserver
import app.di.map.TaxiStatusObserver
import app.di.map.TripDataObserver
import app.di.map.TripRouteObserver
import app.trips.history.TripsAdapter
import app.account.profile.ImagePickerDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import tn.anypli.taxi216.data.model.bonus.DayBonus
import tn.anypli.taxi216.global.helper.mapanimation.MapAnimator
import tn.anypli.taxi216.ui.account.radius.ChangeSearchRadiusActivity
import tn.anypli.taxi216.ui.reason.ReasonsListActivity
import tn.anypli.taxi216.ui.route.route.UpdateTripRouteActivity
import tn.anypli.taxi216.ui.shared.view.TouchableWrapper
import tn.anypli.taxi216.ui.splash.SplashActivity
import tn.anypli.taxi216chauffeur.R
import unnamed.MapSocketStateHandler

/**
 Fragment for managing the map and related elements.
 */
class MapFragment : BaseFragment(), OnMapReadyCallback {

    /**
     * Read lazily by the viewModels delegate, so it must be assigned before viewModel is first
     * touched.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Must be assigned before onCreateView, which wires its listeners and attaches it to the
     * bottom-sheet list.
     */
    lateinit var tripsAdapter: TripsAdapter

    // Marker variables
    var pickupMarker: Marker? = null
    /**
     * Each of these markers, when non-null, adds its position to the bounds that
     * updateCameraIfNeeded fits the camera to.
     */
    var dropoffMarker: Marker? = null
    var driverMarker: Marker? = null
    var destinationMarker: Marker? = null
    var passengerMarker: Marker? = null
    var meetingMarker: Marker? = null
    var vehicleMarker: Marker? = null

    val viewModel: MapViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    internal lateinit var binding: FragmentMapBinding

    /**
     * Its mapIsTouched flag separates user gestures from camera moves made in code.
     */
    lateinit var touchableWrapper : TouchableWrapper

    /**
     * Assigned only in onMapReady; the map getter and every map call rely on that having happened.
     */
    lateinit var googleMap: GoogleMap

    private lateinit var mapFragment: SupportMapFragment

    /**
     * Null until set from outside; its routes points join the camera fit, and it follows the
     * fragment's pause, resume and destroy.
     */
    var mapAnimator : MapAnimator? = null

    /**
     * Markers placed on the map; clearMarkers removes them from the map and then empties the list.
     */
    val markers = ArrayList<Marker>()

    /**
     * Route markers kept apart from markers so they can be cleared on their own.
     */
    val routeMarkers = ArrayList<Marker>()

    val groundOverlays = ArrayList<GroundOverlay>()

    /**
     * False until the first camera fit, which jumps with moveCamera; every later fit animates.
     */
    private var cameraInitialized = false

    /**
     * Number kept when callPhone had to ask for permission, so the call can be retried once it is
     * granted.
     */
    private var pendingCallPhone: String? = null

    var followUser = true

    //region Lifecycle

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These observers are registered before the map exists, so they must not depend on
        // googleMap being initialized.
        observeViewModel(viewModel)
        viewModel.directions.observe(
            viewLifecycleOwner,
            RoutePathObserver(
                this@MapFragment
            )
        )
        // Builds a fresh LiveData from the context each time the activity is created.
        val outOfServiceLiveData = OutOfServiceLiveData(requireContext())
        outOfServiceLiveData.observe(
            viewLifecycleOwner,
            OutServiceObserver(
                this@MapFragment
            )
        )

        viewModel.dialogRequest.observeData(viewLifecycleOwner, RouteRenderHandler(
            this@MapFragment
        )
        )
        viewModel.bottomSheetState.observe(viewLifecycleOwner, BottomSheetStateObserver(this@MapFragment))
        // These two subscriptions use the fragment's own lifecycle rather than viewLifecycleOwner,
        // so they stay active while the view is gone.
        viewModel.locationEnabled.observeData(this, MapSocketStateHandler(0, this@MapFragment)::invoke)
        viewModel.activationSource.observeData(this, MapSocketStateHandler(1, this@MapFragment)::invoke)

        viewModel.countdownStarted.observeData(this, MarkerColorLambda(this@MapFragment))
        viewModel.dayBonus.observeData(this, DayBonusHandler(this@MapFragment))
        // A recenter event forces the fit even while the user is touching the map.
        viewModel.recenterEvent.observe(viewLifecycleOwner) { updateCameraIfNeeded(true) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Image-picker codes are 998 or 999 plus an index. For example, index 2 gives 1000 or
        // 1001, which minus 2 lands here; index 44 goes to the next branch and index 10 to the
        // last. The three ranges cannot overlap, so each result goes to at most one job.
        when (requestCode - 2) {
            // The result handling runs as a coroutine in the view model's scope.
            999, 998 -> viewModel.viewModelScope.launch {
                BadgeFrontCoroutine(viewModel, resultCode, data, requestCode).invokeSuspend() }
        }

        when (requestCode - 44) {
            999, 998 -> viewModel.viewModelScope.launch {
                BadgeBackCoroutine(viewModel, resultCode, data, requestCode).invokeSuspend() }
        }

        when (requestCode - 10) {
            998, 999 -> viewModel.viewModelScope.launch {
                ImagePickerResultJob(viewModel, resultCode, data, requestCode)() }
        }
    }

    //endregion
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with attachToRoot false; the fragment manager attaches the returned view.
        val view = inflater.inflate(R.layout.fragment_map, container, false)

        // The binding gets the view model, the image loader and the view lifecycle owner, so
        // LiveData bindings in the layout update themselves.
        binding = FragmentMapBinding.bind(view).apply {
            viewModel = this@MapFragment.viewModel
            picasso = this@MapFragment.picasso
            lifecycleOwner = viewLifecycleOwner
        }

        // The view model follows the view's lifecycle, so it must implement a lifecycle observer
        // interface.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        touchableWrapper = binding.touchablewrapper

        // The layout must hold a SupportMapFragment with this id, or the cast fails; onMapReady is
        // called once the map is ready.
        mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        mapFragment.getMapAsync(this)
        // Item clicks, retries and secondary clicks in the trip list all go to the view model.
        tripsAdapter.onItemClickListener = viewModel
        tripsAdapter.retryListener = viewModel
        tripsAdapter.onSecondaryClickListener = viewModel.tripCallback

        // The sheet is made hideable first, because the hidden state is only accepted by a
        // hideable sheet.
        BottomSheetBehavior.from(binding.bottomSheetMapFragment).isHideable = true
        BottomSheetBehavior.from(binding.bottomSheetMapFragment).state = BottomSheetBehavior.STATE_HIDDEN

        // adjust recyclerview
        binding.recyclerBottomSheet.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = tripsAdapter
            // With the item animator off, list updates redraw without change animations.
            itemAnimator = null
        }
        // Watches the adapter's data changes, so the fragment can react when the sheet's item list
        // changes.
        tripsAdapter.registerAdapterDataObserver(SheetItemsObserver(this))

        // OR-ing in the strike-through flag keeps the paint flags already set on these texts.
        binding.hintText?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        binding.titleText?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }

        // Locked closed, the drawer cannot be swiped open by the user; navigate opens it from
        // code.
        binding.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        val barToggle = SlidingDrawerToggle(this, activity, binding.drawerLayout,
            R.string.drawer_open, R.string.drawer_close)
        binding.drawerLayout.addDrawerListener(barToggle)

        return view
    }

    override fun onDestroy() {
        // Cleaning and dropping the animator here keeps it from outliving the fragment.
        mapAnimator?.clean()
        mapAnimator = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Method called when the google maps are initialized and ready to be used.
     * @param googleMap
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Stored before anything else, because the rest of this method and the observers below use
        // it.
        this.googleMap = googleMap

        // Hides the toolbar that would otherwise appear when a marker is tapped.
        this.googleMap.uiSettings.isMapToolbarEnabled = false

        this.googleMap.uiSettings.isCompassEnabled = true

        // Set custom styles on maps.
        this.googleMap.applyMapStyle(viewModel.isMapStyle.value!!, context)

        // Change position of current location button.
        val locationButton =
            (mapFragment.view?.findViewById<View>(Integer.parseInt("1"))?.parent as View).findViewById<View>(
                Integer.parseInt("2")
            )
        // Only works when the button's parent is a RelativeLayout; the rules below pin the button
        // to the top.
        val rlp = locationButton!!.layoutParams as RelativeLayout.LayoutParams
        // position on top right
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        // The top and right margins come from dimension resources; the left and bottom margins are
        // zero.
        rlp.setMargins(0, resources.getDimension(R.dimen.my_location_top).toInt(),
                resources.getDimension(R.dimen.my_location_right).toInt(), 0)

        // Only camera moves made while the map is touched hide the list, so camera moves made in
        // code leave it alone.
        this.googleMap.setOnCameraMoveListener {
            if (touchableWrapper.mapIsTouched) {
                viewModel.listVisible.value = false
            }
        }
        // Once any camera movement settles, the list is shown again.
        this.googleMap.setOnCameraIdleListener { viewModel.listVisible.value = true }

        this.googleMap.setInfoWindowAdapter(InfoWindowProvider(this))

        // set top padding of the map
        val statusBarView = view?.findViewById<CustomTaxiStatusView>(ResourceIds.customTaxiStatusView)
        // The top padding equals the status view's height at this moment, so map controls and
        // bounds fits keep clear of it.
        statusBarView?.let { this.googleMap.setPadding(0, statusBarView.height, 0, 0) }
        setLngLat(activity as? BaseActivity, this.googleMap, mapView = mapFragment.view)
        // Unlike the observers in onActivityCreated, these are registered only after googleMap has
        // been assigned.
        viewModel.loadingComplete.observe(viewLifecycleOwner, TripRouteObserver(this))
        viewModel.reservationError.observe(viewLifecycleOwner, AnimatorResetObserver(this))
        viewModel.accountActivated.observe(viewLifecycleOwner, ShowOnTrueObserver(this))
        viewModel.tripData.observe(viewLifecycleOwner, TripDataObserver(this))
        viewModel.taxiStatus.observe(viewLifecycleOwner, TaxiStatusObserver(this))
        viewModel.pendingTrip.observe(viewLifecycleOwner, FalseFlagObserver(this))
        viewModel.events.observe(viewLifecycleOwner, EventListObserver(this))
        viewModel.hotspots.observe(viewLifecycleOwner, HotspotListObserver(this))
        viewModel.taxis.observe(viewLifecycleOwner, TaxiMarkersObserver(this))
        viewModel.isMapStyle.observeData(viewLifecycleOwner, MyLocationToggleListener(this))
    }

    override fun onPause() {
        // The animator is paused and the view model marked offline while the fragment is not in
        // the foreground; onResume reverses both.
        mapAnimator?.onPause()

        viewModel.isOnline = false
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // 100 matches the request made in callPhone; on grant the call is retried with the
            // requested number, or the current passenger's number if none was kept.
            100 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                (pendingCallPhone ?: viewModel.tripData.value?.passenger?.tel)?.let { callPhone(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mapAnimator?.onResume()
        viewModel.isOnline = true
    }

    override fun onStart() {
        super.onStart()
        (activity as? BaseActivity)?.onFragmentStarted()
    }

    /**
     * Turns each navigation event type into one action; unmatched types do nothing.
     */
    override fun navigate(navigationEvent: NavigationEvent) {
        if (navigationEvent is NavigationEvent.CallPassengerNavigation) {
            // An empty or null phone number is ignored.
            if (!TextUtils.isEmpty(navigationEvent.passengerPhone)) {
                callPhone(navigationEvent.passengerPhone!!)
            }
        } else if (navigationEvent is NavigationEvent.NavigateToGoogleMaps) {
            // Opens the event's URL with any app that accepts ACTION_VIEW; if none exists, a
            // dialog says so.
            try {
                val gmmIntentUri = Uri.parse(navigationEvent.url)
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                startActivity(mapIntent)
            } catch (exception: ActivityNotFoundException) {
                this@MapFragment.activity?.let {
                    (it as BaseActivity).showSimpleDialog(null, R.string.map_home_google_maps_app_not_installed,
                        R.string.global_ok, null, null)
                }
            }
        } else if (navigationEvent is NavigationEvent.ShowReasonActivity) {
            val intent = Intent(activity, ReasonsListActivity::class.java)
                    .putExtra("trip_id_extra", navigationEvent.id)
                    .putExtra("trip_id_start_at_extra", navigationEvent.startAt)
            startActivity(intent)
        } else if (navigationEvent is NavigationEvent.NavigateToSignUp) {
            val intent = Intent(activity, ChangeSearchRadiusActivity::class.java)
            startActivity(intent)
        } else if (navigationEvent is NavigationEvent.ShowProgress) {
            val intent = Intent(activity, SplashActivity::class.java)
            // NEW_TASK with CLEAR_TASK discards the whole current task, so the splash screen
            // becomes the only activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else if (navigationEvent is NavigationEvent.UpdateRouteNavigation) {
            val intent = Intent(activity, UpdateTripRouteActivity::class.java)
                    .putExtra("trip_extra_key", navigationEvent.trip)
            startActivity(intent)
        } else if (navigationEvent is NavigationEvent.MultipleImagePicker) {
            // The first choice builds a capture intent for the given file name with code 998 +
            // index; the second opens a picker for any image type with code 999 + index. Both
            // results are routed back through onActivityResult.
            ImagePickerDialog(requireContext(), {
                val intent = BadgeImageCreator.createIntent(requireContext(), navigationEvent.fileName)
                startActivityForResult(intent, 998.plus(navigationEvent.index))
            }, {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                startActivityForResult(intent, 999.plus(navigationEvent.index))
            }).show()
        } else if (navigationEvent is NavigationEvent.NavigateToEdit) {
            // The panel shows the last polled bonus (none yet leaves it as it is); a locked drawer still opens from code.
            setDayBonus(viewModel.dayBonus.value)
            binding.drawerLayout.openDrawer(Gravity.END)
        }
    }

    /**
     * Loads the bitmap descriptor using the resId.
     * @param resId
     * @return
     */
    fun loadBitmapDescriptor(resId : Int) : BitmapDescriptor {
        // Decodes the full resource into a new bitmap on every call.
        val bitmap = BitmapFactory.decodeResource(resources, resId)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /** Observes the current location of the driver. */
    fun observeLocation() {
        // The observer is tied to the fragment's lifecycle and receives each location the view
        // model publishes.
        viewModel.location.observe(this, LocationObserver(this))
    }

    /**
     * Builds the info window content with title and snippet,
     * except for the driver and plain markers.
     */
    private fun createInfoContents(marker: Marker?): LinearLayout? {
        var layout: LinearLayout? = null
        // Markers whose snippet is "driver" or "marker" get null and no custom content. A null
        // marker passes both checks and gets a layout with empty texts.
        if (marker?.snippet != "driver" && marker?.snippet != "marker") {
            layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            val titleView = TextView(context)
            titleView.setTextColor(Color.BLACK)
            titleView.gravity = Gravity.CENTER
            titleView.setTypeface(null, Typeface.BOLD)
            titleView.text = marker?.title
            val snippetView = TextView(context)
            snippetView.setTextColor(Color.GRAY)
            snippetView.text = marker?.snippet
            snippetView.gravity = Gravity.CENTER
            layout.addView(titleView)
            layout.addView(snippetView)
        }
        return layout
    }

    private fun showActionDialog(
        title: String?,
        message: String?,
        buttonText: String?,
        onConfirm: (String) -> Unit,
        onCancel: () -> Unit,
        cancelable: Boolean
    ) {
        // Does nothing when the fragment is not attached. A null message or button text becomes an
        // empty string.
        activity?.let {
            ActionDialog(it, title, message.orEmpty(), buttonText.orEmpty(), onConfirm, onCancel).show()
        }
    }

    /** Clear all markers */
    fun clearMarkers() {
        for (marker in markers) marker.remove()
        markers.clear()
    }

    /** Clear all route markers */
    fun clearRouteMarkers() {
        for (marker in routeMarkers) marker.remove()
        routeMarkers.clear()
    }

    /** Clear all ground overlays */
    fun clearGroundOverlays() {
        for (groundOverlay in groundOverlays) groundOverlay.remove()
        groundOverlays.clear()
    }

    /**
     * Hides the keyboard by providing the input method service and hiding the keyboard.
     */
    fun hideKeyboard() {
        // Does nothing without a context; the fragment view's window token selects the window
        // whose keyboard is hidden.
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Fits the camera to every known point: driver location, trip markers, vehicle marker and the
     * animator's route points. With force false it skips while the user is touching the map.
     */
    fun updateCameraIfNeeded(force: Boolean) {
        // We check if the map fragment has a view.
        if (mapFragment.view == null) return

        // we post in the main queue.
        mapFragment.view!!.post {
            // Posting defers the work to the view's message queue, after the map view has been
            // attached and laid out.
            Logger.debug(
                this@MapFragment.logTag(), "updateCameraIfNeeded Touched " + touchableWrapper.mapIsTouched
            )
            // The camera is updated only if the map is not being touched, or if the update is forced.
            if (!touchableWrapper!!.mapIsTouched or force) {
                val builder = LatLngBounds.Builder()
                var pointCount = 0

                viewModel.location.value?.let {
                    val lat = it.latitude
                    val lng = it.longitude
                    builder.include(LatLng(lat, lng))
                    pointCount++
                }

                pickupMarker?.let {
                    val lat = it.position.latitude
                    val lng = it.position.longitude
                    builder.include(LatLng(lat, lng))
                    pointCount++
                }

                dropoffMarker?.let {
                    val lat = it.position.latitude
                    val lng = it.position.longitude
                    builder.include(LatLng(lat, lng))
                    pointCount++
                }

                destinationMarker?.let {
                    val lat = it.position.latitude
                    val lng = it.position.longitude
                    builder.include(LatLng(lat, lng))
                    pointCount++
                }

                passengerMarker?.let {
                    val lat = it.position.latitude
                    val lng = it.position.longitude
                    builder.include(LatLng(lat, lng))
                    pointCount++
                }

                meetingMarker?.let {
                    val lat = it.position.latitude
                    val lng = it.position.longitude
                    builder.include(LatLng(lat, lng))
                    pointCount++
                }

                if (driverMarker != null) {
                    val lat = driverMarker!!.position.latitude
                    val lng = driverMarker!!.position.longitude
                    builder.include(LatLng(lat, lng))
                    pointCount++
                }

                mapAnimator?.let {
                    for (polylineToShow in it.routes) {
                        val lat = polylineToShow.latitude
                        val lng = polylineToShow.longitude
                        builder.include(LatLng(lat, lng))
                        pointCount++
                    }
                }
                if (vehicleMarker != null) {
                    val lat = vehicleMarker!!.position.latitude
                    val lng = vehicleMarker!!.position.longitude
                    builder.include(LatLng(lat, lng))
                    pointCount++
                }

                // Building bounds with no points would throw, so nothing happens without a point.
                // For example, a location plus a pickup marker gives pointCount 2 and a fit around
                // both.
                if (pointCount > 0 && ::googleMap.isInitialized) {
                    // A smaller padding value is passed to withPadding while a trip is active, so
                    // the fit is tighter then.
                    val range = if (viewModel.tripActive.value == true) 0.0075f else 0.01f
                    if (cameraInitialized) {
                        val bounds = builder.build()
                        // A padding of 0 pixels is used because the margin is already added to the
                        // bounds themselves.
                        val cu = CameraUpdateFactory.newLatLngBounds(bounds.withPadding(range), 0)
                        googleMap?.animateCamera(cu, 300, null)
                    } else {
                        cameraInitialized = true

                        val bounds = builder.build()
                        googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.withPadding(range), 0))
                    }
                }
            }
        }
    }

    /**
     * Calls the phone number
     * @param phone
     */
    fun callPhone(phone: String) {
        // ACTION_CALL needs the CALL_PHONE permission. Without it the number is kept and
        // permission is requested with code 100, and onRequestPermissionsResult places the call on
        // grant.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            pendingCallPhone = phone
            requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 100)
        } else {
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
            startActivity(intent)
        }
    }

    /**
     * Fills the three progress views from the time, rate and finished percentages; the views are
     * optional in the binding, so a missing one is skipped.
     */
    fun updateBonusProgress(dayBonus: DayBonus) {
        binding.progressThree?.progress = dayBonus.percentageTime
        binding.progressTwo?.progress = dayBonus.percentageRate
        binding.progressOne?.progress = dayBonus.percentageFinished
        binding.progressThree?.isAnimated = true
        binding.progressTwo?.isAnimated = true
        binding.progressOne?.isAnimated = true
    }

    /** The map handed over in onMapReady. */
    val map: GoogleMap get() = googleMap

    /**
     * Same binding as the bind property; both throw before onCreateView has run.
     */
    fun getBinding(): FragmentMapBinding = binding

    val bind: FragmentMapBinding get() = binding

    /** Plays the offer alert while the trips sheet is shown. */
    val navigationHelper = AlertPlayer()

    /**
     * Exposes the private info-window builder to InfoWindowProvider, which receives this fragment.
     */
    fun createInfoWindow(marker: Marker): View? = createInfoContents(marker)

    /**
     * Forwards directly; true forces the fit even during a touch.
     */
    fun requestCameraUpdate(shouldUpdateZoom: Boolean) = updateCameraIfNeeded(shouldUpdateZoom)

    fun bitmapDescriptorFor(resId: Int): BitmapDescriptor = loadBitmapDescriptor(resId)

    /**
     * Null callbacks are replaced with no-op lambdas before the dialog is built.
     */
    fun showConfirmDialog(
        title: String?,
        message: String,
        ok: String,
        onConfirm: ((String) -> Unit)?,
        onDismiss: (() -> Unit)?,
        cancelable: Boolean
    ) = showActionDialog(title, message, ok, onConfirm ?: {}, onDismiss ?: {}, cancelable)

    /** A null bonus leaves the panel as it is. */
    fun setDayBonus(dayBonus: DayBonus?) {
        // Only a non-null bonus updates the progress views.
        dayBonus?.let { updateBonusProgress(it) }
    }

    companion object {
        @JvmStatic
        fun viewModelOf(fragment: MapFragment): MapViewModel = fragment.viewModel

        @JvmStatic
        fun bindOf(fragment: MapFragment): FragmentMapBinding = fragment.binding
    }
}
