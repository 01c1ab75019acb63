/*
 * Builds a custom transient bar on the Material BaseTransientBottomBar. The caller passes the
 * parent to attach to, the content view to show, and a ContentCallback whose hooks do nothing with
 * the given delay and duration.
 */
package app.ui.animation

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar

class CustomSnackbar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: ContentCallback
) :
    BaseTransientBottomBar<CustomSnackbar>(parent, content, contentViewCallback) {

    class ContentCallback(content: View) : BaseTransientBottomBar.ContentViewCallback {
        // The content is shown without animation
        override fun animateContentIn(delay: Int, duration: Int) {
        }

        // The content is hidden without animation
        override fun animateContentOut(delay: Int, duration: Int) {
        }
    }

}
