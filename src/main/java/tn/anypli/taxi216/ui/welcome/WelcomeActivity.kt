/*
 * Binds the welcome layout to a view model made by the injected factory and turns its navigation
 * events into screen launches. The viewModels delegate is lazy and reads the factory only on first
 * access, which happens in onCreate, so injection must be done by then.
 */
package tn.anypli.taxi216.ui.welcome

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.di.welcome.TripsViewModel
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.ui.binding.ButtonsBinding
import javax.inject.Inject
import tn.anypli.taxi216.ui.login.LoginActivity
import tn.anypli.taxi216.ui.register.RegisterActivity
import tn.anypli.taxi216chauffeur.R

/**
 * First screen of a signed-out driver: the left button opens Log in, the right one Sign up.
 */
class WelcomeActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: TripsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ButtonsBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)
        binding.setViewModel(viewModel)
        // Setting the lifecycle owner lets the binding follow the view model's LiveData; without
        // it, bound values would not update on screen.
        binding.lifecycleOwner = this
        observeViewModel(viewModel)
    }

    override fun navigateTo(navigationEvent: NavigationEvent) {
        // Any event other than these two is ignored on this screen.
        when (navigationEvent) {
            is NavigationEvent.NavigateToLogin -> openActivity(LoginActivity::class)
            is NavigationEvent.NavigateToWallet -> openActivity(RegisterActivity::class)
            else -> {
            }
        }
    }
}
