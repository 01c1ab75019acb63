/*
 * Presents the reset password form. The layout binds to ResetPasswordViewModel, and two icon
 * LiveData values from that model are pushed into the binding through DrawableSetter. When the
 * model signals NavigateToLogin, the login screen is started and this one is finished.
 */
package tn.anypli.taxi216.ui.account.resetpassword

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.extension.observeData
import app.ui.binding.FormBinding
import app.di.account.resetpassword.ResetPasswordViewModel
import javax.inject.Inject
import tn.anypli.taxi216.ui.login.LoginActivity
import tn.anypli.taxi216chauffeur.R
import unnamed.DrawableSetter

class ResetPasswordActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by viewModels<ResetPasswordViewModel> { viewModelFactory }



    override fun navigateTo(event: NavigationEvent) {
        super.navigateTo(event)
        // All other events are left to the base handler called just above.
        if(event is NavigationEvent.NavigateToLogin){
            startActivity(Intent(this, LoginActivity::class.java))
            // Finishing after startActivity removes the form from the back stack, so pressing back
            // from login does not return to it.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FormBinding>(this, R.layout.activity_reset_password)
        binding.viewModel = viewModel
        // Without this, LiveData bound in activity_reset_password would not update the form
        // fields.
        binding.lifecycleOwner = this
        observeViewModel(viewModel)


        // Keep the icons of both password fields in sync with the view model
        viewModel.confirmPasswordIcon.observeData(this, DrawableSetter(0, binding)::invoke)
        viewModel.passwordIcon.observeData(this, DrawableSetter(1, binding)::invoke)

    }
}
