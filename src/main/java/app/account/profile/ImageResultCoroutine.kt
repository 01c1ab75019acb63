/*
 * Handles a picker result: marks the update as started, builds the image result on the IO
 * scheduler, stores it in photoUri, then ends loading.
 */
package app.account.profile

import android.content.Intent

import app.driver.alerts.BadgeImageCreator

import kotlinx.coroutines.withContext

suspend fun onImagePickerResult(
    viewModel: ProfileDetailsViewModel, resultCode: Int, data: Intent?, requestCode: Int,
) {
    viewModel.startUpdate()
    // If getImageResult throws, dismissLoading is never reached.
    viewModel.photoUri.value = withContext(viewModel.schedulerProvider.io()) {
        BadgeImageCreator.getImageResult(
            viewModel.appContext, resultCode, data,
            // 998 is the camera capture request code
            requestCode == 998,
            "default_img.jpg"
        )
    }
    viewModel.dismissLoading()
}
