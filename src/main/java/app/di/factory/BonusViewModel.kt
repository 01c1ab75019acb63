/*
 * Loads the bonus summary once, when the view model is created, on the dispatcher from getTrips().
 * On success it publishes the formatted balance and the bonus list; on failure it passes the
 * throwable to the base error handling. The loader is shown before the request and hidden in both
 * outcomes.
 */
package app.di.factory

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.repository.BonusRepository
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.TripsProvider
import app.util.toAmount
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.bonus.Bonus
import tn.anypli.taxi216.data.model.bonus.BonusResponse
import tn.anypli.taxi216chauffeur.R

class BonusViewModel (
    application: Application,
    schedulerProvider: TripsProvider,
    userRepository: UserRepository,
    tripsRepository: TripRepository,
    private val bonusRepository: BonusRepository
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider){

    val bonuses = MutableLiveData<List<Bonus>>()
    val totalPrice = MutableLiveData<String>()

    val loading = MutableLiveData(false)

    init {
        showLoaderNow()
       viewModelScope.launch {
           try {
               val res = withContext(schedulerProvider.getTrips()){
                   bonusRepository.getBonus()
               }
               onBonusLoaded(res)
           }  catch (throwable: Throwable){
               onBonusError(throwable)
           }
       }
    }

    private fun onBonusLoaded(res: BonusResponse){
        hideLoader()
        // loading ends as true after success and false after failure, so it reports the outcome
        // and not a request in progress.
        loading.value = true
        // The balance goes through toAmount and is formatted to two decimals in the default
        // locale, for example 12.5 becomes "12.50", then placed into the price-unit string.
        totalPrice.value = Taxi216Application.getInstance().getString(R.string.global_price_unit_format, "%.2f".format(res.balance.toAmount()))
        bonuses.value = res.data
    }

    private fun onBonusError(throwable: Throwable){
        hideLoader()
        loading.value = false
        // Called without checkSession, unlike the error lambda in the history view model.
        handleThrowable(throwable)
    }
}
