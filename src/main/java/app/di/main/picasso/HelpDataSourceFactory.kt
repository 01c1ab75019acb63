/*
 * Builds a new HelpDataSource each time Paging asks for one. It hands the source any preloaded
 * first page and publishes it through sourceLiveData, so observers can reach the current source's
 * loadState and retryAction.
 */
package app.di.main.picasso

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.ui.callback.TripsProvider
import app.repository.HelpRepository
import kotlinx.coroutines.CoroutineScope
import tn.anypli.taxi216.data.model.help.HelpData
import tn.anypli.taxi216.data.model.help.HelpResponse

class HelpDataSourceFactory(
        private val coroutineScope: CoroutineScope,
        private val schedulerProvider: TripsProvider,
        private val helpAndSupportRepository: HelpRepository,
        private val pageSize : Int,
        private val errorHandler: ((Throwable) -> Unit)?)
    : DataSource.Factory<Int, HelpData>() {

    var initialResponse: HelpResponse? = null
    val sourceLiveData = MutableLiveData<HelpDataSource>()


    /**
     * postValue works even when create runs off the main thread. initialResponse is cleared so
     * that only the next source built receives it.
     */
    override fun create(): DataSource<Int, HelpData> {
        val source = HelpDataSource(coroutineScope, schedulerProvider,
                helpAndSupportRepository, pageSize, initialResponse, errorHandler)
        sourceLiveData.postValue(source)
        initialResponse = null
        return source
    }
}
