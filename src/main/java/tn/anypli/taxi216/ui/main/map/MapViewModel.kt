/*
 * Backs the driver's map screen with LiveData for the account state, taxi status, the
 * offered-trips sheet, the current trip, the options and bonus panels and missing-document
 * uploads. Network and database calls run on schedulerProvider.io() inside viewModelScope
 * coroutines, often handed to job classes that take this model as their argument. The current trip
 * enters through applyTrip, which derives the started, arrived and sheet flags from it. A SHOWN
 * sheet starts a 60-second countdown that hides itself and reloads the offers when it runs out.
 * Observers registered forever in init are tracked and removed in onCleared.
 */
package tn.anypli.taxi216.ui.main.map

import tn.anypli.taxi216.data.model.User
import android.app.Application
import android.content.Context
import android.location.Location
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.di.map.BonusProducerJob
import app.di.map.CancelReasonHandler
import app.di.map.CheckPassengerCallJob
import app.di.map.ConfirmReservationCoroutine
import app.di.map.DeclineTripCoroutine
import app.di.map.DeleteFromDbCoroutine
import app.di.map.DocumentsUpdateJob
import app.di.map.FinishTripCoroutine
import app.di.map.FirebaseTokenUpdateJob
import app.di.map.LoadingStateObserver
import app.di.map.ReservationConfirmJob
import app.di.map.SheetHiddenObserver
import app.di.map.SheetStateObserver
import app.di.map.ShowEventContinuation
import app.di.map.ShowHotSpotsContinuation
import app.di.map.StartTripJob
import app.di.map.TaxiProducerLoop
import app.di.map.ViewModelCallbackAction
import app.di.map.cancelTripCall
import app.di.map.computation
import app.driver.alerts.LocationLiveData
import app.driver.alerts.NavigationEvent
import app.driver.alerts.NonNullLiveData
import app.driver.alerts.ReservationSocket
import app.driver.alerts.SingleLiveEvent
import app.driver.core.common.view.action.PhotoAction
import app.repository.BonusRepository
import app.repository.PassengerCallRepository
import app.repository.TaxiRepository
import app.repository.TripRepository
import app.repository.UserRepository
import app.trips.history.TripsDataSourceFactory
import app.ui.Logger
import app.ui.callback.ItemActionListener
import app.ui.callback.Retryable
import app.ui.callback.TripsProvider
import app.ui.callback.ValueListener
import app.ui.dialog.model.MessageDialogData
import app.util.logTag
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Job
import tn.anypli.taxi216.data.model.GlobalResponse
import tn.anypli.taxi216.data.model.bonus.DayBonus
import tn.anypli.taxi216.data.model.event.Event
import tn.anypli.taxi216.data.model.google.DirectionResults
import tn.anypli.taxi216.data.model.hotspot.Hotspot
import tn.anypli.taxi216.data.model.taxi.Taxi
import tn.anypli.taxi216.data.model.trip.TripArrivedDestinationResult
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.data.model.trip.TripsResponse
import tn.anypli.taxi216.global.enumeration.BottomSheetState
import tn.anypli.taxi216.global.enumeration.State
import tn.anypli.taxi216.global.enumeration.TaxiStatus
import tn.anypli.taxi216chauffeur.R
import unnamed.BottomSheetVisibilityObserver
import unnamed.MapStateObserver
import unnamed.MapViewModelObserver
import unnamed.MapViewModelSyncObserver
import androidx.arch.core.util.Function
import app.base.BaseAndroidViewModel
import app.di.map.TimeCountdownLoop
import app.trips.history.TripsDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.PassengerCall

/**
 * Implements ValueListener through onValue (a tapped sheet row), Retryable through onRetry and
 * ItemActionListener through onItemAction. As a LifecycleObserver, resumeFetchData runs on each
 * ON_RESUME of any lifecycle this model is added to.
 */
class MapViewModel(
    application: Application,
    schedulerProvider: TripsProvider,
    val taxiRepository: TaxiRepository,
    userRepository: UserRepository,
    val passengerCallRepository: PassengerCallRepository,
    tripsRepository: TripRepository,
    val bonusRepository: BonusRepository
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider),
    LifecycleObserver, ValueListener<TripData>, Retryable, ItemActionListener {

    // The same collaborators under the names the map jobs use.
    val localCallRepository: PassengerCallRepository get() = passengerCallRepository
    /**
     * The JvmName keeps this getter from clashing on the JVM with the getSchedulers() function
     * below, since both would otherwise be named getSchedulers.
     */
    @get:JvmName("schedulersAlias")
    val schedulers: TripsProvider get() = schedulerProvider
    fun getSchedulers(): TripsProvider = schedulerProvider
    val dispatchers: TripsProvider get() = schedulerProvider
    val dispatcherProvider: TripsProvider get() = schedulerProvider
    /**
     * Renamed for the same reason: the property getter and getContext() would otherwise share one
     * JVM signature.
     */
    @get:JvmName("contextAlias")
    val context: Context get() = applicationContext
    fun getContext(): Context = applicationContext
    /**
     * scope and coroutineScope are the same viewModelScope object, so cancelling the view model
     * cancels work launched on either.
     */
    @JvmField
    val scope: CoroutineScope = viewModelScope
    @JvmField
    val coroutineScope: CoroutineScope = viewModelScope

    /**
     * True only while the map screen is resumed; the taxi and bonus loops poll only then.
     */
    var isOnline = false
    var passengerCall: PassengerCall? = null

    // Driver position, socket state and screen flags
    val location: LiveData<Location> = LocationLiveData.getInstance(application)
    /**
     * Mirrors the socket's connected flag. locationEnabled and activationSource below expose this
     * one LiveData, so both see every change.
     */
    private val socketConnected = MediatorLiveData<Boolean>().apply {
        addSource(ReservationSocket.getInstance(userRepository).connected) { value = it }
    }
    /** Socket up (false shows the socket error banner). */
    val locationEnabled: LiveData<Boolean> = socketConnected
    /** True when the socket came back, so the screen reloads its data. */
    val activationSource: LiveData<Boolean> = socketConnected
    /**
     * Both names expose darkMapStyle from the base class. toggleDarkMode flips it and stores the
     * new value.
     */
    val isMapStyle: MutableLiveData<Boolean> get() = darkMapStyle
    val darkModeEnabled: LiveData<Boolean> get() = darkMapStyle
    val listVisible = MutableLiveData(true)
    val dialogRequest = MutableLiveData<MessageDialogData>()
    val directions = MutableLiveData<DirectionResults?>()
    /**
     * Single-shot event set by centerOnLocation, so the screen recenters once per tap.
     */
    val recenterEvent = SingleLiveEvent<Boolean>()

    // Account state from acount_state
    private val accountState = MutableLiveData("")
    /**
     * isAccountActivated is true only for a non-blank state other than "missing_documents". For
     * example, "" gives false and "missing_documents" gives false. The JvmName replaces the
     * default isAccountActivated() getter name.
     */
    @get:JvmName("getIsAccountActivated")
    val isAccountActivated: LiveData<Boolean> = accountState.map(MissingDocumentsFilter<String, Boolean>()::apply)
    val accountActivated: LiveData<Boolean> get() = isAccountActivated
    val accountStatus: LiveData<Boolean> get() = isAccountActivated
    /**
     * Holds only while startInitialLoad stored the literal "missing_documents" as the account
     * state.
     */
    val missingDocuments: LiveData<Boolean> = accountState.map { it == "missing_documents" }
    @JvmField
    val missingDocsText = MutableLiveData("")
    val missingDocsMessage: LiveData<String> get() = missingDocsText
    /**
     * True once the server sent any non-blank missing-documents message; a blank or
     * whitespace-only text gives false.
     */
    val hasMissingDocs: LiveData<Boolean> = missingDocsText.map(NotBlankFilter<String, Boolean>()::apply)
    @JvmField
    val accountLoaded = NonNullLiveData(false)
    fun getAccountLoaded(): MutableLiveData<Boolean> = accountLoaded

    // Taxi status (TaxiStatus values)
    val taxiStatus = MutableLiveData(TaxiStatus.INIT.value)
    /**
     * Only FREE and OCCUPIED count as online; INIT and OUT_SERVICE give false.
     */
    val online: LiveData<Boolean> = taxiStatus.map { it == TaxiStatus.FREE.value || it == TaxiStatus.OCCUPIED.value }

    // Options panel: hotspots, events, nearby taxis
    @JvmField
    val pendingTrip = NonNullLiveData(false)
    fun getPendingTrip(): MutableLiveData<Boolean> = pendingTrip
    @JvmField
    val openStatusPanel: MutableLiveData<Boolean> = pendingTrip
    val hotspotsVisible = NonNullLiveData(false)
    val eventsVisible = NonNullLiveData(false)
    val taxiFetchActive = NonNullLiveData(false)
    val hotspots = MutableLiveData<List<Hotspot>>()
    val events = MutableLiveData<List<Event>>()
    val taxis = MutableLiveData<List<Taxi>?>()
    /**
     * Holds the taxi polling coroutine so stopTaxiFetch can cancel it; it is null while polling is
     * off.
     */
    private var taxiJob: Job? = null

    // Day bonus panel
    val dayBonus = MutableLiveData<DayBonus?>()
    /**
     * Each bonus text is "" while dayBonus is null. For example, totalTime 3 and timeNeeded 8 give
     * "3 / 8".
     */
    val bonusName: LiveData<String> = dayBonus.map { it?.name ?: "" }
    val bonusTimeText: LiveData<String> = dayBonus.map { it?.let { b -> "${b.totalTime} / ${b.timeNeeded}" } ?: "" }
    val bonusRateText: LiveData<String> = dayBonus.map { it?.let { b -> "${b.finishedRate} / ${b.rateNeeded}" } ?: "" }
    val bonusDriverFinished: LiveData<String> = dayBonus.map { it?.let { b -> "${b.driverFinished} / ${b.finishedReservation}" } ?: "" }

    // Offered trips sheet
    private val dataSourceFactory = TripsDataSourceFactory(viewModelScope, schedulerProvider, tripsRepository, 1, 2, 0) {
        handleThrowable(it, true)
    }
    /**
     * Loads pages of 10 trips, 20 on the first load, with no placeholders, so the list length
     * equals the trips loaded.
     */
    val tripsPagedList: LiveData<PagedList<TripData>> = LivePagedListBuilder(
        dataSourceFactory,
        PagedList.Config.Builder().setPageSize(10).setInitialLoadSizeHint(20).setEnablePlaceholders(false).build()
    ).build()
    /**
     * switchMap follows the current TripsDataSource, so when the factory produces a new source,
     * loadState follows the new source's state.
     */
    @JvmField
    val loadState: LiveData<State> = dataSourceFactory.sourceLiveData.switchMap(ResultFieldMapper<TripsDataSource, LiveData<State>>()::apply)
    fun getLoadState(): LiveData<State> = loadState
    /**
     * Starts HIDDEN. Three observers in init react to it, one of them onSheetStateChanged, which
     * drives the countdown.
     */
    @JvmField
    val bottomSheetState = MutableLiveData(BottomSheetState.HIDDEN)
    val sheetShown = NonNullLiveData(false)
    @JvmField
    val overlayVisible = NonNullLiveData(false)
    @JvmField
    val controlsVisible = NonNullLiveData(false)
    fun getControlsVisible(): MutableLiveData<Boolean> = controlsVisible
    val loadingComplete = NonNullLiveData(false)
    val reservationError = MutableLiveData(false)
    /**
     * The trip the sheet's accept and decline buttons act on. onValue sets it, and showTripDetails
     * and resetAfterCancel clear it.
     */
    val tripBackup = MutableLiveData<TripData?>()
    /**
     * True from the moment the sheet is SHOWN until it is hidden or the countdown runs out.
     */
    val countdownStarted = NonNullLiveData(false)
    val countdownActive: LiveData<Boolean> get() = countdownStarted
    val waitingTimeText = MutableLiveData("")
    /**
     * A child of viewModelScope's Job. Cancelling it stops only the countdown, while clearing the
     * view model also stops it.
     */
    private var countdownJob: Job? = null

    /** Accept button of a sheet row. */
    val tripCallback = ValueListener<TripData> { acceptTrip(it) }

    // Current trip
    @JvmField
    val tripData = MutableLiveData<TripData?>()
    val tripLiveData: MutableLiveData<TripData?> get() = tripData
    @JvmField
    val tripActive = NonNullLiveData(false)
    fun getTripActive(): MutableLiveData<Boolean> = tripActive
    val tripStarted = NonNullLiveData(false)
    @JvmField
    val arrivedEvent = NonNullLiveData(false)
    fun getArrivedEvent(): NonNullLiveData<Boolean> = arrivedEvent
    @JvmField
    val nearDestination = NonNullLiveData(false)
    fun getNearDestination(): MutableLiveData<Boolean> = nearDestination
    val nearPickup = NonNullLiveData(false)
    @JvmField
    val navigationVisible = NonNullLiveData(false)
    val showSheetEvent = NonNullLiveData(false)
    val editButtonVisible: LiveData<Boolean> get() = tripActive
    /**
     * Without a trip, the departure and destination fields show placeholder strings instead of
     * empty text.
     */
    val departure: LiveData<String> = tripData.map { it?.departure ?: applicationContext.getString(R.string.global_departure_placeholder) }
    val destinationAddress: LiveData<String> = tripData.map { it?.destination ?: applicationContext.getString(R.string.global_destination_placeholder) }
    val hasDeparture: LiveData<Boolean> = tripData.map { !it?.departure.isNullOrEmpty() }
    val hasDestination: LiveData<Boolean> = tripData.map { !it?.destination.isNullOrEmpty() }
    val stopAddressOne: LiveData<String> = tripData.map { it?.stopAddressOne ?: "" }
    val stopAddressTwo: LiveData<String> = tripData.map { it?.stopAddressTwo ?: "" }
    val stopAddressThree: LiveData<String> = tripData.map { it?.stopAddressThree ?: "" }
    val stopOneSet: LiveData<Boolean> = tripData.map { !it?.stopAddressOne.isNullOrEmpty() }
    val stopTwoSet: LiveData<Boolean> = tripData.map { !it?.stopAddressTwo.isNullOrEmpty() }
    val stopThreeSet: LiveData<Boolean> = tripData.map { !it?.stopAddressThree.isNullOrEmpty() }
    /**
     * The three stop layouts exclude one another. Only stop one gives stopOneOnly; one and two
     * give stopOneTwoOnly; all three give allStopsSet. With no trip, all three are false.
     */
    val stopOneOnly: LiveData<Boolean> = tripData.map {
        !it?.stopAddressOne.isNullOrEmpty() && it?.stopAddressTwo.isNullOrEmpty() && it?.stopAddressThree.isNullOrEmpty()
    }
    val stopOneTwoOnly: LiveData<Boolean> = tripData.map {
        !it?.stopAddressOne.isNullOrEmpty() && !it?.stopAddressTwo.isNullOrEmpty() && it?.stopAddressThree.isNullOrEmpty()
    }
    val allStopsSet: LiveData<Boolean> = tripData.map {
        !it?.stopAddressOne.isNullOrEmpty() && !it?.stopAddressTwo.isNullOrEmpty() && !it?.stopAddressThree.isNullOrEmpty()
    }
    /**
     * nbLuggage is a String here, so an empty string counts as no luggage.
     */
    val luggageSet: LiveData<Boolean> = tripData.map { !it?.nbLuggage.isNullOrEmpty() }
    val luggageCount: LiveData<String> = tripData.map { it?.nbLuggage ?: "" }
    val passengerName: LiveData<String> = tripData.map { it?.passenger?.capitalizedFirstName ?: "" }
    val passengerPhoto: LiveData<String?> = tripData.map { it?.passenger?.passengerPhoto }

    // Price panel after finishing (FinishTripCoroutine)
    @JvmField
    val fetchingTrips = NonNullLiveData(false)
    fun getFetchingTrips(): MutableLiveData<Boolean> = fetchingTrips
    /**
     * The same object as fetchingTrips.
     */
    @JvmField
    val showFetchingTrips: MutableLiveData<Boolean> = fetchingTrips
    val confirmEnabled = NonNullLiveData(false)
    val cancelEnabled = NonNullLiveData(false)
    val waitingEnabled = NonNullLiveData(false)
    val vehicleInfo = MutableLiveData("")
    val pickupAddress = MutableLiveData("")
    val subtitle = MutableLiveData("")

    // Missing documents (add_missing_documents)
    @JvmField
    val badgeFrontUri = MutableLiveData<Uri>(Uri.EMPTY)
    @JvmField
    val badgeBackUri = MutableLiveData<Uri>(Uri.EMPTY)
    @JvmField
    val passUri = MutableLiveData<Uri>(Uri.EMPTY)
    val avatarUri: MutableLiveData<Uri> get() = badgeFrontUri
    val carPhotoUri: MutableLiveData<Uri> get() = badgeBackUri
    val documentUri: MutableLiveData<Uri> get() = passUri

    /** Observers this model keeps on its own data, removed in onCleared. */
    private val ownObservers = ArrayList<Pair<LiveData<*>, Observer<*>>>()

    /**
     * observeForever has no lifecycle to end it, so every observer is recorded here and onCleared
     * removes it.
     */
    private fun <T> watch(data: LiveData<T>, observer: Observer<in T>) {
        data.observeForever(observer)
        ownObservers.add(data to observer)
    }

    /**
     * An unchecked cast: an observer written for another value type fails only when a value is
     * actually delivered to it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> watchAny(data: LiveData<T>, observer: Observer<*>) = watch(data, observer as Observer<in T>)

    /**
     * Observers are registered before startInitialLoad so they see the values it sets.
     * observeForever delivers a value that is already set, so onSheetStateChanged runs at once
     * with HIDDEN and sets countdownStarted to false.
     */
    init {
        getMapStyle()
        watch(bottomSheetState, SheetStateObserver(this))
        watch(bottomSheetState, SheetHiddenObserver(this))
        watch(bottomSheetState, Observer { onSheetStateChanged(it) })
        watch(loadState, LoadingStateObserver(this))
        watchAny(loadState, MapStateObserver<State>(0, this))
        watchAny(tripActive, MapStateObserver<Boolean>(1, this))
        watchAny(taxiStatus, MapStateObserver<Int>(2, this))
        watchAny(tripActive, BottomSheetVisibilityObserver<Boolean>(0, this))
        watchAny(accountLoaded, BottomSheetVisibilityObserver<Boolean>(1, this))
        watchAny(overlayVisible, BottomSheetVisibilityObserver<Boolean>(2, this))
        watchAny(location, MapViewModelObserver<Location>(0, this))
        watchAny(tripData, MapViewModelObserver<TripData>(1, this))
        watchAny(arrivedEvent, MapViewModelObserver<Boolean>(2, this))
        watchAny(location, MapViewModelObserver<Location>(3, this))
        watchAny(tripStarted, MapViewModelObserver<Boolean>(4, this))
        watchAny(nearDestination, MapViewModelSyncObserver<Boolean>(0, this))
        watchAny(arrivedEvent, MapViewModelSyncObserver<Boolean>(1, this))
        // The bonus producer runs on the io dispatcher. Each response replaces dayBonus, and a
        // null response clears the bonus texts to "". The loop ends when the channel closes or
        // viewModelScope is cancelled.
        viewModelScope.launch {
            val bonuses = produce(schedulerProvider.io()) { BonusProducerJob(this@MapViewModel).produce(this) }
            for (response in bonuses) dayBonus.value = response?.bonus
        }
        startInitialLoad()
        viewModelScope.launch { FirebaseTokenUpdateJob(this@MapViewModel)() }
    }

    /**
     * Removes every observer added through watch before the base class clears the view model.
     */
    override fun onCleared() {
        for ((data, observer) in ownObservers) {
            @Suppress("UNCHECKED_CAST")
            (data as LiveData<Any?>).removeObserver(observer as Observer<in Any?>)
        }
        super.onCleared()
    }

    //region Loading

    /**
     * Reads the account state: activation, missing documents and the current trip; then restores
     * the stored taxi status.
     */
    fun startInitialLoad() {
        // Reads the account state on io. A null response returns quietly, and any thrown error is
        // shown through handleThrowable.
        viewModelScope.launch {
            try {
                val response = withContext(schedulerProvider.io()) { taxiRepository.getAccountState() }
                    ?: return@launch
                // The taxi field is kept when the account is active (isActive == 1) or missing
                // documents; otherwise the state becomes "" and isAccountActivated turns false.
                accountState.value = if (response.message.isActive == 1 || response.message.isMissingDocuments()) response.message.taxi else ""
                missingDocsText.value = response.user?.message ?: ""
                applyTrip(response.tripData)
                accountLoaded.value = true
                // The stored status is restored only while the status is still INIT, so a status
                // set since is not overwritten. A stored -1 becomes OUT_SERVICE.
                if (taxiStatus.value == TaxiStatus.INIT.value) {
                    val stored = taxiRepository.taxiStatusFlag
                    taxiStatus.value = if (stored == -1) TaxiStatus.OUT_SERVICE.value else stored
                }
            } catch (t: Throwable) {
                handleThrowable(t, true)
            }
        }
    }

    /** Reloads the offered trips from the server. */
    fun refresh() {
        // Passes null to the factory, where onTripsLoaded passes a pushed response.
        dataSourceFactory.setResponse(null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeFetchData() {
        startInitialLoad()
        // Each resume reloads the account state and runs the passenger-call check at the same
        // time; neither waits for the other.
        viewModelScope.launch { CheckPassengerCallJob(this@MapViewModel).invokeSuspend() }
    }

    /** Trips pushed by the socket or a notification replace the sheet's list. */
    fun onTripsLoaded(response: TripsResponse) {
        dataSourceFactory.setResponse(response)
    }

    override fun onRetry() {
        // Does nothing if there is no current source or it has no retry action.
        dataSourceFactory.sourceLiveData.value?.retry?.invoke()
    }

    /** A tapped sheet row becomes the trip the sheet buttons act on. */
    override fun onValue(value: TripData) {
        tripBackup.value = value
    }

    /**
     * For example, LOADING_INITIAL_DONE with no active trip and status FREE gives SHOWN.
     * LOADING_DONE with an empty list gives HIDDEN. Any active trip or non-FREE status also gives
     * HIDDEN.
     */
    fun computeBottomSheetState(): BottomSheetState {
        // LOADING_DONE also follows an empty page, so there the list itself must hold a trip.
        val hasTrips = loadState.value == State.LOADING_INITIAL_DONE ||
            (loadState.value == State.LOADING_DONE && tripsPagedList.value?.isNotEmpty() == true)
        return if (hasTrips && !tripActive.value && taxiStatus.value == TaxiStatus.FREE.value)
            BottomSheetState.SHOWN else BottomSheetState.HIDDEN
    }

    private fun onSheetStateChanged(state: BottomSheetState?) {
        if (state == BottomSheetState.SHOWN) {
            // Any earlier countdown is cancelled first, so only one ticker ever writes
            // waitingTimeText.
            countdownJob?.cancel()
            val job = Job(viewModelScope.coroutineContext[Job])
            countdownJob = job
            countdownStarted.value = true
            restartHourCountdown(CoroutineScope(viewModelScope.coroutineContext + job), ACCEPT_SECONDS)
        } else {
            countdownJob?.cancel()
            countdownStarted.value = false
        }
    }

    /**
     * Example: 75 seconds gives "01:15". Locale.ROOT keeps the digits ASCII whatever the device
     * language.
     */
    fun formatWaitingTime(seconds: Int) {
        waitingTimeText.value = String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
    }

    /** The acceptance time ran out: the previewed route goes and the offers are reloaded. */
    fun returnToDefaultMode(limit: Int) {
        Logger.debug(logTag(), "countdown of $limit s over")
        countdownStarted.value = false
        // Sets the same flag that resetAfterCancel sets, then reloads the offers.
        reservationError.value = true
        refresh()
    }

    //endregion

    //region Taxi status

    override fun onItemAction(position: Int, action: () -> Unit) {
        // The row position is passed on as the new taxi status value sent to getGlobalData.
        viewModelScope.launch { toggleButtonCoroutine(position, action) }
    }

    fun resetView() {
        showLoaderNow()
    }

    /**
     * Only a successful response stores the flag (which startInitialLoad later restores), updates
     * taxiStatus and runs the action. A null or failed response shows the server error dialog and
     * leaves the status unchanged.
     */
    fun applyGlobalResponse(response: GlobalResponse?, newVal: Int, action: () -> Unit) {
        hideLoader()
        if (response?.isSuccess() == true) {
            taxiRepository.taxiStatusFlag = newVal
            taxiStatus.value = newVal
            action()
        } else {
            shownSimpleDialog(null, R.string.global_server_error, R.string.global_ok)
        }
    }

    /**
     * Hides the loader that resetView showed before the status call failed, then shows the error.
     */
    fun handleRaceError(throwable: Throwable) {
        hideLoader()
        handleThrowable(throwable, true)
    }

    //endregion

    //region Options panel

    fun closeOptions() {
        // Closes all three option panels at once and stops taxi polling.
        pendingTrip.value = false
        hotspotsVisible.value = false
        eventsVisible.value = false
        hotspots.value = null
        events.value = null
        stopTaxiFetch()
    }

    fun resetLoadingFlags() = closeOptions()

    fun toggleHotspots() {
        // hotspotsVisible is a NonNullLiveData, so its value is a plain Boolean. Closing clears
        // the list, and opening launches the loader continuation.
        if (hotspotsVisible.value) {
            hotspotsVisible.value = false
            hotspots.value = null
        } else {
            hotspotsVisible.value = true
            viewModelScope.launch { ShowHotSpotsContinuation(this@MapViewModel)() }
        }
    }

    fun toggleEvents() {
        if (eventsVisible.value) {
            eventsVisible.value = false
            events.value = null
        } else {
            eventsVisible.value = true
            viewModelScope.launch { ShowEventContinuation(this@MapViewModel)() }
        }
    }

    fun toggleTaxiList() {
        // A second tap while polling cancels the job instead of starting another one.
        if (taxiFetchActive.value) {
            stopTaxiFetch()
        } else {
            taxiFetchActive.value = true
            taxiJob = viewModelScope.launch {
                val responses = produce(schedulerProvider.io()) { TaxiProducerLoop(this@MapViewModel).produceTaxis(this) }
                // Each polled response replaces the list; a null response sets it to null.
                for (response in responses) taxis.value = response?.data
            }
        }
    }

    fun toggleTaxiFetch() = toggleTaxiList()

    fun stopTaxiFetch() {
        taxiJob?.cancel()
        taxiJob = null
        taxiFetchActive.value = false
        taxis.value = null
    }

    fun toggleDarkMode() {
        // A missing style value counts as light, so the first toggle turns dark mode on. The new
        // value is stored asynchronously.
        val dark = !(darkMapStyle.value ?: false)
        darkMapStyle.value = dark
        viewModelScope.launch { userRepository.setDarkMapStyle(dark) }
    }

    fun centerOnLocation() {
        recenterEvent.value = true
    }

    fun navigate(event: NavigationEvent) = navigateTo(event)

    //endregion

    //region Offered trips

    private fun acceptTrip(trip: TripData) {
        // The loader is shown before the confirmation runs, and the confirmation job receives the
        // chosen trip.
        showLoaderNow()
        viewModelScope.launch { ConfirmReservationCoroutine(this@MapViewModel, trip).invokeSuspend() }
    }

    /** Accept button of the sheet: the trip shown first (or the one tapped). */
    fun acceptTrip() {
        // Does nothing while no trip is selected in the sheet.
        tripBackup.value?.let { acceptTrip(it) }
    }

    fun declineTrip() {
        viewModelScope.launch { DeclineTripCoroutine(this@MapViewModel).invokeSuspend() }
    }

    /** The accepted trip becomes the current one. */
    fun showTripDetails(trip: TripData) {
        // The order matters: the sheet selection is cleared, applyTrip makes tripActive true so
        // the sheet computes HIDDEN, then the account state and the offers are reloaded.
        hideLoader()
        tripBackup.value = null
        applyTrip(trip)
        startInitialLoad()
        refresh()
    }

    /** The declined trip leaves the sheet. */
    fun resetAfterCancel() {
        hideLoader()
        tripBackup.value = null
        reservationError.value = true
        refresh()
    }

    //endregion

    //region Current trip

    private fun applyTrip(trip: TripData?) {
        // Example: startedAt empty and arrivedAt set give tripStarted false, arrivedEvent true and
        // showSheetEvent true. A null trip sets every flag false. showSheetEvent reads the
        // tripStarted value set just above, so the order of these lines matters.
        tripData.value = trip
        tripActive.value = trip != null
        tripStarted.value = !trip?.startedAt.isNullOrEmpty()
        arrivedEvent.value = trip != null && !trip.arrivedAt.isNullOrEmpty() && trip.startedAt.isNullOrEmpty()
        showSheetEvent.value = trip != null && !tripStarted.value
    }

    /**
     * True only with a trip and a known location, before the trip starts or the driver arrives,
     * within 200 m of the pickup point. Unparsable pickup coordinates give false.
     */
    fun updateNearPickup() {
        val trip = tripData.value
        val here = location.value
        nearPickup.value = trip != null && here != null && !tripStarted.value && !arrivedEvent.value &&
            distanceTo(here, trip.latStart, trip.lngStart)?.let { it < NEAR_METRES } == true
    }

    /**
     * True only for a started trip. A trip with no destination latitude counts as near even
     * without a location; otherwise the driver must be within 200 m of the destination.
     */
    fun updateNearDestination() {
        val trip = tripData.value
        val here = location.value
        nearDestination.value = trip != null && tripStarted.value && (trip.latDestination.isNullOrEmpty() ||
            (here != null && distanceTo(here, trip.latDestination, trip.lngDestination)?.let { it < NEAR_METRES } == true))
    }

    /**
     * Returns null if either coordinate is missing or not a number, which the callers treat as not
     * near; otherwise it returns the distance in metres.
     */
    private fun distanceTo(here: Location, lat: String?, lng: String?): Float? {
        val target = Location("")
        target.latitude = lat?.toDoubleOrNull() ?: return null
        target.longitude = lng?.toDoubleOrNull() ?: return null
        return here.distanceTo(target)
    }

    /** Arrived at the pickup point (driver_arrived). */
    fun confirmArrival() {
        // Without a trip id nothing happens, not even the loader.
        val id = tripData.value?.id ?: return
        showLoaderNow()
        viewModelScope.launch {
            try {
                val result = withContext(schedulerProvider.io()) { tripsRepository.getArrivedDestination(id) }
                hideLoader()
                tripData.value?.let { trip ->
                    trip.arrivedAt = result?.arrivedAt ?: trip.arrivedAt ?: ""
                    applyTrip(trip)
                }
                // Forced true after applyTrip, even when no arrival time was found and applyTrip
                // computed false.
                arrivedEvent.value = true
            } catch (t: Throwable) {
                // No passenger call is involved here, so nothing is saved for retry.
                handleCallError(t, null)
            }
        }
    }

    fun confirmTrip() = confirmArrival()

    /** The trip started (ws/driver/start): its route and stops come back with the answer. */
    fun processResponse(response: TripArrivedDestinationResult?) {
        // The response fields are copied into the same TripData object. applyTrip then sets that
        // instance again, so observers are notified. A null response updates only the start time
        // and the flags.
        hideLoader()
        val trip = tripData.value ?: return
        response?.let {
            trip.wayPoints = it.wayPoints
            trip.latDestination = it.latDestination
            trip.lngDestination = it.lngDestination
            trip.destination = it.destination
            trip.stopLatOne = it.stopLatOne
            trip.stopLngOne = it.stopLngOne
            trip.stopAddressOne = it.stopAddressOne
            trip.stopLatTwo = it.stopLatTwo
            trip.stopLngTwo = it.stopLngTwo
            trip.stopAddressTwo = it.stopAddressTwo
            trip.stopLatThree = it.stopLatThree
            trip.stopLngThree = it.stopLngThree
            trip.stopAddressThree = it.stopAddressThree
        }
        // A missing start time gets the local time in milliseconds, so tripStarted becomes true.
        if (trip.startedAt.isNullOrEmpty()) trip.startedAt = System.currentTimeMillis().toString()
        applyTrip(trip)
    }

    fun startTrip() {
        viewModelScope.launch { StartTripJob(this@MapViewModel)() }
    }

    fun finishTrip() {
        viewModelScope.launch { FinishTripCoroutine(this@MapViewModel).invokeSuspend() }
    }

    /** The trip is over: the map goes back to waiting for offers. */
    fun resetTripState() {
        // Clears the trip and all its flags, then reloads the offers so the sheet can show again.
        applyTrip(null)
        nearPickup.value = false
        nearDestination.value = false
        refresh()
    }

    /** Cancel the current trip with a reason (reasons list). */
    fun dispatchTripAction() {
        val trip = tripData.value ?: return
        // Does nothing when there is no trip or the trip has no id. The start time goes along with
        // the id.
        navigateTo(NavigationEvent.ShowReasonActivity(trip.id ?: return, trip.startedAt))
    }

    fun onSheetButtonClick() = dispatchTripAction()

    /** Change the route of the running trip. */
    fun onActionFabClick() {
        tripData.value?.let { navigateTo(NavigationEvent.UpdateRouteNavigation(it)) }
    }

    fun openTripDetails() = onActionFabClick()

    /** Drive there with Google Maps: to the pickup point, or to the destination once started. */
    fun onNavigationClick() {
        val trip = tripData.value ?: return
        // The destination is used only after the start and when its latitude is set; otherwise the
        // pickup point is used. Example: a started trip with 36.8 and 10.1 gives
        // "google.navigation:q=36.8,10.1".
        val (lat, lng) = if (tripStarted.value && !trip.latDestination.isNullOrEmpty())
            trip.latDestination to trip.lngDestination else trip.latStart to trip.lngStart
        navigateTo(NavigationEvent.NavigateToGoogleMaps("google.navigation:q=$lat,$lng"))
    }

    fun startNavigation() = onNavigationClick()

    fun callPassenger() {
        navigateTo(NavigationEvent.CallPassengerNavigation(tripData.value?.passenger?.tel))
    }

    //endregion

    //region Progress and errors under the names the jobs use

    fun reloadTrip() = showLoaderNow()
    fun showProgress() = showLoaderNow()
    fun presentProgress() = showLoaderNow()
    fun showLoading() = showLoaderNow()
    fun dismissProgress() = hideLoader()

    /** A failed trip call: the error is shown and the passenger call, if any, is kept. */
    fun handleCallError(throwable: Throwable, call: PassengerCall?) {
        // handleErrorCoroutine saves a non-null call to the passenger-call repository on io, so it
        // is kept after the failure.
        hideLoader()
        handleThrowable(throwable, true)
        viewModelScope.launch { handleErrorCoroutine(call) }
    }

    fun onPassengerCallError(throwable: Throwable, call: PassengerCall) = handleCallError(throwable, call)

    /**
     * Unlike handleCallError, this calls handleThrowable without its second argument and keeps no
     * passenger call.
     */
    fun handleUploadError(throwable: Throwable) {
        hideLoader()
        handleThrowable(throwable)
    }

    fun showSimpleDialog(message: String, action: () -> Unit) {
        shownSimpleDialog(null, message, onOk = action)
    }

    fun showSimpleDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes yes: Int,
        @StringRes no: Int,
        onYes: () -> Unit,
        onNo: () -> Unit
    ) {
        shownChoseDialog(title, message, yes, no, onYes, onNo)
    }

    //endregion

    //region Passenger calls

    /** "Yes" to a finished passenger call: the trip is accepted. */
    fun handlePassengerCall(call: PassengerCall) {
        showLoaderNow()
        viewModelScope.launch { ReservationConfirmJob(this@MapViewModel, call)() }
    }

    /** "No": a reason is asked before the trip is cancelled. */
    fun showPassengerCallDialog(call: PassengerCall) {
        // The reason dialog is held in dialogRequest until onTripCallCancelled sets it back to
        // null.
        dialogRequest.value = MessageDialogData.create(
            null,
            applicationContext.getString(R.string.trip_detail_empty_text_reason_dialog),
            applicationContext.getString(R.string.global_confirm),
            CancelReasonHandler(this, call),
            ViewModelCallbackAction(this, null),
            false
        )
    }

    fun acceptPassengerCall(call: PassengerCall) {
        hideLoader()
        // The delete runs in its own coroutine while startInitialLoad starts at once, so the two
        // run concurrently with no order between them.
        viewModelScope.launch { DeleteFromDbCoroutine(this@MapViewModel, call).invokeSuspend() }
        startInitialLoad()
    }

    fun sendCallAction(reason: String, call: PassengerCall) {
        viewModelScope.launch { cancelTripCall(call, reason) }
    }

    fun onTripCallCancelled() {
        hideLoader()
        dialogRequest.value = null
        startInitialLoad()
    }

    /**
     * Does nothing for a null user or a differing token; clearSession runs only when the server's
     * token equals the stored one.
     */
    fun resetPushToken(user: User?) {
        // The stored token is dropped once the server holds it, as after log-in.
        if (user != null && user.pushToken == userRepository.getToken()) userRepository.clearSession()
    }

    //endregion

    //region Missing documents

    fun dispatch(action: PhotoAction) {
        // The picker gets the index and file name carried by the action.
        navigateTo(NavigationEvent.MultipleImagePicker(action.index, action.fileName))
    }

    fun uploadDocuments() {
        viewModelScope.launch { DocumentsUpdateJob(this@MapViewModel)() }
    }

    /** After the upload: the temporary pictures go and the account state is read again. */
    fun clearTempImages() {
        hideLoader()
        // listFiles returns null when the folder is absent, so then nothing is deleted. The URIs
        // are reset and the account state is read again.
        File(applicationContext.filesDir, "images/temps").listFiles()?.forEach { it.delete() }
        badgeFrontUri.value = Uri.EMPTY
        badgeBackUri.value = Uri.EMPTY
        passUri.value = Uri.EMPTY
        startInitialLoad()
    }

    //endregion

    companion object {
        /** Seconds the driver has to accept an offered trip. */
        private const val ACCEPT_SECONDS = 60
        /** Distance in metres under which the driver counts as arrived. */
        private const val NEAR_METRES = 200
    }

    /**
     * A null call writes nothing; otherwise the call is saved on the io dispatcher.
     */
    private suspend fun handleErrorCoroutine(call: PassengerCall?) {
        withContext(schedulerProvider.io()) {
            call?.let { pc ->
                passengerCallRepository.savePassengerCall(pc)
            }
        }
    }

    /**
     * resetView shows the loader, and both the success path and the error path hide it.
     */
    private suspend fun toggleButtonCoroutine(newVal: Int, action: () -> Unit) {
        resetView()
        try {
            applyGlobalResponse(withContext(schedulerProvider.io()) { taxiRepository.getGlobalData(newVal) }, newVal, action)
        } catch (c: Throwable) {
            handleRaceError(c)
        }
    }

    /**
     * Logs "ErrorRefreshing" under the scope's tag and ignores the throwable.
     */
    private val refreshError: (CoroutineScope, Throwable) -> Unit = { it, _ ->
        app.ui.Logger.debug(it.logTag(), "ErrorRefreshing")
    }
    /**
     * The ticker channel has capacity 0, so each value waits until the loop takes it. When the
     * channel closes normally, returnToDefaultMode runs. When countdownJob is cancelled, the loop
     * throws a CancellationException, which the catch only logs, so hiding the sheet does not
     * trigger returnToDefaultMode.
     */
    @ExperimentalCoroutinesApi
    private fun restartHourCountdown(job: CoroutineScope, limit: Int) {
        // Ticks produced on the running coroutine's own scope; when the channel closes the countdown is over.
        suspend fun CoroutineScope.countDown() {
            val ticker = produce(schedulerProvider.computation(), 0) { TimeCountdownLoop(limit).produceTime(this) }
            for (value in ticker) {
                app.ui.Logger.debug(logTag(), value.toString())
                formatWaitingTime(value)
            }
            returnToDefaultMode(limit)
        }
        job.launch {
            try {
                countDown()
            } catch (t: Throwable) {
                app.ui.Logger.debug("jobWaitingDownCounter", t.toString())
            }
        }
    }

    /**
     * Indexes 0 to 5 and 7 clear simpleDialog with postValue, 6 resets the trip state, and any
     * other index throws.
     */
    private class ViewModelAction(private val index: Int, private val model: MapViewModel) : () -> Unit {
        override operator fun invoke() {
            when(index) {
                0, 1, 2, 3, 4, 5, 7 -> model.simpleDialog.postValue(null)
                6 -> model.resetTripState()
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * The constructor is private and the companion creates only indexes 0 to 5, so these instances
     * do nothing and never reach the throw.
     */
    private class UnitLambda private constructor(private val index: Int) : () -> Unit {
        override operator fun invoke() {
            return when {
                (index in 0..5) -> Unit
                else -> throw NullPointerException()
            }
        }

        companion object {
            val ACTION_0 = UnitLambda(0)
            val ACTION_1 = UnitLambda(1)
            val ACTION_2 = UnitLambda(2)
            val ACTION_3 = UnitLambda(3)
            val ACTION_4 = UnitLambda(4)
            val ACTION_5 = UnitLambda(5)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private class ResultFieldMapper<I, O> : Function<I, O> {
        override fun apply(t: I): O {
            return (t as TripsDataSource).loadState as O
        }
    }

    @Suppress("UNCHECKED_CAST")
    private class MissingDocumentsFilter<I, O> : Function<I, O> {
        override fun apply(t: I): O {
            val r = t as String
            return (!r.isBlank() && r != "missing_documents") as O
        }
    }

    @Suppress("UNCHECKED_CAST")
    private class NotBlankFilter<I, O> : Function<I, O> {
        override fun apply(t: I): O {
            val r = t as String
            return (!r.isBlank()) as O
        }
    }
}
