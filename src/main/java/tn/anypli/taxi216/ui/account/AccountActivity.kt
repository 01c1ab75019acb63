/*
 * Shows the account screen: it inflates a data-bound tabbed layout, hands it the view model built
 * by the injected factory, and passes that model to observeViewModel. Dagger supplies the factory
 * and the injector used for child fragments. The model's user LiveData is watched by a
 * ProfileObserver that receives both this activity and the binding.
 */
package tn.anypli.taxi216.ui.account

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.ui.binding.TabbedBinding
import app.account.AccountViewModel
import app.account.ProfileObserver
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import tn.anypli.taxi216.ui.chat.DiscussionActivity
import tn.anypli.taxi216chauffeur.R

class AccountActivity : BaseActivity(), HasAndroidInjector {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    private val viewModel by viewModels<AccountViewModel> { viewModelFactory }





    /**
     * Returns the injected dispatcher so that fragments hosted here can be injected by Dagger.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    /**
     * Only these two events are handled, and any other event does nothing. Unlike the other
     * screens here, super.navigateTo is not called first.
     */
    override fun navigateTo(event: NavigationEvent) {
        if(event is NavigationEvent.NavigateUp){
            hideKeyboard()
            finish()
        }else if(event is NavigationEvent.FromNotificationToChatDetails){
            val intent = Intent(this, DiscussionActivity::class.java)
            // The help id is sent under the "id_extra" key, the same key every screen here uses
            // when it opens DiscussionActivity.
            intent.putExtra("id_extra", event.helpId)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val binding =  DataBindingUtil.setContentView<TabbedBinding>(this, R.layout.activity_account)
        binding.setModel(viewModel)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        observeViewModel(viewModel)

        // The observer is tied to this activity's lifecycle, so ProfileObserver only receives user
        // updates while the activity is started.
        viewModel.user.observe(this, ProfileObserver(this,binding))
    }


}
