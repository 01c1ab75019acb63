/*
 * Rebuilds the account tabs on every user change: a fresh pager adapter sized from the user's taxi
 * id, then a new tab mediator for the icons.
 */
package app.account

import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator

import app.ui.binding.TabbedBinding

import tn.anypli.taxi216.data.model.User
import tn.anypli.taxi216.ui.account.AccountActivity

class ProfileObserver<T>(
    private val activity: AccountActivity,
    private val binding: TabbedBinding
) : Observer<T> {
    override fun onChanged(t: T) {
        // Unchecked cast; a value that is not a User throws ClassCastException.
        val user = t as User
        val viewPager: ViewPager2 = binding.viewPager
        // An empty taxi id passes true, so the pager shows the profile page alone.
        viewPager.adapter = AccountPagerAdapter(user.taxiId.isEmpty(), activity)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabIconFactory).attach()
    }
}
