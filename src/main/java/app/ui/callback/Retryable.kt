/*
 * A single-method fun interface, so a lambda can serve as the retry action.
 */
package app.ui.callback

fun interface Retryable {
    fun onRetry()
}
