/*
 * Shorthands that wrap a lambda in the app's CallbackObserver or DebouncedClickListener. Callers
 * then attach LiveData observers and click handlers without building those classes.
 */
package app.extension

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.ui.CallbackObserver
import app.ui.DebouncedClickListener

/**
 * Observes with a plain function; null values are not passed on.
 */
fun <T> LiveData<T>.observeData(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner, CallbackObserver(block))
}

/**
 * Click listener that ignores clicks following the previous one too closely.
 */
fun View.onClick(action: () -> Unit) {
    setOnClickListener(DebouncedClickListener(action))
}
