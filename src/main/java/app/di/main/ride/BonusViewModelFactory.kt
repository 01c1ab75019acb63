/*
 * Declares BonusViewModelFactory as an empty subclass of BaseAndroidViewModel. It only passes its
 * four constructor arguments to the base class and adds no behavior of its own.
 */
package app.di.main.ride

import android.app.Application
import app.base.BaseAndroidViewModel
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.TripsProvider

class BonusViewModelFactory(
    application: Application,
    schedulerProvider: TripsProvider,
    userRepository: UserRepository,
    tripsRepository: TripRepository
) : BaseAndroidViewModel(
    application,
    userRepository,
    tripsRepository,
    schedulerProvider
) {}
