/*
 * Supplies the account pager's pages: position 0 is the profile screen, and any other position is
 * the taxi details.
 */
package app.account

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.account.profile.ProfileFragment
import app.di.account.settings.TaxiDetailFragment

class AccountPagerAdapter(private val hasTaxi: Boolean, fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment = when(position) {
        0 -> ProfileFragment()
        else -> TaxiDetailFragment()
    }

    /**
     * True gives one page (profile only); false gives two, adding the taxi tab.
     */
    override fun getItemCount(): Int = if (hasTaxi) 1 else 2
}
