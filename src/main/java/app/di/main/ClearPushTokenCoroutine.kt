package app.di.main

import kotlinx.coroutines.withContext
import tn.anypli.taxi216.ui.main.MainViewModel

/**
 * Clears the push token on the IO dispatcher, then logs out and resets.
 * On failure the data is reloaded and the error is handled.
 */
suspend fun MainViewModel.clearPushToken() {
    try {
        withContext(schedulerProvider.io()) {
            userRepository.logout()
        }

        // logoutAndReset runs only when logout returned without throwing.
        logoutAndReset()
    } catch (t: Throwable) {
        reloadData()
        handleThrowable(t)
    }
}
