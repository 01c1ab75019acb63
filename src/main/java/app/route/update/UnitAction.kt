/*
 * A single shared no-op function for places that need a () -> Unit callback.
 */
package app.route.update

object UnitAction : () -> Unit {
    override fun invoke() { }
}
