/*
 * Backs a form for registering a taxi. When created it loads car types, car brands and insurance
 * companies into LiveData lists, and it holds the user's selections and typed values. On
 * completion it checks the fields in a fixed order and, if they pass, navigates on with a filled
 * copy of the injected RegisterCall. The two loads run in separate coroutines on the context
 * returned by schedulerProvider.getTrips(), so either may finish first, and only the insurance
 * load shows and hides the loader. Dates come in through onDateSet and are stored as
 * day-month-year text.
 */
package app.di.addtaxi

import androidx.lifecycle.MutableLiveData
import android.app.Application
import android.app.DatePickerDialog
import android.text.TextUtils
import android.widget.DatePicker
import app.base.BaseAndroidViewModel
import app.driver.alerts.NavigationEvent
import app.repository.InsuranceRepository
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.JobListener
import app.ui.callback.TripsProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.CarBrand
import tn.anypli.taxi216.data.model.Company
import tn.anypli.taxi216.data.model.CompanyType
import tn.anypli.taxi216.data.model.TypeCar
import tn.anypli.taxi216.data.model.register.RegisterCall
import tn.anypli.taxi216.global.enumeration.CarType
import tn.anypli.taxi216chauffeur.R

class AddTaxiViewModel(
    application: Application,
    userRepository: UserRepository,
    tripsRepository: TripRepository,
    schedulerProvider: TripsProvider,
    private val registerCall: RegisterCall,
    private val citiesRepository: InsuranceRepository,
) :
    BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider),
    JobListener, DatePickerDialog.OnDateSetListener {

    // UI
    @JvmField
    val carTypes = MutableLiveData(CarType.getTypes())
    /**
     * Defaults to CAR_TYPE_4; its value is sent as numberPlaces in onComplete.
     */
    @JvmField
    val selectedCarType = MutableLiveData(CarType.CAR_TYPE_4)
    @JvmField
    val typesCar = MutableLiveData<List<TypeCar>>()
    @JvmField
    val selectedTypeCar = MutableLiveData<TypeCar>()
    @JvmField
    val carBrands = MutableLiveData<List<CarBrand>>()
    @JvmField
    val selectedCarBrand = MutableLiveData<CarBrand>()
    @JvmField
    val checkAirCondition = MutableLiveData(false)
    @JvmField
    val checkPets = MutableLiveData(false)
    @JvmField
    val registerDate = MutableLiveData("")
    /**
     * Must be at least 2 characters to pass onComplete; both plate parts start as empty strings,
     * so their lengths can be read before the user types.
     */
    @JvmField
    val carNumberPrefix = MutableLiveData("")
    @JvmField
    val carNumberSuffix = MutableLiveData("")
    /**
     * The layout binds the suffix, typed after the "TUN" label, under this name.
     */
    @JvmField
    val tunNumber = carNumberSuffix

    // Insurance
    @JvmField
    val companies = MutableLiveData<List<Company>>()
    @JvmField
    val companyTypes = MutableLiveData<List<CompanyType>>()
    /**
     * Required by onComplete; only its id is sent, converted to a string.
     */
    @JvmField
    val selectedCompany = MutableLiveData<Company>()
    @JvmField
    val selectedCompanyType = MutableLiveData<CompanyType>()

    init {
        viewModelScope.launch {
            try {
                // Types and brands load one after the other in the same try, so if the car types
                // call throws, brands are never requested; filterNotNull drops null entries, and a
                // null list from the repository is stored as null.
                typesCar.value = withContext(schedulerProvider.getTrips()) {
                    userRepository.getCarTypes()?.filterNotNull()
                }
                carBrands.value = withContext(schedulerProvider.getTrips()) {
                    userRepository.getCarBrands()?.filterNotNull()
                }
            } catch (throwable: Throwable) {
                handleThrowable(throwable)
            }

        }

        viewModelScope.launch {
            showLoaderNow()

            try {
                val response = withContext(schedulerProvider.getTrips()) {
                    // A null response throws here, which sends control to the catch block, so the
                    // loader is hidden and the error handled.
                    citiesRepository.getInsurance()!!
                }

                // Runs when getInsurance returns; the catch block also calls it.
                hideLoader()

                companies.value = response.company
                companyTypes.value = response.types

            } catch (throwable: Throwable) {
                hideLoader()
                handleThrowable(throwable)
            }

        }
    }

    // Events
    override fun onStart() {
        // Sends a NavigateUp event.
        navigateTo(NavigationEvent.NavigateUp)
    }

    override fun onComplete() {
        // The rules are checked top to bottom and the first one that fails shows its dialog and
        // yields false, so the user sees one error at a time.
        val validate = selectedCarBrand.value.run {
            when {
                selectedCarBrand.value == null -> showSimpleDialog(
                    R.string.global_error_title,
                    R.string.add_taxi_car_model_required
                ).run { false }
                selectedTypeCar.value == null -> showSimpleDialog(
                    R.string.global_error_title,
                    R.string.add_taxi_car_type_required
                ).run { false }
                // The "required" message appears only when both plate parts are empty; otherwise
                // the length rules below apply, e.g. prefix "12" with suffix "345" fails at the
                // suffix check because 3 < 4.
                TextUtils.isEmpty(carNumberPrefix.value) && TextUtils.isEmpty(carNumberSuffix.value) -> showSimpleDialog(
                    R.string.global_error_title,
                    R.string.register_car_number_required
                ).run { false }
                carNumberPrefix.value?.length!! < 2 -> showSimpleDialog(
                    R.string.global_error_title,
                    R.string.register_car_number_not_valid
                ).run { false }
                TextUtils.isEmpty(carNumberPrefix.value) -> showSimpleDialog(
                    R.string.global_error_title,
                    R.string.register_car_number_not_valid
                ).run { false }
                carNumberSuffix.value?.length!! < 4 -> showSimpleDialog(
                    R.string.global_error_title,
                    R.string.register_car_number_not_valid
                ).run { false }
                TextUtils.isEmpty(carNumberSuffix.value) -> showSimpleDialog(
                    R.string.global_error_title,
                    R.string.register_car_number_not_valid
                ).run { false }
                TextUtils.isEmpty(registerDate.value) -> showSimpleDialog(
                    R.string.global_error_title,
                    R.string.register_date_required
                ).run { false }
                selectedCompany.value == null -> showSimpleDialog(
                    R.string.global_error_title,
                    R.string.register_company_required
                ).run { false }
                selectedCompanyType.value == null -> showSimpleDialog(
                    R.string.global_error_title,
                    R.string.register_company_type_required
                ).run { false }
                else -> true
            }
        }

        // Options are encoded as codes joined by commas: air conditioning gives '1' and pets gives
        // '4', so both checked produces "1,4" and neither produces an empty string.
        if (validate) {
            val carOptions = arrayListOf<Char>()
            if (checkAirCondition.value!!)
                carOptions.add('1')
            if (checkPets.value!!)
                carOptions.add('4')
            val carOption = carOptions.joinToString(separator = ",", truncated = "")

            // The copy keeps every RegisterCall field not listed here; the car number is the
            // prefix, the localized plate label and the suffix separated by single spaces, e.g.
            // "123 <label> 4567".
            navigateTo(
                NavigationEvent.AddPapersNavigation(
                    registerCall.copy(
                        numberPlaces = selectedCarType.value?.value,
                        brand = selectedCarBrand.value?.name,
                        typeId = selectedTypeCar.value?.id.toString(),
                        options = carOption,
                        carNumber = String.format(
                            "%s %s %s",
                            carNumberPrefix.value,
                            Taxi216Application.getInstance()
                                .getString(R.string.register_car_number_tun),
                            carNumberSuffix.value
                        ),
                        date = registerDate.value,
                        company = selectedCompany.value!!.id.toString(),
                        companyType = selectedCompanyType.value!!.id.toString()
                    )
                )
            )

        }
    }

    override fun onFailure() {

    }

    override fun onCancel() {

    }

    /**
     * The month that DatePicker passes counts from zero, so 1 is added before padding; dayOfMonth
     * 5 with month 2 gives "05-03-" followed by the year.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {

        val day = String.format("%02d", dayOfMonth)
        val month = String.format("%02d", month + 1)

        registerDate.value = "${day}-${month}-${year}"
    }
}
