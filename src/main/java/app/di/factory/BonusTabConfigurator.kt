/*
 * Sets the tab labels for the two bonus pages: position 0 shows details and position 1 shows
 * history. Tabs at any other position are left unchanged.
 */
package app.di.factory

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import tn.anypli.taxi216chauffeur.R

object BonusTabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when(position){
            0 -> tab.setText(R.string.bonus_details)
            1 -> tab.setText(R.string.bonus_history)
        }
    }
}
