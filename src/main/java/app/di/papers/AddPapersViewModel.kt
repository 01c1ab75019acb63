/*
 * Collects three document photos (badge front, badge back, pass) and an optional user photo as
 * LiveData URIs, then registers a driver with them. Each pick method turns a picker result into a
 * file URI on a background dispatcher and publishes it. onFailure checks that the three document
 * URIs are no longer Uri.EMPTY and launches submitUser. submitUser sends registerCall's fields and
 * the URIs to UserRepository, and handleUser then clears the temporary images folder and moves to
 * phone verification. HTTP 401 and 410 errors get their own dialogs, and every other error goes to
 * handleThrowable.
 */
package app.di.papers

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.ui.callback.JobListener
import app.ui.callback.TripsProvider
import app.driver.alerts.BadgeImageCreator
import app.driver.alerts.NavigationEvent
import app.ui.dialog.model.TextDialogData
import app.repository.TripRepository
import app.repository.UserRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import tn.anypli.taxi216.data.model.User
import tn.anypli.taxi216.data.model.register.RegisterCall
import tn.anypli.taxi216chauffeur.R
import java.io.File

class AddPapersViewModel constructor(
        application: Application,
        userRepository: UserRepository,
        tripsRepository: TripRepository,
        schedulerProvider: TripsProvider,
        val registerCall: RegisterCall
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider), JobListener {
    override fun onStart() {
        // Leaves the screen as soon as the listener reports that the job has started.
        navigateTo(NavigationEvent.NavigateUp)
    }

    override fun onFailure() {
        // Checks run in the order front, back, pass, and only the first empty URI shows a dialog
        // and blocks submission; for example, a set front with an empty back shows only the
        // back-badge message.
        var goo = true
        if (badgeFrontUri.value == Uri.EMPTY) {
            showSimpleDialog(R.string.global_error_title,
                    R.string.add_papers_empty_badge_front)
            goo = false
        } else if (badgeBackUri.value == Uri.EMPTY) {
            showSimpleDialog(R.string.global_error_title,
                    R.string.add_papers_empty_badge_BACK)
            goo = false
        } else if (passUri.value == Uri.EMPTY) {
            showSimpleDialog(R.string.global_error_title,
                    R.string.add_papers_empty_pass)
            goo = false
        }
        if (goo) {
            showLoaderNow()
            // Errors thrown by submitUser, including HTTP errors from registerUser, are caught
            // here and passed to handleError, which also hides the loader.
            viewModelScope.launch {
                try {
                    submitUser()
                } catch (errro: Throwable) {
                    handleError(errro)
                }
            }
        }
    }

    suspend fun submitUser() {
        // The repository call runs on the getTrips() dispatcher, and withContext returns the
        // result on the caller's context, so handleUser runs there.
        val user = withContext(schedulerProvider.getTrips()) {
            userRepository.registerUser(
                    registerCall.email,
                    registerCall.password,
                    registerCall.tel,
                    registerCall.firstName,
                    registerCall.lastName,
                    registerCall.cityId,
                    registerCall.licenceNumber,
                    userRepository.getToken(),
                    userPhotoUri.value,
                    registerCall.numberPlaces,
                    registerCall.brand,
                    registerCall.typeId,
                    registerCall.options,
                    badgeFrontUri.value,
                    passUri.value,
                    badgeBackUri.value,
                    registerCall.carNumber,
                    registerCall.date,
                    registerCall.company,
                    registerCall.companyType
            )
        }
        handleUser(user)
    }

    private fun handleUser(user: User?) {
        // Runs only after registerUser has returned, because user_photo.jpg, which userPhotoUri
        // points to, lives in this folder.
        File(appContext.filesDir, "images/temps").deleteRecursively()
        hideLoader()
        navigateTo(NavigationEvent.VerificationPhoneActivityNavigation(user!!.userToken, registerCall.tel!!))
    }

    override fun onComplete() {

    }

    override fun onCancel() {

    }

    private fun handleError(e: Throwable) {
        hideLoader()
        // Status 401 and status 410 each show a dedicated message; any other status or non-HTTP
        // error falls through to the base handleThrowable.
        if (e is HttpException && e.code() == 401) {
            simpleDialog.setValue(TextDialogData.factory.create(appContext, null,
                    R.string.register_user_already_exist,
                    R.string.global_ok,
                    {},
                    ErrorDialogAction(0, this)))
        } else if (e is HttpException && e.code() == 410) {
            simpleDialog.setValue(TextDialogData.factory.create(appContext, null,
                    R.string.register_user_image_size,
                    R.string.global_ok,
                    {},
                    ErrorDialogAction(1, this)))
        } else {
            handleThrowable(e)

        }
    }

    suspend fun pickFrontBadge(requestCode: Int, data: Intent?, resultCode: Int) {
        showLoaderNow()
        // The image is built on the getTripHistory() dispatcher, and setValue runs after
        // withContext returns to the caller's context, which LiveData requires to be the main
        // thread.
        badgeFrontUri.setValue(withContext(schedulerProvider.getTripHistory()) {
            // The flag is true only when resultCode is 1000 (1000 - 2 == 998).
            BadgeImageCreator.createImage(appContext, requestCode, data,
                    resultCode - 2 == 998, "badge_front.jpg")
        })
        hideLoader()
    }

    suspend fun pickBackBadge(requestCode: Int, data: Intent?, resultCode: Int) {
        showLoaderNow()
        badgeBackUri.setValue(withContext(schedulerProvider.getTripHistory()) {
            BadgeImageCreator.createImage(appContext, requestCode, data,
                    resultCode - 44 == 998, "badge_back.jpg")
        })
        hideLoader()
    }

    suspend fun pickPass(requestCode: Int, data: Intent?, resultCode: Int) {
        showLoaderNow()
        passUri.setValue(withContext(schedulerProvider.getTripHistory()) {
            BadgeImageCreator.createImage(appContext, requestCode, data,
                    resultCode - 10 == 998, "pass.jpg")
        })
        hideLoader()
    }

    /**
     * All three start as Uri.EMPTY, which onFailure treats as not yet picked.
     */
    val badgeFrontUri = MutableLiveData<Uri>(Uri.EMPTY)
    val badgeBackUri = MutableLiveData<Uri>(Uri.EMPTY)
    val passUri = MutableLiveData<Uri>(Uri.EMPTY)

    /**
     * With a user photo, this points at images/temps/user_photo.jpg under filesDir and creates the
     * folder but not the file; without one it stays Uri.EMPTY, and either value goes to
     * registerUser unchanged.
     */
    val userPhotoUri = MutableLiveData<Uri>(if (registerCall.hasUserPhoto) {


        val image = File(appContext.filesDir, "images/temps")
        if (!image.exists()) image.mkdirs()
        val file = File(image, "user_photo.jpg")
        Uri.fromFile(file)

    } else {
        Uri.EMPTY
    })
}
