/*
 * Wraps a navigate-up request on the view model as a no-argument function for dialog callbacks.
 */
package app.claim.add

import app.driver.alerts.NavigationEvent

class ClaimNavigationLambda(private val viewModel: AddClaimViewModel) : () -> Unit  {
            override fun invoke() {
                viewModel.navigateTo(NavigationEvent.NavigateUp)
            }
        }
