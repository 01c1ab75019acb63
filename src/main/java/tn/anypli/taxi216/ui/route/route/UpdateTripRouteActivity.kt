/*
 * Shows a map-backed form where a driver edits a trip's destination and up to two stops, while the
 * start field stays locked. onCreate binds the layout to UpdateTripRouteViewModel and wires the
 * focus listeners and observers. onMapReady then observes the view model's LatLng values and turns
 * each change into placing, moving or removing one of four markers. The camera listeners write the
 * camera target back into whichever destination or stop field has focus, and once the price is
 * visible marker moves are frozen. The map exists only after onMapReady, so anything that touches
 * map must run after it; navigation events from the view model move focus between fields or
 * animate the camera.
 */
package tn.anypli.taxi216.ui.route.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.ui.Logger
import app.util.logTag
import app.util.withPadding
import app.driver.alerts.LocationLiveData
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.extension.applyMapStyle
import app.extension.observeData
import app.extension.setLngLat
import app.ui.binding.FormBinding2
import app.route.update.FocusOnLoadFunction
import app.route.update.LocationObserver
import app.route.update.PredictionAdapter
import app.route.update.ToggleInputsFunction
import app.route.update.UpdateTripRouteViewModel
import app.route.update.autoCompleteRecycler
import app.route.update.editTextDestinationLocation
import app.route.update.editTextSecondStopLocation
import app.route.update.editTextStartLocation
import app.route.update.editTextStopLocation
import app.route.update.formState
import app.map.MapHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import javax.inject.Inject
import tn.anypli.taxi216.global.enumeration.AutoCompleteFocusState
import tn.anypli.taxi216.ui.chat.DiscussionActivity
import tn.anypli.taxi216chauffeur.R
import unnamed.MapStopToggleLambda

/**
 * Serves as the map-ready, marker-drag and marker-click callback; onCreate hands it to
 * getMapAsync.
 */
class UpdateTripRouteActivity : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMarkerDragListener, GoogleMap.OnMarkerClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved lazily on first access, so viewModelFactory must already be injected by then; the
     * first access in this class is in onCreate, after super.onCreate.
     */
    internal val viewModel: UpdateTripRouteViewModel by viewModels { viewModelFactory }

    /**
     * Assigned only in onMapReady; reading it earlier, as setupCameraListeners or the
     * LocationChosenNavigation branch do, throws UninitializedPropertyAccessException.
     */
    lateinit var map: GoogleMap
    /**
     * Each marker stays null until placeMarker first creates it; the stop observers set stopMarker
     * and secondStopMarker back to null when their position is cleared, so the next position
     * creates a new marker.
     */
    var startMarker: Marker? = null
    var endMarker: Marker? = null
    var stopMarker: Marker? = null
    var secondStopMarker: Marker? = null
    var selectedMarker: Marker? = null

    /**
     * Read by the same index in onMarkerDragStart, where selectedIndex of -1 means no marker has
     * been picked yet.
     */
    private val markers: ArrayList<Marker> = ArrayList(5)
    private val positions: ArrayList<LatLng> = ArrayList(5)
    private var selectedIndex: Int = -1
    private var selectedPosition: LatLng? = null

    lateinit var mapFragment: SupportMapFragment

    internal var mapReady = false

    /**
     * Every view this screen looks up is in its layout.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id) as T

    /**
     * A drag or a programmatic move of the map closes the keyboard.
     */
    fun onMapMoved() = hideKeyboard()

    /**
     * Asks to switch the location settings on when they are off, so the driver's position shows.
     */
    private fun refreshData() = LocationLiveData.getInstance(this).requestLocationSettings(this)

    /**
     * No route line is kept on this screen (the Directions answer only prices the trip), so no
     * line is left to take off the map when a point changes.
     */
    private fun clearRoute() = Unit

    companion object {
        @JvmStatic
        fun getViewModelOf(activity: UpdateTripRouteActivity) = activity.viewModel

        @JvmStatic
        fun getMapOf(activity: UpdateTripRouteActivity) = activity.map
    }

    /**
     * Installs the camera idle and move listeners; each call replaces the earlier pair, so the
     * calls after a drag end or a chosen location do not stack listeners.
     */
    internal fun setupCameraListeners() {
        map.setOnCameraIdleListener{
            val pos = map.cameraPosition.target
            val destinationFocused = findViewById<AppCompatEditText>(R.id.editTextDestinationLocation).hasFocus()
            val stopFocused = findViewById<AppCompatEditText>(R.id.editTextStopLocation).hasFocus()
            val secondStopFocused = findViewById<AppCompatEditText>(R.id.editTextSecondStopLocation).hasFocus()
            // While the price is hidden, the form comes back each time the camera settles; the
            // move listener below hides it again.
            if (viewModel.isPriceVisible.value == false) {
                viewModel.isFormVisible.value = true
            }
            // Fills in the trip's saved points, then moves the focused point to the camera target.
            if (viewModel.predictionsEnabled) {
                // Needs trip and each saved coordinate to be non-null (the !! throws otherwise);
                // each point is filled only while its LiveData is still null, so later camera
                // moves do not reload it.
                if (viewModel.startLatLng.value == null) {
                    viewModel.startLatLng.value = LatLng(viewModel.trip!!.latStart!!.toDouble(), viewModel.trip!!.lngStart!!.toDouble())
                }
                if (viewModel.endLatLng.value == null) {
                    viewModel.endLatLng.value = LatLng(viewModel.trip!!.latDestination!!.toDouble(), viewModel.trip!!.lngDestination!!.toDouble())
                    viewModel.isDestinationValid = true
                }
                if (viewModel.isStopLocated.value == true && viewModel.stopLatLng.value == null) {
                    viewModel.stopLatLng.value = LatLng(viewModel.trip!!.stopLatOne!!.toDouble(), viewModel.trip!!.stopLngOne!!.toDouble())
                    viewModel.isStopOneValid = true
                }
                if (viewModel.isSecondStopLocated.value == true && viewModel.secondStopLatLng.value == null) {
                    viewModel.secondStopLatLng.value = LatLng(
                        viewModel.trip!!.stopLatTwo!!.toDouble(),
                        viewModel.trip!!.stopLngTwo!!.toDouble()
                    )
                    viewModel.isStopTwoValid = true
                }
                // Example: with the destination field focused and the price hidden, panning to a
                // new spot sets endLatLng to the camera target, whose observer moves the red end
                // marker there; if the departure is not valid the destination is also marked
                // invalid.
                if (destinationFocused && viewModel.isPriceVisible.value == false) {
                    viewModel.endLatLng.value = pos
                    if (!viewModel.isDepartureValid) viewModel.isDestinationValid = false
                }
                if (stopFocused && viewModel.isPriceVisible.value == false) {
                    viewModel.stopLatLng.value = pos
                    viewModel.isStopOneValid = false
                }
                if (secondStopFocused && viewModel.isPriceVisible.value == false) {
                    viewModel.secondStopLatLng.value = pos
                    viewModel.isStopTwoValid = false
                }
            } else {
                // An idle event while predictions are off only switches them back on and writes no
                // point, so the next idle is the first one that moves a focused field's position.
                viewModel.predictionsEnabled = true
            }
        }
        map.setOnCameraMoveListener{
            // Trace: with isDepartureValid true, the first move only clears that flag and leaves
            // isAddressSet alone; a second move finds the flag false and sets isAddressSet to
            // false.
            if (!viewModel.isDepartureValid) {
                viewModel.isAddressSet.value = false
            } else {
                viewModel.isDepartureValid = false
            }
            viewModel.isFormVisible.value = false
        }
    }

    /**
     * The first call for a type creates its marker, with the type as its snippet and zIndex 101 to
     * keep it above other markers. Later calls move it only while the price is hidden, so
     * positions freeze once a price is shown. Hues are 120 (green) for start, 0 (red) for end and
     * 240 (blue) for both stops.
     */
    private fun placeMarker(latLng: LatLng, markerType: String) {
        val markerOptions = MapHelper.markerOptionsAt(latLng)
        val markerOptionsList: ArrayList<MarkerOptions> = arrayListOf()
        when (markerType) {
            "start" -> {
                if (startMarker == null) {
                    markerOptions.icon(BitmapDescriptorFactory.defaultMarker(120f)).snippet("start").zIndex(101f)
                    startMarker = map.addMarker(markerOptions)
                } else {
                    if (viewModel.isPriceVisible.value == false) {
                        startMarker?.position = latLng
                    }
                }
            }

            "end" -> {
                if (endMarker == null) {
                    markerOptions.icon(BitmapDescriptorFactory.defaultMarker(0f)).snippet("end").zIndex(101f)
                    endMarker = map.addMarker(markerOptions)
                } else {
                    if (viewModel.isPriceVisible.value == false) {
                        endMarker?.position = latLng
                    }
                }
            }

            "stop" -> {
                if (stopMarker == null) {
                    markerOptions.icon(BitmapDescriptorFactory.defaultMarker(240f)).snippet("stop").zIndex(101f)
                    stopMarker = map.addMarker(markerOptions)
                } else {
                    if (viewModel.isPriceVisible.value == false) {
                        stopMarker?.position = latLng
                    }
                }

            }

            "second_stop" -> {
                if (secondStopMarker == null) {
                    markerOptions.icon(BitmapDescriptorFactory.defaultMarker(240f)).snippet("second_stop").zIndex(101f)
                    secondStopMarker = map.addMarker(markerOptions)
                } else {
                    if (viewModel.isPriceVisible.value == false) {
                        secondStopMarker?.position = latLng
                    }
                }
            }

            else -> {
                // Collects the positions of the placed markers.
                if (startMarker != null) {
                    val markerOptionInList = MarkerOptions().position(startMarker!!.position)
                    markerOptionsList.add(markerOptionInList)
                }
                if (stopMarker != null) {
                    val markerOptionInList = MarkerOptions().position(stopMarker!!.position)
                    markerOptionsList.add(markerOptionInList)
                }
                if (secondStopMarker != null) {
                    val markerOptionInList = MarkerOptions().position(secondStopMarker!!.position)
                    markerOptionsList.add(markerOptionInList)
                }
                if (endMarker != null) {
                    val markerOptionInList = MarkerOptions().position(endMarker!!.position)
                    markerOptionsList.add(markerOptionInList)
                }
            }
        }
    }

    /**
     * A first back press while an address is being edited only leaves editing; the !! requires
     * isAddressSet to hold a value.
     */
    override fun onBackPressed() {
        val back = viewModel.isAddressSet.value!!
        if (back) {
            viewModel.isAddressSet.value = false
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Inflating the view.
        val binding: FormBinding2 = DataBindingUtil.setContentView(this, R.layout.activity_update_trip_route)
        // Stays false until onMapReady sets it to true, so observers of isLocationEnabled see
        // false first and then true once the map exists.
        viewModel.isLocationEnabled.value = false

        //Obtain the SupportMapFragment and get notified when the map is ready to be used.
        mapFragment = supportFragmentManager.findFragmentById(R.id.mapDialog) as SupportMapFragment
        mapFragment.getMapAsync(this)

        //Binding the view model.
        binding.formState = viewModel
        binding.lifecycleOwner = this
        observeViewModel(viewModel)
        viewModel.isPriceVisible.observeData(this, ToggleInputsFunction(this))

        //Setting up the autocomplete predictions' list.
        binding.autoCompleteRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Changes to the predictions list are shown without item animations.
        binding.autoCompleteRecycler.itemAnimator = null
        val adapter = PredictionAdapter()
        // Taps on the predictions are sent to the view model.
        adapter.listener = viewModel
        binding.autoCompleteRecycler.adapter = adapter

        // The start field gets the same listener, but it is then disabled below; focus on any
        // field other than the destination or stop counts as the second stop.
        setupFocusListener(binding.editTextStartLocation)
        setupFocusListener(binding.editTextDestinationLocation)
        setupFocusListener(binding.editTextStopLocation)
        setupFocusListener(binding.editTextSecondStopLocation)

        viewModel.isLocationEnabled.observeData(this, FocusOnLoadFunction(binding))
        viewModel.isStopValid.observeData(this, MapStopToggleLambda(0, this, binding)::invoke)
        viewModel.isRouteValid.observeData(this, MapStopToggleLambda(1, this, binding)::invoke)

        // Disabled after setupFocusListener has set its inputType to 0, so the start point cannot
        // be typed or focused by touch.
        binding.editTextStartLocation.isFocusableInTouchMode = false
        binding.editTextStartLocation.isEnabled = false

        viewModel.resolvedLocation.observe(this, LocationObserver(this))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        //When the map is ready
        map = googleMap
        map.uiSettings.isMapToolbarEnabled = false
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        // The !! requires isMapStyle to hold a value before the map becomes ready.
        map.applyMapStyle(viewModel.isMapStyle.value!!, this)
        // Uses the same 0.0075 padding as the camera moves after a drag or a chosen location.
        setLngLat(this, map, mapView = mapFragment.view, paddingLatitude = 0.0075f)
        // Registered here rather than in onCreate because placeMarker needs map.
        viewModel.startLatLng.observeData(this) { position: LatLng ->
            clearRoute()
            placeMarker(position, "start")
        }
        viewModel.endLatLng.observeData(this) { position: LatLng ->
            clearRoute()
            placeMarker(position, "end")
        }
        // Uses observe instead of observeData so that a null value also arrives, which removes the
        // stop marker.
        viewModel.stopLatLng.observe(this, Observer { position ->
            if (position != null) {
                clearRoute()
                placeMarker(position, "stop")
            } else {
                stopMarker?.remove()
                stopMarker = null
            }
        })
        viewModel.secondStopLatLng.observe(this, Observer { position ->
            if (position != null) {
                clearRoute()
                placeMarker(position, "second_stop")
            } else {
                secondStopMarker?.remove()
                secondStopMarker = null
            }
        })
        // Tells the isLocationEnabled observers that the map and its marker observers are ready.
        viewModel.isLocationEnabled.value = true
    }

    /**
     * Returning false lets the map run its default click handling, showing the info window and
     * centering on the marker.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        //When clicking a map's marker
        return false
    }

    override fun onMarkerDrag(marker: Marker?) {
        //When dragging a map's marker
        marker?.hideInfoWindow()
        // Overwrites the type snippet set in placeMarker; the marker fields still track the marker
        // by reference, not by snippet.
        marker?.snippet = "edit"
    }

    override fun onMarkerDragEnd(marker: Marker?) {
        //When finishing dragging a map's marker
        marker?.showInfoWindow()
        // A single-point bounds is widened by the 0.0075 padding and fitted with 0 pixels of
        // screen padding; moveCamera jumps without animation before the listeners are installed
        // again.
        val builder = LatLngBounds.Builder()
        builder.include(marker?.position)
        val bounds: LatLngBounds = builder.build()
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.withPadding(0.0075f), 0))
        setupCameraListeners()
    }

    override fun onMarkerDragStart(marker: Marker?) {
        //When starting dragging a map's marker
        marker?.hideInfoWindow()
        // A new index reloads the cached marker and position; a drag on the same index again keeps
        // the cache. Example: with selectedIndex 2, dragging index 2 skips the reload, and the
        // marker is set to positions[2] in both cases.
        val index: Int = markers.indexOf(marker)
        if (selectedIndex == -1 || selectedIndex != index) {
            selectedMarker = markers[index]
            selectedPosition = positions[index]
            selectedIndex = index
        }
        selectedMarker?.position = selectedPosition!!
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible, so the settings request is repeated after
        // the driver returns from elsewhere.
        refreshData()
    }

    /**
     * inputType 0 keeps the keyboard from opening on focus alone. A field first maps its focus to
     * a focus state, and only a click while it is focused switches it to text input and shows the
     * keyboard. Losing focus resets the focus state, clears isAddressSet and drops the click
     * listener, so the next focus starts again without a keyboard.
     */
    private fun setupFocusListener(field: EditText) {
        field.inputType = 0
        field.setOnFocusChangeListener { _, flag ->
            if (flag) {
                if (field == findViewById<AppCompatEditText>(R.id.editTextDestinationLocation)) {
                    viewModel.updateFocusState(AutoCompleteFocusState.END_HAS_FOCUS)
                } else if (field == findViewById<AppCompatEditText>(R.id.editTextStopLocation)) {
                    viewModel.updateFocusState(AutoCompleteFocusState.STOP_HAS_FOCUS)
                } else {
                    viewModel.updateFocusState(AutoCompleteFocusState.SECOND_STOP_HAS_FOCUS)
                }
                field.setOnClickListener {
                    //Showing the keyboard.
                    try {
                        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Opens the keyboard for whichever view holds focus, which is this field
                        // because the click listener exists only while it is focused.
                        inputMethodManager.showSoftInput(currentFocus, InputMethodManager.SHOW_IMPLICIT)
                    } catch (e: Exception) {
                        Logger.error(this.logTag(), "Could not hide keyboard, window unreachable. $e")
                    }
                    //Updating the focused item view model.
                    viewModel.isAddressSet.value = true
                    field.inputType = InputType.TYPE_CLASS_TEXT
                }
            } else {
                viewModel.focusState = AutoCompleteFocusState.NO_FOCUS
                viewModel.isAddressSet.value = false
                field.setOnClickListener(null)
                field.inputType = InputType.TYPE_NULL
            }
        }
    }

    /**
     * super runs first. Most events here only move focus to one field, which sets the view model's
     * focus state through setupFocusListener; NavigateToSearch first clears focus from the start
     * field.
     */
    override fun navigateTo(navigationTo: NavigationEvent) {
        super.navigateTo(navigationTo)
        if (navigationTo is NavigationEvent.NavigateUp) {
            viewModel.isAddressSet.value = false
            clearRoute()
            finish()
        } else if (navigationTo is NavigationEvent.NavigateToAbout) {
            findViewById<AppCompatEditText>(R.id.editTextStartLocation).requestFocus()
        } else if (navigationTo is NavigationEvent.NavigateToHistory) {
            findViewById<AppCompatEditText>(R.id.editTextDestinationLocation).requestFocus()
        } else if (navigationTo is NavigationEvent.NavigateToCancel) {
            findViewById<AppCompatEditText>(R.id.editTextStopLocation).requestFocus()
        } else if (navigationTo is NavigationEvent.NavigateToRating) {
            findViewById<AppCompatEditText>(R.id.editTextSecondStopLocation).requestFocus()
        } else if (navigationTo is NavigationEvent.NavigateToPayment) {
            findViewById<AppCompatEditText>(R.id.editTextDestinationLocation).requestFocus()
        } else if (navigationTo is NavigationEvent.NavigateToSearch) {
            findViewById<AppCompatEditText>(R.id.editTextStartLocation).clearFocus()
            findViewById<AppCompatEditText>(R.id.editTextDestinationLocation).requestFocus()
        } else if (navigationTo is NavigationEvent.FromNotificationToChatDetails) {
            val intent = Intent(this, DiscussionActivity::class.java)
            // DiscussionActivity receives the help id under the "id_extra" key.
            intent.putExtra("id_extra", navigationTo.helpId)
            startActivity(intent)
        } else if (navigationTo is NavigationEvent.LocationChosenNavigation) {
            // The idle listener is taken off before the animation, but animateCamera returns at
            // once, so setupCameraListeners installs both listeners again before the 300 ms
            // animation ends.
            map.setOnCameraIdleListener(null)
            val builder = LatLngBounds.Builder()
            builder.include(navigationTo.latLng)
            val bounds: LatLngBounds = builder.build()
            val update = CameraUpdateFactory.newLatLngBounds(bounds.withPadding(0.0075f), 0)
            map.animateCamera(update, 300, null)
            setupCameraListeners()
        }
    }
}
