/*
 * Backs a profile-editing screen. It preloads the current user's first name, last name, email and
 * photo into LiveData fields the layout binds to, and tracks three password inputs, each with its
 * own show/hide toggle. validate() checks the fields in a fixed order and shows only the first
 * failure as a dialog. When every check passes, it shows the loader and runs the repository update
 * off the UI dispatcher inside uiScope; both the success and the error handler hide the loader,
 * and HTTP status codes are mapped to specific error dialogs.
 */
package app.account.profile

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.TripsProvider
import app.utils.isEmailValid
import app.utils.tryCatch
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import tn.anypli.taxi216chauffeur.R

class ProfileDetailsViewModel
constructor(
    application: Application,
    schedulerProvider: TripsProvider,
    userRepository: UserRepository,
    tripsRepository: TripRepository
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider) {
    // Read once at construction; the update call takes its id from this snapshot, so later edits
    // to the fields below never change it.
    private val user = userRepository.getCurrentUser()

    @JvmField
    val firstName = MutableLiveData(user.firstName)
    @JvmField
    val lastName = MutableLiveData(user.lastName)
    @JvmField
    val email = MutableLiveData(user.email)
    @JvmField
    val driverPhoto = MutableLiveData(user.getDriverPhoto())

    // The password fields start as empty strings rather than null, because validate() calls !! on
    // them and would throw if any were null.
    @JvmField
    val oldPassword = MutableLiveData("")
    @JvmField
    val password = MutableLiveData("")
    @JvmField
    val confirmPassword = MutableLiveData("")
    // Starts as Uri.EMPTY and is passed unchanged to the update when no other value has been set.
    @JvmField
    val photoUri = MutableLiveData(Uri.EMPTY)

    @JvmField
    val oldPasswordVisible = MutableLiveData(false)
    @JvmField
    val passwordVisible = MutableLiveData(false)
    @JvmField
    val confirmPasswordVisible = MutableLiveData(false)

    // Each icon starts as the "show" drawable, matching its visibility flag's initial false.
    val oldPasswordIcon = MutableLiveData(appContext.getDrawable(R.drawable.ic_show_password))
    val confirmPasswordIcon = MutableLiveData(appContext.getDrawable(R.drawable.ic_show_password))
    val passwordIcon = MutableLiveData(appContext.getDrawable(R.drawable.ic_show_password))

    // Flips the flag and swaps the icon together, so the icon always offers the opposite action; a
    // null flag counts as hidden, so the first toggle makes it visible.
    fun togglePasswordVisibility() {
        if (passwordVisible.value == true) {
            passwordVisible.value = false
            passwordIcon.value = appContext.getDrawable(R.drawable.ic_show_password)
        } else {
            passwordVisible.value = true
            passwordIcon.value = appContext.getDrawable(R.drawable.ic_hide_password)
        }
    }

    fun toggleConfirmPasswordVisibility() {
        if (confirmPasswordVisible.value == true) {
            confirmPasswordVisible.value = false
            confirmPasswordIcon.value = appContext.getDrawable(R.drawable.ic_show_password)
        } else {
            confirmPasswordVisible.value = true
            confirmPasswordIcon.value = appContext.getDrawable(R.drawable.ic_hide_password)
        }
    }

    fun toggleOldPasswordVisibility() {
        if (oldPasswordVisible.value == true) {
            oldPasswordVisible.value = false
            oldPasswordIcon.value = appContext.getDrawable(R.drawable.ic_show_password)
        } else {
            oldPasswordVisible.value = true
            oldPasswordIcon.value = appContext.getDrawable(R.drawable.ic_hide_password)
        }
    }

    // Changing the password is optional: with an empty old password, both new fields must also be
    // empty, and with a filled one, the new password must be set, at least 7 characters long and
    // equal to the confirmation. For example, old "" with new "abc1234" stops at the
    // old-password-required dialog and never updates.
    fun validate() {
        var validated = false
        when {
            lastName.value!!.isEmpty() -> showSimpleDialog(
                R.string.global_error_title,
                R.string.register_last_name_required
            )
            firstName.value!!.isEmpty() -> showSimpleDialog(
                R.string.global_error_title,
                R.string.register_first_name_required
            )
            email.value!!.isEmpty() -> showSimpleDialog(
                R.string.global_error_title,
                R.string.global_email_required
            )
            !email.value.isEmailValid() -> showSimpleDialog(
                R.string.global_error_title,
                R.string.global_email_not_valid
            )
            oldPassword.value!!.isNotEmpty() -> {
                when {
                    password.value!!.isEmpty() -> showSimpleDialog(
                        R.string.global_error_title,
                        R.string.update_new_password_required
                    )
                    // A 6-character password is rejected here; 7 characters passes.
                    password.value!!.length < 7 -> showSimpleDialog(
                        R.string.global_error_title,
                        R.string.min_password_length
                    )
                    confirmPassword.value!!.isEmpty() -> showSimpleDialog(
                        R.string.global_error_title,
                        R.string.register_confirm_password_required
                    )
                    // Compared as string values, so the same text typed twice is accepted.
                    confirmPassword.value!! != password.value!! -> showSimpleDialog(
                        R.string.global_error_title,
                        R.string.register_passwords_not_equals
                    )
                    else -> validated = true
                }
            }
            // Without an old password, no new password may be entered
            password.value!!.isNotEmpty() -> showSimpleDialog(
                R.string.global_error_title,
                R.string.update_old_password_required
            )
            confirmPassword.value!!.isNotEmpty() -> showSimpleDialog(
                R.string.global_error_title,
                R.string.update_old_password_required
            )
            else -> validated = true
        }
        if (validated) {
            // Nothing is launched when any rule failed, so the loader is shown only for a real
            // update attempt.
            uiScope.launch {
                startUpdate()
                tryCatch(
                    {
                        // The network call runs on the context from schedulerProvider.trips(), and
                        // the code after this block resumes on uiScope's context, where LiveData
                        // and dialogs are touched.
                        withContext(schedulerProvider.trips()) {
                            userRepository.updateProfileImage(
                                    user.id,
                                    email.value!!,
                                    if (oldPassword.value?.isNotEmpty()!!) oldPassword.value!! else null,
                                    if (password.value?.isNotEmpty()!!) password.value!! else null,
                                    firstName.value!!,
                                    lastName.value!!,
                                    photoUri.value
                            )
                        }
                        // Reached only when the repository call returned without throwing.
                        onUpdateSuccess()
                    },
                    { onUpdateError(it) }
                )
            }
        }
    }

    // Shows the loader immediately; validate() calls it before the update starts.
    fun startUpdate() {
        showLoaderNow()
    }

    fun dismissLoading() {
        hideLoader()
    }

    // Hides the loader first, then shows a success dialog whose OK action is a
    // ViewModelCacheCleaner bound to this view model.
    private fun onUpdateSuccess() {
        hideLoader()
        showSimpleDialog(
            message = R.string.global_update_success,
            onOk = ViewModelCacheCleaner(
                baseViewModel = this
            )
        )
    }

    private fun onUpdateError(e: Throwable) {
        hideLoader()
        // Errors that are not HTTP errors go to the generic handler.
        when (e) {
            is HttpException -> {
                // Codes 400, 414, 401 and 410 each map to their own dialog, and every other code
                // falls through to handleThrowable, as non-HTTP errors do.
                val code = e.code()
                when (code) {
                    HttpURLConnection.HTTP_BAD_REQUEST -> showSimpleDialog(
                        R.string.global_error_title,
                        R.string.update_password_user_not_found
                    )
                    414 -> showSimpleDialog(
                        R.string.global_error_title,
                        R.string.update_password_password_mismatch
                    )
                    HttpURLConnection.HTTP_UNAUTHORIZED -> showSimpleDialog(
                        R.string.global_error_title,
                        R.string.validation_error_message
                    )
                    HttpURLConnection.HTTP_GONE -> showSimpleDialog(
                        R.string.global_error_title,
                        R.string.register_user_image_size
                    )
                    else -> handleThrowable(e)
                }
            }
            else -> handleThrowable(e)
        }
    }
}
