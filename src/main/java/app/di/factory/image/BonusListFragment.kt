/*
 * Shows a list of bonuses passed in through fragment arguments. onCreate copies the list into the
 * view model, and onCreateView binds the layout to that view model. onActivityCreated then gives
 * the adapter its view model and click listener before attaching it to the list.
 */
package app.di.factory.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.driver.alerts.ViewModelFactory
import app.ui.binding.DayBonusBinding
import javax.inject.Inject
import tn.anypli.taxi216chauffeur.R

class BonusListFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: DayBonusBinding

    @Inject
    lateinit var bonusAdapter: BonusAdapter

    val viewModel: BonusViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_day_bonus, container, false)
        binding = DayBonusBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel(viewModel)
        // Both lateinit adapter fields are set before the adapter is attached, because row
        // creation reads them.
        bonusAdapter.bonusViewModel = viewModel
        bonusAdapter.onItemClickListener = viewModel
        binding.recyclerListBonus.layoutManager = LinearLayoutManager(activity)
        binding.recyclerListBonus.adapter = bonusAdapter
        binding.recyclerListBonus.isNestedScrollingEnabled = false
    }

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments nothing is set, so bonuses stays null and isEmpty stays false.
        arguments?.let {
            // A missing "bonus_key" list yields null, and the assertion on the next line then
            // throws.
            viewModel.bonuses.value = it.getParcelableArrayList("bonus_key")
            viewModel.isEmpty.value = viewModel.bonuses.value!!.isEmpty()
        }
    }
}
