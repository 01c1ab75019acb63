/*
 * Loads the first page of bonus details for BonusDataSource on the dispatcher from
 * schedulerProvider.getTrips(). It passes the items to the paging callback and publishes the load
 * state; on any failure it stores a retry and reports the error.
 */
package app.bonus.history

import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.bonus.BonusDetails
import tn.anypli.taxi216.global.enumeration.State

internal suspend fun BonusDataSource.fetchLoadInitial(
    params: PageKeyedDataSource.LoadInitialParams<Int>,
    callback: PageKeyedDataSource.LoadInitialCallback<Int, BonusDetails>
){
    loadState.value = State.LOADING_INITIAL
    try {
        val response = withContext(schedulerProvider.getTrips()){
            bonusRepository.getBonusDetails(pageSize)
        }
        // A null next key ends forward paging. For example, if pageSize is 1 and another page
        // exists, the next key is 2.
        val nextPage = if(response.hasNextPage()) pageSize + 1 else null
        callback.onResult(response.data, null, nextPage)
        loadState.value = if(response.data.isEmpty()) State.LOADING_INITIAL_DONE_EMPTY else State.LOADING_INITIAL_DONE
    }  catch (throwable: Throwable){
        // The retry reruns loadInitial with the same params and callback.
        retryAction = { loadInitial(params, callback) }
        loadState.value = State.LOADING_INITIAL_ERROR
        onError?.invoke(throwable)
    }
}
