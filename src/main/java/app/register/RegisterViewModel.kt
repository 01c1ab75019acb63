/*
 * Holds the registration form state as LiveData and loads the list of cities when created. Loader
 * display and error handling go through the base view model. Construction clears the temporary
 * images and starts loadCities in viewModelScope. loadCities shows the loader first, and then
 * either onCitiesLoaded or handleError hides it. As a JobListener, only onStart acts, by
 * navigating up.
 */
package app.register

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.utils.tryCatch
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
class RegisterViewModel(
    application: Application,
    schedulerProvider: TripsProvider,
    private val citiesRepository: InsuranceRepository,
    userRepository: UserRepository,
    tripsRepository: TripRepository
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider),
    JobListener {

    // LiveData
    @JvmField
    val cities = MutableLiveData<List<City>>()
    /**
     * selectedCity has no initial value, so it reads null until something is selected.
     */
    @JvmField
    val selectedCity = MutableLiveData<City>()

    // Fields
    @JvmField
    val firstNameText = MutableLiveData<String>("")
    @JvmField
    val lastNameText = MutableLiveData<String>("")
    @JvmField
    val emailText = MutableLiveData<String>("")
    @JvmField
    val phoneText = MutableLiveData<String>("")
    @JvmField
    val plateNumberText = MutableLiveData<String>("")
    @JvmField
    val passwordText = MutableLiveData<String>("")
    @JvmField
    val confirmPasswordText = MutableLiveData<String>("")
    val cinText = MutableLiveData<String>("")
    val addressText = MutableLiveData<String>("")

    // Visibility Toggles
    @JvmField
    val passwordVisible = MutableLiveData<Boolean>(false)
    @JvmField
    val confirmPasswordVisible = MutableLiveData<Boolean>(false)

    // Image
    @JvmField
    val imageUri = MutableLiveData<Uri>(Uri.EMPTY)

    // Icons
    @JvmField
    val passwordIcon = MutableLiveData<Drawable>(
        appContext.getDrawable(R.drawable.ic_show_password)
    )
    /**
     * Both icons start with the show-password drawable, matching the false initial visibility
     * flags.
     */
    @JvmField
    val confirmPasswordIcon = MutableLiveData<Drawable>(
        appContext.getDrawable(R.drawable.ic_show_password)
    )

    /**
     * The images/temps directory under the app files directory is deleted on every construction.
     * deleteRecursively returns false rather than throwing when the directory is absent.
     */
    init {
        // Supprimer les images temporaires
        val tempsDir = File(appContext.filesDir, "images/temps")
        tempsDir.deleteRecursively()

        // Charger les villes
        viewModelScope.launch { loadCities(schedulerProvider) }
    }

    /**
     * A null city list becomes empty and null entries are dropped, so a successful load always
     * publishes a non-null list of non-null cities.
     */
    private suspend fun loadCities(schedulerProvider: TripsProvider) {
        showLoading()
        tryCatch(tryBlock = {
            val result =
                withContext(schedulerProvider.io()) { citiesRepository.getCities() }

            onCitiesLoaded(result.orEmpty().filterNotNull())

        }, handleError = {
            handleError(it)
        })


    }

    /**
     * Exposes the application context, which ImagePickerCoroutine passes to the image creator.
     */
    fun getContext(): Context = appContext

    fun showLoading() {
        showLoaderNow()
    }

    fun hideLoading() {
        hideLoader()
    }

    fun onCitiesLoaded(cities: List<City>) {
        hideLoading()
        this.cities.value = cities
    }

    /**
     * Hides the loader before delegating, so a failed load does not leave it showing.
     */
    fun handleError(throwable: Throwable) {
        hideLoading()
        handleThrowable(throwable)
    }

    // JobListener implementation
    override fun onStart() {
        // Starting the job navigates up at once, while completion and failure are ignored.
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
