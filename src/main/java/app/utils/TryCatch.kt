/*
 * Runs a block and passes any Throwable, errors included, to a handler.
 */
package app.utils

/**
 * Runs [tryBlock] and hands anything it throws to [handleError] instead of the caller. Inline, so
 * both blocks may suspend when the caller is a coroutine.
 */
inline fun tryCatch(tryBlock: () -> Unit, handleError: (Throwable) -> Unit) {
    try {
        tryBlock()
    } catch (t: Throwable) {
        handleError(t)
    }
}
