/*
 * Builds the billing list screen. The binding gets the fragment-scoped view model, and once the
 * activity exists the list adapter, the filter observers and the host's toolbar event are wired to
 * it. Item clicks and retries go to the view model, and navigation events come back to navigate.
 */
package tn.anypli.taxi216.ui.main.billing

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.billing.trips.BillingTripsAdapter
import app.billing.viewmodel.BillingViewModel
import app.billing.viewmodel.DimViewObserver
import app.billing.viewmodel.FilterToggleObserver
import app.billing.viewmodel.PromoShownObserver
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.ui.binding.BillingBinding
import javax.inject.Inject
import tn.anypli.taxi216.ui.billing.details.BillingTripDetailsActivity
import tn.anypli.taxi216.ui.main.MainActivity
import tn.anypli.taxi216chauffeur.R

/**
 * Billed trips between two dates, with the total to pay; the toolbar's filter action opens the
 * date and promotion filter over the list.
 */
class BillingFragment : BaseFragment() {

    /**
     * The viewModels delegate reads this factory lazily, on the first access of viewModelFor, so
     * it must be injected before onCreateView.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var bind: BillingBinding
    val viewModelFor by viewModels<BillingViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_billing, container, false)
        bind = BillingBinding.bind(root)
        bind.setBillingViewModel(viewModelFor)
        // The owner is the view's, not the fragment's, so layout observers stop when the view is
        // destroyed while the fragment stays in the back stack.
        bind.lifecycleOwner = viewLifecycleOwner
        return root
    }

    /**
     * Runs after onCreateView, so bind is set before the list and the observers are wired.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel(viewModelFor)
        // The binding hands the pages and the load state to this adapter.
        val adapter = BillingTripsAdapter(picasso)
        // The view model takes both item clicks and retry taps from the list.
        adapter.listener = viewModelFor
        adapter.retryListener = viewModelFor
        bind.itemList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        bind.itemList.adapter = adapter
        viewModelFor.filterState.observe(viewLifecycleOwner, DimViewObserver(this))
        viewModelFor.isLoadDone.observe(viewLifecycleOwner, PromoShownObserver(this))
        // The toolbar's right action (the filter icon) reaches the host's view model.
        (requireActivity() as MainActivity).viewModel.refreshEvent
            .observe(viewLifecycleOwner, FilterToggleObserver(this))
    }

    override fun navigate(navigationTo: NavigationEvent) {
        // Only the details and date events are handled; DatePickerDialog takes a zero-based month,
        // so 0 is January.
        when (navigationTo) {
            is NavigationEvent.BillingTripDetailActivityNavigation -> {
                val intent = Intent(requireActivity(), BillingTripDetailsActivity::class.java)
                // BillingTrip is Parcelable, so the whole trip travels in the extra under this
                // key.
                intent.putExtra("billing_trip_extra_key", navigationTo.trip)
                startActivity(intent)
            }
            // The view model receives the chosen date.
            is NavigationEvent.ShowDateDialog -> DatePickerDialog(
                requireContext(), viewModelFor, navigationTo.year, navigationTo.month, navigationTo.day
            ).show()
            else -> Unit
        }
    }
}
