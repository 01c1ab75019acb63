/*
 * Backs the login screen by holding the entered email, password and password-visibility state as
 * LiveData, running the login request and driving the forgot-password flow. Results are reported
 * through loader calls, simple dialogs and navigation events inherited from BaseAndroidViewModel.
 * A login goes through LoginClickCoroutine, which shows the loader and calls the repository on the
 * io dispatcher. It then either navigates to the trip list or hands the failure to
 * LoginClickErrorHandler. The forgot-password flow publishes a prompt through dialogState, checks
 * the typed address in its confirm callback and sends the request from uiScope.
 */
package app.login

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.driver.alerts.NavigationEvent
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.JobListener
import app.ui.callback.TripsProvider
import app.ui.dialog.model.MessageDialogData
import app.utils.isEmailValid
import app.utils.tryCatch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import tn.anypli.taxi216.data.model.User
import tn.anypli.taxi216chauffeur.R

class LoginViewModel(
        application: Application,
        schedulerProvider: TripsProvider,
        userRepository: UserRepository,
        tripsRepository: TripRepository
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider), JobListener {

    /**
     * Form fields start as empty strings rather than null, so the non-null assertions on their
     * values in the login call hold unless something sets them to null.
     */
    @JvmField
    val email = MutableLiveData<String>("")
    @JvmField
    val password = MutableLiveData<String>("")
    /**
     * Password visibility state, starting hidden.
     */
    @JvmField
    val passwordVisible = MutableLiveData<Boolean>(false)
    /**
     * Toggle icon, loaded from the application context when the view model is built and starting
     * on the show-password drawable.
     */
    @JvmField
    val passwordIcon = MutableLiveData<Drawable>(applicationContext.getDrawable(R.drawable.ic_show_password))

    /**
     * Set by onForgotPasswordClicked and set back to null by that prompt's dismiss callback, so
     * any observer must treat null as nothing to show.
     */
    val dialogState= MutableLiveData<MessageDialogData?>()

    /**
     *  Start navigation
     */
    override fun onStart() {
        // As a JobListener start callback this only emits NavigateUp; the completion, failure and
        // cancel callbacks below do nothing.
        navigateTo(NavigationEvent.NavigateUp)
    }

    override fun onComplete() {

    }

    override fun onFailure() {

    }

    override fun onCancel() {

    }

    // Logs the user in with the entered email and password
     class LoginClickCoroutine(private val viewModel: LoginViewModel) {

        /**
         * Must be called from a coroutine. The login sends the current email, password and the
         * stored token, and failures from the request reach LoginClickErrorHandler through the
         * second block passed to tryCatch.
         */
        suspend operator fun invoke() {
            //Show loader
            viewModel.showLoaderNow()
            tryCatch({
                val user = withContext(viewModel.schedulerProvider.io()) {
                    viewModel.userRepository.login(viewModel.email.value!!, viewModel.password.value!!, viewModel.userRepository.getToken())
                }
                onLoginSuccess(viewModel,user)
            }, {
                LoginClickErrorHandler(viewModel)(it)
            })
        }

        /**
         * Whether or not the session is cleared, the loader is hidden and the trip list navigation
         * follows.
         */
        private fun onLoginSuccess( viewModel :LoginViewModel  ,user: User) {
            // Clear session when the stored token is the user's push token
            if (viewModel.userRepository.getToken() != null && user.pushToken == viewModel.userRepository.getToken()) {
                viewModel.userRepository.clearSession()
            }
            //Hide loader
            viewModel.hideLoader()
            // Redirect to home page
            viewModel.navigateTo(NavigationEvent.NavigateTripList)
        }
         /**
          * Hides the loader first, then maps the HTTP status to a message. A non-HTTP exception
          * gives a null code through the safe cast and so reaches handleThrowable, as does any
          * status other than 413 or 421; a 500, for example, falls to the else branch.
          */
         class LoginClickErrorHandler(private val viewModel :LoginViewModel ) {
             suspend operator fun invoke(exception: Throwable) {

                 //Hide loader
                 viewModel.hideLoader()
                 // Handler exception
                 when ((exception as? HttpException)?.code()) {
                     // Incorrect email or password
                     413 -> {
                         viewModel.showSimpleDialog(
                                 titleId = R.string.global_error_title,
                                 messageId = R.string.login_invalid_data)
                     }
                     // Inactive user
                     421 -> {
                         viewModel.showSimpleDialog(
                                 titleId = R.string.global_error_title,
                                 messageId = R.string.global_user_inactive)
                     }
                     // Otherwise, display error
                     else -> viewModel.handleThrowable(exception)
                 }
             }
         }

    }

    /**
     * Forwards to the inherited shownSimpleDialog, defaulting to a null title, the global OK label
     * and no confirm action.
     */
    private fun showSimpleDialog(titleId: Int? = null, messageId: Int, okId: Int = R.string.global_ok,
                                 confirmClick: (() -> Unit)? = null) =
            shownSimpleDialog(titleId, messageId, okId, confirmClick)

    /**
     * Outcome of ResetPasswordJob, shown the same way as the reset started from the dialog.
     */
    fun onResetEmailSent() {
        hideLoader()
        showSimpleDialog(
                messageId = R.string.dialog_reset_password_sent_email,
                okId = R.string.global_ok)
    }

    /**
     * Mirrors the failure branch inside onForgotPasswordClicked: a 400 response shows the
     * invalid-email dialog, and any other error, HTTP or not, goes to handleThrowable.
     */
    fun onResetEmailFailure(exception: Throwable) {
        hideLoader()
        if (exception is HttpException && exception.code() == 400) {
            showSimpleDialog(
                    titleId = R.string.global_error_title,
                    messageId = R.string.invalid_email)
        } else {
            handleThrowable(exception)
        }
    }

    fun onForgotPasswordClicked() {
      // The prompt has an empty message; its confirm callback receives the typed text and its
      // dismiss callback clears dialogState.
      dialogState.value =   MessageDialogData.create(
                applicationContext.getString(R.string.dialog_reset_password_enter_email),
                "",
                applicationContext.getString(R.string.global_ok),
                  {email->
                      // Verify email
                      if (email.isNotEmpty()) {
                          // Only non-empty text is checked for format. Both the empty and the
                          // badly formed case show an error whose confirm action calls
                          // onForgotPasswordClicked again, publishing a fresh prompt so the user
                          // can retry.
                          if (!email.isEmailValid()) {
                              // Show the error with alert dialog
                              showSimpleDialog(
                                      titleId = R.string.global_error_title,
                                      messageId = R.string.global_email_not_valid,
                                      confirmClick = {
                                          onForgotPasswordClicked()
                                      })
                          } else {
                              // Show loader
                              showLoaderNow()
                              // The loader shown above is hidden on both the success and the
                              // failure path before any dialog appears.
                              uiScope.launch {
                                  try {
                                      // Ask for the reset password email
                                      userRepository.deleteAccount(email)
                                      // Hide loader
                                      hideLoader()
                                      // Show confirmation message
                                      showSimpleDialog(
                                              messageId = R.string.dialog_reset_password_sent_email,
                                              okId = R.string.global_ok)
                                  } catch (exception: Throwable) {
                                      // In case of failure, hide loader and handle error
                                      hideLoader()
                                      if (exception is HttpException && exception.code() == 400) {
                                          showSimpleDialog(
                                                  titleId = R.string.global_error_title,
                                                  messageId = R.string.invalid_email)
                                      } else {
                                          handleThrowable(exception)
                                      }
                                  }
                              }
                          }
                      } else {
                          showSimpleDialog(
                                  titleId = R.string.global_error_title,
                                  messageId = R.string.global_email_required,
                                  confirmClick = {
                                      onForgotPasswordClicked()
                                  })
                      }

                  } , {
                // Once the state is null, an observer such as LoginResultHandler returns without
                // showing anything.
                dialogState.value = null
                  }, true

        )


    }
}
