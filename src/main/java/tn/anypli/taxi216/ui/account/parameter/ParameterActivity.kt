/*
 * Shows a toolbar screen with a vertical list of parameters, filled by an injected
 * ParameterAdapter that is given this screen's view model. Navigation events go to the base
 * handler first and are then mapped here. Up finishes the screen, NavigateSplash opens the account
 * screen, NavigateToSignUp opens the search radius screen, and a chat notification opens the
 * discussion.
 */
package tn.anypli.taxi216.ui.account.parameter

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.ui.binding.ListToolbarBinding
import app.account.radius.parameters.ParameterAdapter
import app.account.radius.parameters.ParameterViewModel
import javax.inject.Inject
import tn.anypli.taxi216.ui.account.AccountActivity
import tn.anypli.taxi216.ui.account.radius.ChangeSearchRadiusActivity
import tn.anypli.taxi216.ui.chat.DiscussionActivity
import tn.anypli.taxi216chauffeur.R

class ParameterActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var parameterAdapter:ParameterAdapter


    private val viewModel by viewModels<ParameterViewModel> { viewModelFactory }

    override fun navigateTo(event: NavigationEvent) {
        // The base class handles the event first, and the branches below then add this screen's
        // own targets.
        super.navigateTo(event)
        // Singleton events are matched with ==. FromNotificationToChatDetails carries a helpId, so
        // it is matched by type instead.
        if (event == NavigationEvent.NavigateUp){
            finish()
        }else if(event == NavigationEvent.NavigateSplash){
            openActivity(AccountActivity::class)
        }else if(event == NavigationEvent.NavigateToSignUp){
            openActivity(ChangeSearchRadiusActivity::class)
        }else if(event is NavigationEvent.FromNotificationToChatDetails){
            val intent = Intent(this, DiscussionActivity::class.java)
            intent.putExtra("id_extra", event.helpId)
            startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ListToolbarBinding>(this, R.layout.activity_parameter)
        binding.viewModel = viewModel
        // This is called after setContentView, so the toolbar views in the layout already exist.
        setupToolbar()
        binding.lifecycleOwner = this
        observeViewModel(viewModel)

        // The view model is set before the adapter is attached below, because rows may be bound as
        // soon as the adapter is attached.
        parameterAdapter.parameterViewModel = viewModel
        // The !! makes a layout without recyclerListParameters throw here. The list is laid out
        // vertically and is not reversed.
        findViewById<RecyclerView>(R.id.recyclerListParameters)!!.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerListParameters)!!.adapter = parameterAdapter

    }
}
