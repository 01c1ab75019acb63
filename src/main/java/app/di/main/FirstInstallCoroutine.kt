/*
 * Reads the user repository's isOnline value on the calling thread and discards it.
 */
package app.di.main

import tn.anypli.taxi216.ui.main.MainViewModel

class FirstInstallCoroutine(private val vm: MainViewModel) {


    operator fun invoke() {
        vm.userRepository.isOnline
    }
}
