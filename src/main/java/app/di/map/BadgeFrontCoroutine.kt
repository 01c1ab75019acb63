/*
 * Reloads the trip, then builds a front-side badge image on the background dispatcher and stores
 * the returned URI in the avatar field. Progress is dismissed only after that assignment.
 */
package app.di.map

import android.content.Intent
import app.driver.alerts.BadgeImageCreator
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.ui.main.map.MapViewModel

internal class BadgeFrontCoroutine(
    private val viewModel: MapViewModel,
    private val requestCode: Int,
    private val data: Intent?,
    private val resultCode: Int
) {
    suspend fun invokeSuspend() {
        viewModel.reloadTrip()
        // Only the URI returned by the badge builder is assigned. The flag argument is true only
        // when resultCode is 1000, since 1000 - 2 = 998.
        viewModel.avatarUri.value = withContext(viewModel.dispatchers.background()) {
            BadgeImageCreator.createBadge(
                viewModel.context,
                requestCode,
                data,
                resultCode - 2 == 998,
                "badge_front.jpg"
            )
        }
        viewModel.dismissProgress()
    }
}
