/*
 * Turns a load or refresh State into one Boolean flag chosen by mode, for the view model's
 * Transformations.map calls.
 */
package app.di.main.picasso

import androidx.arch.core.util.Function
import tn.anypli.taxi216.global.enumeration.State

// mode selects which state check the mapped flag reports
class StateFlagMapper(private val mode: Int) : Function<State?, Boolean> {
    override fun apply(input: State?): Boolean? {
        // Modes outside 0 to 4 throw instead of returning a flag.
        return when (mode) {
            LOADING_INITIAL -> input == State.LOADING_INITIAL
            CONTENT_LOADED -> {

                // True for any state outside these three, including null, LOADING_INITIAL_DONE and
                // REFRESHING_DONE.
                input != State.LOADING_INITIAL &&
                        input != State.LOADING_INITIAL_ERROR &&
                        input != State.LOADING_INITIAL_DONE_EMPTY

            }
            LOADING_INITIAL_ERROR -> input == State.LOADING_INITIAL_ERROR
            LOADING_INITIAL_DONE_EMPTY -> input == State.LOADING_INITIAL_DONE_EMPTY
            REFRESHING -> input == State.REFRESHING
            else -> throw NullPointerException()
        }
    }

    companion object {
        const val LOADING_INITIAL = 0
        const val CONTENT_LOADED = 1
        const val LOADING_INITIAL_ERROR = 2
        const val LOADING_INITIAL_DONE_EMPTY = 3
        const val REFRESHING = 4
    }
}
