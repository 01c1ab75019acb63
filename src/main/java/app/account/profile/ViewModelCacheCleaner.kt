/*
 * Callback that deletes the images/temps folder under the app's files directory, then navigates up
 * whether or not the deletion fully succeeded.
 */
package app.account.profile

import app.driver.alerts.NavigationEvent

import java.io.File

class ViewModelCacheCleaner(private val baseViewModel: ProfileDetailsViewModel) : () -> Unit {
    override fun invoke() {
        baseViewModel.apply {
            File(appContext.filesDir, "images/temps").deleteRecursively()
            navigateTo(NavigationEvent.NavigateUp)
        }
    }
}
