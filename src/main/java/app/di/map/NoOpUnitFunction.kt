/*
 * A shared callback with no parameters that does nothing when invoked.
 */
package app.di.map

internal object NoOpUnitFunction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
