/*
 * Loads the trip status off the caller's thread and publishes it as the selected index on the
 * caller's context.
 */
package app.di.main

import kotlinx.coroutines.withContext
import tn.anypli.taxi216.ui.main.MainViewModel

class RefreshIndicatorCoroutine(private val vm: MainViewModel) {
    suspend operator fun invoke() {
        try {
            // A failed fetch throws before the assignment, so selectedIndex keeps its previous
            // value.
            vm.selectedIndex.value = withContext(vm.schedulerProvider.io()) {
                vm.tripsRepository.getTripStatus()
            }
        } catch (ex: Throwable) {
            // failures are ignored
        }
    }
}
