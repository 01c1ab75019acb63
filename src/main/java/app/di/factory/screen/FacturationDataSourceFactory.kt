/*
 * Builds a new FacturationDataSource each time Paging asks for one, passing on any prefetched
 * first page. It publishes the newest source through LiveData so callers can reach it, for example
 * to invalidate it.
 */
package app.di.factory.screen

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.repository.BillingRepository
import app.ui.callback.TripsProvider
import kotlinx.coroutines.CoroutineScope
import tn.anypli.taxi216.data.model.billing.BalanceData
import tn.anypli.taxi216.data.model.billing.BalanceResponse

class FacturationDataSourceFactory(private val scope: CoroutineScope,
                                   private val schedulerProvider: TripsProvider,
                                   private val billingRepository: BillingRepository,
                                   private val pageSize: Int,
                                   private val errorHandler: ((Throwable) -> Unit)?) :
        DataSource.Factory<Int, BalanceData>() {


    /**
     * Only the next create call consumes this, and it clears it, so a prefetched page is delivered
     * once.
     */
    var initialBalanceResponse: BalanceResponse? = null

    val dataSourceLiveDataSource = MutableLiveData<FacturationDataSource>()
    val createdSources get() = dataSourceLiveDataSource

    override fun create(): DataSource<Int, BalanceData> {

        val archivedDataSource =
                FacturationDataSource(scope, schedulerProvider, billingRepository, pageSize, initialBalanceResponse, errorHandler)

        // postValue works from any thread, but observers see the new source later, not during
        // create.
        dataSourceLiveDataSource.postValue(archivedDataSource)

        initialBalanceResponse = null

        return archivedDataSource
    }


}
