package app.bonus.history

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BonusHistoryBinding

/**
 * The list of past bonuses.
 */
internal val BonusHistoryBinding.recyclerListBonusDetails: RecyclerView
    get() = recyclerView

/**
 * The screen's view model; setting it rebinds the layout.
 */
internal var BonusHistoryBinding.viewModel: BonusHistoryViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)
