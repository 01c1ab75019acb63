/*
 * A shortcut for a title-less, single-button message with no tap or cancel callbacks.
 */
package app.base

/**
 * One-button message dialog without a title, shown by the fragment's host activity.
 */
fun BaseFragment.showSimpleDialog(message: String, positiveBtn: String) {
    showSimpleDialog(null, message, positiveBtn, null, null)
}
