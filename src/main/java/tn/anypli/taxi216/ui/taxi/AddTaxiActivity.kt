/*
 * Shows the add-taxi form bound to AddTaxiViewModel and carries out the navigation events it
 * emits. The view model reaches the layout through the binding's model variable, and its events
 * reach navigateTo through observeViewModel. navigateTo either opens AddPapersActivity with the
 * registration data, closes the screen, or shows a date picker whose date-set callback is the view
 * model itself.
 */
package tn.anypli.taxi216.ui.taxi

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.di.addtaxi.AddTaxiViewModel
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.ui.binding.FilterBinding
import tn.anypli.taxi216.ui.paper.AddPapersActivity
import tn.anypli.taxi216chauffeur.R

class AddTaxiActivity : BaseActivity() {

    /**
     * Must be set before onCreate reads viewModel, because the lazy delegate calls this factory on
     * first access.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: AddTaxiViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewDataBinding: FilterBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_add_taxi)
        viewDataBinding.model = viewModel
        viewDataBinding.lifecycleOwner = this
        observeViewModel(viewModel)
    }

    override fun navigateTo(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is NavigationEvent.AddPapersNavigation -> {
                val intent = Intent(this, AddPapersActivity::class.java)
                // Unlike NavigateUp, this keeps the add-taxi screen on the back stack beneath the
                // papers screen.
                intent.putExtra("add_papers_extra", navigationEvent.regsiterCall)
                startActivity(intent)
            }
            NavigationEvent.NavigateUp -> finish()
            is NavigationEvent.ShowDateDialog -> DatePickerDialog(
                this,
                viewModel,
                navigationEvent.year,
                navigationEvent.month,
                navigationEvent.day,
            ).show()
            else -> {
            }
        }
    }
}
