/*
 * Deletes the device's Firebase instance ID on the view model's io dispatcher, suspending the
 * caller until it finishes.
 */
package app.di.main

import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.ui.main.MainViewModel

class DisconnectUserCoroutine2(private val viewModel: MainViewModel) {


    suspend operator fun invoke() = withContext(viewModel.schedulerProvider.io()) {
        FirebaseInstanceId.getInstance().deleteInstanceId()
    }
}
