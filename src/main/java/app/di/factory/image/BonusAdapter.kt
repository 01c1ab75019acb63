/*
 * Binds a list of bonuses to item rows. onResult replaces the whole backing list and redraws every
 * row, and onBindViewHolder copies each bonus's fields into that row's views.
 */
package app.di.factory.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.ResultListener
import app.ui.callback.TypedMarker
import app.ui.binding.ItemBonusBinding
import javax.inject.Inject
import tn.anypli.taxi216.data.model.bonus.Bonus

class BonusAdapter @Inject constructor() : RecyclerView.Adapter<BonusViewHolder>(),
    ResultListener<List<Bonus>> {

    /**
     * Must be set before the first row is created, because onCreateViewHolder passes it to each
     * holder, and reading it unset throws.
     */
    lateinit var bonusViewModel: BonusViewModel

    lateinit var onItemClickListener: TypedMarker<Bonus>

    private val items = ArrayList<Bonus>()

    override fun getItemCount() = items.size

    /**
     * Clearing before adding means stale entries never carry over, and an empty list leaves no
     * rows.
     */
    override fun onResult(data: List<Bonus>) {
        items.apply {
            clear()
            addAll(data)
        }
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: BonusViewHolder, position: Int) {
        val bonus = items[position]
        holder.binding.apply {
            bonusTitle.text = bonus.title
            bonusPrice.text = bonus.getValue()
            bonusStartDate.text = bonus.startTime
            bonusEndDate.text = bonus.endTime
            bonusStartHour.text = bonus.startHour
            bonusEndHour.text = bonus.endHour
            bonusTimeMax.text = bonus.timeNeeded
            // Appends a percent sign, so a finishRate of 75 shows as 75%.
            bonusFinishedRate.text = "${bonus.finishRate}%"
            bonusFinishedTrip.text = bonus.finishedReservation
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusViewHolder {
        val itemBinding = ItemBonusBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BonusViewHolder(itemBinding, bonusViewModel, onItemClickListener)
    }
}
