/*
 * Copies every observed Int, null included, into the view model's selectedIndex value.
 */
package app.di.main

import androidx.lifecycle.Observer
import tn.anypli.taxi216.ui.main.MainViewModel

class IntegerObserver(private val vm: MainViewModel) : Observer<Int> {
    override fun onChanged(integer: Int?) {
        vm.selectedIndex.value = integer
    }

}
