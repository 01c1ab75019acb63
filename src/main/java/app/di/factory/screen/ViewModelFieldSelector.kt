/*
 * Picks one of a FacturationDataSource's five balance-text LiveData by field, for switchMap. An
 * index outside 0 to 4 throws IllegalStateException when applied.
 */
package app.di.factory.screen

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

// field picks the balance text: 0 current, 1 finished, 2 promotion, 3 bonus, 4 business
class ViewModelFieldSelector(val field: Int) : Function<FacturationDataSource, LiveData<String>> {
    override fun apply(input: FacturationDataSource) = when (field) {
        0 -> input.balanceText
        1 -> input.finishedBalanceText
        2 -> input.promotionBalanceText
        3 -> input.bonusBalanceText
        4 -> input.businessBalanceText
        else -> throw IllegalStateException()
    }
}
