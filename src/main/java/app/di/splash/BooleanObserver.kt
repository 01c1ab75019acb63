/*
 * Observer for a Boolean signal that runs the splash view animation with the given binding when
 * true and ignores false.
 */
package app.di.splash

import app.ui.binding.ImageCardBinding
import tn.anypli.taxi216.ui.splash.SplashActivity

class BooleanObserver(private val splashActivity: SplashActivity, private val rootViewModel: ImageCardBinding) :
    (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show)
            SplashActivity.animateSplashViews(splashActivity, rootViewModel)
    }
}
