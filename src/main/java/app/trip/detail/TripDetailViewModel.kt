/*
 * Holds one trip for a detail screen and turns it into observable display state. The trip goes
 * into tripData and its status string into status, and most texts, flags and the color below are
 * mapped from one of those two. The near-start, near-destination and waiting flags are
 * MediatorLiveData that recompute whenever status, the location stream, tripStarted or
 * arrivedSignal emit, but only while something observes them. updateButtons sets the action button
 * and the first flag values from the status once, at construction. Failed requests come back
 * through onError, which turns six HTTP codes into message dialogs. A destination result comes
 * back through applyDestinationResult, which rewrites the route, marks the trip started and
 * cancels the two tracked jobs.
 */
package app.trip.detail

import android.app.Application
import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseAndroidViewModel
import app.ui.callback.JobListener
import app.ui.callback.TripsProvider
import app.driver.alerts.NavigationEvent.NavigateToBilling
import app.driver.alerts.NavigationEvent.NavigateUp
import app.driver.alerts.NonNullLiveData
import app.driver.alerts.SingleLiveEvent
import app.ui.dialog.model.MessageDialogData
import app.driver.alerts.LocationLiveData.LocationLiveDataProvider
import app.ui.Logger
import app.repository.TaxiRepository
import app.repository.TripRepository
import app.repository.UserRepository
import unnamed.ErrorDialogClickListener
import unnamed.ErrorDialogMessages
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.google.Route
import tn.anypli.taxi216.data.model.trip.TripArrivedDestinationResult
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216chauffeur.R
import app.util.formatPrice
import app.util.logTag
import app.util.toPhotoUrl

/**
 * Also acts as a JobListener, so a job can report start, completion, failure and cancel back to
 * it; only start does anything here.
 */
class TripDetailViewModel(
    application: Application,
    schedulerProvider: TripsProvider,
    trip: TripData,
    tripsRepository: TripRepository,
    userRepository: UserRepository,
    val taxiRepository: TaxiRepository
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider), JobListener {

    /**
     * Init puts this same object into tripData, so the field edits in applyDestinationResult are
     * also seen by the LatLng getters below, as long as neither reference is reassigned.
     */
    var trip: TripData = trip

    val currentLocation: LiveData<Location> = LocationLiveDataProvider.create(applicationContext)
    /**
     * Both jobs are set from outside through tripUpdatesJob and trackingJob.
     * applyDestinationResult cancels them and clears them to null.
     */
    private var routeJob: Job? = null
    private var timerJob: Job? = null
    /**
     * Feeds three mediators, and any emission makes them recompute. The recompute methods never
     * read the emitted Boolean itself.
     */
    val arrivedSignal = SingleLiveEvent<Boolean>()

    /**
     * Every map below re-runs on each assignment here, including when the same object is assigned
     * again after its fields were edited in place.
     */
    val tripData = MutableLiveData<TripData>()
    /**
     * Gates mapTrip and mapLocation. Until it holds true, both of them are set to null.
     */
    val isTripActive = MutableLiveData<Boolean>()
    val mapLocation = MediatorLiveData<Location>()
    val mapTrip = MediatorLiveData<TripData>()
    /**
     * Holds the localized display text of the status, not a code. Every status check here compares
     * it against getString of a status resource, so those checks depend on the same resources
     * being used on both sides.
     */
    val status = MutableLiveData<String>("")
    val tripStarted = MutableLiveData<Boolean>(false)

    /**
     * Shows the price before promotion, not price. A trip whose priceWithoutPromo is null gets an
     * empty string rather than a formatted unit.
     */
    val priceText: LiveData<String> = tripData.map {
        if (it.priceWithoutPromo != null) String.format(
            applicationContext.getString(R.string.global_price_unit_format),
            it.priceWithoutPromo!!.formatPrice().toString()
        ) else ""
    }

    /**
     * This flag and the next two are mutually exclusive, and each also requires a destination. For
     * example, stop one "A", stops two and three null and a destination set gives only hasOneStop
     * true. A trip with three stops, or with no destination, gets false from all three.
     */
    val hasDirectDestination: LiveData<Boolean> = tripData.map {
        TextUtils.isEmpty(it.stopAddressOne) && TextUtils.isEmpty(it.stopAddressTwo) && TextUtils.isEmpty(it.stopAddressThree) && it.destination != null
    }

    val hasOneStop: LiveData<Boolean> = tripData.map {
        !TextUtils.isEmpty(it.stopAddressOne) && TextUtils.isEmpty(it.stopAddressTwo) && TextUtils.isEmpty(it.stopAddressThree) && it.destination != null
    }

    val hasTwoStops: LiveData<Boolean> = tripData.map {
        !TextUtils.isEmpty(it.stopAddressOne) && !TextUtils.isEmpty(it.stopAddressTwo) && TextUtils.isEmpty(it.stopAddressThree) && it.destination != null
    }

    /**
     * Unlike the counts above, these three flags look at one stop each and ignore the destination.
     * TextUtils.isEmpty treats null and "" alike.
     */
    val hasStopOne: LiveData<Boolean> = tripData.map { !TextUtils.isEmpty(it.stopAddressOne) }
    val hasStopTwo: LiveData<Boolean> = tripData.map { !TextUtils.isEmpty(it.stopAddressTwo) }
    val hasStopThree: LiveData<Boolean> = tripData.map { !TextUtils.isEmpty(it.stopAddressThree) }

    val passengerName = MutableLiveData<String>("")
    val passengerPhoto = MutableLiveData<String>("".toPhotoUrl())

    val stopOneAddress: LiveData<String?> = tripData.map { it.stopAddressOne }
    val luggageCount: LiveData<String?> = tripData.map { it.nbLuggage }
    val hasReason: LiveData<Boolean> = tripData.map { !TextUtils.isEmpty(it.reason) }
    val cancelReason: LiveData<String?> = tripData.map { it.reason }
    val hasDestination: LiveData<Boolean> = tripData.map { !TextUtils.isEmpty(it.destination) }
    val hasLuggage: LiveData<Boolean> = tripData.map { !TextUtils.isEmpty(it.nbLuggage) }
    val hasDeparture: LiveData<Boolean> = tripData.map { !TextUtils.isEmpty(it.departure) }
    val hasPrice: LiveData<Boolean> = tripData.map { it.price != null }
    val hasPromoPrice: LiveData<Boolean> = tripData.map { it.priceWithoutPromo != null }
    val stopTwoAddress: LiveData<String?> = tripData.map { it.stopAddressTwo }
    val stopThreeAddress: LiveData<String?> = tripData.map { it.stopAddressThree }

    /**
     * The checks run top to bottom against the localized strings. Confirmed and in progress share
     * green, and any status text that matches none of them falls back to red, the same color as
     * canceled.
     */
    val statusColor: LiveData<Int> = status.map {
        when (it) {
            Taxi216Application.getContext().getString(R.string.trip_status_waiting) -> R.color.yellow_dark
            Taxi216Application.getContext().getString(R.string.trip_status_confirmed) -> R.color.green_basic
            Taxi216Application.getContext().getString(R.string.trip_status_in_progress) -> R.color.green_basic
            Taxi216Application.getContext().getString(R.string.trip_status_canceled) -> R.color.red
            Taxi216Application.getContext().getString(R.string.trip_status_finished) -> R.color.black_basic
            else -> R.color.red
        }
    }

    val isInProgress: LiveData<Boolean> = status.map { it == applicationContext.getString(R.string.trip_status_in_progress) }

    /**
     * These five values are set by updateButtons and by the recompute methods below.
     * nearDestination and nearStart are also fed by the mediator sources wired in init.
     */
    val actionButtonVisible = NonNullLiveData(false)
    val nearDestination = MediatorLiveData<Boolean>()
    val nearStart = MediatorLiveData<Boolean>()
    val isWaitingForArrival = MediatorLiveData<Boolean>()
    val isWaitingOrNearDestination = MediatorLiveData<Boolean>()

    val confirmButtonText = MutableLiveData<String>(applicationContext.resources.getString(R.string.trip_detail_confirm_trip))

    val errorDialog: MutableLiveData<MessageDialogData> = MutableLiveData()

    /**
     * Read once from the constructor's trip and never updated. destinationText, on the next line,
     * follows tripData instead.
     */
    val departure: String = trip.departure ?: applicationContext.getString(R.string.global_departure_placeholder)
    val destinationText: LiveData<String> = tripData.map { it.destination ?: applicationContext.getString(R.string.global_destination_placeholder) }

    /**
     * tripData and status must hold values before updateButtons runs and before the sources are
     * added. updateButtons reads status, and when a mediator becomes active, each source that
     * already has a value delivers it to its callback.
     */
    init {
        // never stored or observed
        MutableLiveData(true)
        initialize()
        tripData.value = trip
        tripStarted.value = !TextUtils.isEmpty(trip.startedAt)
        trip.passenger?.let {
            passengerPhoto.value = it.passengerPhoto
            passengerName.value = it.capitalizedFirstName
        }
        status.value = applicationContext.getString(trip.statusStringRes)
        mapTrip.addSource(isTripActive) { updateMapTrip() }
        mapTrip.addSource(tripData) { updateMapTrip() }
        updateButtons()
        // The location sources are wired only if the trip is already in progress when this object
        // is built. A later status change does not add them.
        if (isTripInProgress()) {
            mapLocation.addSource(isTripActive) { updateMapLocation() }
            mapLocation.addSource(currentLocation) { updateMapLocation() }
        }
        nearDestination.addSource(isInProgress) { updateNearDestination() }
        nearDestination.addSource(currentLocation) { updateNearDestination() }
        nearDestination.addSource(arrivedSignal) { updateNearDestination() }
        nearStart.addSource(isInProgress) { updateNearStart() }
        nearStart.addSource(tripStarted) { updateNearStart() }
        nearStart.addSource(currentLocation) { updateNearStart() }
        nearStart.addSource(arrivedSignal) { updateNearStart() }
        isWaitingForArrival.addSource(isInProgress) { updateWaitingForArrival() }
        isWaitingForArrival.addSource(currentLocation) { updateWaitingForArrival() }
        isWaitingForArrival.addSource(arrivedSignal) { updateWaitingForArrival() }
        // A source without a value yet counts as false.
        isWaitingOrNearDestination.addSource(nearDestination) { isWaitingOrNearDestination.value = nearDestination.value == true || isWaitingForArrival.value == true }
        isWaitingOrNearDestination.addSource(isWaitingForArrival) { isWaitingOrNearDestination.value = nearDestination.value == true || isWaitingForArrival.value == true }
    }

    /**
     * Runs StartLaterTripJob, built with this view model and the route, as the coroutine body in
     * uiScope.
     */
    fun loadRoute(route: Route) {
        uiScope.launch(block = StartLaterTripJob(this, route))
    }

    /**
     * The JobListener start callback emits NavigateUp as the navigation event.
     */
    override fun onStart() {
        navigateTo(NavigateUp)
    }

    /**
     * The loader is hidden before the screen moves to billing.
     */
    private fun onTripCancelled() {
        hideLoader()
        navigateTo(NavigateToBilling)
    }

    /**
     * Recomputes only while the trip is in progress, loaded and not yet started. In any other case
     * the previous nearStart value stays. For example, a fix 150 m from the start coordinates
     * gives 150 < 200, so the flag is true.
     */
    private fun updateNearStart() {
        if (isInProgress.value!!) {
            if (tripData.value != null) {
                if (!tripStarted.value!!) {
                    val location = Location("")
                    location.latitude = tripData.value!!.latStart?.toDouble()!!
                    location.longitude = tripData.value!!.lngStart?.toDouble()!!
                    // The distance is in metres, so the trip counts as near the start inside a 200
                    // m radius; without a location fix yet it does not.
                    val nearStart = if (isInProgress.value!!) (currentLocation.value?.distanceTo(location) ?: 200f) < 200 else false
                    this.nearStart.value = nearStart
                }
            }
        }
    }

    /**
     * Unlike updateNearStart, every case that cannot be measured falls through to false: not in
     * progress, no trip, or a missing destination coordinate. For example, a fix 250 m from the
     * destination gives 250 < 200, which is false.
     */
    private fun updateNearDestination() {
        if (isInProgress.value!!) {
            if (tripData.value != null) {
                if (tripData.value!!.latDestination != null) {
                    if (tripData.value!!.lngDestination != null) {
                        val location = Location("")
                        location.latitude = tripData.value!!.latDestination?.toDouble()!!
                        location.longitude = tripData.value!!.lngDestination?.toDouble()!!
                        val nearDestination = if (isInProgress.value!!) (currentLocation.value?.distanceTo(location) ?: 200f) < 200 else false
                        this.nearDestination.value = nearDestination;
                        return;
                    }
                }
            }
        }
        this.nearDestination.value = false
    }

    /**
     * Forwards the latest fix only while the trip is both active and in progress; otherwise the
     * map gets null.
     */
    private fun updateMapLocation() {
        if (isTripActive.value == true && isTripInProgress()) {
            mapLocation.value = currentLocation.value
        } else {
            mapLocation.value = null
        }
    }

    /**
     * Passes the loaded trip to the map only while isTripActive is true; otherwise the map gets
     * null.
     */
    private fun updateMapTrip() {
        if (isTripActive.value == true) {
            mapTrip.value = tripData.value
        } else {
            mapTrip.value = null
        }
    }

    /**
     * True only when the status is in progress, startedAt is empty and arrivedAt is set. For
     * example, arrivedAt "x" with startedAt null gives true. Once applyDestinationResult fills
     * startedAt, later recomputes give false.
     */
    private fun updateWaitingForArrival() {
        val waitingForStart = if (status.value == applicationContext.getString(R.string.trip_status_in_progress))
            if (TextUtils.isEmpty(tripData.value?.startedAt))
                !TextUtils.isEmpty(tripData.value?.arrivedAt)
            else
                false
        else false
        isWaitingForArrival.value = waitingForStart
    }

    fun getDestinationLatLng(): LatLng? {
        try {
            val latGo: Double = trip.latDestination?.toDouble()!!
            val lngGo: Double = trip.lngDestination?.toDouble()!!
            return LatLng(latGo, lngGo)
        } catch (localException: Exception) {
            Logger.error(this.logTag(), localException.toString())
        }

        return null
    }

    /**
     * A failure to parse either start coordinate is logged, and the result is null.
     */
    fun getStartLatLng(): LatLng? {
        try {
            return LatLng(trip.latStart.toDouble(), trip.lngStart.toDouble())
        } catch (localException: Exception) {
            Logger.error(this.logTag(), localException.toString())
        }

        return null
    }

    fun getStopOneLatLng(): LatLng? {
        try {
            val latGo: Double = trip.stopLatOne?.toDouble()!!
            val lngGo: Double = trip.stopLngOne?.toDouble()!!
            return LatLng(latGo, lngGo)
        } catch (localException: Exception) {
            Logger.error(this.logTag(), localException.toString())
        }

        return null
    }

    fun getStopTwoLatLng(): LatLng? {
        try {
            val latGo: Double = trip.stopLatTwo?.toDouble()!!
            val lngGo: Double = trip.stopLngTwo?.toDouble()!!
            return LatLng(latGo, lngGo)
        } catch (localException: Exception) {
            Logger.error(this.logTag(), localException.toString())
        }

        return null
    }

    fun getStopThreeLatLng(): LatLng? {
        try {
            val latGo: Double = trip.stopLatThree?.toDouble()!!
            val lngGo: Double = trip.stopLngThree?.toDouble()!!
            return LatLng(latGo, lngGo)
        } catch (localException: Exception) {
            Logger.error(this.logTag(), localException.toString())
        }

        return null
    }

    /**
     * Chooses by the current status text. The in-progress branch leaves nearStart and
     * nearDestination to the mediators, and a status matching no branch changes nothing.
     */
    fun updateButtons() {
        val tripStatus = status.value
        if (tripStatus == applicationContext.resources.getString(R.string.trip_status_waiting)) {
            actionButtonVisible.value = false
            nearDestination.value = false
            nearStart.value = true
            confirmButtonText.value = applicationContext.resources.getString(R.string.trip_detail_confirm_trip)
        } else if (tripStatus == applicationContext.resources.getString(R.string.trip_status_confirmed)) {
            actionButtonVisible.value = true
            nearDestination.value = false
            confirmButtonText.value = applicationContext.resources.getString(R.string.trip_detail_start_later_trip)
            nearStart.value = true
        } else if (tripStatus == applicationContext.getString(R.string.trip_status_in_progress)) {
            actionButtonVisible.value = true
            confirmButtonText.value = applicationContext.resources.getString(R.string.trip_detail_end_trip)
        } else if (tripStatus == applicationContext.resources.getString(R.string.trip_status_finished) || tripStatus == applicationContext.resources.getString(R.string.trip_status_canceled)) {
            actionButtonVisible.value = false
            nearDestination.value = false
            nearStart.value = false
        }
    }

    /**
     * Compares the localized status text, so it is evaluated on each call.
     */
    fun isTripInProgress(): Boolean {
        return status.value == applicationContext.getString(R.string.trip_status_in_progress)
    }

    /**
     * The loader is hidden before anything else, in every case. Each of the six HTTP codes 408,
     * 410, 401, 425, 409 and 404 posts its own message and dismiss listener to errorDialog through
     * dialogEvent, then returns. Any other code, and any error that is not an HttpException, goes
     * to handleThrowable.
     */
    fun onError(e: Throwable) {
        hideLoader()
        if (e is HttpException) {
            if (e.code() == 408) {
                this.dialogEvent.value = MessageDialogData.create(
                    applicationContext,
                    message = R.string.map_home_reservation_in_future,
                    positiveButton = R.string.global_ok,
                    onDismiss = ErrorDialogClickListener.RESERVATION_IN_FUTURE,
                    onPositiveClick = ErrorDialogMessages(2, this)
                )
                return
            }
            if (e.code() == 410) {
                this.dialogEvent.value = MessageDialogData.create(
                    applicationContext,
                    message = R.string.trip_detail_confirm_error,
                    positiveButton = R.string.global_ok,
                    onDismiss = ErrorDialogClickListener.CONFIRM_ERROR,
                    onPositiveClick = ErrorDialogMessages(3, this)
                )
                return
            }
            if (e.code() == 401) {
                this.dialogEvent.value = MessageDialogData.create(
                    applicationContext,
                    message = R.string.map_home_short_description,
                    positiveButton = R.string.global_ok,
                    onDismiss = ErrorDialogClickListener.UNAUTHORIZED,
                    onPositiveClick = ErrorDialogMessages(4, this)
                )
                return
            }
            if (e.code() == 425) {
                this.dialogEvent.value = MessageDialogData.create(
                    applicationContext,
                    message = R.string.trip_fragment_reservation_in_the_past,
                    positiveButton = R.string.global_ok,
                    onDismiss = ErrorDialogClickListener.RESERVATION_IN_PAST,
                    onPositiveClick = ErrorDialogMessages(5, this)
                )
                return
            }
            if (e.code() == 409) {
                this.dialogEvent.value = MessageDialogData.create(
                    applicationContext,
                    message = R.string.trip_fragment_reservation_assigned_to_another_driver,
                    positiveButton = R.string.global_ok,
                    onDismiss = ErrorDialogClickListener.ASSIGNED_TO_ANOTHER_DRIVER,
                    onPositiveClick = ErrorDialogMessages(0, this)
                )
                return
            }
            if (e.code() == 404) {
                this.dialogEvent.value = MessageDialogData.create(
                    applicationContext,
                    message = R.string.trip_fragment_reservation_not_found,
                    positiveButton = R.string.global_ok,
                    onDismiss = ErrorDialogClickListener.RESERVATION_NOT_FOUND,
                    onPositiveClick = ErrorDialogMessages(1, this)
                )
                return
            }
        }
        handleThrowable(e)
    }

    /**
     * Because of ?., a null route sets the destination, the waypoints and all three stops to null.
     * If tripData holds no trip, only the flags and the jobs below change, and the startedAt write
     * is skipped.
     */
    fun applyDestinationResult(route: TripArrivedDestinationResult?) {
        hideLoader()
        val trip = tripData.value
        if (trip != null) {
            trip.destination = route?.destination
            trip.lngDestination = route?.lngDestination
            trip.latDestination = route?.latDestination
            trip.wayPoints = route?.wayPoints
            trip.stopAddressOne = route?.stopAddressOne
            trip.stopLatOne = route?.stopLatOne
            trip.stopLngOne = route?.stopLngOne
            trip.stopAddressTwo = route?.stopAddressTwo
            trip.stopLatTwo = route?.stopLatTwo
            trip.stopLngTwo = route?.stopLngTwo
            trip.stopAddressThree = route?.stopAddressThree
            trip.stopLatThree = route?.stopLatThree
            trip.stopLngThree = route?.stopLngThree
        }
        // Assigning the same edited object again is what makes the maps recompute the stop and
        // destination flags.
        tripData.value = trip
        isWaitingForArrival.value = false
        // Start trip
        tripData.value?.startedAt = "trip_started"
        nearStart.value = false
        // Once tripStarted is true, updateNearStart leaves nearStart at the false set on the line
        // before.
        tripStarted.value = true
        // Both jobs are cancelled and dropped, so tripUpdatesJob and trackingJob read null
        // afterward.
        routeJob?.let { it.cancel() }
        routeJob = null
        timerJob?.let { it.cancel() }
        timerJob = null
    }

    /**
     * The completion, failure and cancel callbacks do nothing in this class.
     */
    override fun onComplete() {
    }

    override fun onFailure() {

    }

    override fun onCancel() {

    }

    // The names the screen, its binding and its jobs use for the members above.
    val tripStatus get() = status
    val location get() = currentLocation
    /**
     * Evaluated on each read, so it follows status changes.
     */
    val isLocationAvailable: Boolean get() = isTripInProgress()
    /**
     * Parses the start coordinates again on each read, and is null when that fails.
     */
    val pickupLatLng get() = getStartLatLng()
    private val dialogEvent get() = errorDialog
    val tripFinishedEvent = SingleLiveEvent<Void>()
    /**
     * Assigning a new job replaces the old one without cancelling it; trackingJob behaves the
     * same.
     */
    var tripUpdatesJob: Job?
        get() = routeJob
        set(value) {
            routeJob = value
        }
    var trackingJob: Job?
        get() = timerJob
        set(value) {
            timerJob = value
        }

    /**
     * Shows the loader at once.
     */
    fun onReload() = showLoaderNow()

    /**
     * Uses the same HTTP-code mapping as onError.
     */
    fun handleError(throwable: Throwable) = onError(throwable)

    /**
     * The recompute steps under the static names the observers in package unnamed call.
     */
    companion object {
        // Each wrapper calls the private instance method, so static callers get the same gating
        // and defaults as the mediator sources.
        @JvmStatic
        fun updateNearStart(viewModel: TripDetailViewModel) = viewModel.updateNearStart()

        @JvmStatic
        fun updateNearDestination(viewModel: TripDetailViewModel) = viewModel.updateNearDestination()

        @JvmStatic
        fun updateWaitingForArrival(viewModel: TripDetailViewModel) = viewModel.updateWaitingForArrival()

        @JvmStatic
        fun updateMapLocation(viewModel: TripDetailViewModel) = viewModel.updateMapLocation()

        @JvmStatic
        fun updateMapTrip(viewModel: TripDetailViewModel) = viewModel.updateMapTrip()
    }
}
