/*
 * Maps a FacturationDataSource to its loadState, so switchMap follows the current source's load
 * state.
 */
package app.di.factory.screen

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import tn.anypli.taxi216.global.enumeration.State

class StateFieldSelector : Function<FacturationDataSource, LiveData<State>> {
    override fun apply(input: FacturationDataSource) = input.loadState
}
