/*
 * Callback that asks the splash view model to navigate up when invoked.
 */
package app.di.splash

import app.driver.alerts.NavigationEvent

class RetryAction(private val splashViewModel: SplashViewModel) : () -> Unit {
    override fun invoke() {
        splashViewModel.navigateTo(NavigationEvent.NavigateUp)
    }

}
