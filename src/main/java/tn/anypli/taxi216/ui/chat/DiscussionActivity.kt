/*
 * Shows a discussion thread from DiscussionViewModel in a list that fills from the bottom, and
 * runs OnStartJob each time the screen starts. onCreate binds the view model, passes it to
 * observeViewModel, sets it as the adapter's retry listener and registers a
 * DiscussionScrollObserver on the adapter. navigateTo lets the base class act first, then handles
 * NavigateUp and chat notifications itself.
 */
package tn.anypli.taxi216.ui.chat

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.chat.discussion.DiscussionAdapter
import app.chat.discussion.DiscussionScrollObserver
import app.chat.discussion.DiscussionViewModel
import app.chat.discussion.OnStartJob
import app.databinding.ResourceIds
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.ui.binding.ListScreenBinding2
import javax.inject.Inject
import kotlinx.coroutines.launch
import tn.anypli.taxi216chauffeur.R

class DiscussionActivity : BaseActivity() {

    /**
     * The view model is built lazily from the injected factory, so getViewModel works only after
     * injection.
     */
    val viewModelLazy = ViewModelLazy(
        DiscussionViewModel::class,
        { viewModelStore },
        { viewModelFactory })

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var discussionAdapter: DiscussionAdapter



    override fun navigateTo(navigation: NavigationEvent) {
        super.navigateTo(navigation)
        when (navigation) {
            NavigationEvent.NavigateUp -> finish()
            is NavigationEvent.FromNotificationToChatDetails -> {
                // This screen is finished before a new DiscussionActivity is started with the new
                // helpId, so opening a chat from a notification replaces the current thread
                // instead of stacking a second copy.
                finish()
                val intent = Intent(this, DiscussionActivity::class.java)
                intent.putExtra("id_extra", navigation.helpId)
                startActivity(intent)
            }
            else -> Unit

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ListScreenBinding2>(
            this,
            R.layout.activity_discussion
        )
        binding.viewModel = getViewModel()
        binding.lifecycleOwner = this
        observeViewModel(getViewModel())
        discussionAdapter.retryListener = getViewModel()
        // reverseLayout is true, so adapter position 0 sits at the bottom and the list grows
        // upward.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        binding.recyclerView.adapter = discussionAdapter
        discussionAdapter.registerAdapterDataObserver(DiscussionScrollObserver(this))
    }

    override fun onStart() {
        super.onStart()
        val viewModel = getViewModel()
        // This runs on every onStart, including returns from the background, and it lives in the
        // view model's scope, so it is not cancelled when the activity stops.
        viewModel.viewModelScope.launch { OnStartJob(viewModel).invoke() }
    }

    override fun getViewModel(): DiscussionViewModel = viewModelLazy.value
}
