/*
 * Uploads the avatar, document and car photo images held by the map view model, then clears the
 * temporary images. The upload runs on the IO scheduler, and any failure goes to the view model's
 * upload error handler.
 */
package app.di.map

import app.utils.tryCatch
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.ui.main.map.MapViewModel

class DocumentsUpdateJob(private val viewModel: MapViewModel) {


    suspend operator fun invoke() {
        tryCatch(
            {
                withContext(viewModel.getSchedulers().io()) {
                    val avatarUri = viewModel.avatarUri.value
                    val documentUri = viewModel.documentUri.value
                    val carPhotoUri = viewModel.carPhotoUri.value

                    viewModel.userRepository.uploadImages(avatarUri, documentUri, carPhotoUri)
                }

                // This is reached only after uploadImages returns without throwing, so a failed
                // upload keeps the temporary images.
                viewModel.clearTempImages()
            },
            DocumentsErrorHandler(viewModel)::invoke
        )
    }

    private class DocumentsErrorHandler(private val viewModel: MapViewModel) {
        operator fun invoke(throwable: Throwable) {
            viewModel.handleUploadError(throwable)
        }
    }
}
