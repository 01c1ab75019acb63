/*
 * Creates a fresh BillingTripsDataSource each time Paging calls create(), passing the factory's
 * current descending, startDate and endDate. Changing those vars therefore only affects sources
 * created afterwards. Each new source is published through sourceLiveData, so observers can reach
 * its loadState, totalAmount and retry.
 */
package app.billing.trips

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.repository.BillingRepository
import app.ui.callback.TripsProvider
import kotlinx.coroutines.CoroutineScope
import tn.anypli.taxi216.data.model.trip.BillingTrip

class BillingTripsDataSourceFactory(
    private val coroutineScope: CoroutineScope,
    private val schedulerProvider: TripsProvider,
    private val billingRepository: BillingRepository,
    private val pageSize: Int,
    var descending: Boolean,
    var startDate: String,
    var endDate: String,
    private val onError: ((Throwable) -> Unit)?
) : DataSource.Factory<Int, BillingTrip>() {

    var cachedTrips: List<BillingTrip>? = null
    val sourceLiveData = MutableLiveData<BillingTripsDataSource>()
    val data get() = sourceLiveData

    override fun create(): DataSource<Int, BillingTrip> {
        val source = BillingTripsDataSource(
            coroutineScope,
            schedulerProvider,
            billingRepository,
            pageSize,
            cachedTrips,
            descending,
            startDate,
            endDate,
            onError
        )
        // postValue delivers on the main thread later, so observers may receive this source after
        // create() has already returned.
        sourceLiveData.postValue(source)
        // Clearing cachedTrips means a cached list is passed to one source only.
        cachedTrips = null
        return source
    }
}
