/*
 * Keeps the bonus list and an empty flag as LiveData for the bonus screen, and acts as the typed
 * click listener for bonus rows.
 */
package app.di.factory.image

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.TripsProvider
import app.ui.callback.TypedMarker
import tn.anypli.taxi216.data.model.bonus.Bonus

class BonusViewModel(

    application: Application,
    schedulerProvider: TripsProvider,
    userRepository: UserRepository,
    tripsRepository: TripRepository,

    ) : BaseAndroidViewModel(application,userRepository,tripsRepository,schedulerProvider),TypedMarker<Bonus>  {

        val bonuses = MutableLiveData<ArrayList<Bonus>>()
        /**
         * Starts false, so no empty state shows before a list is supplied.
         */
        val isEmpty = MutableLiveData<Boolean>(false)

}
