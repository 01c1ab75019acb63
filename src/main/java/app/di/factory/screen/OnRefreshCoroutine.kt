package app.di.factory.screen

import kotlinx.coroutines.withContext
import app.utils.tryCatch
import tn.anypli.taxi216.global.enumeration.State

/**
 * Reloads the first balance page and hands it to a fresh data source.
 */
suspend fun BalanceViewModel.onRefreshCoroutine() {

    tryCatch({
        val response = withContext(schedulerProvider.getTrips())  {  billingRepository.getBalance(1) }
        // This must be stored before invalidating, because the new source picks it up when it is
        // created.
        dataSourceFactory.initialBalanceResponse = response
        // If no source exists yet, nothing is invalidated.
        dataSourceFactory.dataSourceLiveDataSource.value?.invalidate()
        bindBalanceTexts()
        stateSource.value = State.REFRESHING_DONE
    }, { throwable ->
        stateSource.value = State.REFRESHING_ERROR
        handleThrowable(throwable)
    })
}
