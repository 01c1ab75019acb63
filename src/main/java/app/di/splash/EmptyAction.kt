/*
 * Shared no-op callback, used where a dialog button should do nothing.
 */
package app.di.splash

object EmptyAction: () -> Unit {
    override fun invoke() {
    }
}
