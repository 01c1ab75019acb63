/*
 * Handles taps on the main navigation drawer. Each tap first closes the drawer, then the item id
 * picks a branch. Navigation branches move the activity's nav controller to a fragment, popping
 * the back stack up to and including the map fragment, then set the shared toolbar's title and
 * action flags for that screen. The support item also hides the chat bubble and clears messages,
 * the disconnect item asks for confirmation before clearing the push token, and the home item also
 * refreshes an indicator. Every path returns true.
 */
package app.di.main

import android.view.MenuItem
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavOptions
import app.databinding.ResourceIds
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.launch
import tn.anypli.taxi216.ui.main.MainActivity
import tn.anypli.taxi216.ui.shared.view.CustomToolbar
import tn.anypli.taxi216chauffeur.R

/**
 * Holds only the activity; the drawer, toolbar, nav controller and view model are all reached
 * through it when a tap arrives.
 */
class DrawerItemListener(private val activity: MainActivity) :
    NavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Closing the drawer comes before the branch, so it also happens when a branch returns
        // early because its screen is already shown.
        activity.findViewById<DrawerLayout>(ResourceIds.drawerLayoutMain)
            .closeDrawers()

        // Each navigation branch has the same shape: a duplicate check, navigate with shared
        // options, then toolbar updates.
        when (item.itemId) {
            R.id.tripsFragment -> {
                // Returning early when trips is already current avoids pushing a second copy and
                // leaves the toolbar untouched.
                if (activity.navController.currentDestination?.id == R.id.tripsFragment) return true
                // popUpTo the map fragment with inclusive true removes the map entry and
                // everything above it before the push, and launchSingleTop reuses a top instance
                // of the target. For example, a stack of map then trips becomes just the new
                // destination.
                val o = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(R.id.mapFragment, true)
                    .build()
                // The toolbar is set only after navigate, and each setter finds the toolbar again
                // by id.
                activity.navController.navigate(R.id.tripsFragment, null, o)
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).centerTitleText =
                    activity.getString(R.string.drawer_trips)
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).hasRightActionButton = false
                // Trips keeps the second action and hides the right action button.
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).hasSecondAction = true
                return true
            }
            R.id.facturationFragment -> {
                if (activity.navController.currentDestination?.id == R.id.facturationFragment) return true
                val o = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(R.id.mapFragment, true)
                    .build()
                activity.navController.navigate(R.id.facturationFragment, null, o)
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).centerTitleText =
                    activity.getString(R.string.drawer_facturation)
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).hasRightActionButton = false
                // Facturation is one of two screens here that hide the second action; the other is
                // billing.
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).hasSecondAction = false
                return true
            }
            R.id.bonusFragment -> {
                if (activity.navController.currentDestination?.id == R.id.bonusFragment) return true
                val o = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(R.id.mapFragment, true)
                    .build()
                activity.navController.navigate(R.id.bonusFragment, null, o)
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).centerTitleText =
                    activity.getString(R.string.drawer_bonus)
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).hasRightActionButton = false
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).hasSecondAction = true
                return true
            }
            R.id.billingFragment -> {
                if (activity.navController.currentDestination?.id == R.id.billingFragment) return true
                val o = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(R.id.mapFragment, true)
                    .build()
                activity.navController.navigate(R.id.billingFragment, null, o)
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).centerTitleText =
                    activity.getString(R.string.drawer_billing)
                // Billing is the only branch that shows the right action button, and it also sets
                // that button's icon to the filter list drawable.
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).hasRightActionButton = true
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).hasSecondAction = false
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).
                rightActionButtonDrawable = R.drawable.ic_filter_list
                return true
            }
            R.id.termsFragment -> {
                if (activity.navController.currentDestination?.id == R.id.termsFragment) return true
                val o = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(R.id.mapFragment, true)
                    .build()
                activity.navController.navigate(R.id.termsFragment, null, o)
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).centerTitleText =
                    activity.getString(R.string.drawer_general_terms)
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).hasRightActionButton = false
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).hasSecondAction = true
                return true
            }
            // The support item id differs from the screen it opens, so the duplicate check
            // compares against the help fragment.
            R.id.support -> {
                // Hiding the chat bubble and clearing messages come before the duplicate check, so
                // they run even when help is already shown.
                activity.findViewById<View>(ResourceIds.chatBubbleLayout).visibility =
                    View.GONE
                activity.viewModel.clearMessages()

                if (activity.navController.currentDestination?.id == R.id.helpFragment) return true
                val o = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(R.id.mapFragment, true)
                    .build()
                activity.navController.navigate(R.id.helpFragment, null, o)
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).centerTitleText =
                    activity.getString(R.string.drawer_help_support)
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).hasRightActionButton = false
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).hasSecondAction = true
                return true
            }
            R.id.aboutFragment -> {
                if (activity.navController.currentDestination?.id == R.id.aboutFragment) return true
                val o = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(R.id.mapFragment, true)
                    .build()
                activity.navController.navigate(R.id.aboutFragment, null, o)
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).centerTitleText =
                    activity.getString(R.string.drawer_about)
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).hasRightActionButton = false
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).hasSecondAction = true
                return true
            }
            // Disconnect does not navigate; it opens a yes or cancel dialog, and nothing else
            // happens unless the user confirms.
            R.id.disconnect -> {
                activity.viewModel.showSimpleDialog(
                    titleRes = R.string.dialog_disconnect_title,
                    messageRes = R.string.dialog_disconnect_content,
                    okButtonRes = R.string.global_yes,
                    cancelButtonRes = R.string.global_cancel,
                    okCallback = {
                        activity.viewModel.showLoaderNow()

                        activity.viewModel.viewModelScope.launch {
                            // After the loader is shown, clearPushToken runs in the view model's
                            // scope so it keeps going after this callback returns; on failure it
                            // reloads data and handles the error instead of resetting.
                            activity.viewModel.clearPushToken()
                        }
                    }
                )
                return true
            }
            R.id.mapFragment -> {
                // If home is not current, popping to the map inclusive and pushing it again leaves
                // a fresh map entry as the only fragment entry.
                if (activity.navController.currentDestination?.id == R.id.mapFragment) return true
                val o = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(R.id.mapFragment, true)
                    .build()
                activity.navController.navigate(R.id.mapFragment, null, o)
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).centerTitleText =
                    activity.getString(R.string.drawer_home)
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).hasRightActionButton = false
                activity.findViewById<CustomToolbar>(ResourceIds.toolbarMain).hasSecondAction = true

                // Unlike the other branches, home also launches refreshIndicatorCoroutine in the
                // view model's scope once the toolbar is set.
                activity.viewModel.viewModelScope.launch {
                    refreshIndicatorCoroutine(activity.viewModel)
                }

                return true
            }
        }

        // Ids that match no branch are still reported as handled, so the navigation view shows
        // that item as selected.
        return true
    }



}
