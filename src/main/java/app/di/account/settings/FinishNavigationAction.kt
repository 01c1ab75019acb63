/*
 * Asks the view model to navigate up, which TaxiDetailFragment handles by finishing its activity.
 */
package app.di.account.settings

import app.driver.alerts.NavigationEvent

class FinishNavigationAction(private val viewModel: TaxiDetailViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.navigateTo(NavigationEvent.NavigateUp)
  }
}
