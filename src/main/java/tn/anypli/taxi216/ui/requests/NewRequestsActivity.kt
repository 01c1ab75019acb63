/*
 * Hosts a TripsFragment in the container on first creation and passes it the list index through
 * its arguments. Through HasAndroidInjector the activity injects its fragments, so the fragment
 * gets its dependencies from fragmentDispatchingAndroidInjector. Navigation events either close
 * the screen or open a conversation.
 */
package tn.anypli.taxi216.ui.requests

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.di.viewmodel.HomeViewModel
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.ui.binding.ToolbarContainerBinding
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import tn.anypli.taxi216.ui.chat.DiscussionActivity
import tn.anypli.taxi216.ui.main.history.TripsFragment
import tn.anypli.taxi216chauffeur.R

/**
 * The open reservations of the driver's city (the list behind the toolbar badge), shown with the
 * trips list in its new-reservations mode.
 */
class NewRequestsActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel by viewModels<HomeViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ToolbarContainerBinding>(this, R.layout.activity_new_requests)
        binding.lifecycleOwner = this
        binding.setToolbarViewModel(viewModel)
        observeViewModel(viewModel)
        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            // Index 1 lists the new (later) reservations; 0 is the history, 2 the immediate ones.
            val fragment = TripsFragment()
            fragment.arguments = bundleOf("trip_fragment_index" to 1)
            // replace removes whatever is already in the container, and commit runs the
            // transaction asynchronously.
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    override fun navigateTo(navigationEvent: NavigationEvent) {
        // Events other than these two are ignored.
        when (navigationEvent) {
            is NavigationEvent.NavigateUp -> finish()
            // The unread-message bubble opens that conversation.
            is NavigationEvent.FromNotificationToChatDetails -> {
                val intent = Intent(this, DiscussionActivity::class.java)
                // The event's helpId travels under id_extra.
                intent.putExtra("id_extra", navigationEvent.helpId)
                startActivity(intent)
            }
            else -> Unit
        }
    }

    /**
     * Returned to every fragment that asks this activity to inject it.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector
}
