/*
 * Shows taxi details by inflating the detail layout and binding it to a TaxiDetailViewModel built
 * by the injected factory. The base fragment then observes that view model. The factory must be
 * injected before viewModel is first read, because the lazy delegate reads it at that point. A
 * NavigateUp event finishes the host activity, and every other event is ignored.
 */
package app.di.account.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.ui.binding.TaxiDetailBinding
import javax.inject.Inject
import tn.anypli.taxi216chauffeur.R

class TaxiDetailFragment : BaseFragment() {
  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  private val viewModel by viewModels<TaxiDetailViewModel> { viewModelFactory }

  override fun navigate(navigationTo: NavigationEvent) {
    if (navigationTo is NavigationEvent.NavigateUp) {
      activity!!.finish()
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    observeViewModel(viewModel)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return TaxiDetailBinding.bind(
      inflater.inflate(
        R.layout.fragment_taxi_detail,
        container,
        false
      )
    ).also {
      it.setViewModel(viewModel)
      it.lifecycleOwner = viewLifecycleOwner
      // The make spinner starts disabled, and nothing in this class enables it.
      it.makeSpinner.isEnabled = false
    }.root
  }

  override fun releaseViews() = Unit

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
