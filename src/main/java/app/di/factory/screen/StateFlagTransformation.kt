package app.di.factory.screen

import androidx.arch.core.util.Function
import tn.anypli.taxi216.global.enumeration.State

// flag picks the tested state: 0 refreshing, 1 empty, 2 initial error, 3 initial loading
class StateFlagTransformation(val flag: Int) : Function<State, Boolean> {
    /**
     * A null state matches no flag and yields false; a flag outside 0..3 throws on the first
     * value.
     */
    override fun apply(input: State?) = when (flag) {
        0 -> input == State.REFRESHING
        1 -> input == State.LOADING_INITIAL_DONE_EMPTY
        2 -> input == State.LOADING_INITIAL_ERROR
        3 -> input == State.LOADING_INITIAL
        else -> throw IllegalStateException()
    }
}
