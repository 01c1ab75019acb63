package app.register

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.base.tryCatch
import app.driver.alerts.NavigationEvent
import app.repository.InsuranceRepository
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.JobListener
import app.ui.callback.TripsProvider
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.city.City
import tn.anypli.taxi216chauffeur.R

/**
 * ViewModel pour le processus d'inscription
 */
internal class RegisterViewModel(
    application: Application,
    internal val schedulerProvider: TripsProvider,
    private val citiesRepository: InsuranceRepository,
    userRepository: UserRepository,
    tripsRepository: TripRepository
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider),
    JobListener {

    // LiveData
    val citiesLiveData = MutableLiveData<List<City>>()
    val selectedCityLiveData = MutableLiveData<City>()

    // Fields
    val nameText = MutableLiveData<String>("")
    val emailText = MutableLiveData<String>("")
    val phoneText = MutableLiveData<String>("")
    val passwordText = MutableLiveData<String>("")
    val confirmPasswordText = MutableLiveData<String>("")
    val cinText = MutableLiveData<String>("")
    val addressText = MutableLiveData<String>("")

    // Visibility Toggles
    val isPasswordVisible = MutableLiveData<Boolean>(false)
    val isConfirmPasswordVisible = MutableLiveData<Boolean>(false)

    // Image
    val imageUri = MutableLiveData<Uri>(Uri.EMPTY)

    // Icons
    val passwordIcon = MutableLiveData<Drawable>(
        appContext.getDrawable(R.drawable.ic_show_password)
    )
    val confirmPasswordIcon = MutableLiveData<Drawable>(
        appContext.getDrawable(R.drawable.ic_show_password)
    )

    init {
        // Supprimer les images temporaires
        val tempsDir = File(appContext.filesDir, "images/temps")
        // Temporary images from an earlier session are removed before any new pick. The boolean
        // result of deleteRecursively is not checked, so a failed delete goes unnoticed.
        tempsDir.deleteRecursively()

        // Charger les villes
        viewModelScope.launch { loadCities(schedulerProvider) }
    }

    private suspend fun loadCities(schedulerProvider: TripsProvider) {
        // The loader is shown before the request. onCitiesLoaded and handleError both hide it, so
        // it closes on success and on error.
        showLoading()
        tryCatch(tryBlock = {
            val result =
                withContext(schedulerProvider.io()) { citiesRepository.getCities() }

            onCitiesLoaded(result)

        }, handleError = {
            handleError(it)
        })


    }

    fun getContext(): Context = appContext

    fun showLoading() {
        showLoaderNow()
    }

    fun hideLoading() {
        hideLoader()
    }

    fun onCitiesLoaded(cities: List<City>) {
        hideLoading()
        citiesLiveData.value = cities
    }

    fun handleError(throwable: Throwable) {
        hideLoading()
        handleThrowable(throwable)
    }

    // JobListener implementation
    override fun onStart() {
        // Starting a job navigates up right away, before the job completes or fails.
        navigateTo(NavigationEvent.NavigateUp)
    }

    override fun onComplete() {
    }

    override fun onFailure() {
    }

    override fun onCancel() {
        // Ne rien faire
    }


}
