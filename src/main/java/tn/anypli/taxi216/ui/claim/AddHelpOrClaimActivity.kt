/*
 * Hosts the help or claim form bound to AddClaimViewModel. onCreate binds the lazily created view
 * model and hands it to observeViewModel. navigateTo lets the base class act first, closes the
 * screen on NavigateUp, and opens DiscussionActivity with the helpId on
 * FromNotificationToChatDetails.
 */
package tn.anypli.taxi216.ui.claim

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import app.base.BaseActivity
import app.claim.add.AddClaimViewModel
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.ui.binding.ClaimFormBinding
import javax.inject.Inject
import tn.anypli.taxi216.ui.chat.DiscussionActivity
import tn.anypli.taxi216chauffeur.R

class AddHelpOrClaimActivity : BaseActivity() {
    /**
     * The factory is read only on the first access to value, which must come after injection.
     */
    val viewModelLazy = ViewModelLazy(AddClaimViewModel::class, { viewModelStore }, { viewModelFactory })
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun navigateTo(navigation: NavigationEvent) {
        super.navigateTo(navigation)
        when (navigation) {
            NavigationEvent.NavigateUp -> finish()
            is NavigationEvent.FromNotificationToChatDetails -> {
                // Unlike DiscussionActivity, this screen does not finish here, so the form stays
                // on the back stack under the opened chat.
                val intent = Intent(this, DiscussionActivity::class.java)
                intent.putExtra("id_extra", navigation.helpId)
                startActivity(intent)
            }
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ClaimFormBinding>(this, R.layout.activity_add_help_or_claim)
        binding.viewModel = viewModelLazy.value
        binding.lifecycleOwner = this
        observeViewModel(viewModelLazy.value)
    }


}
