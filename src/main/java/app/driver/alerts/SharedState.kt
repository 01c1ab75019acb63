package app.driver.alerts

/**
 * a common data holder
 */
class  SharedState {

    var count = 0

    companion object{
        /**
         * Mutable process-wide instance; reassigning it changes the state every reader sees.
         */
        var shared = SharedState()

        /**
         * Always null.
         */
        val empty: SharedState? = null
    }
}
