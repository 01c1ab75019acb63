/*
 * Shows a billing list and opens a trip's billing details when the view model asks for it.
 * onCreateView inflates the layout and binds it to the view model. onActivityCreated then wires
 * the injected adapter to that same view model and attaches the adapter to a vertical list. Only
 * the billing-detail navigation event gets handling beyond the base class.
 */
package tn.anypli.taxi216.ui.main.facturation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.ui.callback.JobListener
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.ui.binding.InvoiceBinding as FragmentFacturationBinding
import app.di.factory.screen.BalanceListAdapter
import app.di.factory.screen.BalanceViewModel
import javax.inject.Inject
import tn.anypli.taxi216.ui.billing.details.BillingTripDetailsActivity
import tn.anypli.taxi216chauffeur.R

class FacturationFragment : BaseFragment(), JobListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var bind: FragmentFacturationBinding
    @Inject
    lateinit var balanceListDetailsAdapter: BalanceListAdapter
    /**
     * Built lazily by the injected factory on first read, which happens in onCreateView, so
     * viewModelFactory must be injected before the view is created or the lateinit access throws.
     */
    private val viewModel by viewModels<BalanceViewModel> { viewModelFactory }

    override fun navigate(navigationTo: NavigationEvent) {
        super.navigate(navigationTo)
        if (navigationTo is NavigationEvent.BillingTripDetailActivityNavigation) {
            val trip = navigationTo.trip
            val intent = Intent(requireActivity(), BillingTripDetailsActivity::class.java).apply {
                // The trip is passed under this literal key, so BillingTripDetailsActivity must
                // read the same string.
                putExtra("billing_trip_extra_key", trip)
            }
            startActivity(intent)


        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_facturation, container, false)
        bind = FragmentFacturationBinding.bind(root)
        bind.viewModel = viewModel
        // Uses the view's lifecycle rather than the fragment's, so bound observers stop when the
        // view is destroyed even if the fragment survives.
        bind.lifecycleOwner = viewLifecycleOwner
        return root
    }


    override fun onStart() {
        super.onStart()
    }

    override fun releaseViews() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel(viewModel)
        // The view model is both the item and the retry listener, so list taps and retry taps go
        // straight to it.
        balanceListDetailsAdapter.listener = viewModel
        balanceListDetailsAdapter.retryListener = viewModel
        bind.recyclerViewInvoice.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Runs after onCreateView, so bind is already initialized here.
        bind.recyclerViewInvoice.adapter = balanceListDetailsAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The JobListener callbacks are no-ops, so job completion, failure or cancellation changes
     * nothing on this screen.
     */
    override fun onComplete() {
    }

    override fun onFailure() {
    }

    override fun onCancel() {
    }
}
