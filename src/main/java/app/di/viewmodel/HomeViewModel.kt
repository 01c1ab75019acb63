/*
 * A view model that forwards its application, repositories and TripsProvider to
 * BaseAndroidViewModel and implements JobListener, reacting only to a job starting by asking to
 * navigate up.
 */
package app.di.viewmodel

import android.app.Application
import app.base.BaseAndroidViewModel
import app.driver.alerts.NavigationEvent
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.JobListener
import app.ui.callback.TripsProvider

class HomeViewModel(
    application: Application,
    schedulerProvider: TripsProvider,
    userRepository: UserRepository,
    tripsRepository: TripRepository
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider), JobListener {
    /**
     * Navigation is requested as soon as the job begins, so it happens however the job later ends,
     * because the other three callbacks do nothing.
     */
    override fun onStart() {
        navigateTo(NavigationEvent.NavigateUp)
    }

    override fun onComplete() {
        // Nothing
    }

    override fun onFailure() {
        // Nothing
    }

    override fun onCancel() {
        // Nothing
    }
}
