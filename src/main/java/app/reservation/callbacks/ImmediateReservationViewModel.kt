/*
 * Backs the driver's screen for an offered immediate trip: the trip passed in is pushed into
 * tripLiveData, and each shown field or visibility flag is a map of that LiveData through
 * TripFieldMapper, TripFlagMapper or a lambda. Construction formats the ETA text, cancels the
 * reservation notification and, when the action string asks for it, declines or confirms at once.
 * Confirming reports the trip with the current location and goes to billing, or turns known HTTP
 * error codes into dialogs whose buttons leave, decline or show the trip again. Loader calls
 * bracket each network call on both the success and failure paths.
 */
package app.reservation.callbacks

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseAndroidViewModel
import app.driver.alerts.LocationLiveData
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ReservationSocket
import app.repository.TaxiRepository
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.JobListener
import app.ui.callback.TripsProvider
import app.ui.dialog.model.TextDialogData
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.MessageFormat
import retrofit2.HttpException
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216chauffeur.R

class ImmediateReservationViewModel constructor(
    application: Application,
    schedulerProvider: TripsProvider,
    userRepository: UserRepository,
    tripsRepository: TripRepository,
    taxiRepository: TaxiRepository,
    var trip: TripData,
    private val action: String
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider), JobListener {

    /**
     * Single source for every mapped field below; it is set from trip in init and again by
     * postInitialValue.
     */
    val tripLiveData = MutableLiveData<TripData>()
    /**
     * True when no action string was passed; set once in init.
     */
    val actionMissing = MutableLiveData<Boolean>(false)

    /**
     * Read at confirm time; its latitude and longitude go to reportTrip as strings.
     */
    val currentLocation = LocationLiveData.LocationLiveDataProvider.mLocationLiveData(applicationContext)
    @JvmField
    val etaAndDistance = MutableLiveData("")
    /**
     * Flags 2 to 4 are mutually exclusive stop counts (zero, one, two) and all need a non-null
     * destination, so a trip with three stops or no destination makes all three false.
     */
    @JvmField
    val hasNoStops = tripLiveData.map(TripFlagMapper(2))
    @JvmField
    val hasOneStop = tripLiveData.map(TripFlagMapper(3))
    @JvmField
    val hasTwoStops = tripLiveData.map(TripFlagMapper(4))
    /**
     * These test each stop address on its own, whatever the others hold.
     */
    @JvmField
    val hasStopOne = tripLiveData.map(TripFlagMapper(5))
    val hasStopTwo = tripLiveData.map(TripFlagMapper(6))
    @JvmField
    val hasStopThree = tripLiveData.map(TripFlagMapper(7))

    /**
     * Field indices follow TripFieldMapper's own numbering, unrelated to TripFlagMapper's; 5 here
     * is the first name.
     */
    @JvmField
    val passengerFirstName = tripLiveData.map(TripFieldMapper(5))
    @JvmField
    val passengerLastName = tripLiveData.map { it.passenger?.lastName }
    /**
     * Depends only on the last name, so a passenger with just a first name counts as unnamed.
     */
    @JvmField
    val hasPassengerName = tripLiveData.map { !it.passenger?.lastName.isNullOrEmpty() }
    @JvmField
    val hasDestination = tripLiveData.map(TripFlagMapper(8))
    @JvmField
    val stopAddressOne = tripLiveData.map(TripFieldMapper(6))
    @JvmField
    val nbLuggage =  tripLiveData.map(TripFieldMapper(0))
    val haveLuggages =  tripLiveData.map(TripFlagMapper(0))
    val stopAddressTwo = tripLiveData.map(TripFieldMapper(1))
    @JvmField
    val stopAddressThree = tripLiveData.map(TripFieldMapper(2))
    @JvmField
    val hasDeparture = tripLiveData.map(TripFlagMapper(1))
    /**
     * Read once from the constructor's trip rather than through tripLiveData, so it is a plain
     * string that falls back to the placeholder only when departure is null.
     */
    @JvmField
    val departure = trip.departure ?: applicationContext.getString(R.string.global_departure_placeholder)
    /**
     * Null falls back to the placeholder, but an empty string is shown as is, while hasDestination
     * is false for both.
     */
    @JvmField
    val destination = tripLiveData.map { it.destination ?: applicationContext.getString(R.string.global_destination_placeholder) }
    @JvmField
    val passengerPhoto = tripLiveData.map(TripFieldMapper(3))
    @JvmField
    val time = tripLiveData.map(TripFieldMapper(4))


    init {
        loadMapStyle()
        tripLiveData.value = trip
        // Integer division by 60 truncates, e.g. "150" gives 2 and "45" gives 0; parseInt throws
        // on a non-numeric value and !! on a null one, failing construction.
        var estimatedTime = Integer.parseInt(trip.driverLocation?.estimatedTime!!)/60
        // show at least one minute
        if (estimatedTime == 0) estimatedTime = 1
        // The count is printed, then the minute resource formatted with that same count as its
        // argument.
        val etaMetric =String.format("%s %s", estimatedTime,
            MessageFormat.format(
                Taxi216Application.getInstance().resources.getString(R.string.minute), estimatedTime
            ))
        // Joins the ETA and the distance with a dash; the distance is inserted as given.
        etaAndDistance.value = String.format("%s - %s",etaMetric,trip.driverLocation?.distance)
        actionMissing.value = TextUtils.isEmpty(action)
        ReservationSocket.Companion.getInstance(userRepository).cancelNotification()
        // Both calls launch coroutines from init, so the decline or confirm request starts as soon
        // as the model is created; any other action only shows the trip.
        if ("tn.anypli.taxi216.DENY" == action) declineTrip()
        if ("tn.anypli.taxi216.accepter" == action) onConfirmClick()

    }


    /**
     * The report runs on schedulerProvider.trips; the loader is hidden before navigating to
     * billing or before any error dialog.
     */
    fun onConfirmClick() {
        showLoaderNow()
        viewModelScope.launch {
            try {
                    withContext(schedulerProvider.trips) {
                       tripsRepository.reportTrip(trip.id!!,currentLocation.value?.latitude.toString(),currentLocation.value?.longitude.toString())
                    }
                hideLoader()
                navigateTo(NavigationEvent.BILLING)
            } catch (throwable:Throwable) {
                hideLoader()
                // map the server's error codes to dialogs
                if (throwable is HttpException && throwable.code() == 408) {
                    dialogData.value = TextDialogData.create(applicationContext,
                        message = R.string.map_home_reservation_in_future,
                        positiveText = R.string.global_ok,
                        positiveAction = {
                            navigateTo(NavigationEvent.UP)
                        }, negativeAction = {})
                }else if (throwable is HttpException && throwable.code() == 410) {
                    // Here the positive button declines the trip instead of leaving the screen.
                    dialogData.value = TextDialogData.create(applicationContext,
                        message = R.string.trip_detail_confirm_error,
                        positiveText = R.string.global_ok,
                        positiveAction = {
                            declineTrip()
                        }, negativeAction = {
                            navigateTo(NavigationEvent.UP)
                        })
                }else if (throwable is HttpException && throwable.code() == 401) {
                    dialogData.value = TextDialogData.create(applicationContext,
                        message = R.string.map_home_short_description,
                        positiveText = R.string.global_ok,
                        positiveAction = {
                            navigateTo(NavigationEvent.UP)
                        }, negativeAction = {})
                }else if (throwable is HttpException && throwable.code() == 418) {
                    dialogData.value = TextDialogData.create(applicationContext,
                        message = R.string.map_home_reservation_not_available,
                        positiveText = R.string.global_ok,
                        positiveAction = {
                            navigateTo(NavigationEvent.UP)
                        }, negativeAction = {
                            declineTrip()
                        })
                }
                else if (throwable is HttpException && throwable.code() == 425) {
                    // The positive button restores the trip display so the driver can try to
                    // confirm again.
                    dialogData.value = TextDialogData.create(applicationContext,
                        message = R.string.map_home_reservation_not_available,
                        positiveText = R.string.global_ok,
                        positiveAction = {
                            postInitialValue()
                        }, negativeAction = {
                            navigateTo(NavigationEvent.UP)
                        })
                }
                else if (throwable is HttpException && throwable.code() == 409) {
                    dialogData.value = TextDialogData.create(applicationContext,
                        message = R.string.trip_fragment_reservation_assigned_to_another_driver,
                        positiveText = R.string.global_ok,
                        positiveAction = {
                            navigateTo(NavigationEvent.UP)
                        }, negativeAction = {
                            postInitialValue()
                        })
                }
                else if (throwable is HttpException && throwable.code() == 404) {
                    dialogData.value = TextDialogData.create(applicationContext,
                        message = R.string.trip_fragment_reservation_not_found,
                        positiveText = R.string.global_ok,
                        positiveAction = {
                            navigateTo(NavigationEvent.UP)
                        }, negativeAction = {
                            SystemEventLiveData.send()
                        })
                }
                else {
                    handleThrowable(throwable)
                }
            }
        }
    }

    /**
     * Unlike onConfirmClick, the delete call runs without switching to schedulerProvider.trips,
     * and the loader is shown inside the coroutine.
     */
    private fun declineTrip() {
        viewModelScope.launch {
            showLoaderNow()
            try {
                    tripsRepository.deleteTripOnDecline(trip.id!!)
                hideLoader()
                navigateTo(NavigationEvent.UP)
            } catch (t: Throwable) {
                hideLoader()
                handleThrowable(t)
            }
        }

    }

    override fun onComplete() {

    }

    override fun onFailure() {

    }

    /**
     * Only onStart acts; the other JobListener callbacks do nothing.
     */
    override fun onStart() {
        navigateTo(NavigationEvent.UP)
    }

    override fun onCancel() {

    }

    /**
     * Every error dialog in onConfirmClick is posted through the base class's simpleDialog via
     * this alias.
     */
    private val dialogData get() = simpleDialog

    /**
     * Shows the offered trip again, as it was when the screen opened.
     */
    private fun postInitialValue() {
        // Setting the value again makes every mapped LiveData recompute for its observers.
        tripLiveData.value = trip
    }

    fun onRequestStart() = showLoaderNow()

    /**
     * After a decline the screen is left, as declineTrip does.
     */
    fun navigateToHome() {
        hideLoader()
        navigateTo(NavigationEvent.NavigateUp)
    }

    /**
     * Hides the loader first, the same order the catch blocks use.
     */
    fun handleError(throwable: Throwable) {
        hideLoader()
        handleThrowable(throwable)
    }
}
