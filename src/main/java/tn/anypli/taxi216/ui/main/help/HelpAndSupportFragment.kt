/*
 * Lists help and support entries, reloads them whenever the screen starts, and opens either a
 * help-or-claim form or a discussion thread on request. onCreateView inflates and binds the view.
 * onActivityCreated connects the injected adapter to the view model and to a scroll observer, then
 * attaches it to a vertical list. onStart hides the empty-state layout and starts a load, so the
 * list refreshes after the user returns from a launched activity.
 */
package tn.anypli.taxi216.ui.main.help

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.ui.binding.HelpAndSupportBinding as FragmentHelpAndSupportBinding
import app.di.main.picasso.HelpAdapter
import app.di.main.picasso.HelpScrollObserver
import app.di.main.picasso.HelpViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import tn.anypli.taxi216.ui.chat.DiscussionActivity
import tn.anypli.taxi216.ui.claim.AddHelpOrClaimActivity
import tn.anypli.taxi216chauffeur.R

class HelpAndSupportFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var helpListAdapter: HelpAdapter
    internal lateinit var bind: FragmentHelpAndSupportBinding
    private val viewModel by viewModels<HelpViewModel> { viewModelFactory }

    override fun navigate(navigationTo: NavigationEvent) {
        super.navigate(navigationTo)
        if (navigationTo is NavigationEvent.NavigateToDocuments) {
            // The form opens with no extras, so it starts blank.
            val intent = Intent(activity, AddHelpOrClaimActivity::class.java)
            startActivity(intent)
        }
        else if (navigationTo is NavigationEvent.NavigateToDiscussionDetails) {
            val intent = Intent(requireActivity(), DiscussionActivity::class.java).apply {
                // The discussion id is passed under "id_extra", which DiscussionActivity must read
                // with the same key.
                putExtra("id_extra", navigationTo.id)
            }
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_help_and_support,container,false)
        bind = FragmentHelpAndSupportBinding.bind(view)
        bind.lifecycleOwner = viewLifecycleOwner
        bind.viewModel = viewModel
        return view
    }

    override fun onStart() {
        super.onStart()

        // Hidden before each load so that an empty state left from a previous result does not show
        // while new data is fetched.
        bind.layoutEmptyList.visibility = View.GONE
        viewModel.viewModelScope.launch {
            // Launched in the view model's scope rather than the view's, so the load is not tied
            // to this view's lifecycle.
            viewModel.attemptLoad()
        }
    }

    override fun releaseViews() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel(viewModel)
        helpListAdapter.onItemClickListener = viewModel
        helpListAdapter.retryListener = viewModel
        bind.recyclerHelps.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        bind.recyclerHelps.adapter = helpListAdapter
        // The observer holds this fragment and is notified of adapter data changes. It is
        // registered each time onActivityCreated runs.
        helpListAdapter.registerAdapterDataObserver(HelpScrollObserver(this))

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
