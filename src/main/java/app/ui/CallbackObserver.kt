/*
 * Adapts a lambda to a LiveData Observer and skips null values.
 */
package app.ui

import androidx.lifecycle.Observer

internal class CallbackObserver<T>(
    private val callback: (T) -> Unit
) : Observer<T> {

    override fun onChanged(it: T?) {
        it?.let(callback)
    }
}
