/*
 * Runs the driver's main screen: a navigation-host layout with a side drawer, bound to
 * MainViewModel, which it observes for loaders, dialogs, selected trips, ratings and navigation
 * events. Notification data reaches the screen by two paths: extras passed to the graph at
 * creation, and extras read in onNewIntent and turned into NavigationEvents. Every event, whether
 * from the ViewModel or the drawer listeners, ends in navigateTo, which closes the drawer and then
 * opens an activity, an external app or a web page. Toolbar state is saved and restored by hand
 * across recreation, and the first launch may ask for a battery-optimization exemption.
 */
package tn.anypli.taxi216.ui.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.widget.ImageButton
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import app.ui.binding.MainActivityBinding
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.di.main.BatteryOptimizationAction
import app.di.main.DrawerItemListener
import app.di.main.DrawerOpenedListener
import app.di.main.TripDataHandler
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.global.service.LocationService
import tn.anypli.taxi216.ui.account.parameter.ParameterActivity
import tn.anypli.taxi216.ui.chat.DiscussionActivity
import tn.anypli.taxi216.ui.requests.NewRequestsActivity
import tn.anypli.taxi216.ui.route.request.RequestUpdateTripRouteActivity
import tn.anypli.taxi216.ui.shared.view.CustomToolbar
import tn.anypli.taxi216.ui.trip.TripDetailActivity
import tn.anypli.taxi216.ui.welcome.WelcomeActivity
import tn.anypli.taxi216chauffeur.R
import unnamed.ActivityClickListener
import unnamed.BooleanStateObserver

/**
 * Hosts the main navigation graph and the drawer. Fragments get their injector from
 * fragmentDispatchingAndroidInjector through HasAndroidInjector.
 */
class MainActivity : BaseActivity(), HasAndroidInjector {
    /**
     * Returned by androidInjector(), so fragments hosted here are injected through this
     * dispatcher.
     */
    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily through viewModelFactory, so it must not be read before injection has filled
     * that field.
     */
    val viewModel: MainViewModel by viewModels { viewModelFactory }

    /**
     * Set in onCreate; onNewIntent and onResume read it and would throw if they ran earlier.
     */
    lateinit var navController: NavController

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewDataBinding = DataBindingUtil.setContentView<MainActivityBinding>(this, R.layout.activity_main)

        val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.fragmentMainNavHost) as NavHostFragment
        navController = navHostFragment.navController
        // The launch intent's extras become the start destination's arguments, so notification
        // data given at launch reaches the first fragment.
        navController.setGraph(R.xml.nav_graph, intent.extras)

        findViewById<NavigationView>(R.id.drawerNavigationView).setNavigationItemSelectedListener(DrawerItemListener(this))
        findViewById<DrawerLayout>(R.id.drawerLayoutMain).addDrawerListener(DrawerOpenedListener(this))

        // Setting the lifecycle owner lets LiveData used in the layout bindings refresh the views
        // by themselves.
        viewDataBinding.setMainViewModel(viewModel)
        viewDataBinding.setUserProfile(baseViewModel)
        viewDataBinding.lifecycleOwner = this

        observeNavigation(viewModel)

        // Each observer is started after the binding is set, so a value already held is applied to
        // a ready layout.
        viewModel.showLoader2.observe(this, BooleanStateObserver(0, this))
        viewModel.showDialog.observe(this, BooleanStateObserver(1, this))
        viewModel.tripSelectedEvent.observe(this, TripDataHandler(this))
        viewModel.showRatings.observe(this, BooleanStateObserver(2, this))

        // Registers the ViewModel for lifecycle callbacks, so its ON_RESUME handler also calls
        // updateUser; together with onResume below, each resume starts two user updates.
        lifecycle.addObserver(viewModel)

        val navigationView = viewDataBinding.navigationView

        (navigationView.menu.findItem(R.id.footer)
                .actionView!!.findViewById<ImageButton>(R.id.imageBtnDrawerTwitter)!!
                .setOnClickListener(ActivityClickListener(0, this)))

        (navigationView.menu.findItem(R.id.footer)
                .actionView!!.findViewById<ImageButton>(R.id.imageBtnDrawerFacebook)!!
                .setOnClickListener(ActivityClickListener(1, this)))

        (navigationView.menu.findItem(R.id.footer)
                .actionView!!.findViewById<ImageButton>(R.id.imageBtnDrawerInstagram)!!
                .setOnClickListener(ActivityClickListener(2, this)))

        // The exemption check needs API 23 (M) and up; on older devices no dialog is shown.
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager

        val packageName = applicationContext.packageName

        // Ask only once to exempt the app from battery optimizations
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !powerManager.isIgnoringBatteryOptimizations(
                        packageName
                )) {
            val application = Taxi216Application.getInstance()
            if (application.firstInstall) {
                // The flag is cleared before the dialog appears, so the request is not repeated on
                // a later launch even if the user dismisses it.
                application.firstInstall = false

                val app_name = resources.getString(R.string.app_name)

                // The app name fills two placeholders in the message; BatteryOptimizationAction
                // runs on OK, and a null title and cancel action leave those parts out.
                showDialog(null, resources.getString(
                        R.string.dialog_battery_optimization, app_name, app_name
                ), getString(R.string.global_ok),
                        BatteryOptimizationAction(this), null)
            }
        }
    }

    /**
     * With the drawer open, Back only closes it; otherwise the activity finishes without calling
     * super, so the navigation back stack is not popped.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawerLayoutMain).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawerLayoutMain).closeDrawers()
        } else finish()
    }

    /**
     * A cancel-ride extra resets the whole graph with the new extras; any other intent is matched
     * against notification extras in a fixed order.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent!!.hasExtra("cancel_my_ride_extra")) {
            navController.setGraph(R.xml.nav_graph, intent.extras)
        } else {
            // These keys match the ones the ViewModel receives at creation, so a notification is
            // handled the same way whether the screen is new or already running.
            val trip = intent.getParcelableExtra<TripData>("trip_extra_key")
            val help = intent.getStringExtra("help_extra_key")
            val promotional_title = intent.getStringExtra("promotional_notification_title")
            val promotional_content = intent.getStringExtra("promotional_notification_content")
            val trip_update_path = intent.getParcelableExtra<TripData>("trip_update_path_notification")
            viewModel.run {
                // Only the first non-null extra is acted on: trip details, then chat, then
                // promotional notice, then route update; an intent with none of them does nothing.
                when {
                    trip != null -> {
                        navigateTo(NavigationEvent.FromNotificationToTripDetailsNavigation(trip))
                    }
                    help != null -> {
                        navigateTo(NavigationEvent.FromNotificationToChatDetails(help))
                    }
                    promotional_title != null -> {
                        // A missing content extra is shown as an empty message.
                        showNotification(promotional_title, promotional_content ?: "")
                    }
                    trip_update_path != null -> {
                        navigateTo(NavigationEvent.FromNotificationToUpdatePathNavigation(trip_update_path))
                    }
                    else -> {
                    }
                }
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        viewModel.run {
            // The update runs in the ViewModel's scope, so it is cancelled when the ViewModel is
            // cleared.
            uiScope.launch { updateUser() }
        }
        navController.run {
            // Marks the drawer item whose id equals the current destination's id, keeping the
            // drawer in step after returning from another screen.
            currentDestination?.let {
                findViewById<NavigationView>(R.id.drawerNavigationView).setCheckedItem(it.id)
            }
        }
    }

    /**
     * Toolbar title and right button live outside the binding, so they are stored by hand under
     * these keys and read back in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        with(outState) {
            putString(
                    "title key", findViewById<CustomToolbar>(R.id.toolbarMain).centerTitleText
            )
            putBoolean(
                    "button key", findViewById<CustomToolbar>(R.id.toolbarMain).hasRightActionButton
            )
            putInt(
                    "button key value", findViewById<CustomToolbar>(R.id.toolbarMain).rightActionButtonDrawable
            )
        }
        // The toolbar values are written before super so they are part of the saved bundle.
        super.onSaveInstanceState(outState)
    }

    /**
     * Restored after super, which has already restored the view hierarchy; missing keys give an
     * empty title, no button and drawable 0.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        findViewById<CustomToolbar>(R.id.toolbarMain).centerTitleText = savedInstanceState.getString(
                "title key", ""
        )
        findViewById<CustomToolbar>(R.id.toolbarMain).hasRightActionButton = savedInstanceState.getBoolean(
                "button key", false
        )
        findViewById<CustomToolbar>(R.id.toolbarMain).rightActionButtonDrawable = savedInstanceState.getInt(
                "button key value"
        )
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    /**
     * Handles every NavigationEvent; events not listed fall through to the empty else branch.
     */
    override fun navigateTo(navigationTo: NavigationEvent) {
        // Runs first for each event, so NavigateHome below closes and then reopens the drawer.
        findViewById<DrawerLayout>(R.id.drawerLayoutMain).closeDrawers()
        when (navigationTo) {
            NavigationEvent.NavigateHome -> {
                findViewById<DrawerLayout>(R.id.drawerLayoutMain).openDrawer(findViewById<NavigationView>(R.id.drawerNavigationView))
            }
            NavigationEvent.NavigateToSupport -> {
                startActivity(Intent(this, NewRequestsActivity::class.java))
            }
            NavigationEvent.NavigateToInbox -> {
                // Starting the app URI throws when no app can handle it; the catch then opens the
                // web page in a browser.
                try {
                    val intent = Intent(
                            Intent.ACTION_VIEW, Uri.parse("fb://page/1234567890")
                    )
                    startActivity(intent)
                } catch (exception: Exception) {
                    startActivity(
                            Intent(
                                    Intent.ACTION_VIEW, Uri.parse(
                                    "https://www.facebook.com/example-page-1234567890"
                            )
                            )
                    )
                }
            }
            NavigationEvent.NavigateToProfile -> {
                // getPackageInfo throws when the package is not installed, so the catch picks the
                // web intent instead.
                val intent = try {
                    packageManager.getPackageInfo("com.twitter.android", 0)
                    val appIntent = Intent(
                            Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=1234567890")
                    )
                    // NEW_TASK is added only to the in-app intent; the browser fallback starts in
                    // the current task.
                    appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    appIntent
                } catch (e: Exception) {
                    Intent(
                            Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_page")
                    )
                }
                startActivity(intent)
            }
            NavigationEvent.NavigateToTrips -> {
                val uri = Uri.parse("https://instagram.com/_u/example_page")
                val intent = Intent(Intent.ACTION_VIEW, uri)

                // Limiting the intent to one package makes startActivity throw when that app is
                // missing; the same URI is then tried without the package, and if nothing can open
                // it the error is ignored.
                intent.setPackage("com.instagram.android")

                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (unused: ActivityNotFoundException) {
                    }
                }
            }
            NavigationEvent.NavigateToPassengers -> {
                startActivityWithDestroy(ParameterActivity::class)
            }
            is NavigationEvent.FromNotificationToTripDetailsNavigation -> {
                val intent = Intent(this, TripDetailActivity::class.java)
                intent.putExtra("trip_extra_key", navigationTo.trip)
                startActivity(intent)
            }
            is NavigationEvent.FromNotificationToChatDetails -> {
                val intent = Intent(this, DiscussionActivity::class.java)
                intent.putExtra("id_extra", navigationTo.helpId)
                startActivity(intent)
            }
            is NavigationEvent.FromNotificationToUpdatePathNavigation -> {
                val intent = Intent(this, RequestUpdateTripRouteActivity::class.java)
                intent.putExtra("trip_extra_key", navigationTo.trip)
                startActivity(intent)
            }
            // Logout path: location tracking stops before the welcome screen opens.
            NavigationEvent.NavigateToRegister -> {
                stopService(Intent(this, LocationService::class.java))
                val intent2 = Intent(this, WelcomeActivity::class.java)
                // NEW_TASK together with CLEAR_TASK removes this activity and the rest of its
                // task, so Back cannot return to the main screen.
                intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent2)
            }
            else -> Unit
        }
    }

    /**
     * Relaunches with the same intent, so its extras are applied again by the new instance's
     * onCreate.
     */
    private fun restartActivity() {
        finish()
        startActivity(intent)
    }

    /**
     * The nav host keeps fragments in its child manager, which does not receive this call, so the
     * result is passed on by hand.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first child fragment gets the result; a null host or fragment list ends the
        // chain without a call.
        supportFragmentManager.findFragmentById(R.id.fragmentMainNavHost)?.childFragmentManager?.fragments?.get(
                0
        )?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The layouts and listeners here look up views that always exist in activity_main.
     */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    /**
     * JvmStatic accessors let Java-side helpers reach the ViewModel and the private restart
     * method.
     */
    companion object {
        @JvmStatic
        fun viewModelOf(activity: MainActivity): MainViewModel = activity.viewModel

        @JvmStatic
        fun restartActivity(activity: MainActivity) = activity.restartActivity()
    }
}

// The base screen's helpers under the names this screen calls them by.

private fun BaseActivity.observeNavigation(viewModel: MainViewModel) = observeViewModel(viewModel)

/**
 * Forwards to the base dialog helper unchanged; a null title or callback is passed through as is.
 */
private fun BaseActivity.showDialog(title: String?, message: String, ok: String, onOk: (() -> Unit)?, onCancel: (() -> Unit)?) =
    showSimpleDialog(title, message, ok, onOk, onCancel)

/**
 * Calls openActivity with true as its second argument.
 */
private fun BaseActivity.startActivityWithDestroy(screen: KClass<*>) = openActivity(screen, true)
