/*
 * Runs the login form bound to LoginViewModel and reacts to its LiveData outputs. onCreate binds
 * the view model and passes it to observeViewModel. It then attaches LoginResultHandler to
 * dialogState and a DrawableSetter holding the binding to passwordIcon. navigateTo dismisses open
 * dialogs before acting on any event, then closes the screen or moves to the trip list. The
 * companion's showDialog shows a ResetPasswordDialog for a given activity.
 */
package tn.anypli.taxi216.ui.login

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import app.base.BaseActivity
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.login.DrawableSetter
import app.login.LoginResultHandler
import app.login.LoginViewModel
import app.login.ResetPasswordDialog
import app.ui.binding.FormToolbarBinding
import javax.inject.Inject
import tn.anypli.taxi216chauffeur.R

class LoginActivity : BaseActivity() {

    val viewModelLazy = ViewModelLazy(LoginViewModel::class, { viewModelStore }, { viewModelFactory })

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun navigateTo(navigation: NavigationEvent) {
        // This runs for every event, even ones the when ignores, so no dialog stays open across a
        // navigation.
        dismissDialogs()
        when (navigation) {
            is NavigationEvent.NavigateUp -> finish()
            is NavigationEvent.NavigateTripList -> {
                navigateToTripList()
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FormToolbarBinding>(this, R.layout.activity_login)
        if(binding.firstInput.visibility== View.VISIBLE){}
            binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        observeViewModel(viewModel)
        // Both observers are bound to this activity's lifecycle and stop getting updates once it
        // is destroyed.
        viewModel.dialogState.observe(this, LoginResultHandler(this))
        viewModel.passwordIcon.observe(this, DrawableSetter(binding))
    }

    /**
     * The first read creates the view model through viewModelLazy, so this must not be read before
     * viewModelFactory is injected.
     */
    val viewModel: LoginViewModel
        get() {
            return viewModelLazy.value
        }

    companion object {
        @JvmStatic
        fun showDialog(
            activity: LoginActivity, title: String?, message: String, buttonLabel: String,
            actionListener: ((String) -> Unit)?,
            negativeButtonListener: (() -> Unit)?
        ) {
            // A finishing activity gets no dialog, and the call then does nothing.
            if (!activity.isFinishing) {
                ResetPasswordDialog(
                    activity, title, message, buttonLabel,
                    actionListener, negativeButtonListener
                )
                    .show()
            }
        }
    }
}
