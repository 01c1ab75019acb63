/*
 * Drives the password reset screen. It reads a reset token and a user id from the opening URI and
 * holds the password fields and eye icons that the layout binds. On validate it sends the new
 * password through the user repository off the main thread. Success shows a dialog whose OK leads
 * to log-in. A 422 answer shows an invalid-token dialog, and other errors go to the base handler.
 */
package app.di.account.resetpassword

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.repository.TripRepository
import app.repository.UserRepository
import app.driver.alerts.NavigationEvent
import app.ui.callback.TripsProvider
import app.ui.dialog.model.TextDialogData
import app.utils.tryCatch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import tn.anypli.taxi216chauffeur.R

class ResetPasswordViewModel(
  application: Application,
  schedulerProvider: TripsProvider,
  userRepository: UserRepository,
  tripsRepository: TripRepository,
  private val uri: Uri
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider) {
  /**
   * The layout reads the context for the eye icons.
   */
  @JvmField
  val context: Context = applicationContext
  /**
   * Both fields start empty; only password is sent by validate, confirmPassword is never compared
   * here.
   */
  @JvmField
  val password = MutableLiveData<String>("")
  @JvmField
  val confirmPassword = MutableLiveData<String>("")
  @JvmField
  val isPasswordVisible = MutableLiveData<Boolean>(false)
  @JvmField
  val isConfirmPasswordVisible = MutableLiveData<Boolean>(false)
  @JvmField
  val passwordIcon = MutableLiveData<Drawable?>(
    context.getDrawable(
      R.drawable.ic_show_password
    )
  )
  @JvmField
  val confirmPasswordIcon = MutableLiveData<Drawable?>(
    context.getDrawable(
      R.drawable.ic_show_password
    )
  )
  /**
   * Both stay null when the URI is opaque or lacks the parameter; validate needs both set.
   */
  var resetToken: String? = null
  var userId: String? = null

  /**
   * Uri.getQueryParameter throws on an opaque URI, so the isHierarchical check guards both reads.
   */
  init {
    if (uri.isHierarchical) {
      resetToken = uri.getQueryParameter(ResetPasswordDefaults.KEY_TOKEN)
      userId = uri.getQueryParameter(ResetPasswordDefaults.KEY_ID)
    }
  }

  /**
   * viewModelScope runs on the main dispatcher, so after withContext finishes on the
   * schedulerProvider thread, the success or error handler sets LiveData back on the main thread.
   */
  fun validate() {
    viewModelScope.launch {
      showLoading()
      tryCatch({
        withContext(schedulerProvider.thread()) {
          userRepository.changePassword(password.value!!, resetToken!!, userId!!)
        }

        showUpdateSuccess()
      }, { handleValidationError(it) })
    }
  }

  private fun showLoading() {
    showLoaderNow()
  }

  private fun showUpdateSuccess() {
    hideLoader()
    // OK goes back to the log-in screen; closing the dialog clears it.
    simpleDialog.value = TextDialogData.factory.create(
      context,
      message = R.string.global_update_success,
      positiveText = R.string.global_ok,
      onPositive = { navigateTo(NavigationEvent.NavigateToLogin) },
      onNegative = { simpleDialog.value = null }
    )
  }

  private fun handleValidationError(e: Throwable) {
    hideLoader()
    // A 422 reply means the reset link was rejected: OK runs NoOpAction, and the close that
    // follows runs NavigateBackAction, which clears simpleDialog.
    if (e is HttpException && e.code() == 422) {
      simpleDialog.value = TextDialogData.factory.create(
        context,
        message = R.string.reset_password_invalid_token,
        positiveText = R.string.global_ok,
        onPositive = NoOpAction,
        onNegative = NavigateBackAction(this)
      )
    } else {
      // Any other HTTP status or non-HTTP failure falls through to the base class handling.
      handleThrowable(e)
    }
  }
}

/**
 * The reset dialogs have no title: the positive action runs on OK, the negative on every close.
 */
private fun TextDialogData.factory.create(
  context: Context,
  message: Int,
  positiveText: Int,
  onPositive: () -> Unit,
  onNegative: () -> Unit
) = create(context, null, message, positiveText, onPositive, onNegative)
