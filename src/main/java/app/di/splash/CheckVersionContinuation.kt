/*
 * Runs the splash version check. The repository call runs on the IO dispatcher, and the result
 * either posts an update dialog to dialogState or continues through redirect().
 */
package app.di.splash

import app.ui.dialog.model.UpdateDialogData
import kotlinx.coroutines.withContext

private suspend fun SplashViewModel.checkVersion() {
    try {
        val next = withContext(schedulerProvider.io()) {
            userRepository.checkVersion()
        }
        // A non-null result offers an update, and each dialog callback sets the connected state
        // before it navigates.
        if (next != null) {
            dialogState.value = UpdateDialogData(
                {
                    userRepository.setConnectedState(false)
                    navigateOnboarding()
                },
                {
                    userRepository.setConnectedState(true)
                    redirect()
                },
                next.updateType
            )
        } else redirect()
    } catch (t: Throwable) {
        // A failed check never blocks startup, because the flow continues as if no update were
        // found.
        redirect()
    }
}

/**
 * Entry point for the view model, which cannot see the file-private extension.
 */
suspend fun checkVersionContinuation(viewModel: SplashViewModel) = viewModel.checkVersion()
