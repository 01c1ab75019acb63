/*
 * Keeps one trip's data for a map screen and derives the flags and texts that choose which stop,
 * destination and luggage rows show and what they say. The trip enters tripLiveData once at
 * construction, and every mapped value follows it through one of three index-switched mapping
 * functions. Two mediators republish the trip and the device location only while locationEnabled
 * holds true, and clear to null otherwise. Coordinate getters parse the trip's coordinate strings
 * into map points. handleError turns specific HTTP status codes into dialogs that lead back to the
 * trip list or show the loader again.
 */
package app.route.di

import android.app.Application
import android.location.Location
import android.text.TextUtils
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.base.BaseAndroidViewModel
import app.ui.callback.TripsProvider
import app.ui.Logger
import app.driver.alerts.NavigationEvent
import app.ui.dialog.model.TextDialogData
import app.driver.alerts.LocationLiveData
import app.util.logTag as tag
import app.repository.TripRepository
import app.repository.UserRepository
import com.google.android.gms.maps.model.LatLng
import retrofit2.HttpException
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216chauffeur.R

/**
 * The constructor's trip stays the source for the coordinate getters and for departureText, while
 * only tripLiveData drives the mapped values, so reassigning trip alone changes no observed value.
 */
class TripMapViewModel(application: Application,
                       schedulerProvider: TripsProvider,
                       var trip: TripData,
                       tripsRepository: TripRepository,
                       userRepository: UserRepository,
) : BaseAndroidViewModel(application, userRepository,
        tripsRepository,
        schedulerProvider) {

    val currentLocation: LiveData<Location> = LocationLiveData.getInstance(appContext)
    /**
     * Each map below re-runs its function on every new value set here, while that result has an
     * active observer.
     */
    var tripLiveData = MutableLiveData<TripData>()
    var locationEnabled = MutableLiveData<Boolean>()
    /**
     * Emits currentLocation's latest value while locationEnabled is true, and null when it is
     * false or not yet set.
     */
    val locationResult = MediatorLiveData<Location>()
    val tripResult = MediatorLiveData<TripData>()
    /**
     * The numbers select a case in TripFlagFunction: 1 means no stop addresses and a non-null
     * destination, 2 stop one only, and 3 stops one and two but not three.
     */
    val hasNoStops: LiveData<Boolean> = Transformations.map(tripLiveData, TripFlagFunction(1))
    val hasOnlyStopOne: LiveData<Boolean> = Transformations.map(tripLiveData, TripFlagFunction(2))
    val hasStopOneAndTwo: LiveData<Boolean> = Transformations.map(tripLiveData, TripFlagFunction(3))
    val hasLuggage: LiveData<Boolean> = Transformations.map(tripLiveData, TripFlagFunction(4))

    /**
     * Cases 5 to 8 each test one field for non-empty text, so an empty destination makes
     * hasDestination false while hasNoStops, which only checks destination for null, can still be
     * true.
     */
    val hasStopOne: LiveData<Boolean> = Transformations.map(tripLiveData, TripFlagFunction(5))
    val hasStopTwo: LiveData<Boolean> = Transformations.map(tripLiveData, TripFlagFunction(6))
    val hasStopThree: LiveData<Boolean> = Transformations.map(tripLiveData, TripFlagFunction(7))
    val hasDestination: LiveData<Boolean> = Transformations.map(tripLiveData, TripFlagFunction(8))

    /**
     * TripTextFunction indices do not follow stop order: 3 gives stop one, 0 stop two, 1 stop
     * three, and 2 the passenger's first name followed by a fixed string.
     */
    val stopOneAddress: LiveData<String?> = Transformations.map(tripLiveData, TripTextFunction(3))
    val stopTwoAddress: LiveData<String?> = Transformations.map(tripLiveData, TripTextFunction(0))
    val stopThreeAddress: LiveData<String?> = Transformations.map(tripLiveData, TripTextFunction(1))
    val passengerTitle: LiveData<String?> = Transformations.map(tripLiveData, TripTextFunction(2))

    val hasDeparture: LiveData<Boolean?> = Transformations.map(tripLiveData, TripFlagFunction(0))
    /**
     * Read once from the constructor's trip, so it keeps this value when tripLiveData changes;
     * only a null departure gets the placeholder, and an empty one stays empty.
     */
    val departureText = trip.departure ?: appContext.getString(R.string.global_departure_placeholder)
    /**
     * Case 0 falls back to the placeholder only when destination is null; case 1 gives the luggage
     * count, or "0" when it is null or empty.
     */
    val destinationText = Transformations.map(tripLiveData, TripLabelFunction(0,this))
    val luggageText = Transformations.map(tripLiveData, TripLabelFunction(1,this))

    /**
     * True for the dark map style; getMapStyle fills it.
     */
    val isMapStyle: MutableLiveData<Boolean> get() = darkMapStyle

    /**
     * The same values under the names the layout binding (TripFragmentBinding) reads: each text
     * with the flag that shows its row, the passenger title as the headline, and the three
     * connector lines.
     */
    @JvmField val comment: String = departureText
    @JvmField val commentVisible: LiveData<Boolean?> = hasDeparture
    /**
     * pickup carries stop one's address, title stop two's, destination the destination label,
     * origin the luggage text and totalPrice the passenger title.
     */
    @JvmField val pickup: LiveData<String?> = stopOneAddress
    @JvmField val stopOneVisible: LiveData<Boolean> = hasStopOne
    @JvmField val title: LiveData<String?> = stopTwoAddress
    @JvmField val statusVisible: LiveData<Boolean> = hasStopTwo
    @JvmField val stopThree: LiveData<String?> = stopThreeAddress
    @JvmField val stopThreeVisible: LiveData<Boolean> = hasStopThree
    @JvmField val destination: LiveData<String> = destinationText
    @JvmField val cancelVisible: LiveData<Boolean> = hasDestination
    @JvmField val origin: LiveData<String> = luggageText
    @JvmField val destinationVisible: LiveData<Boolean> = hasLuggage
    @JvmField val totalPrice: LiveData<String?> = passengerTitle
    @JvmField val mapVisible: LiveData<Boolean> = hasNoStops
    @JvmField val pickupVisible: LiveData<Boolean> = hasOnlyStopOne
    @JvmField val stopOneAndTwoVisible: LiveData<Boolean> = hasStopOneAndTwo


    /**
     * tripLiveData gets its value before the mediators add it as a source, so a mediator receives
     * the trip as soon as it becomes active; locationEnabled has no value yet, so both results
     * start as null.
     */
    init {
        getMapStyle()
        tripLiveData.value = trip
        // Either source changing re-runs the same check, so toggling locationEnabled publishes or
        // clears the current trip without a new trip value.
        tripResult.addSource(locationEnabled) {
            updateTripResult()
        }
        tripResult.addSource(tripLiveData) {
            updateTripResult()
        }

        locationResult.addSource(locationEnabled){
            updateLocationResult()
        }
        locationResult.addSource(currentLocation) {
            updateLocationResult()
        }
    }

    // Publishes the trip only while location is enabled.
    private fun updateTripResult() {
        // Only an explicit true passes; false and an unset value both publish null.
        if(locationEnabled.value == true){
            tripResult.value = tripLiveData.value
        }else{
            tripResult.value = null
        }
    }

    // Publishes the current location only while location is enabled.
    private fun updateLocationResult() {
        if(locationEnabled.value == true){
            locationResult.value = currentLocation.value
        }else{
            locationResult.value = null
        }
    }

    /**
     * Each getter reads the trip property, parses its two coordinate strings, and returns null
     * after logging when a value is null, because the !! throws, or is not a number.
     */
    val destinationLatLng: LatLng?
        get() {
            try {
                // Example: "36.8" and "10.18" give LatLng(36.8, 10.18); a null latDestination
                // throws here and the getter returns null.
                val destinationLat = trip.latDestination!!.toDouble()
                val destinationLng = trip.lngDestination!!.toDouble()
                return LatLng(destinationLat, destinationLng)
            } catch (e: Exception) {
                Logger.error(tag(), e.toString())
            }
            return null
        }
    val startLatLng: LatLng?
        get() {
            try {
                // The start coordinates are used without a null assertion; text that is not a
                // number still lands in the catch.
                val startLat = trip.latStart.toDouble()
                val startLng = trip.lngStart.toDouble()
                return LatLng(startLat, startLng)
            } catch (e: Exception) {
                Logger.error(tag(), e.toString())
            }
            return null
        }
    val stopOneLatLng: LatLng?
        get() {
            try {
                val stopOneLat = trip.stopLatOne!!.toDouble()
                val stopOneLng = trip.stopLngOne!!.toDouble()
                return LatLng(stopOneLat, stopOneLng)
            } catch (e: Exception) {
                Logger.error(tag(), e.toString())
            }
            return null
        }
    val stopTwoLatLng: LatLng?
        get() {
            try {
                val stopTwoLat = trip.stopLatTwo!!.toDouble()
                val StopTwoLng = trip.stopLngTwo!!.toDouble()
                return LatLng(stopTwoLat, StopTwoLng)
            } catch (e: Exception) {
                Logger.error(tag(), e.toString())
            }
            return null
        }
    val stopThreeLatLng: LatLng?
        get() {
            try {
                val stopThreeLat = trip.stopLatThree!!.toDouble()
                val StopThreeLng = trip.stopLngThree!!.toDouble()
                return LatLng(stopThreeLat, StopThreeLng)
            } catch (e: Exception) {
                Logger.error(tag(), e.toString())
            }
            return null
        }

    /**
     * Null or "" gives "0"; "2" stays "2".
     */
    private fun defaultIfEmpty(s: String?): String {
        return if (TextUtils.isEmpty(s)) "0" else s!!
    }

    /**
     * Hides the loader first, then chooses by HTTP status: for 418 and 404, both the ok action and
     * the trailing callback return to the trip list; 409 shows the loader again; anything else
     * goes to the base class's handleThrowable.
     */
    internal fun handleError(throwable: Throwable) {
        hideLoader()
        if (throwable is HttpException
                && throwable.code() == 418) {

            simpleDialog.setValue(
                    TextDialogData.factory.create(appContext,
                            messageId = R.string.map_home_reservation_not_available,
                            okId = R.string.global_ok,
                            onOk = {
                                enableMainLoader()
                            }) {enableMainLoader()})

        } else if (throwable is HttpException
                && throwable.code() == 404) {

            simpleDialog.setValue(
                    TextDialogData.factory.create(appContext,
                            messageId = R.string.trip_fragment_reservation_not_found,
                            okId = R.string.global_ok,
                            onOk = {
                                enableMainLoader()
                            }) {enableMainLoader()})

        } else if (throwable is HttpException
                && throwable.code() == 409) {

            // Both callbacks call onRefresh, so this case stays on the screen instead of
            // navigating away.
            simpleDialog.setValue(
                    TextDialogData.factory.create(appContext,
                            messageId = R.string.trip_fragment_reservation_assigned_to_another_driver,
                            okId = R.string.global_ok,
                            onOk = {
                                onRefresh()
                            }) {onRefresh()})

        } else {

            // Errors that are not HTTP exceptions, and any status other than 418, 404 and 409,
            // such as 500, arrive here.
            handleThrowable(throwable)
        }
    }

    /**
     * Hides the loader and sends the trip-list navigation event; the 418 and 404 dialogs,
     * reloadTrip and onRouteUpdateDenied all end here.
     */
    private fun enableMainLoader() {
        hideLoader()
        navigateTo(NavigationEvent.NavigateTripList)
    }

    /**
     * The answer to the route change is sent: back to the trip list, which shows the trip as it
     * now stands.
     */
    fun reloadTrip() = enableMainLoader()

    fun onRouteUpdateDenied() = enableMainLoader()

    internal fun onRefresh() {
        showLoaderNow()
    }

    companion object {
        @JvmStatic
        fun updateTrip(viewModel: TripMapViewModel) = viewModel.updateTripResult()

        @JvmStatic
        fun updateLocation(viewModel: TripMapViewModel) = viewModel.updateLocationResult()
    }

    /**
     * Valid indices are 0 to 8; any other index throws IllegalStateException, and the fields above
     * pass only values in that range.
     */
    private class TripFlagFunction(private val index: Int) : Function<TripData, Boolean> {
        override fun apply(input: TripData): Boolean {

           return when (index) {
                0 -> !TextUtils.isEmpty(input.departure)
                // The three route-shape cases exclude each other, and some trips match none: one
                // with stops one and three but not two makes cases 1, 2 and 3 all false.
                1 -> {
                    TextUtils.isEmpty(input.stopAddressOne) &&
                            TextUtils.isEmpty(input.stopAddressTwo) &&
                            TextUtils.isEmpty(input.stopAddressThree) &&
                            input.destination != null
                }
                2 -> {
                    !TextUtils.isEmpty(input.stopAddressOne) &&
                            TextUtils.isEmpty(input.stopAddressTwo) &&
                            TextUtils.isEmpty(input.stopAddressThree) &&
                            input.destination != null
                }
                3 -> {
                    !TextUtils.isEmpty(input.stopAddressOne) &&
                            !TextUtils.isEmpty(input.stopAddressTwo) &&
                            TextUtils.isEmpty(input.stopAddressThree) &&
                            input.destination != null
                }
                // A luggage text of "0" is non-empty, so it gives true.
                4 -> !TextUtils.isEmpty(input.nbLuggage)

                5 -> !TextUtils.isEmpty(input.stopAddressOne)
                6 -> !TextUtils.isEmpty(input.stopAddressTwo)
                7 -> !TextUtils.isEmpty(input.stopAddressThree)
                8 -> !TextUtils.isEmpty(input.destination)
                else -> throw IllegalStateException()
            }
        }

    }


    /**
     * Holds the view model to reach appContext for the placeholder and its private defaultIfEmpty.
     */
    private class TripLabelFunction(private val index: Int,private val owner: TripMapViewModel) : Function<TripData, String> {
        override fun apply(input: TripData): String {

           return when (index) {
                0 -> input.destination ?: owner.appContext.getString(R.string.global_destination_placeholder)

                1 -> owner.defaultIfEmpty(input.nbLuggage)
                else -> throw IllegalStateException()
            }
        }

    }

    /**
     * Returns the fields without defaults, so a missing stop yields null.
     */
    private class TripTextFunction(private val index: Int) : Function<TripData, String?> {
        override fun apply(input: TripData): String? {

          return  when (index) {
                0 -> input.stopAddressTwo
                1 -> input.stopAddressThree
                2 -> {
                  // The fixed text comes from the application instance rather than the view
                  // model's context, and the first name fills the first %s.
                  String.format("%s %s",input.passenger?.firstName,
                          Taxi216Application.getInstance().getString(R.string.update_path_text))
                }
                3 -> input.stopAddressOne
                else -> throw IllegalStateException()
            }
        }

    }


}
