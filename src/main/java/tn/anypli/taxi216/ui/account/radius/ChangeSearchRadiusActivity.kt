/*
 * Hosts the search radius screen. Its data-bound layout gets the ChangeRadiusViewModel built by
 * the injected factory, and observeViewModel is given that model. Navigation events go to the base
 * handler first. Up then closes the screen, and a chat notification opens the discussion with its
 * help id.
 */
package tn.anypli.taxi216.ui.account.radius

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.ui.binding.ToolbarContentBinding
import app.account.radius.viewmodel.ChangeRadiusViewModel
import javax.inject.Inject
import tn.anypli.taxi216.ui.chat.DiscussionActivity
import tn.anypli.taxi216chauffeur.R

class ChangeSearchRadiusActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * viewModels creates the model lazily on first use, so viewModelFactory only has to be set by
     * the time onCreate reads viewModel.
     */
    private val viewModel by viewModels<ChangeRadiusViewModel> { viewModelFactory }

    override fun navigateTo(event: NavigationEvent) {
        super.navigateTo(event)
        if(event == NavigationEvent.NavigateUp){
            finish()
        }else if(event is NavigationEvent.FromNotificationToChatDetails){
            val intent = Intent(this, DiscussionActivity::class.java)
            intent.putExtra("id_extra", event.helpId)
            startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ToolbarContentBinding>(this, R.layout.activity_change_search_radius)
        binding.setViewModel(viewModel)
        // This lets LiveData bound in activity_change_search_radius refresh the views.
        binding.lifecycleOwner = this
        observeViewModel(viewModel)

    }
}
