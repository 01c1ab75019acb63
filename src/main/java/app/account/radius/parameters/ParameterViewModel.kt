/*
 * Backs the parameter list. It builds two fixed entries, profile and search radius, with labels
 * from string resources, and it is the click listener the adapter gives each row, turning a tapped
 * entry into a navigation event.
 */
package app.account.radius.parameters

import android.app.Application
import app.base.BaseAndroidViewModel
import app.driver.alerts.NavigationEvent
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.JobListener
import app.ui.callback.TripsProvider
import app.ui.callback.ValueListener
import tn.anypli.taxi216.data.model.Parameter
import tn.anypli.taxi216chauffeur.R

class ParameterViewModel constructor(
    application: Application,
    schedulerProvider: TripsProvider,
    userRepository: UserRepository,
    tripsRepository: TripRepository,
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider),
    JobListener, ValueListener<Parameter> {

    /**
     * Built once at construction. The profile entry is recognised only by its "profile" title,
     * compared both in onValue and in the adapter.
     */
    val parameters: List<Parameter> = listOf(
        Parameter("profile", applicationContext.getString(R.string.parameter_profile)),
        Parameter("search_radius", applicationContext.getString(R.string.parameter_edit_radius)),
    )

    override fun onValue(param: Parameter) {
        // Routes by title. "profile" leads to NavigateSplash, and any other title, including an
        // unknown one, leads to NavigateToSignUp.
        if (param.title == "profile")
            navigateTo(NavigationEvent.NavigateSplash)
        else navigateTo(NavigationEvent.NavigateToSignUp)
    }

    /**
     * Of the JobListener callbacks, only onStart acts, sending NavigateUp. The other three do
     * nothing.
     */
    override fun onStart() {
        navigateTo(NavigationEvent.NavigateUp)
    }

    override fun onComplete() {

    }

    override fun onFailure() {

    }

    override fun onCancel() {

    }
}
