package app.base

import androidx.lifecycle.Observer
import app.driver.alerts.NavigationEvent

class FragmentEventObserver(private val host: BaseFragment) : Observer<NavigationEvent> {
    override fun onChanged(it: NavigationEvent) {
        // Every event, including NavigateToMap, goes to the fragment's navigate.
        host.navigate(it)
    }
}
