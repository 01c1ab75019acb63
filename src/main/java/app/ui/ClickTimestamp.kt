/*
 * Holds one process-wide time, in elapsed-realtime milliseconds, of the last click any
 * DebouncedClickListener let through.
 */
package app.ui

internal object ClickTimestamp {
    var lastClickTime: Long = 0
}
