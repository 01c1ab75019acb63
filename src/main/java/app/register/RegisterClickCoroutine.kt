/*
 * Runs the registration submit step for a RegisterViewModel. It shows a loader and has
 * userRepository.checkData validate email, phone and plate number on the io scheduler. If that
 * returns normally, it builds a RegisterCall from the view model's fields and navigates to
 * AddTaxiNavigation. Any throwable hides the loader: HTTP 401 opens a dialog, and every other
 * error goes to handleError. The class is itself a suspend function of CoroutineScope, and invoke
 * only delegates to run.
 */
package app.register

import android.net.Uri
import app.driver.alerts.NavigationEvent
import app.ui.dialog.model.TextDialogData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import tn.anypli.taxi216.data.model.register.RegisterCall
import tn.anypli.taxi216chauffeur.R

class RegisterClickCoroutine(
    private val viewModel: RegisterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() = with(viewModel) {
        showLoading()
        try {
            withContext(schedulerProvider.io()) {
                // Each `!!` throws NullPointerException on an empty field. The catch block below
                // catches it, so a missing field reaches handleError rather than crashing.
                userRepository.checkData(
                    emailText.value!!,
                    phoneText.value!!,
                    plateNumberText.value!!
                )
            }
            hideLoader()

            // hasUserPhoto is true whenever imageUri holds anything but Uri.EMPTY, including a
            // null value. A null selectedCity throws here and is also routed to handleError.
            val registerCall = RegisterCall(
                email = emailText.value,
                password = passwordText.value,
                tel = phoneText.value,
                firstName = firstNameText.value,
                lastName = lastNameText.value,
                cityId = selectedCity.value!!.id.toString(),
                licenceNumber = plateNumberText.value,
                hasUserPhoto = imageUri.value != Uri.EMPTY
            )

            // Navigation is reached only when checkData completed without throwing.
            navigateTo(NavigationEvent.AddTaxiNavigation(registerCall))
        } catch (throwable: Throwable) {
            hideLoader()
            when {
                // On HTTP 401, OK does nothing, and cancel runs ClearImageAction bound to the view
                // model, since `this` is the view model inside `with`.
                throwable is HttpException && throwable.code() == 401 -> {
                    simpleDialog.value = TextDialogData.factory.create(
                        appContext,
                        messageId = R.string.register_user_already_exist,
                        okId = R.string.global_ok,
                        onOk = NoOpAction,
                        onCancel = ClearImageAction(this))
                }
                else -> handleError(throwable)
            }
        }
    }
}
