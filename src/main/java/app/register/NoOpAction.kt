package app.register

/**
 * Action pour ne rien faire
 */
internal object NoOpAction : () -> Unit {
    /**
     * A single stateless instance can be passed wherever a () -> Unit callback must do nothing.
     */
    override fun invoke() {
        // Do nothing
    }
}
