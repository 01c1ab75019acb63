package app.base

import app.driver.alerts.NavigationEvent

/**
 * Only NavigateToHelp stops the host. Every other navigation event is ignored.
 */
class StopEventHandler(private val host: BaseActivity) : (NavigationEvent) -> Unit {
    override fun invoke(event: NavigationEvent) {
        if (event is NavigationEvent.NavigateToHelp) {
            host.onStopEvent()
        }
    }
}
