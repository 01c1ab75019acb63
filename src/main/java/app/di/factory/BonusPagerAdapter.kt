/*
 * Supplies two pages to a ViewPager2 from the given bonus list. Position 0 gets a
 * BonusListFragment carrying that list, and any other position gets a BonusHistoryFragment.
 */
package app.di.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bonus.history.BonusHistoryFragment
import app.di.factory.image.BonusListFragment
import tn.anypli.taxi216.data.model.bonus.Bonus

/** Sert à configurer le [Adapter] de [ViewPager2] */
class BonusPagerAdapter(
    fragmentActivity: FragmentActivity,
    val data: ArrayList<@JvmSuppressWildcards Bonus>
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when(position){
            // The list is stored as a parcelable array list under "bonus_key", so the receiving
            // fragment must read that exact key.
            0 -> BonusListFragment().apply {
                arguments = Bundle().apply { putParcelableArrayList("bonus_key", data) }
            }
            else -> BonusHistoryFragment()
        }
    }
}
