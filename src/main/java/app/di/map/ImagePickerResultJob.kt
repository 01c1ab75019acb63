/*
 * Turns an image-picker result into a document image off the main thread, shows progress
 * meanwhile, and publishes the resulting URI to the view model's live data.
 */
package app.di.map

import android.content.Intent
import app.driver.alerts.BadgeImageCreator
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.ui.main.map.MapViewModel

class ImagePickerResultJob(
    private val viewModel: MapViewModel,
    private val requestCode: Int,
    private val data: Intent?,
    private val resultCode: Int
) {
    suspend operator fun invoke() {
        viewModel.showProgress()
        val documentUriLiveData = viewModel.documentUri
        val documentUri = withContext(viewModel.schedulers.computation()) {
            // The flag is true only when resultCode is 1008.
            BadgeImageCreator.createImage(
                viewModel.getContext(), requestCode, data, resultCode - 10 == 998, "pass.jpg"
            )
        }
        documentUriLiveData.value = documentUri
        viewModel.dismissProgress()
    }
}
