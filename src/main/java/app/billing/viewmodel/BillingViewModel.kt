/*
 * Drives the billing trip list. A data source factory, seeded with page 1, the promotion flag and
 * a range from the first of the current month to today, feeds a paged list of billing trips. The
 * total amount and load state are read from whichever data source the factory currently publishes,
 * and the load state is split into four boolean flags for the layout. Date picker results go to
 * fromDate or toDate according to pickerTarget, selected trips open a detail screen, and load
 * failures pass through handleError.
 */
package app.billing.viewmodel

import android.app.Application
import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseAndroidViewModel
import app.billing.trips.BillingTripsDataSource
import app.billing.trips.BillingTripsDataSourceFactory
import app.driver.alerts.NavigationEvent
import app.repository.BillingRepository
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.Retryable
import app.ui.callback.TripsProvider
import app.ui.callback.ValueListener
import app.ui.dialog.model.TextDialogData
import retrofit2.HttpException
import tn.anypli.taxi216.data.model.trip.BillingTrip
import tn.anypli.taxi216.global.enumeration.State
import tn.anypli.taxi216chauffeur.R
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * View model for the billing fragment.
 */
class BillingViewModel(
    application: Application,
    schedulerProvider: TripsProvider,
    userRepository: UserRepository,
    tripsRepository: TripRepository,
    private val billingRepository: BillingRepository
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider),
    ValueListener<BillingTrip>, Retryable,
    DatePickerDialog.OnDateSetListener {

    /**
     * Called with the trip the user selected; opens its detail screen by sending a navigation
     * event through the base view model.
     */
    override fun onValue(trip: BillingTrip) {
        navigateTo(NavigationEvent.BillingTripDetailActivityNavigation(trip))

    }

    /**
     * Matches only the exact text "0.0", so "0", "0.00" or null yield false.
     */
    private class ZeroAmountMatcher : Function<String?, Boolean> {
        override fun apply(input: String?) = input == "0.0"


    }

    /**
     * Each index from 0 to 3 is true for exactly one initial-load state: empty result, error,
     * success, in progress; any other index throws.
     */
    private class StateMatcher(private val index: Int) : Function<State?, Boolean> {
        override fun apply(input: State?) = when (index) {
            0 -> input == State.LOADING_INITIAL_DONE_EMPTY
            1 -> input == State.LOADING_INITIAL_ERROR
            2 -> input == State.LOADING_INITIAL_DONE
            3 -> input == State.LOADING_INITIAL
            else -> throw NullPointerException()
        }
    }

    /**
     * Used with switchMap so the total follows the LiveData of whichever data source the factory
     * currently publishes.
     */
    private class TripsMapper : Function<BillingTripsDataSource, LiveData<String>> {
        override fun apply(input: BillingTripsDataSource) =
            input.totalAmount

    }

    private class LoadStateMapper : Function<BillingTripsDataSource, LiveData<State>> {
        override fun apply(input: BillingTripsDataSource) =
            input.loadState
    }

    /**
     * Indicate whether no trips are available.
     */
    @JvmField
    var isEmpty: LiveData<Boolean>

    /**
     * Indicate an error in loading the trips.
     */
    @JvmField
    var isError: LiveData<Boolean>

    /**
     * Indicate that the loading is successful.
     */
    var isLoadDone: LiveData<Boolean>
    /**
     * Indicate whether trips are being loaded.
     */

    @JvmField
    var isLoading: LiveData<Boolean>
    /**
     * Hold the calculated total amount.
     */

    @JvmField
    var totalAmount: LiveData<String>

    /**
     * Hold the final form of the current trips list.
     */
    @JvmField
    val pagedTrips: LiveData<PagedList<BillingTrip>>

    /**
     * Hold the loading state of the trips.
     */
    @JvmField
    internal var loadState: LiveData<State>

    /**
     * Instance of the data source factory.
     */
    @JvmField
    internal var dataSourceFactory: BillingTripsDataSourceFactory

    /**
     * The start date of the billing filter.
     */
    @JvmField
    val fromDate: MutableLiveData<String?> = MutableLiveData("")

    /**
     * The end date of the billing filter.
     */
    @JvmField
    val toDate: MutableLiveData<String?> = MutableLiveData("")

    /**
     * Hold the current promotion status to be sent as a filter.
     */
    @JvmField
    val isPromoted: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * Holds today date.
     */
    private var calendar = Calendar.getInstance()

    /**
     * Whether the promotion has already been shown.
     */
    @JvmField
    var promoShown: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * Track the target pickers.
     */
    @JvmField
    var pickerTarget: Int = 0

    /**
     * Hold the filter visibility.
     */
    @JvmField
    val filterState: MutableLiveData<Boolean?> = MutableLiveData(false)

    init {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")

        // toDate must be formatted before the next line rewinds the same calendar to day 1; on a
        // month's 17th, toDate is the 17th and fromDate the 1st of that month.
        toDate.value = dateFormat.format(calendar.time)
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1)
        fromDate.value = dateFormat.format(calendar.time)

        // Starts at page 1 with the promotion flag (false here) and the default dates; failures
        // are routed to handleError with this view model.
        dataSourceFactory = BillingTripsDataSourceFactory(
            viewModelScope,
            schedulerProvider,
            billingRepository,
            1,
            isPromoted.value!!,
            fromDate.value!!,
            toDate.value!!
        ) { handleError(this, it) }

        // Pages of 10 items, a first load of about 20, and no placeholders, so the list holds only
        // loaded trips.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()

        pagedTrips = LivePagedListBuilder(dataSourceFactory, config).build()

        totalAmount = Transformations.switchMap(dataSourceFactory.data, TripsMapper())

        Transformations.map(totalAmount, ZeroAmountMatcher())

        loadState = Transformations.switchMap(dataSourceFactory.data, LoadStateMapper())

        isEmpty = Transformations.map(loadState, StateMatcher(0))
        isError = Transformations.map(loadState, StateMatcher(1))
        isLoadDone = Transformations.map(loadState, StateMatcher(2))
        isLoading = Transformations.map(loadState, StateMatcher(3))

    }

    override fun onRetry() {
        // Does nothing when no data source has been published yet or the current one has no retry
        // action.
        dataSourceFactory.data.value?.retry?.invoke()
    }

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val day = "%02d".format(dayOfMonth)
        // DatePicker months are zero-based, so day 5 in month index 0 gives "05-01-" plus the
        // year, matching the dd-MM-yyyy form used in init.
        val month = "%02d".format(monthOfYear + 1)
        // Only pickerTarget 1 writes the start date; every other value, including the default 0,
        // writes the end date.
        if (pickerTarget == 1) {
            fromDate.value = "$day-$month-$year"
        } else {
            toDate.value = "$day-$month-$year"
        }
    }

    fun toggleFilter() {
        // Throws if filterState was set to null; it starts as false, so the first call shows the
        // filter.
        filterState.value = !filterState.value!!
    }


    companion object {

        fun handleError(viewModel: BillingViewModel, e: Throwable) {
            viewModel.hideLoader()
            // A 401 response shows the billing date validation dialog instead of the generic
            // handling; its OK action does nothing and cancel clears the dialog.
            if (e is HttpException && e.code() == 401) {
                viewModel.simpleDialog.value = TextDialogData.factory.create(
                        viewModel.appContext,
                        messageId = R.string.billing_validation_date_after_or_equal,
                        okId = R.string.global_ok,
                        onOk = { },
                        onCancel = { viewModel.simpleDialog.value = null })
            } else {
                // All other errors go to the base handler with session checking enabled.
                viewModel.handleThrowable(e, checkSession = true)
            }
        }
    }

}
