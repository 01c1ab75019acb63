/*
 * Shows a vertical list of billing trips backed by BillingTripsViewModel and opens a details
 * screen for a chosen trip. onCreate inflates the layout, binds the view model, hands it to
 * observeViewModel and sets it as both the item listener and the retry listener of the injected
 * adapter. navigateTo closes the screen on NavigateUp and, on BillingTripDetailActivityNavigation,
 * starts BillingTripDetailsActivity with the trip as an extra.
 */
package tn.anypli.taxi216.ui.billing.my

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.billing.trips.BillingTripsAdapter
import app.billing.trips.BillingTripsViewModel
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.ui.binding.ListScreenBinding
import javax.inject.Inject
import tn.anypli.taxi216.ui.billing.details.BillingTripDetailsActivity
import tn.anypli.taxi216chauffeur.R

class BillingListDetailsActivity : BaseActivity() {


    /**
     * The view model is created on the first read of value, using the injected factory at that
     * moment, so viewModel must not be read before injection fills viewModelFactory.
     */
    val viewModelLazy = ViewModelLazy(BillingTripsViewModel::class, { viewModelStore }, { viewModelFactory })
    lateinit var binding: ListScreenBinding
    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    @Inject
    lateinit var billingListDetailsAdapter: BillingTripsAdapter

    /**
     * Java callers see this getter as getTripsViewModel, not getViewModel.
     */
    @get:JvmName("getTripsViewModel")
    val viewModel: BillingTripsViewModel
        get() = viewModelLazy.value

    override fun navigateTo(navigation: NavigationEvent) {
        when (navigation) {
            NavigationEvent.NavigateUp -> finish()
            is NavigationEvent.BillingTripDetailActivityNavigation -> {
                val term = navigation.trip
                val intent = Intent(this, BillingTripDetailsActivity::class.java)
                // BillingTripDetailsActivity has to read the trip under this same key.
                intent.putExtra("billing_trip_extra_key", term)
                startActivity(intent)
            }
            else -> Unit

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ListScreenBinding>(this, R.layout.activity_billing_list_details)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        observeViewModel(viewModel)
        billingListDetailsAdapter.listener = viewModel
        billingListDetailsAdapter.retryListener = viewModel
        // The list is not reversed, so adapter position 0 is drawn at the top.
        binding.recyclerBillingDetails.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerBillingDetails.adapter = billingListDetailsAdapter
    }


}
