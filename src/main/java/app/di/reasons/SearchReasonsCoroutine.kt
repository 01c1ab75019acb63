/*
 * Loads the cancel reasons from the view model's trip repository on the IO dispatcher and writes
 * the outcome back into the view model's LiveData. When the call succeeds with entries, the server
 * reasons are wrapped with extra local entries before they are published. When it fails, an error
 * text is chosen by exception type and the error view is shown.
 */
package app.di.reasons

import android.text.TextUtils
import app.utils.tryCatch
import java.io.IOException
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.reason.Reason
import tn.anypli.taxi216chauffeur.R

/**
 * Coroutine pour la recherche de la liste des raisons
 */
internal class SearchReasonsCoroutine(
    private val viewModel: ReasonsListViewModel
) {

    /**
     * Runs on the caller's dispatcher, which should be the main thread because LiveData values are
     * assigned directly after withContext returns.
     */
    suspend fun searchListOfReason() {
        tryCatch(tryBlock = {

            val result = withContext(viewModel.schedulerProvider.io()) {
                viewModel.tripsRepository.getCancelReasons()
            }
            viewModel.listVisible.value = false
            if (result.list.isEmpty()) {
                // An empty result publishes no list and turns loadingVisible on instead.
                viewModel.loadingVisible.value = true
            } else {
                val reasons = ArrayList<Reason>()
                reasons.addAll(result.list)
                // An id-0 "other" entry is always appended, so 3 server reasons give 4 entries.
                reasons.add(
                    Reason(
                        0,
                        Taxi216Application.getInstance().getString(
                            R.string.reason_activity_other
                        )
                    )
                )
                // When sourceTag is non-empty, an id -1 entry is inserted at index 0, so 3 server
                // reasons give 5 entries with it first.
                if (!TextUtils.isEmpty(viewModel.sourceTag)) reasons.add(
                    0,
                    Reason(
                        -1,
                        Taxi216Application.getInstance().getString(R.string.reason_activity_finish_trip)
                    )
                )
                viewModel.reasonsList.value = reasons
            }

        }, handleError = {
            viewModel.listVisible.value = false
            if (it is IOException) {
                // IOException selects the internet error text, and any other throwable selects the
                // server error text.
                Taxi216Application.getInstance().getString(R.string.global_internet_error)
                    .also { viewModel.reasonTextInput.value = it }
            } else {
                Taxi216Application.getInstance().getString(R.string.global_server_error)
                    .also { viewModel.reasonTextInput.value = it }
            }
            viewModel.errorVisible.value = true
            viewModel.handleThrowable(it)
        })
    }
}
