/*
 * A function object that forwards a possibly null day bonus unchanged to the map fragment.
 */
package app.di.map

import tn.anypli.taxi216.data.model.bonus.DayBonus
import tn.anypli.taxi216.ui.main.map.MapFragment

class DayBonusHandler(private val fragment: MapFragment) : (@ParameterName(name = "dayBonus") DayBonus?) -> Unit {
    override fun invoke(dayBonus: DayBonus?) {
        fragment.setDayBonus(dayBonus)
    }
}
