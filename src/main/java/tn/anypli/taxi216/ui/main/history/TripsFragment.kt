/*
 * Shows a list of trips, reloads it on every start, and opens a trip's detail screen when the view
 * model emits the matching navigation event. The flow is the same as the help screen: binding in
 * onCreateView, adapter and scroll-observer wiring in onActivityCreated, and loading in onStart.
 */
package tn.anypli.taxi216.ui.main.history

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
import app.ui.binding.TripsFragmentBinding as FragmentTripsBinding
import app.trips.history.TripsAdapter
import app.trips.history.TripsScrollObserver
import app.trips.history.TripsViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import tn.anypli.taxi216.ui.trip.TripDetailActivity
import tn.anypli.taxi216chauffeur.R

class TripsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var tripsAdapter: TripsAdapter
    internal lateinit var bind: FragmentTripsBinding
    /**
     * Created on first access through the injected factory, so injection must happen before
     * onCreateView reads it.
     */
    private val viewModel by viewModels<TripsViewModel> { viewModelFactory }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_trips,container,false)
        bind = FragmentTripsBinding.bind(view)
        bind.lifecycleOwner = viewLifecycleOwner
        bind.viewModel = viewModel
        return view
    }

    override fun onStart() {
        super.onStart()
        // A new load starts each time the fragment starts, including on return from
        // TripDetailActivity. It runs in the view model's scope.
        viewModel.viewModelScope.launch {
            viewModel.attemptLoad()
        }
    }

    override fun releaseViews() {

    }

    override fun navigate(navigationTo: NavigationEvent) {
        // Does not call super.navigate, so any base handling is skipped, and every event other
        // than TripDetailActivityNavigation is ignored.
        if (navigationTo is NavigationEvent.TripDetailActivityNavigation) {
            val intent = Intent(requireActivity(), TripDetailActivity::class.java).apply {
                // This key must match the one TripDetailActivity reads the trip from.
                putExtra("trip_extra_key", navigationTo.trip)
            }
            startActivity(intent)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel(viewModel)
        // The same view model receives both item clicks and retry requests from the adapter.
        tripsAdapter.onItemClickListener = viewModel
        tripsAdapter.retryListener = viewModel
        bind.tripsList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        bind.tripsList.adapter = tripsAdapter
        // The observer receives this fragment and the adapter's data-change callbacks.
        tripsAdapter.registerAdapterDataObserver(TripsScrollObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
