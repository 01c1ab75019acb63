/*
 * Backs a screen that edits the route of an existing trip. It seeds the destination and up to two
 * stop addresses from the trip, and sends typed text to Places autocomplete. A picked prediction
 * is resolved into coordinates for the focused field. MediatorLiveData fields derive validity and
 * visibility flags from those sources. fetchLocation reverse-geocodes the stops and the
 * destination, then swaps the form for the price view. fetchPrice requests a price, and on success
 * onPriceReceived sends the route update with the returned price, commission and reservation
 * token; HTTP failures in either step become dialogs.
 */
package app.route.update

import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.driver.alerts.NavigationEvent
import app.driver.alerts.NavigationEvent.NavigateUp
import app.driver.alerts.LocationLiveData
import app.repository.TaxiRepository
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.Logger
import app.ui.callback.JobListener
import app.ui.callback.TripsProvider
import app.ui.callback.ValueListener
import app.util.logTag
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import tn.anypli.taxi216.data.model.GlobalResponse
import tn.anypli.taxi216.data.model.PriceResponse
import tn.anypli.taxi216.data.model.ReservationData
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.global.enumeration.AutoCompleteFocusState
import tn.anypli.taxi216chauffeur.BuildConfig
import tn.anypli.taxi216chauffeur.R
import java.util.Locale

/**
 * The trip is required: init reads trip!!.nbLuggage, so a null trip makes construction throw. As
 * ValueListener, a chosen prediction arrives through onValue and is handled by
 * onPredictionClicked.
 */
class UpdateTripRouteViewModel(
        application: Application,
        schedulerProvider: TripsProvider,
        tripsRepository: TripRepository,
        userRepository: UserRepository,
        val taxiRepository: TaxiRepository,
        val trip: TripData?
) : BaseAndroidViewModel(
        application,
        userRepository,
        tripsRepository,
        schedulerProvider
), JobListener, ValueListener<AutocompletePrediction> {

    /**
     * Reaches resolvedLocation only while isLocationEnabled is true.
     */
    val currentLocation: LiveData<Location> = LocationLiveData.getInstance(application)
    var isLocationEnabled = MutableLiveData<Boolean>()
    /**
     * Recomputed by updateResolvedLocation whenever location enablement or the current location
     * changes; null while location is disabled.
     */
    val resolvedLocation = MediatorLiveData<Location>()
    /**
     * Used only inside withContext on the trips dispatcher, where a coordinate becomes the first
     * address line of the first result.
     */
    private val geocoder = Geocoder(applicationContext, Locale.FRANCE)
    val startLatLng = MutableLiveData<LatLng>()
    /**
     * Written by onPredictionClicked; every write also marks the destination valid through the
     * source added in init.
     */
    val endLatLng = MutableLiveData<LatLng>()
    val stopLatLng = MutableLiveData<LatLng>()
    val secondStopLatLng = MutableLiveData<LatLng>()
    /**
     * True only when the first stop is located and location is enabled, recomputed when either
     * changes.
     */
    val isStopValid = MediatorLiveData<Boolean>()
    /**
     * The value depends on which source changed last: the location-enabled and second-stop sources
     * ignore the first stop, while the first-stop source also requires it.
     */
    val isRouteValid = MediatorLiveData<Boolean>()
    @JvmField
    val isLoading = MutableLiveData<Boolean>(false)
    @JvmField
    var isStopOneFilled = true
    @JvmField
    var isDepartureValid = true

    val isSearchReady = MediatorLiveData<Boolean>()
    val luggageCount = MutableLiveData<String>()

    /**
     * Starts as the trip's departure, or an empty string when that is null or empty; nothing in
     * this class changes it afterwards.
     */
    val departureText = MediatorLiveData<String>().apply {
        if (trip?.departure.isNullOrEmpty()) {
            value = ""
        } else {
            value = trip?.departure
        }
    }

    /**
     * Declared before endText so the flag set in endText's apply block is not reset by this
     * initializer; a seeded destination counts as valid.
     */
    var isDestinationValid: Boolean = false
    val endText = MediatorLiveData<String>().apply {
        if (trip?.destination.isNullOrEmpty()) {
            value = ""
        } else {
            value = trip?.destination
            isDestinationValid = true
        }
    }

    /**
     * Same ordering rule as isDestinationValid: a seeded first stop counts as valid and filled.
     */
    var isStopOneValid: Boolean = false
    val stopText = MediatorLiveData<String>().apply {
        if (trip?.stopAddressOne.isNullOrEmpty()) {
            value = ""
            isStopOneFilled = false
        } else {
            value = trip?.stopAddressOne
            isStopOneFilled = true
            isStopOneValid = true
        }
    }

    @JvmField
    internal var isStopTwoFilled: Boolean = false
    var isStopTwoValid: Boolean = false
    val secondStopText = MediatorLiveData<String>().apply {
        if (trip?.stopAddressTwo.isNullOrEmpty()) {
            value = ""
            isStopTwoFilled = false
        } else {
            value = trip?.stopAddressTwo
            isStopTwoFilled = true
            isStopTwoValid = true
        }
    }

    /**
     * A single session token, shared by every autocomplete request from all three fields for the
     * lifetime of this view model.
     */
    private val token = AutocompleteSessionToken.newInstance()
    val predictions = MediatorLiveData<List<AutocompletePrediction>>()
    /**
     * Gates the three text-to-query sources; onPredictionClicked turns it off so writing the
     * picked address does not query it again.
     */
    var predictionsEnabled: Boolean = true

    /**
     * Decides which field a picked prediction fills; NO_FOCUS or any other state drops the result.
     */
    internal var focusState: AutoCompleteFocusState = AutoCompleteFocusState.NO_FOCUS

    val isFormVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    @JvmField
    val isPriceVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val isStopLocated: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val isSecondStopLocated: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * True only while predictions hold at least one entry and no loading is in progress.
     */
    val isPriceReady = MediatorLiveData<Boolean>().apply { value = false }

    /**
     * Cleared in init when the trip already carries four pieces of luggage.
     */
    val isStopAddable : MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val isLuggageEditable : MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)

    /**
     * Assigned in init before any source that calls it is added.
     */
    lateinit var placesApi: PlacesClient

    init {
        getMapStyle()

        // A stop counts as located only when both its latitude and longitude are present.
        if(trip!=null){
            if(trip.stopLatOne != null && trip.stopLngOne != null) isStopLocated.value = true
            if(trip.stopLatTwo != null && trip.stopLngTwo != null) isSecondStopLocated.value = true
        }

        // nbLuggage is parsed with toInt, so a non-numeric value throws here. For example, "0"
        // locks luggage editing, "4" blocks adding stops, and "2" leaves both enabled.
        luggageCount.value = trip!!.nbLuggage
        if(luggageCount.value!=null&& luggageCount.value!!.toInt()==0) isLuggageEditable.value = false
        if(luggageCount.value!=null&& luggageCount.value!!.toInt()==4) isStopAddable.value = false

        // The build flavor string is passed to Places.initialize, except for the flavor compared
        // here, which reads the key from the string resource instead.
        var apiKey = BuildConfig.FLAVOR
        if (apiKey.equals("prodrelease")) {
            apiKey = applicationContext.getString(R.string.google_api_key)
        }

        // Setup Places Client
        Places.initialize(applicationContext, apiKey)
        placesApi = Places.createClient(applicationContext)

        // A resolved coordinate marks the matching address as valid
        endText.addSource(endLatLng) { isDestinationValid = true }
        stopText.addSource(stopLatLng) { isStopOneValid = true }
        secondStopText.addSource(secondStopLatLng) { isStopTwoValid = true }

        // Once predictions has an active observer, each source emits its current value, so a
        // seeded trip address starts a query right away. Later text changes query again while
        // predictionsEnabled is true and the text is not empty. Only success replaces the list; a
        // failed lookup leaves the previous predictions in place.
        predictions.addSource(stopText) { query ->
            if (predictionsEnabled && !query.isNullOrEmpty()) {
                placesApi.findAutocompletePredictions(buildAutocompleteRequest(query))
                        .addOnSuccessListener { response -> predictions.value = response.autocompletePredictions }
            }
        }
        predictions.addSource(endText) { query ->
            if (predictionsEnabled && !query.isNullOrEmpty()) {
                placesApi.findAutocompletePredictions(buildAutocompleteRequest(query))
                        .addOnSuccessListener { response -> predictions.value = response.autocompletePredictions }
            }
        }
        predictions.addSource(secondStopText) { query ->
            if (predictionsEnabled && !query.isNullOrEmpty()) {
                placesApi.findAutocompletePredictions(buildAutocompleteRequest(query))
                        .addOnSuccessListener { response -> predictions.value = response.autocompletePredictions }
            }
        }
        // Loading hides the suggestion list, which also turns isPriceReady false through its
        // predictions source.
        predictions.addSource(isLoading) { loading ->
            if (loading == true) predictions.value = emptyList()
        }

        // Both sources run the same formula. For example, three predictions with isLoading false
        // give true, and the same list with isLoading true gives false.
        isPriceReady.addSource(predictions) {
            isPriceReady.value = !predictions.value.isNullOrEmpty() && isLoading.value != true
        }
        isPriceReady.addSource(isLoading) {
            isPriceReady.value = !predictions.value.isNullOrEmpty() && isLoading.value != true
        }

        resolvedLocation.addSource(isLocationEnabled) { updateResolvedLocation() }
        resolvedLocation.addSource(currentLocation) { updateResolvedLocation() }
        // Both sources recompute the same conjunction, so the result does not depend on which one
        // fired.
        isStopValid.addSource(isLocationEnabled) {
            isStopValid.value = isStopLocated.value == true && isLocationEnabled.value == true
        }
        isStopValid.addSource(isStopLocated) {
            isStopValid.value = isStopLocated.value == true && isLocationEnabled.value == true
        }
        isRouteValid.addSource(isLocationEnabled) {
            isRouteValid.value = isSecondStopLocated.value == true && isLocationEnabled.value == true
        }
        isRouteValid.addSource(isSecondStopLocated) {
            isRouteValid.value = isSecondStopLocated.value == true && isLocationEnabled.value == true
        }
        isRouteValid.addSource(isStopLocated) {
            isRouteValid.value = isSecondStopLocated.value == true && isLocationEnabled.value == true && isStopLocated.value == true
        }
        // Mirrors isFormVisible, so it turns false when onLocationDone swaps the form for the
        // price view.
        isSearchReady.addSource(isFormVisible) { isSearchReady.value = it }

    }


    /**
     * Runs the price request on the trips dispatcher with the trip's type and id; those are
     * dereferenced with !!, so a missing value throws inside the try. Absent stops pass null
     * coordinates. Any failure, including a null result hitting result!!, goes to onPriceError.
     */
    fun fetchPrice(data: ReservationData, departure: String, destination: String?) {


        viewModelScope.launch {
            try {
                val result = withContext(schedulerProvider.getTrips()) {

                    tripsRepository.getPrice(
                        departure,
                        destination,
                        trip?.type!!,
                        with(data.startLocation) { latitude },
                        with(data.startLocation) { longitude },
                        null,
                        data.trafficMargin,
                        trip!!.id,
                        data.nbLuggage,
                        with(data.endLocation) { latitude },
                        with(data.endLocation) { longitude },
                        with(data.stopLocation) { this?.latitude },
                        with(data.stopLocation) { this?.longitude },
                        with(data.secondStopLocation) { this?.latitude },
                        with(data.secondStopLocation) { this?.longitude }
                    )

                }
                // A successful price immediately chains into the trip update; nothing waits for
                // user confirmation here.
                onPriceReceived(result!!, data)
            } catch (e: Throwable) {
                onPriceError(e)
            }
        }


    }

    /**
     * Sends the edited route together with the price, commission, commission id and reservation
     * token just returned by the price call. The loader stays up until onUpdateConfirmed or
     * onUpdateError hides it.
     */
    private fun onPriceReceived(result: PriceResponse, data: ReservationData) {
        val price = result.price
        val commission = result.commission
        val commissionId = result.commissionId
        val reservationToken = result.reservationToken
        viewModelScope.launch {
            try {
                val response = withContext(schedulerProvider.getTrips()) {
                    tripsRepository.createTrip(trip!!.id!!, data.startLocation, data.endLocation, data.stopLocation,
                        data.secondStopLocation, price, data.wayPoints, data.departure, data.destination, data.stopAddress,
                        data.secondStopAddress, data.nbLuggage, commission, commissionId, reservationToken)
                }
                onUpdateConfirmed(response)
            } catch (e: Throwable) {
                onUpdateError(e)
            }
        }
    }
    /**
     * HTTP 400, 422 and 424 each show a dialog whose OK does nothing and whose cancel callback
     * navigates up. Any other code or non-HTTP error goes to handleThrowable.
     */
    private fun onPriceError(throwable: Throwable) {
        hideLoader()
        when (throwable) {

            is retrofit2.HttpException -> {
                when (throwable.code()) {
                    400 -> showSimpleDialog(
                        R.string.global_error_title,
                        R.string.edit_trip_error_calculating_price,
                        R.string.global_ok,
                        {},
                        { navigateTo(NavigateUp) }
                    )
                    422 -> showSimpleDialog(
                        R.string.global_error_title,
                        R.string.edit_trip_error_validation_data,
                        R.string.global_ok,
                        {},
                        { navigateTo(NavigateUp) }
                    )
                    424 -> showSimpleDialog(
                        R.string.validation_error,
                        R.string.edit_trip_error_distance,
                        R.string.global_ok,
                        {},
                        { navigateTo(NavigateUp) }
                    )
                    else -> handleThrowable(throwable)
                }
            }
            else -> handleThrowable(throwable)
        }
    }

    /**
     * HTTP 404 and 411 get dedicated dialogs that navigate up on cancel; everything else goes to
     * handleThrowable.
     */
    private fun onUpdateError(throwable: Throwable) {
        hideLoader()
        when (throwable) {
            is HttpException -> {
                when (throwable.code()) {
                    404 -> showSimpleDialog(
                        R.string.global_error_title,
                        R.string.global_error_reservation_not_found,
                        R.string.global_ok,
                        {},
                        { navigateTo(NavigateUp) }
                    )
                    411 -> showSimpleDialog(
                        R.string.global_error_title,
                        R.string.global_error_reservation_assigned_to_another_passenger,
                        R.string.global_ok,
                        {},
                        { navigateTo(NavigateUp) }
                    )
                    else -> handleThrowable(throwable)
                }
            }
            else -> handleThrowable(throwable)
        }
    }

    /**
     * stopText is non-null because its initializer seeds an empty string. Typed text without a
     * picked prediction, or a missing coordinate, shows the validation dialog. Otherwise the text
     * is replaced by the geocoded first address line, which may be the fallback from toAddress.
     * For example, "abc" typed with isStopOneValid false only shows the dialog.
     */
    suspend fun fetchStopLocation() {
        if (stopText.value!!.isNotEmpty() && !isStopOneValid) {
            showDialog("", applicationContext.getString(R.string.edit_trip_error_validation_address),
                    applicationContext.getString(R.string.global_ok), {})
        } else {
            val latLng = stopLatLng.value
            if (latLng == null) {
                showDialog("", applicationContext.getString(R.string.edit_trip_error_validation_address),
                        applicationContext.getString(R.string.global_ok), {})
            } else {
                // Geocoder.getFromLocation blocks, so it runs on the trips dispatcher while the
                // result is assigned back on the caller's context.
                stopText.value = withContext(schedulerProvider.getTrips()) {
                    val results = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                    results.toAddress()
                }
                isStopOneValid = true
            }
        }
    }

    /**
     * Same three cases as fetchStopLocation, applied to the second stop fields.
     */
    suspend fun fetchSecondStopLocation() {

            if (secondStopText.value!!.isNotEmpty() && !isStopTwoValid) {
                showDialog("", applicationContext.getString(R.string.edit_trip_error_validation_address),
                        applicationContext.getString(R.string.global_ok), {})
            } else {
                val latLng = secondStopLatLng.value
                if (latLng == null) {
                    showDialog("", applicationContext.getString(R.string.edit_trip_error_validation_address),
                            applicationContext.getString(R.string.global_ok), {})
                } else {
                    secondStopText.value = withContext(schedulerProvider.getTrips()) {
                        val results = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                        results.toAddress()
                    }
                    isStopTwoValid = true
                }
            }

    }

    /**
     * Same three cases for the destination. The flag it sets is what onLocationDone checks before
     * revealing the price.
     */
    suspend fun fetchEndLocation() {

            if (endText.value!!.isNotEmpty() && !isDestinationValid) {
                showDialog("", applicationContext.getString(R.string.edit_trip_error_validation_address),
                        applicationContext.getString(R.string.global_ok), {})
            } else {
                val latLng = endLatLng.value
                if (latLng == null) {
                    showDialog("", applicationContext.getString(R.string.edit_trip_error_validation_address),
                            applicationContext.getString(R.string.global_ok), {})
                } else {
                    endText.value = withContext(schedulerProvider.getTrips()) {
                        val results = geocoder.
                        getFromLocation(latLng.latitude, latLng.longitude, 1)
                        results.toAddress()
                    }
                    isDestinationValid = true
                }
            }

    }

    /**
     * Steps run in order: first stop, second stop, then destination, each only if located (the
     * destination always). A validation dialog in one step does not stop the later steps. Geocoder
     * or other exceptions end the chain in onLocationError.
     */
    fun fetchLocation() {
        viewModelScope.launch {
            showLoaderNow()
            try {
                if (isStopLocated.value == true) {
                    fetchStopLocation()
                }
                if(isSecondStopLocated.value == true){
                    fetchSecondStopLocation()
                }
                fetchEndLocation()
                onLocationDone()
            } catch (t: Throwable) {
                onLocationError(t)
            }
        }
    }


    /**
     * The form is swapped for the price view only when both start and end coordinates exist and
     * the destination is valid; otherwise the loader just disappears and the form stays.
     */
    private fun onLocationDone() {
        hideLoader()
        if (endLatLng.value != null && startLatLng.value != null && isDestinationValid == true) {
            isPriceVisible.value = true
            isFormVisible.value = false
        }
    }

    private fun onLocationError(throwable: Throwable) {
        hideLoader()
        handleThrowable(throwable)
    }

    private fun onPlaceError(throwable: Throwable) {
        hideLoader()
        handleThrowable(throwable)
    }

    /**
     * Clears resolvedLocation when location is disabled, so observers never see a stale position.
     */
    private fun updateResolvedLocation() {
        if (isLocationEnabled.value == true) {
            resolvedLocation.value = currentLocation.value
        } else {
            resolvedLocation.value = null
        }
    }

    /**
     * Receiving the job's start callback navigates up, leaving the screen.
     */
    override fun onStart() {

        navigateTo(NavigateUp)
    }




    /**
     * Only an exact match of that message string picks the waiting dialog; a null result or any
     * other message shows the confirmed dialog. Both dialogs navigate up on OK.
     */
    fun onUpdateConfirmed(result: GlobalResponse?) {
        hideLoader()
        if (result?.message == "waiting for passenger confirmation") showDialog(
                applicationContext.getString(R.string.edit_trip_wait_update_confirmed_title),
                applicationContext.getString(R.string.edit_trip_wait_update_confirmed),
                applicationContext.getString(R.string.global_ok),
                { navigateTo(NavigateUp) }
        )
        else showDialog(
                applicationContext.getString(R.string.edit_trip_update_confirmed_title),
                applicationContext.getString(R.string.edit_trip_update_confirmed),
                applicationContext.getString(R.string.global_ok),
                { navigateTo(NavigateUp) }
        )
    }

    /**
     * The argument is cast unchecked, so anything other than an AutocompletePrediction throws
     * here. The focus is captured before launching, so a focus change while the place loads does
     * not redirect the result. Only the coordinate field is requested, and Tasks.await blocks,
     * hence the dispatcher.
     */
    fun onPredictionClicked(t: Any) {
        val prediction = t as AutocompletePrediction
        val focus = focusState
        val placeFields = listOf(
                Place.Field.LAT_LNG
        )
        val request = FetchPlaceRequest.newInstance(prediction.placeId, placeFields)
        viewModelScope.launch {
            try {
                val place = withContext(schedulerProvider.getTrips()) {
                    Tasks.await(placesApi.fetchPlace(request)).place
                }
                // With a null style, getFullText returns the prediction text without spans.
                val address = prediction.getFullText(null).toString()
                when (focus) {
                    AutoCompleteFocusState.END_HAS_FOCUS -> {
                        endLatLng.value = place.latLng
                        endText.value = address
                    }
                    AutoCompleteFocusState.STOP_HAS_FOCUS -> {
                        stopLatLng.value = place.latLng
                        stopText.value = address
                    }
                    AutoCompleteFocusState.SECOND_STOP_HAS_FOCUS -> {
                        secondStopLatLng.value = place.latLng
                        secondStopText.value = address
                    }
                    else -> Unit
                }
                // Clearing predictions before re-enabling queries means the address just written
                // does not bring the list back.
                predictions.value = emptyList()
                predictionsEnabled = true
            } catch (e: Throwable) {
                // Queries are re-enabled on failure too, so a failed lookup does not silence
                // autocomplete for the rest of the session.
                predictionsEnabled = true
                onPlaceError(e)
            }
        }
        // This runs once the coroutine first suspends in withContext, before the place arrives.
        // While it is false, writing the chosen address into a text field does not start a new
        // autocomplete query for that same text. It is set back to true after the predictions are
        // cleared, or when the place fails.
        predictionsEnabled = false
    }

    fun setFocusState(autoCompleteFocusState: AutoCompleteFocusState) {
        focusState = autoCompleteFocusState
    }

    /**
     * Every query reuses the shared session token and is restricted to the country code set here.
     */
    fun buildAutocompleteRequest(query: String): FindAutocompletePredictionsRequest {
       return FindAutocompletePredictionsRequest.builder()
               .setCountry("tn")
               .setQuery(query)
               .setSessionToken(token)
               .build()
    }

    /**
     * Returns the first address line of the first result. A null or empty list makes the access
     * throw, and the catch then returns the fallback text, which callers still store as the
     * field's address.
     */
    private fun List<Address>?.toAddress(): String {

        return try {
            Log.e(logTag(), "toAddress called with ${this?.size}")
            this!![0].getAddressLine(0)
        } catch (e: Exception) {
            Logger.error(logTag(), e.toString())
            "Address Not Found"
        }
    }

    override fun onComplete() {
    }

    /**
     * Routes listener values into the same path as a direct prediction click.
     */
    override fun onValue(value: AutocompletePrediction) = onPredictionClicked(value)

    fun updateFocusState(autoCompleteFocusState: AutoCompleteFocusState) = setFocusState(autoCompleteFocusState)

    /**
     * Other names the screen, its binding and the route jobs use for the fields above.
     */
    val isMapStyle: MutableLiveData<Boolean> get() = darkMapStyle
    val context get() = applicationContext
    val nbLuggage get() = luggageCount
    val location get() = currentLocation
    val startLocation get() = startLatLng
    val endLocation get() = endLatLng
    val addStop get() = isStopLocated
    val addSecondStop get() = isSecondStopLocated
    /**
     * These aliases reference the same LiveData objects, so writes through either name reach the
     * same sources and validity wiring set up in init.
     */
    @JvmField val destinationText = endText
    @JvmField val stopOneText = stopText
    @JvmField val stopTwoText = secondStopText
    @JvmField val stopOneLatLng = stopLatLng
    @JvmField val stopTwoLatLng = secondStopLatLng

    /**
     * True while an address field is being typed in: its predictions are then looked up.
     */
    val isAddressSet = MutableLiveData<Boolean>(false)

    fun navigate(navigationTo: NavigationEvent) = navigateTo(navigationTo)

    /**
     * Only shows the loader; nothing is reloaded here.
     */
    fun refreshTrip() = showLoaderNow()

    /**
     * The cancel callback is the one the error handlers use to navigate up.
     */
    fun showSimpleDialog(title: Int, message: Int, okBtn: Int, onOk: () -> Unit, cancel: () -> Unit) =
        shownSimpleDialog(title, message, okBtn, onOk, cancel)

    fun showSimpleDialog(title: String?, body: String, positiveButtonText: String, action: () -> Unit) =
        shownSimpleDialog(title, body, positiveButtonText, action)

    /**
     * Same as the String overload of showSimpleDialog, with the title allowed to be null.
     */
    fun showDialog(title: String?, message: String, ok: String, action: () -> Unit) =
        shownSimpleDialog(title, message, ok, action)

    /**
     * Hides the loader and passes the error to handleThrowable, with no status-code mapping.
     */
    fun onTripUpdateFailed(throwable: Throwable) = onLocationError(throwable)

    /**
     * Applies the 404 and 411 dialog mapping used for failed route updates.
     */
    fun handleReservationError(throwable: Throwable) = onUpdateError(throwable)

    /**
     * Directions for the edited route, then its price, then the update (fetchGoogleDirection).
     */
    suspend fun saveRoute() = fetchGoogleDirection(this)

    /**
     * Builds the stop job around this view model and invokes it with viewModelScope.
     */
    suspend fun updateStop() = OnAddStop(this)(viewModelScope)

    suspend fun updateSecondStop() = OnAddSecondStop(this)(viewModelScope)

    companion object {
        // Lets Java callers recompute resolvedLocation through a static method on the class.
        @JvmStatic
        fun publishCurrentLocation(viewModel: UpdateTripRouteViewModel) = viewModel.updateResolvedLocation()
    }

    /**
     * The listener's failure and cancel callbacks are intentionally ignored.
     */
    override fun onFailure() {
    }

    override fun onCancel() {
    }
}
