/*
 * Builds a BonusDataSource for each Paging request and hands over lastResponse as its cached first
 * page. It then clears that response, so only the next source created skips the first network
 * request. Each new source is published through dataSourceLiveData, and the retryAction argument
 * is passed on as the source's onError handler.
 */
package app.bonus.history

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.repository.BonusRepository
import app.ui.callback.TripsProvider
import kotlinx.coroutines.CoroutineScope
import tn.anypli.taxi216.data.model.bonus.BonusDetails
import tn.anypli.taxi216.data.model.bonus.BonusDetailsResponse

internal class BonusDataSourceFactory(
        private val coroutineScope: CoroutineScope,
        private val schedulerProvider: TripsProvider,
        private val bonusRepository: BonusRepository,
        private val pageSize: Int,
        private val retryAction: ((Throwable) -> Unit)?
) : DataSource.Factory<Int, BonusDetails>() {

    var lastResponse: BonusDetailsResponse? = null
    @JvmField
    val dataSourceLiveData = MutableLiveData<BonusDataSource>()

    override fun create(): DataSource<Int, BonusDetails> {
        val source = BonusDataSource(coroutineScope, schedulerProvider, bonusRepository, pageSize,
            lastResponse, retryAction).apply {
            dataSourceLiveData.postValue(this)
        }
        lastResponse = null
        return source
    }
}
