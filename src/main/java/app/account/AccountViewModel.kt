/*
 * Account screen view model that exposes the current user as LiveData. As a job listener, it
 * leaves the screen when a job starts and ignores completion, failure and cancellation.
 */
package app.account

import android.app.Application
import androidx.lifecycle.MutableLiveData

import app.base.BaseAndroidViewModel
import app.driver.alerts.NavigationEvent
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.JobListener
import app.ui.callback.TripsProvider

import tn.anypli.taxi216.data.model.User

class AccountViewModel(
    application: Application,
    schedulerProvider: TripsProvider,
    userRepository: UserRepository,
    tripsRepository: TripRepository
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider), JobListener {
    /**
     * Seeded once from the repository at construction; nothing here refreshes it.
     */
    val user = MutableLiveData<User>(userRepository.getCurrentUser())

    override fun onStart() {
        navigateTo(NavigationEvent.NavigateUp)
    }

    override fun onComplete() = Unit
    override fun onFailure() = Unit
    override fun onCancel() = Unit
}
