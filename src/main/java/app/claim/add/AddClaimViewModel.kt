/*
 * Holds the title and message of a claim and turns the outcome of sending it into UI actions.
 * ValidateClaimCoroutine calls resetValidation to show the loader, then sends the claim. On
 * success it calls showSuccess, whose dialog OK button goes through ClaimNavigationLambda to
 * navigate up. On failure it calls handleError. Both paths hide the loader again.
 */
package app.claim.add

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.driver.alerts.NavigationEvent
import app.repository.HelpRepository
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.JobListener
import app.ui.callback.TripsProvider
import retrofit2.HttpException
import tn.anypli.taxi216chauffeur.R

class AddClaimViewModel (
    application: Application,
    schedulerProvider: TripsProvider,
    userRepository: UserRepository,
    tripsRepository: TripRepository,
    val helpAndSupportRepository: HelpRepository
) : BaseAndroidViewModel(application, userRepository,tripsRepository, schedulerProvider),
    JobListener {
        /**
         * Both fields start as "" rather than null, so ValidateClaimCoroutine's !! reads hold
         * unless a null is set later.
         */
        val title = MutableLiveData("")
        val message = MutableLiveData("")
        /**
         * Passed as the third argument to sendDiscussion, and it stays 0 unless set elsewhere.
         */
        var messageLimit = 0

        fun showSuccess() {
        hideLoader()
            shownSimpleDialog(null, R.string.add_claim_message_success, onOk = ClaimNavigationLambda(this))
        }

        fun resetValidation() {
        // This only shows the loader; showSuccess or handleError must follow to hide it.
        showLoaderNow()

        }

        override fun onStart() {
        // When a job reports that it has started through JobListener, the screen is left at once.
        navigateTo(NavigationEvent.NavigateUp)
        }

        fun handleError(throwable: Throwable) {
            hideLoader()
            // An HTTP 401 gets its own dialog made of the global error title and the max-length
            // claim message. Every other throwable goes to the base class's handleThrowable.
            if (throwable is HttpException && throwable.code() == 401) {
                shownSimpleDialog(
                    R.string.global_error_title,
                    R.string.add_claim_message_max_length,
                )
            } else {
                handleThrowable(throwable)
            }
        }

        override fun onComplete() {
        }

        override fun onFailure() {
        }

        override fun onCancel() {
        // EMPTY
        }
}
