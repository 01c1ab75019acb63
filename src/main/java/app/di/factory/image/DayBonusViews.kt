package app.di.factory.image

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DayBonusBinding

/**
 * The list of today's bonuses.
 */
internal val DayBonusBinding.recyclerListBonus: RecyclerView
    get() = recyclerView

/**
 * The page's view model, bound as the layout's day bonus.
 */
internal var DayBonusBinding.viewModel: BonusViewModel?
    get() = dayBonus
    set(value) = setDayBonus(value)
