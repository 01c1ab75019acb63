/*
 * A parameterless callback that does nothing, for places that require some action.
 */
package app.di.map

class NoOpAction : () -> Unit {
    override fun invoke() { }
}
