/*
 * Shows bonus history in a vertical list. onCreateView inflates the layout and binds it to the
 * view model, and onActivityCreated runs after it to attach the injected adapter to the list. The
 * view model also acts as the adapter's retry listener, and a data observer scrolls to the top
 * when rows arrive at the start.
 */
package app.bonus.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.driver.alerts.ViewModelFactory
import app.ui.binding.BonusHistoryBinding
import javax.inject.Inject
import tn.anypli.taxi216chauffeur.R

class BonusHistoryFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal lateinit var binding: BonusHistoryBinding

    @Inject
    lateinit var bonusDetailsAdapter: BonusHistoryAdapter

    /**
     * Created lazily on first access through the injected factory, so the factory must be injected
     * before onCreateView first reads it.
     */
    val viewModel: BonusHistoryViewModel by viewModels { viewModelFactory }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel(viewModel)
        bonusDetailsAdapter.retryListener = viewModel
        binding.recyclerListBonusDetails.layoutManager = LinearLayoutManager(context)
        binding.recyclerListBonusDetails.adapter = bonusDetailsAdapter
        bonusDetailsAdapter.registerAdapterDataObserver(
            BonusHistoryObserver(
                this
            )
        )
    }

    override fun releaseViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_bonus_history, container, false)
        binding = BonusHistoryBinding.bind(view)
        // Tying bindings to the view lifecycle stops LiveData updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return view
    }
}
