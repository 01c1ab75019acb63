/*
 * Sets loadingComplete true only for LOADING_INITIAL_DONE and false for any other State; a value
 * that isn't a State fails the cast.
 */
package app.di.map

import androidx.lifecycle.Observer
import tn.anypli.taxi216.global.enumeration.State
import tn.anypli.taxi216.ui.main.map.MapViewModel

class LoadingStateObserver<T> constructor(private val viewModel: MapViewModel) : Observer<T> {

    override fun onChanged(t: T) {
        viewModel.run {
            loadingComplete.value = t as State == State.LOADING_INITIAL_DONE
        }
    }

}
