/*
 * Reloads bonus details. The repository call runs on the scheduler's io context, the response is
 * stored in the data source factory, the current data source is invalidated if one exists, and
 * refresh state becomes done. Any throwable sets the error state and is passed to the view model's
 * handler.
 */
package app.bonus.history

import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.bonus.BonusDetailsResponse
import tn.anypli.taxi216.global.enumeration.State

class BonusHistoryRefreshCoroutine(private val viewModel: BonusHistoryViewModel) {

    suspend fun getBonusDetails() {
        try {
            val response: BonusDetailsResponse = withContext(viewModel.schedulerProvider.io()) {
                viewModel.bonusRepository.getBonusDetails(1)
            }
            viewModel.dataSourceFactory.lastResponse = response
            viewModel.dataSourceFactory.dataSourceLiveData.value?.invalidate()
            viewModel.refreshState.value = State.REFRESHING_DONE
        } catch (throwable: Throwable) {
            viewModel.refreshState.value = State.REFRESHING_ERROR
            viewModel.handleThrowable(throwable)
        }
    }

}
