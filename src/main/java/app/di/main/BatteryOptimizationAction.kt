/*
 * Opens the system screen of battery optimization settings from the main activity, when invoked as
 * a no-argument callback.
 */
package app.di.main

import android.content.Intent
import android.provider.Settings
import tn.anypli.taxi216.ui.main.MainActivity

class BatteryOptimizationAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
        activity.startActivity(intent)
    }
}
