/*
 * Builds a new TripsDataSource each time the paging library asks for one, and publishes it through
 * sourceLiveData. setResponse stores a ready response and invalidates the current source. The next
 * create then passes that response to the new source once.
 */
package app.trips.history

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.repository.TripRepository
import app.ui.callback.TripsProvider
import kotlinx.coroutines.CoroutineScope
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.data.model.trip.TripsResponse

class TripsDataSourceFactory(
    private val coroutineScope: CoroutineScope,
    private val schedulerProvider: TripsProvider,
    private val tripsRepository: TripRepository,
    private val pageSize: Int,
    private val initialPage: Int,
    private var startKey: Int? = 0,
    private val onError: ((Throwable) -> Unit)?
) :
    DataSource.Factory<Int, TripData>() {

    /**
     * Holds a response only between setResponse and the next create.
     */
    private var response: TripsResponse? = null
    internal val sourceLiveData = MutableLiveData<TripsDataSource>()

    override fun create(): DataSource<Int, TripData> {
        val dataSource = TripsDataSource(
            coroutineScope,
            schedulerProvider,
            tripsRepository,
            pageSize,
            response,initialPage,startKey,onError
        )
        // The posted value arrives later, so sourceLiveData can briefly still hold the previous
        // source.
        sourceLiveData.postValue(dataSource)
        // Clearing the response makes later sources fetch from the repository again instead of
        // reusing it.
        response = null

        return dataSource
    }

    fun setResponse(response: TripsResponse?) {
        this.response = response
        // If no source has been published yet, only the stored response changes.
        sourceLiveData.value?.invalidate()
    }
}
