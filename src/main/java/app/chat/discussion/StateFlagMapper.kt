/*
 * Maps a nullable State to a Boolean, choosing which state to test by the flag given at
 * construction. Flags 0 to 3 each test one state; any other flag throws.
 */
package app.chat.discussion

import androidx.arch.core.util.Function
import tn.anypli.taxi216.global.enumeration.State

class StateFlagMapper(private val flag: Int) : Function<State?, Boolean> {
    override fun apply(input: State?): Boolean {
        return when(flag) {
            0 -> input == State.LOADING_INITIAL
            1 -> input == State.LOADING_INITIAL_ERROR
            2 -> input == State.LOADING_INITIAL_DONE_EMPTY
            3 -> input == State.REFRESHING
            else -> throw NullPointerException()
        }
    }

}
