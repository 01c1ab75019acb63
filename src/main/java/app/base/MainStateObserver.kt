/*
 * Callback for a Boolean state event. When it is true, a MainActivity host sets
 * MainViewModel.showRatings and any other host gets onStateTriggered, while false does nothing.
 */
package app.base

import tn.anypli.taxi216.ui.main.MainActivity
import tn.anypli.taxi216.ui.main.MainViewModel

class MainStateObserver(
    private val host: BaseActivity,
    private val viewModel: BaseAndroidViewModel
): (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (event as Boolean) when (host) {
            is MainActivity -> (viewModel as MainViewModel).showRatings.value = true
            else -> {
                host.onStateTriggered()
            }
        }
    }
}
