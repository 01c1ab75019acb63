/*
 * Runs the start-up screen: it shows the splash layout, hooks view-model live data to observers,
 * asks Google Play services to make itself available and then checks the runtime permissions
 * listed in Permissions. Once every permission is granted, connectionState is set to true, which
 * BooleanObserver receives. A denied request shows a dialog whose OK action is a RetryAction on
 * the view model, and a failed Play services check closes the activity. Intents reach
 * handleDeepLink through onNewIntent or the companion's dispatchIntent. The view model's
 * navigation events end in navigateTo, where most branches start another activity and then finish
 * the splash.
 */
package tn.anypli.taxi216.ui.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.di.splash.BooleanObserver
import app.di.splash.DialogObserver
import app.di.splash.ErrorDialogObserver
import app.di.splash.IntentRunnable
import app.di.splash.RetryAction
import app.di.splash.SplashViewModel
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.ui.Permissions
import app.ui.binding.ImageCardBinding
import app.ui.binding.SplashBinding
import com.google.android.gms.common.GoogleApiAvailability
import tn.anypli.taxi216.ui.account.resetpassword.ResetPasswordActivity
import tn.anypli.taxi216.ui.main.MainActivity
import tn.anypli.taxi216.ui.welcome.WelcomeActivity
import tn.anypli.taxi216chauffeur.R

class SplashActivity : BaseActivity() {

    /**
     * Must be set before onCreate reaches observeViewModel, because the viewModels delegate calls
     * this factory lambda on the first read of viewModel.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: SplashViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewDataBinding: SplashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        // Lets LiveData bound in the layout update while this activity is active.
        viewDataBinding.lifecycleOwner = this

        observeViewModel(viewModel)

        // connectionState is set to true in two places, both only after every required permission
        // is granted: directly in checkPermissionsAndProceed or after the permission result.
        viewModel.connectionState.observe(this, BooleanObserver(this, viewDataBinding))

        viewModel.confirmResult.observe(this, ErrorDialogObserver(this))

        viewModel.dialogState.observe(this, DialogObserver(this))

        // The returned Task may show a resolution UI first; success leads to the permission check,
        // failure ends the activity.
        GoogleApiAvailability.getInstance()
            .makeGooglePlayServicesAvailable(this)
            .addOnSuccessListener {
                checkPermissionsAndProceed(this)
            }.addOnFailureListener { finish() }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored, so no deep-link handling or confirmation happens.
        intent?.let {

            handleDeepLink(intent)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // 102 is the same request code passed to requestPermissions in checkPermissionsAndProceed;
        // results for other codes fall through untouched.
        if (requestCode == 102) {
            // Re-reads the current grant state instead of grantResults, so every required
            // permission must be granted: with two permissions and one denied, the dialog is
            // shown.
            if (hasRequiredPermissions()) {
                viewModel.connectionState.value = true
            } else {
                // The user denied some or all of the requested permissions.
                // Display a dialog explaining that the permissions are needed.
                viewModel.showSimpleDialog(
                    R.string.global_notification,
                    R.string.splash_location_permission_needed,
                    onOk = RetryAction(viewModel)
                )
            }
        }
    }

    private fun hasRequiredPermissions(): Boolean {
        // all() returns true on an empty list, so no required permissions means the check passes.
        return Permissions.requiredPermissions
                .all { permission ->
                    ContextCompat.checkSelfPermission(baseContext, permission) == PackageManager.PERMISSION_GRANTED
                }
    }

    private fun handleDeepLink(intent: Intent) {
        when (intent.action) {
            Intent.ACTION_VIEW -> {
                // A VIEW intent without data has a null path and lands in the empty branch, which
                // does nothing.
                when (intent.data?.path) {
                    "/reset_password" -> {
                        val uri: Uri? = intent.data

                        // The reset link is followed only when the user is not connected; a
                        // connected user, or a missing URI, gets confirmIfConnected instead.
                        if (uri != null && !viewModel.userRepository.isConnected) {
                            viewModel.navigateTo(NavigationEvent.ResetPasswordNavigation(uri))
                        } else {
                            viewModel.confirmIfConnected()
                        }
                    }
                    "/cancel" -> {
                        val uri: Uri? = intent.data

                        // The opposite rule to reset_password: this link is followed only for a
                        // connected user.
                        if (uri != null && viewModel.userRepository.isConnected) {
                            viewModel.navigateTo(NavigationEvent.NavigateToPromotions)
                        } else {
                            viewModel.confirmIfConnected()
                        }
                    }
                    else -> {

                    }
                }
            }
            else -> {
                // Any action other than VIEW, including a launcher start, goes straight to
                // confirmIfConnected.
                viewModel.confirmIfConnected()
            }
        }
    }

    companion object {

        /**
         * Takes the activity explicitly, being in the companion; called from the Play services
         * success listener.
         */
        private fun checkPermissionsAndProceed(splashActivity: SplashActivity) {

            if (splashActivity.hasRequiredPermissions()) {
                splashActivity.viewModel.connectionState.value = true
            } else {
                // Request the permissions the app needs.
                ActivityCompat.requestPermissions(
                    splashActivity,
                    Permissions.requiredPermissions,
                    102
                )
            }
        }

        /**
         * Lets code that holds the activity route an intent through the same deep-link rules as
         * onNewIntent.
         */
        fun dispatchIntent(splashActivity: SplashActivity, intent: Intent) {
            splashActivity.handleDeepLink(intent)
        }

        /**
         * Both views start at zero scale and grow to full size over 2000 ms. Only the header's
         * animation has an end action, so IntentRunnable runs once, when the header's animation
         * ends.
         */
        fun animateSplashViews(splashActivity: SplashActivity, binding: ImageCardBinding) {
            binding.imageSplashLogo.scaleX = 0F
            binding.textHeaderSplash.scaleX = 0F
            binding.imageSplashLogo.scaleY = 0F
            binding.textHeaderSplash.scaleY = 0F

            binding.imageSplashLogo.animate()
                .scaleX(1F)
                .scaleY(1F)
                .setDuration(2000)
                .start()
            binding.textHeaderSplash.animate()
                .scaleX(1F)
                .scaleY(1F)
                .setDuration(2000)
                .withEndAction(
                    IntentRunnable(splashActivity)
                )
                .start()
        }
    }

    /**
     * Every branch that starts another activity also finishes the splash; unmatched events are
     * ignored.
     */
    override fun navigateTo(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is NavigationEvent.NavigateUp -> finish()
            is NavigationEvent.NavigateTripList -> openActivity(MainActivity::class, true)
            is NavigationEvent.NavigateToRegister -> openActivity(WelcomeActivity::class, true)
            is NavigationEvent.MainWithNotificationNavigation -> {
                // CLEAR_TOP with NEW_TASK removes the activities above an existing MainActivity in
                // its task; the trip goes along as an extra.
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                intent.putExtra("trip_extra_key", navigationEvent.trip)
                startActivity(intent)
                finish()
            }
            is NavigationEvent.MainWithNotificationUpdatePathNavigation -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                intent.putExtra("trip_update_path_notification", navigationEvent.trip)
                startActivity(intent)
                finish()
            }
            is NavigationEvent.MainWithHelpNotification -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                intent.putExtra("help_extra_key", navigationEvent.helpId)
                startActivity(intent)
                finish()
            }
            is NavigationEvent.NavigateToChat -> {
                // Tries the market: scheme first; if no app handles it, the
                // ActivityNotFoundException branch opens the same listing over https. Both paths
                // finish the splash.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "market://details?id=tn.anypli.taxi216chauffeur"
                            )
                        )
                    )
                    finish()
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id="
                                    + "tn.anypli.taxi216chauffeur"
                            )
                        )
                    )
                    finish()
                }
            }
            is NavigationEvent.ResetPasswordNavigation -> {
                // CLEAR_TASK with NEW_TASK empties the task, so the reset screen starts as its
                // only activity and back does not return here.
                val intent = Intent(this, ResetPasswordActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                intent.putExtra("uri_extra", navigationEvent.uri)
                startActivity(intent)
                finish()
            }
            is NavigationEvent.NavigateToPromotions -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                // The extra's value repeats its own key.
                intent.putExtra(
                    "cancel_my_ride_extra",
                    "cancel_my_ride_extra"
                )
                startActivity(intent)
                finish()
            }
            is NavigationEvent.MainWithPromotionalNotification -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                // Title and content travel as two separate extras taken straight from the event.
                intent.putExtra("promotional_notification_title", navigationEvent.title)
                intent.putExtra("promotional_notification_content", navigationEvent.content)
                startActivity(intent)
                finish()
            }
            else -> {
            }
        }
    }

}

/**
 * The splash names its logo and header by their layout ids.
 */
private val ImageCardBinding.imageSplashLogo get() = iconImage
private val ImageCardBinding.textHeaderSplash get() = container
