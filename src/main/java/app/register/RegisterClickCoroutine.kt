package app.register

import android.net.Uri
import app.driver.alerts.NavigationEvent
import app.ui.dialog.model.TextDialogData
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import tn.anypli.taxi216.data.model.register.RegisterCall
import tn.anypli.taxi216chauffeur.R

/**
 * Logs in with the entered credentials off the main thread, then builds the registration data for
 * the add-taxi screen.
 */
class RegisterClickCoroutine(private val viewModel: RegisterViewModel) {
    suspend fun run() = with(viewModel) {
        showLoading()
        try {
            // A null email, phone or plate makes !! throw inside the try, so it reaches the catch
            // like any other failure.
            withContext(schedulerProvider.io()) {
                userRepository.login(
                    email.value!!,
                    phone.value!!,
                    plateNumber.value!!
                )
            }
            // The loader is hidden on both the success and failure paths.
            hideLoader()

            // hasImage is false when no image was picked and imageUri still holds Uri.EMPTY.
            val registerCall = RegisterCall(
                email = email.value,
                cin = cinText.value,
                phone = phone.value,
                name = nameText.value,
                lastName = lastNameText.value,
                city = selectedCityLiveData.value!!.id.toString(),
                plateNumber = plateNumber.value,
                hasImage = imageUri.value != Uri.EMPTY
            )

            navigateTo(NavigationEvent.AddTaxiNavigation(registerCall))
        } catch (throwable: Throwable) {
            hideLoader()
            when {
                // A 401 is shown as "user already exists"; every other error goes to handleError.
                throwable is HttpException && throwable.code() == 401 -> {
                    simpleDialog.value = TextDialogData.factory.create(
                        appContext,
                        messageID = R.string.register_user_already_exist,
                        buttonID = R.string.global_ok,
                        button1Action = OkAction,
                        button2Action = ClearImageAction(this))
                }
                else -> handleError(throwable)
            }
        }
    }
}
