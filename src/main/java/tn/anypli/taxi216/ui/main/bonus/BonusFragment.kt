/*
 * Shows the bonus screen. The binding gets the fragment-scoped view model, and each time the bonus
 * list changes the pager gets a new adapter and the tabs get a new mediator.
 */
package tn.anypli.taxi216.ui.main.bonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.di.factory.BonusPagerAdapter
import app.di.factory.BonusTabConfigurator
import app.di.factory.BonusViewModel
import app.driver.alerts.ViewModelFactory
import app.ui.binding.BonusFragmentBinding
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import tn.anypli.taxi216chauffeur.R

/**
 * Today's bonus total over two tabs: today's bonuses and the bonus history.
 */
class BonusFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var bind: BonusFragmentBinding
    /**
     * Built lazily from the injected factory on its first access in onCreateView.
     */
    private val viewModel by viewModels<BonusViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_bonus, container, false)
        bind = BonusFragmentBinding.bind(view)
        bind.setViewModel(viewModel)
        // Bound to the view lifecycle, so layout observers stop with the view.
        bind.lifecycleOwner = viewLifecycleOwner
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel(viewModel)
        // The tabs are built once today's bonuses are known; the first tab lists them.
        viewModel.bonuses.observe(viewLifecycleOwner) { bonuses ->
            bind.viewPager.adapter = BonusPagerAdapter(requireActivity(), ArrayList(bonuses))
            // Every emission builds a fresh adapter and attaches a new mediator;
            // ArrayList(bonuses) gives the adapter a copy, not the live list.
            TabLayoutMediator(bind.tabLayout, bind.viewPager, BonusTabConfigurator).attach()
        }
    }
}
