/*
 * Runnable that passes the splash activity's current intent to dispatchIntent when run, and skips
 * a null intent.
 */
package app.di.splash

import tn.anypli.taxi216.ui.splash.SplashActivity

class IntentRunnable(private val splashActivity: SplashActivity) : Runnable {
    override fun run() {
        splashActivity.intent
                ?.let {
                    SplashActivity.dispatchIntent(splashActivity, it)
                }
    }
}
