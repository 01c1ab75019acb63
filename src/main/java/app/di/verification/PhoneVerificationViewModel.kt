/*
 * Drives the phone-verification screen. A resend countdown starts as soon as the model is built
 * and enables resending when it ends. When the JobListener completion callback fires, the typed
 * code and token go to the user repository on a background dispatcher. Success leads to the trip
 * list, and a failure leads to an error dialog.
 */
package app.di.verification

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.driver.alerts.NavigationEvent
import app.driver.alerts.NonNullLiveData
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.TripsProvider
import app.ui.callback.JobListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import tn.anypli.taxi216chauffeur.R

class PhoneVerificationViewModel(
    application: Application,
    schedulerProvider: TripsProvider,
    userRepository: UserRepository,
    tripRepository: TripRepository,
    private var phone: String,
    var token: String
) : BaseAndroidViewModel(application, userRepository, tripRepository, schedulerProvider),
    JobListener {

    override fun onStart() {
    }

    override fun onFailure() {
    }

    override fun onCancel() {
    }

    /**
     * Counts the invalid-code dialogs the user has dismissed; the third dismissal navigates up.
     */
    private var invalidCodeAttempts = 0

    @JvmField
    val enteredCode = MutableLiveData("")

    @JvmField
    var message = MutableLiveData(
        appContext.getString(
            R.string.verification_phone_send_message,
            String.format("%s", phone)
        )
    )

    /**
     * Holds the countdown coroutine so it can be cancelled; viewModelScope also cancels it when
     * the model is cleared.
     */
    var job: Job? = null

    @JvmField
    var resendEnabled = NonNullLiveData(false)

    @JvmField
    val countdownText = MutableLiveData<String>()

    init {
        // Runs after the property initializers above, so countdownText and resendEnabled already
        // exist when the count starts; 120 gives 121 ticks, from 120 down to 0.
        startCount(120)
    }

    /**
     * The loader shows while a new code is requested; ReturnSmsCoroutine hides it.
     */
    fun prepareVerification() {
        showLoaderNow()
    }

    fun stopLoading() {
        hideLoader()
    }

    override fun onComplete() {
        // An empty or null code shows an error dialog and never reaches the server.
        if (TextUtils.isEmpty(enteredCode.value)) {
            showSimpleDialog(
                R.string.global_error_title,
                R.string.register_empty_code
            )
        } else {
            showLoaderNow()
            viewModelScope.launch {
                try {
                    // Only the network call runs on the trips() dispatcher; hiding the loader and
                    // navigating resume in viewModelScope.
                    withContext(schedulerProvider.trips()) {
                        userRepository.verifyPhone(enteredCode.value.toString(), token)
                    }
                    hideLoader()
                    navigateTo(NavigationEvent.NavigateTripList)
                } catch (e: Throwable) {
                    hideLoader()
                    handleError2(e)
                }
            }

        }
    }

    fun startCount(count: Int) {
        job = viewModelScope.launch {
            try {
                // The producer runs on the tripHistory() dispatcher and sends one number per
                // second, while this loop consumes them in viewModelScope and sets the LiveData
                // there.
                for (i in produce(schedulerProvider.tripHistory()) {
                    var chiffre = count
                    while (chiffre >= 0) {
                        // on failure (the count cancelled) the channel is closed and the count ends
                        try {
                            send(chiffre)
                            delay(1000)
                            chiffre--
                        } catch (e: Exception) {
                            close(e)
                            break
                        }
                    }
                }) {
                    countdownText.value = "Renvoyer le SMS dans : $i"
                }
                // Reached only after the channel finishes normally at 0.
                resendEnabled.value = true
            } catch (stopped: CancellationException) {
                // The count was stopped on purpose (a code came in, or the screen closed): no navigation.
            } catch (throwable: Throwable) {
                navigateTo(NavigationEvent.NavigateUp)
            }
        }
    }

    fun handleError2(throwable: Throwable) {
        if (throwable is HttpException) {
            // HTTP codes other than these four show no dialog.
            when (throwable.code()) {
                403 -> showSimpleDialog(null, R.string.verification_phone_user_unsubscribed)
                412 -> {
                    enteredCode.value = ""
                    showSimpleDialog(null, R.string.verification_phone_invalid_code, R.string.global_ok, {
                        // Counted when the dialog is dismissed: with the count at 2, the next
                        // press makes it 3 and leaves the screen.
                        if (++invalidCodeAttempts >= 3) {
                            navigateTo(NavigationEvent.NavigateUp)
                        }
                    })
                }
                417 -> showSimpleDialog(null, R.string.verification_phone_account_already_active)
                421 -> showSimpleDialog(null, R.string.global_user_inactive)
            }
        } else {
            handleThrowable(throwable)
        }
    }
}
