/*
 * Loads the user profile on the io dispatcher, then publishes it to userLiveData on the caller's
 * context; any failure is logged rather than rethrown.
 */
package app.di.main

import app.ui.Logger
import app.util.logTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.User
import tn.anypli.taxi216.ui.main.MainViewModel

class UpdateUserCoroutine(private val vm: MainViewModel) {


    /**
     * As a CoroutineScope extension, this can only be called with a scope as receiver.
     */
    suspend fun CoroutineScope.invoke() {
        try {

            val user = withContext(vm.schedulerProvider.io()) {
                val us = vm.userRepository.getProfile()
                us
            }

            vm.userLiveData.value = user

        } catch (ex: Throwable) {
            Logger.error(tag(), ex.toString())

        }
    }

    private fun tag() = logTag()
}
