/*
 * Shows a vertical list of reasons through the injected ReasonsAdapter, which gets the same view
 * model the layout binds. The view model's navigation events become either results for the caller
 * or a jump to a discussion. A chosen reason, or a price with its promo price, is sent back with
 * result code 120 before the screen closes. While the screen is resumed, lastLocation is observed
 * with locationObserver, and each onStart asks for location settings.
 */
package tn.anypli.taxi216.ui.reason

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.driver.alerts.LocationLiveData
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.ui.binding.ProfileBinding
import app.di.reasons.ReasonsAdapter
import app.di.reasons.ReasonsListViewModel
import javax.inject.Inject
import androidx.recyclerview.widget.RecyclerView
import tn.anypli.taxi216.ui.chat.DiscussionActivity
import tn.anypli.taxi216chauffeur.R

class ReasonsListActivity : BaseActivity() {

    @get:JvmName("getReasonsViewModel")
    private val viewModel by viewModels<ReasonsListViewModel> { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var reasonAdapter: ReasonsAdapter
    override fun navigateTo(navigation: NavigationEvent) {
        when (navigation) {
            is NavigationEvent.NavigateUp -> {
                finish()
            }
            is NavigationEvent.BackWithResult -> {
                val returnIntent = Intent()
                returnIntent.putExtra("trip_reason_extra_key", navigation.reason)
                // Both result branches use 120, not RESULT_OK, so the caller has to check for 120
                // and tell a reason from a price by the extras present.
                setResult(120, returnIntent)
                finish()
            }
            is NavigationEvent.BackWithPriceResult -> {
                val returnIntent = Intent()
                returnIntent.putExtra("trip_price_extra_key", navigation.price)
                returnIntent.putExtra("trip_price_promo_extra_key", navigation.pricePromo)
                setResult(120, returnIntent)
                finish()
            }
            is NavigationEvent.FromNotificationToChatDetails -> {
                // There is no finish() here, so this list stays on the back stack under the
                // discussion.
                startActivity(
                    Intent(this, DiscussionActivity::class.java).apply {
                        putExtra("id_extra", navigation.helpId)
                    }
                )
            }
            else -> Unit
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ProfileBinding>(this, R.layout.activity_reasons_list)
            .apply {
                viewModel = this@ReasonsListActivity.getViewModel()
                lifecycleOwner = this@ReasonsListActivity
                observeViewModel(getViewModel())
                // The adapter gets the view model before it is attached, so rows bound on the
                // first layout can already reach it.
                reasonAdapter.reasonViewModel = getViewModel()
                recyclerView.layoutManager = LinearLayoutManager(this@ReasonsListActivity,
                    LinearLayoutManager.VERTICAL,false)
                recyclerView.adapter = reasonAdapter
                // With nested scrolling off, the list does not pass its scroll events on to a
                // scrolling parent.
                recyclerView.isNestedScrollingEnabled = false
                // The bound view may be null. The safe call skips styling when this layout has
                // no such view.
                footerText?.apply {
                    // The OR adds strike-through and keeps the flags the text view already has.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                titleText?.apply {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

            }
    }

    override fun onPause() {
        val map = getViewModel()
        map.apply {
            // observeForever is not tied to a lifecycle, so this removal is the only thing that
            // stops updates. It pairs with onResume so the observer is registered once while
            // resumed.
            lastLocation.removeObserver(locationObserver)
        }
        super.onPause()
    }

    override fun onResume() {
        val map = getViewModel()
        map.apply {
            lastLocation.observeForever(locationObserver)
        }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        subscribeToEvents()
    }

    // Asks for the location settings the cancel request needs.
    private fun subscribeToEvents() = LocationLiveData.getInstance(this).requestLocationSettings(this)

    override fun getViewModel(): ReasonsListViewModel {
        return viewModel
    }

}
