/*
 * Wraps image selection as a suspend lambda over a coroutine scope, so it can be launched
 * directly. Invoking it runs pickImage, which builds the image off the main thread and stores the
 * resulting Uri in the view model.
 */
package app.register

import android.content.Intent
import app.driver.alerts.BadgeImageCreator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Coroutine pour la sélection d'image
 */
internal class ImagePickerCoroutine(
    private val viewModel: RegisterViewModel,
    private val resultCode: Int,
    private val data: Intent?,
    private val requestCode: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pickImage()
    }

    suspend fun pickImage() {
        viewModel.showLoading()
        try {
            val result = withContext(viewModel.schedulerProvider.computation()) {
                // The flag is true only when requestCode equals 998, and the file name is fixed to
                // user_photo.jpg.
                BadgeImageCreator.createImage(
                    viewModel.getContext(),
                    resultCode,
                    data,
                    requestCode == 998,
                    "user_photo.jpg"
                )
            }
            viewModel.imageUri.value = result
        } finally {
            viewModel.hideLoading()
        }
    }
}
