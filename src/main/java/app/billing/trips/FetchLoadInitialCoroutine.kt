/*
 * Runs a paging data source's first load on that source's coroutine scope. It fetches billing on
 * the io dispatcher, hands the trips and the next page key to the paging callback, then posts the
 * total amount and the load state. On failure it stores a retry that reruns loadInitial with the
 * same params and callback, and it passes the error to the data source's onError.
 */
package app.billing.trips

import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.toAmount
import tn.anypli.taxi216.data.model.trip.BillingTrip
import tn.anypli.taxi216.global.enumeration.State

class FetchLoadInitialCoroutine(private val dataSource: BillingTripsDataSource,
                                private val callback: PageKeyedDataSource.LoadInitialCallback<Int, BillingTrip>,
                                private val pagingCallback: PageKeyedDataSource.LoadInitialParams<Int>) {

    operator fun invoke() {
        dataSource.scope.launch {

            // update network states.
            // we also provide an initial value because it's a new query.
            dataSource.loadState.postValue(State.LOADING_INITIAL)

            try {

                val response = withContext(dataSource.schedulerProvider.io()) {
                    dataSource.billingRepository.getBilling(dataSource.startDate, dataSource.endDate, dataSource.pageSize, dataSource.descending)
                }

                val items = response.data
                // The next key is pageSize + INITIAL_PAGE, so with pageSize 10 it is 11; null
                // tells paging there are no further pages.
                val next = if (response.hasNextPage()) {
                    dataSource.pageSize + BillingTripsConstants.INITIAL_PAGE
                } else {
                    null
                }

                // There is no previous key, since this is the first page.
                callback.onResult(items, null, next)

                // The total is formatted with two decimals.
                dataSource.totalAmount.postValue(String.format("%.2f", response.totalPrice.toInt().toAmount()))

                dataSource.loadState.postValue(if (response.data.isEmpty()) {
                    State.LOADING_INITIAL_DONE_EMPTY
                } else {
                    State.LOADING_INITIAL_DONE
                })

            } catch (throwable: Throwable) {

                // retry same function (with same params)
                dataSource.retry = {
                    dataSource.loadInitial(pagingCallback, callback)
                }

                dataSource.loadState.postValue(State.LOADING_INITIAL_DONE_EMPTY)

                dataSource.onError?.invoke(throwable)

            }

        }
    }

}
