/*
 * Sets tab icons by pager position: 0 gets the profile icon, 1 the taxi icon, and any other
 * position gets no icon.
 */
package app.account

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import tn.anypli.taxi216chauffeur.R

object TabIconFactory : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.setIcon(R.drawable.ic_tab_profile)
            1 -> tab.setIcon(R.drawable.ic_tab_taxi)
        }
    }
}
