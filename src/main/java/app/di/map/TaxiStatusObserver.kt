/*
 * Reacts to each taxi status value observed from LiveData by updating the pickup marker icon on
 * the MapFragment and deciding what happens to the location service. INIT is ignored. OUT_SERVICE
 * shows the busy icon and only schedules a LocationService check. Every other value picks the busy
 * or free icon, then may run a one-time sequence of brand-specific auto-start dialogs through
 * AutoStartHelper, guarded by two persisted preference flags. Finally it clears the
 * LocationService handler queue and starts the service in the foreground. The fragment's marker,
 * the shared preferences and LocationService's static members are the state this observer touches.
 */
package app.di.map

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.driver.alerts.AutoStartClickListener
import app.driver.alerts.AutoStartHelper
import app.driver.alerts.EvenwellPowerSaverClickListener
import app.driver.alerts.HuaweiProtectClickListener
import app.driver.alerts.HuaweiProtectFallbackClickListener
import app.driver.alerts.LetvAutobootClickListener
import app.driver.alerts.OppoStartupClickListener
import app.driver.alerts.PowerSaverSettingsClickListener
import app.driver.alerts.SamsungBatteryClickListener
import app.driver.alerts.VivoBackgroundClickListener
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.util.Locale
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.global.enumeration.TaxiStatus
import tn.anypli.taxi216.global.service.LocationService
import tn.anypli.taxi216.ui.main.map.MapFragment
import tn.anypli.taxi216chauffeur.R

/**
 * Observeur du statut du taxi : met à jour l'icône du marqueur et, hors service, planifie la
 * vérification du service de localisation ; sinon affiche au premier lancement les dialogues
 * d'auto-démarrage du constructeur puis démarre le service de localisation.
 */
class TaxiStatusObserver(private val fragment: MapFragment) : Observer<Int> {

    /**
     * Nullable input: a null value is not equal to the INIT value, so it passes this guard and,
     * matching no when case, falls into the else branch, getting the free icon and a service
     * start.
     */
    override fun onChanged(value: Int?) {
        // INIT causes no icon change, no dialog and no service action at all.
        if (value != TaxiStatus.INIT.value) {
            when (value) {
                // This branch never starts the service; it only calls scheduleCheck, and it uses
                // the same busy drawable as OCCUPIED.
                TaxiStatus.OUT_SERVICE.value -> {
                    LocationService.scheduleCheck()
                    // The safe call skips the icon update without error when the marker has not
                    // been created yet.
                    fragment.pickupMarker?.setIcon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                fragment.resources,
                                R.drawable.ic_taxi_marker_busy
                            )
                        )
                    )
                }

                else -> {
                    // Only OCCUPIED gets the busy icon here; any other value reaching this point,
                    // null included, gets the free icon below.
                    if (value == TaxiStatus.OCCUPIED.value) {
                        fragment.pickupMarker?.setIcon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    fragment.resources,
                                    R.drawable.ic_taxi_marker_busy
                                )
                            )
                        )
                    } else {
                        fragment.pickupMarker?.setIcon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    fragment.resources,
                                    R.drawable.ic_taxi_marker_free
                                )
                            )
                        )
                    }

                    // Dialogues d'auto-démarrage propres au constructeur, affichés une seule fois
                    // et seulement si l'activité est attachée ; le service est démarré dans tous les cas.
                    val activity: FragmentActivity? = fragment.activity
                    if (activity != null) {
                        val autoStartHelper = AutoStartHelper()
                        // The flags live in the application's shared preferences, so they persist
                        // across launches and all observers share them.
                        val prefs = Taxi216Application.getInstance().component.sharedPreferences
                        // The default false means a fresh install enters this block; once the flag
                        // is written, later status changes skip every dialog.
                        val testFlag = prefs.getBoolean("first_launch_flag", false)
                        if (!testFlag) {
                            // The brand is lowercased before matching so that it can be compared
                            // with the lowercase literals in the branches.
                            val brand = Build.BRAND.lowercase(Locale.getDefault())
                            // This when has no else branch, so a brand that is not listed shows
                            // nothing here, yet still has the flag set below.
                            when (brand) {
                                "xiaomi" -> {
                                    // Each branch shows its dialog only when isPackageInstalled
                                    // reports the given system package; otherwise the branch does
                                    // nothing.
                                    if (autoStartHelper.isPackageInstalled(
                                            activity,
                                            "com.miui.securitycenter"
                                        )
                                    ) {
                                        autoStartHelper.showAutoStartDialog(
                                            activity,
                                            AutoStartClickListener(autoStartHelper, activity)
                                        )
                                    }
                                }

                                "asus" -> {
                                    if (autoStartHelper.isPackageInstalled(
                                            activity,
                                            "com.asus.mobilemanager"
                                        )
                                    ) {
                                        autoStartHelper.showAutoStartDialog(
                                            activity,
                                            PowerSaverSettingsClickListener(
                                                autoStartHelper,
                                                activity
                                            )
                                        )
                                    }
                                }

                                "letv" -> {
                                    if (autoStartHelper.isPackageInstalled(
                                            activity,
                                            "com.letv.android.letvsafe"
                                        )
                                    ) {
                                        autoStartHelper.showAutoStartDialog(
                                            activity,
                                            LetvAutobootClickListener(autoStartHelper, activity)
                                        )
                                    }
                                }

                                "oppo" -> {
                                    // This branch and the next accept either of two packages, and
                                    // one matching package is enough to show the dialog.
                                    if (autoStartHelper.isPackageInstalled(
                                            activity,
                                            "com.coloros.safecenter"
                                        ) || autoStartHelper.isPackageInstalled(
                                            activity,
                                            "com.oppo.safe"
                                        )
                                    ) {
                                        autoStartHelper.showAutoStartDialog(
                                            activity,
                                            OppoStartupClickListener(autoStartHelper, activity)
                                        )
                                    }
                                }

                                "vivo" -> {
                                    if (autoStartHelper.isPackageInstalled(
                                            activity,
                                            "com.iqoo.secure"
                                        ) || autoStartHelper.isPackageInstalled(
                                            activity,
                                            "com.vivo.permissionmanager"
                                        )
                                    ) {
                                        autoStartHelper.showAutoStartDialog(
                                            activity,
                                            VivoBackgroundClickListener(autoStartHelper, activity)
                                        )
                                    }
                                }

                                "honor" -> {
                                    // This package name is also checked in the second block below,
                                    // but with a different listener: HuaweiProtectClickListener
                                    // here, HuaweiProtectFallbackClickListener there.
                                    if (autoStartHelper.isPackageInstalled(
                                            activity,
                                            "com.huawei.systemmanager"
                                        )
                                    ) {
                                        autoStartHelper.showAutoStartDialog(
                                            activity,
                                            HuaweiProtectClickListener(autoStartHelper, activity)
                                        )
                                    }
                                }

                                "nokia" -> {
                                    if (autoStartHelper.isPackageInstalled(
                                            activity,
                                            "com.evenwell.powersaving.g3"
                                        )
                                    ) {
                                        autoStartHelper.showAutoStartDialog(
                                            activity,
                                            EvenwellPowerSaverClickListener(autoStartHelper, activity)
                                        )
                                    }
                                }
                            }

                            // The flag is written whether or not a dialog appeared, so a missing
                            // package or a dismissed dialog is never offered again.
                            prefs.edit { putBoolean("first_launch_flag", true) }

                            // The second flag is read only inside the first-launch block, so this
                            // check runs only on the same pass where the first flag was still
                            // false.
                            val testFlag2 = prefs.getBoolean("first_launch_flag2", false)
                            if (!testFlag2) {
                                // The brands tested in this block are not in the when above, so
                                // one pass shows at most one dialog in total.
                                if (Build.BRAND.lowercase(Locale.getDefault()) == "samsung") {
                                    if (autoStartHelper.isPackageInstalled(
                                            activity,
                                            "com.samsung.android.sm"
                                        )
                                    ) {
                                        autoStartHelper.showAutoStartDialog(
                                            activity,
                                            SamsungBatteryClickListener(autoStartHelper, activity)
                                        )
                                    }
                                } else if (Build.BRAND.lowercase(Locale.getDefault()) == "huawei") {
                                    if (autoStartHelper.isPackageInstalled(
                                            activity,
                                            "com.huawei.systemmanager"
                                        )
                                    ) {
                                        autoStartHelper.showAutoStartDialog(
                                            activity,
                                            HuaweiProtectFallbackClickListener(
                                                autoStartHelper,
                                                activity
                                            )
                                        )
                                    }
                                }

                                // The flag is set here even when the brand matched neither test or
                                // no package was found.
                                prefs.edit { putBoolean("first_launch_flag2", true) }
                            }
                        }
                    }

                    // Passing null makes Handler remove every pending callback and message on this
                    // handler, not just a single token.
                    LocationService.mainHandler.removeCallbacksAndMessages(null)

                    // apply makes the application instance the receiver, so this refers to it as
                    // the Context for both the Intent and the start call.
                    Taxi216Application.getInstance().apply {
                        val serviceIntent =
                            Intent(this, LocationService::class.java)
                        // This runs on every status change other than INIT and OUT_SERVICE. It
                        // starts the service again each time, and ContextCompat picks the
                        // foreground start call on API 26 and above.
                        ContextCompat.startForegroundService(this, serviceIntent)
                    }
                }
            }
        }
    }
}
