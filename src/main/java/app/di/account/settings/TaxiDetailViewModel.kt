/*
 * Backs a driver's taxi-details settings screen: editable LiveData fields start from the current
 * user, and two coroutines started at construction load the city list and the insurance companies
 * and types on the dispatcher from schedulerProvider.getTrips(). The two loads run independently,
 * and each writes its results back to LiveData on the main side. updateTaxiDetail sends the
 * air-conditioning, pets, company and company-type choices through the user repository. It then
 * shows a success dialog that closes through FinishNavigationAction, or passes the error to
 * handleThrowable.
 */
package app.di.account.settings

import android.app.Application
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.utils.tryCatch
import app.repository.InsuranceRepository
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.JobListener
import app.ui.callback.TripsProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.Company
import tn.anypli.taxi216.data.model.CompanyType
import tn.anypli.taxi216.data.model.InsuranceResponse
import tn.anypli.taxi216.data.model.city.City
import tn.anypli.taxi216chauffeur.R

class TaxiDetailViewModel(application: Application,
                          schedulerProvider: TripsProvider,
                          private val citiesRepository: InsuranceRepository,
                          userRepository: UserRepository,
                          tripsRepository: TripRepository) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider), JobListener {

    /**
     * The user is read once here, and the field initializers below copy its values, so later
     * changes to the stored user do not reach them.
     */
    val user = userRepository.getCurrentUser()
    @JvmField
    val cities = MutableLiveData<List<City>>()
    @JvmField
    val selectedCity = MutableLiveData<City>()
    @JvmField
    val brand = MutableLiveData<String>(user.brand)
    @JvmField
    val licenceNumber = MutableLiveData<String>(user.licenceNumber)
    @JvmField
    val type = MutableLiveData<String>(user.type)
    @JvmField
    val nbPlaces = MutableLiveData<String>(user.nbPlaces)
    /**
     * Starts as false and is replaced at the end of init from user.options.
     */
    @JvmField
    val checkAirCondition = MutableLiveData<Boolean>(false)
    @JvmField
    val checkPets = MutableLiveData<Boolean>(false)
    @JvmField
    val registrationNumber = MutableLiveData<String>(user.registrationNumber)
    @JvmField
    val date = MutableLiveData<String>(user.date)
    @JvmField
    val company = MutableLiveData<Company>()
    @JvmField
    val companyType = MutableLiveData<CompanyType>()
    @JvmField
    val companies = MutableLiveData<List<Company>>()
    @JvmField
    val companyTypes = MutableLiveData<List<CompanyType>>()

    init {
        viewModelScope.launch {
            tryCatch({
                val response = withContext(schedulerProvider.getTrips()) {
                    citiesRepository.getCities()
                }
                cities.value = response?.filterNotNull()
                // This keeps the cities whose id equals cityId converted with toInt, then takes
                // the first. get(0) throws when nothing matches, and toInt throws on non-numeric
                // text.
                selectedCity.value = cities.value?.filter {
                    it.id == user.cityId.toInt()
                }?.get(0)
            }, {
            })
        }
        viewModelScope.launch {
            tryCatch({
                val response: InsuranceResponse = withContext(schedulerProvider.getTrips()) {
                    // The !! turns a null insurance response into an exception inside tryCatch, so
                    // companies and companyTypes stay unset.
                    citiesRepository.getInsurance()!!
                }
                companies.value = response.company
                companyTypes.value = response.types
                if (user.companyId != null && user.companyTypeId != null)
                    // The runnable is posted only when both company ids are present, 300 ms later
                    // on the looper of the thread running this coroutine.
                    Handler().postDelayed(LoadCompanyRunnable(this@TaxiDetailViewModel), 300)
            }, {
            })
        }
        // Options are stored as the codes DriverPreferences.filterString writes: '1' A/C, '4' pets.
        checkAirCondition.value = user.options.contains('1')
        checkPets.value = user.options.contains('4')
    }

    fun updateTaxiDetail() {
        // The loader is shown before the launch, and both the success path and the error path hide
        // it again.
        showLoaderNow()

        viewModelScope.launch {
            tryCatch({
                withContext(schedulerProvider.getTrips()) {
                    // Null company or companyType values reach the repository as the text "null",
                    // because toString on a null id gives that string.
                    userRepository.updateStatus(checkAirCondition.value!!, checkPets.value!!, company.value?.id.toString(), companyType.value?.id.toString())
                }
                // on succes
                showTaxiDetailSuccess()
            }, {
                showUpdateError(it)
            })
        }
    }

    private fun showTaxiDetailSuccess() {
        hideLoader()

        showSimpleDialog(
                onOk = FinishNavigationAction(this),
                message = R.string.taxi_detailsuccess_msg
        )
    }

    private fun showUpdateError(it: Throwable) {
        hideLoader()
        handleThrowable(it)
    }

    /**
     * The JobListener callbacks have empty bodies here.
     */
    override fun onStart() {

    }

    override fun onComplete() {

    }

    override fun onFailure() {

    }

    override fun onCancel() {

    }
}
