/*
 * A view model with no members of its own: it only hands the application, the trips provider and
 * both repositories to BaseAndroidViewModel.
 */
package app.di.factory.model

import android.app.Application
import app.base.BaseAndroidViewModel
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.TripsProvider

class BalanceViewModelFactory(application: Application,
                              schedulerProvider: TripsProvider,
                              userRepository: UserRepository,
                              tripsRepository: TripRepository) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider)
