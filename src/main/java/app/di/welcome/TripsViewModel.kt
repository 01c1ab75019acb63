/*
 * Adds no behaviour of its own: the view model forwards the application, both repositories and the
 * provider to BaseAndroidViewModel, with the provider moved to the last argument.
 */
package app.di.welcome

import android.app.Application
import app.base.BaseAndroidViewModel
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.TripsProvider

class TripsViewModel(
    application: Application, schedulerProvider: TripsProvider,
    userRepository: UserRepository, tripsRepository: TripRepository
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider)
