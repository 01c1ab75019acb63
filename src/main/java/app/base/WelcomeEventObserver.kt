package app.base

import android.content.Intent
import androidx.lifecycle.Observer
import app.driver.alerts.NavigationEvent
import tn.anypli.taxi216.ui.welcome.WelcomeActivity

class WelcomeEventObserver<T>(private val host: BaseActivity) : Observer<T> {
    override fun onChanged(it: T) {
        // Every value must be a NavigationEvent, or the cast throws ClassCastException.
        val navigationEvent = it as NavigationEvent
        if (navigationEvent is NavigationEvent.NavigateToMap) {
            val intent = Intent(host, WelcomeActivity::class.java)
            // Clearing the task leaves WelcomeActivity as its only activity, so Back cannot return
            // here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            host.startActivity(intent)
        } else {
            host.navigateTo(navigationEvent)
        }
    }
}
