/*
 * Both capture steps meet at one file, filesDir/images/temps/fileName. The camera intent lets the
 * camera write that file, and createImage later reads it or copies a gallery pick into it. Both
 * steps must therefore get the same fileName. The three later @JvmStatic entry points all return
 * createImage's result.
 */
package app.driver.alerts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * Photos of the driver and of the documents. Each lives in images/temps of the app's files under
 * the name the caller gives: the camera writes it there, a gallery pick is copied there. Uri.EMPTY
 * stands for no photo.
 */
object BadgeImageCreator {

    /**
     * Builds the folder on first use. A given fileName always maps to the same file, so a new
     * photo replaces the old one.
     */
    private fun tempFile(context: Context, fileName: String): File {
        val directory = File(context.filesDir, "images/temps")
        if (!directory.exists()) directory.mkdirs()
        return File(directory, fileName)
    }

    /**
     * The camera intent; the photo is saved to the temp file through the app's file provider.
     */
    @JvmStatic
    fun createIntent(context: Context, fileName: String): Intent {
        // The content URI's authority is packageName + ".fileprovider". It has to match a
        // FileProvider declared in the manifest, or getUriForFile throws.
        val output = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", tempFile(context, fileName))
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    @JvmStatic
    fun createCaptureIntent(activity: Activity, fileName: String) = createIntent(activity, fileName)

    /**
     * The photo for a finished pick: the camera's file as it is, or the gallery image copied to
     * the temp file. A cancelled pick, or a gallery result without a readable image, gives
     * Uri.EMPTY.
     */
    @JvmStatic
    fun createImage(context: Context, resultCode: Int, data: Intent?, fromCamera: Boolean, fileName: String): Uri {
        // A cancelled or failed result returns Uri.EMPTY before any file is touched.
        if (resultCode != Activity.RESULT_OK) return Uri.EMPTY
        val file = tempFile(context, fileName)
        if (!fromCamera) {
            val picked = data?.data ?: return Uri.EMPTY
            val input = context.contentResolver.openInputStream(picked) ?: return Uri.EMPTY
            // Overwrites the temp file with the gallery bytes, and use closes both streams even if
            // the copy throws.
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
        }
        // On the camera path this is the only check: if the camera never wrote the file, the
        // result is Uri.EMPTY.
        return if (file.exists()) Uri.fromFile(file) else Uri.EMPTY
    }

    @JvmStatic
    fun createBadge(context: Context, resultCode: Int, data: Intent?, fromCamera: Boolean, fileName: String) =
        createImage(context, resultCode, data, fromCamera, fileName)

    @JvmStatic
    fun getImageResult(context: Context, resultCode: Int, data: Intent?, fromCamera: Boolean, fileName: String) =
        createImage(context, resultCode, data, fromCamera, fileName)
}
