/*
 * Loads billing trips for a date range one page at a time for the Paging library, keyed by page
 * number starting at 1. Each load runs in viewModelScope and calls the repository inside the
 * context returned by schedulerProvider.getTrips(). It then hands the items to the Paging callback
 * and reports progress through loadState. On failure, retry is set to repeat the same load, and
 * onError is called with the throwable.
 */
package app.billing.trips

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.repository.BillingRepository
import app.ui.callback.TripsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.utils.tryCatch as safeCall
import app.util.toAmount
import tn.anypli.taxi216.data.model.trip.BillingTrip
import tn.anypli.taxi216.global.enumeration.State

class BillingTripsDataSource(
    private val viewModelScope: CoroutineScope,
    internal val schedulerProvider: TripsProvider,
    internal val billingRepository: BillingRepository,
    internal val pageSize: Int,
    list: List<BillingTrip>?,
    internal val descending: Boolean,
    internal val startDate: String,
    internal val endDate: String,
    internal val onError: ((Throwable) -> Unit)?
) : PageKeyedDataSource<Int, BillingTrip>() {

    /**
     * Starts as LOADING_INITIAL, so observers see a loading state before the first request runs.
     */
    val loadState = MutableLiveData<State>(State.LOADING_INITIAL)
    var retry: (() -> Unit)? = null

    /**
     * Holds "0.00" until the first page arrives, and only loadInitial updates it.
     */
    val totalAmount = MutableLiveData("0.00")
    internal val scope get() = viewModelScope

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, BillingTrip>
    ) {
        viewModelScope.launch {
            safeCall(
                {
                    val items = withContext(schedulerProvider.getTrips()) {
                        billingRepository.getBilling(startDate, endDate, 1, descending)
                    }
                    // toInt() truncates totalPrice before toAmount. Then "%.2f" pads to two
                    // decimals in the default locale, so 12.5 becomes "12.50".
                    totalAmount.value = String.format("%.2f", items.totalPrice.toInt().toAmount())
                    // There is no previous key, and the next key is 2 only when hasNextPage() says
                    // more exists; null ends paging.
                    callback.onResult(items.data, null, if (items.hasNextPage()) 2 else null)
                    // An empty first page gets its own state, so the UI can tell "no trips" apart
                    // from a normal result.
                    loadState.value = if (items.data.isEmpty()) State.LOADING_INITIAL_DONE_EMPTY else State.LOADING_INITIAL_DONE
                },
                {
                    // Captures the same params and callback, so invoking retry repeats exactly
                    // this first-page request.
                    retry = { loadInitial(params, callback) }
                    loadState.value = State.LOADING_INITIAL_ERROR
                    onError?.invoke(it)
                }
            )
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BillingTrip>) {

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, BillingTrip>) {
        viewModelScope.launch {
            loadState.value = State.LOADING

            safeCall(
                {
                    val items = withContext(schedulerProvider.getTrips()){
                        billingRepository.getBilling(startDate, endDate, params.key, descending)
                    }
                    // The next key increments the current one, so key 2 leads to key 3, or to null
                    // on the last page.
                    callback.onResult(items.data, if (items.hasNextPage()) params.key + 1 else null)
                    loadState.value = State.LOADING_DONE
                },
                {
                    // Retrying re-requests the same page key that failed.
                    retry = { loadAfter(params, callback) }
                    loadState.value = State.LOADING_ERROR
                    onError?.invoke(it)
                }
            )
        }
    }
}
