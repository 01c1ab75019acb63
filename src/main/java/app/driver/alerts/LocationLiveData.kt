/*
 * Keeps the device location as one shared LiveData: a Play services client connects while the
 * LiveData has active observers, and fused location updates become its value. Callers get the
 * single instance through getInstance, which the other companion and provider functions all call.
 * When the client connects, updates are requested and the last known location is emitted first;
 * after that, LocationUpdateCallback sets each new fix. requestLocationSettings lets an activity
 * check the device settings against the same request and connect when they are met, or show a
 * resolution dialog when the user can fix them.
 */
package app.driver.alerts

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.ui.Logger
import app.util.tag
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import androidx.lifecycle.MutableLiveData

/**
 * A location live data provider.
 * we provide updates by time period
 * that can be used with maps
 */
class LocationLiveData private constructor(
        private val context: Context)
    : MutableLiveData<Location>(),
        ConnectionCallbacks,
        OnConnectionFailedListener {
    /**
     * A fixed coordinate pair set in init and readable within the module; it does not depend on
     * any received location.
     */
    internal val defaultLocation: LatLng
    private val fusedClient: FusedLocationProviderClient
    private val locationRequest: LocationRequest
    private val settingsClient: SettingsClient
    private val locationCallback: LocationCallback
    /**
     * Connecting this client is what leads to onConnected, and onConnected starts the update
     * stream.
     */
    private val googleApiClient: GoogleApiClient
    private var requestingUpdates = false
    private val settingsRequest: LocationSettingsRequest

    /**
     * requestingUpdates blocks overlapping checks: it is true while a check is pending, and
     * cleared once a resolution dialog is launched, so later calls can check again.
     */
    fun requestLocationSettings(activity: Activity) {
        // A call made while a check is still pending returns at once, so the check, dialog and
        // connect are not started twice.
        if (requestingUpdates)
            //already working
            return
        requestingUpdates = true
        settingsClient.checkLocationSettings(settingsRequest)
                .addOnFailureListener(OnFailureListener { e ->
                    requestingUpdates = false
                    // The failure is cast to ApiException to read its status code; any other code
                    // falls through the when and nothing is done.
                    when ((e as ApiException).statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->                             // Location settings are not satisfied, but this can be fixed
                            // by showing the user a dialog.
                            try {
                                // Show the dialog by calling startResolutionForResult().
                                val rae = e as ResolvableApiException

                                // The dialog's result reaches the activity with request code 2;
                                // this class does not handle that result.
                                rae.startResolutionForResult(activity, 2)
                                requestingUpdates = false
                            } catch (sie: IntentSender.SendIntentException) {
                                Logger.info(tag(this@LocationLiveData), "PendingIntent unable to execute request.")
                            }

                        // The user cannot fix the settings from a dialog here, so only a log line
                        // is written and the client is left as it was.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            val errorMessage = "Location settings are inadequate, and cannot be \" + \"fixed here. Fix in Settings."
                            Logger.info(tag(this@LocationLiveData), errorMessage)
                            return@OnFailureListener
                        }
                    }
                })
                .addOnSuccessListener(OnSuccessListener<LocationSettingsResponse> {
                    // The settings already meet locationRequest, so the client is connected unless
                    // it already is; connecting leads to onConnected and the updates.
                    requestingUpdates = false
                    if (!googleApiClient.isConnected)
                        googleApiClient.connect()

                })
    }

    /**
     * LiveData calls this when it gets its first active observer; without fine location permission
     * nothing connects, and observers receive no value from here.
     */
    override fun onActive() {
        Logger.debug(tag(this), "location manager onActive")
        //only connect if the permission is already granted
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
        //start receiving locations
            googleApiClient.connect()
    }

    /**
     * LiveData calls this when its last active observer goes away; the callback is removed before
     * disconnecting, and a later onActive reconnects so onConnected can register it again.
     */
    override fun onInactive() {
        Logger.debug(tag(this), "location manager onInactive")
        //stop receiving locations
        fusedClient.removeLocationUpdates(locationCallback)
        if (googleApiClient.isConnected)
            googleApiClient.disconnect()
    }

    @SuppressLint("MissingPermission")
    override fun onConnected(p0: Bundle?) {
        // The lint suppression relies on the permission check in onActive that comes before
        // connect.
        fusedClient.requestLocationUpdates(locationRequest, locationCallback, null)
        //provide a first value when subscribed
        fusedClient.lastLocation.addOnSuccessListener(OnSuccessListener {
            // lastLocation can succeed with null when no fix is cached, so value is set only for a
            // real location; Task listeners without an executor run on the main thread, which
            // setValue needs.
            if (it != null)
                value = it
        })
    }

    /**
     * Failures and suspensions are ignored: nothing is retried and nothing is posted, so observers
     * keep the last value they had.
     */
    override fun onConnectionFailed(p0: ConnectionResult) {
    }

    override fun onConnectionSuspended(p0: Int) {
    }

    /**
     * This allows to create instance of a LocationLiveData just once per application
     */
    companion object {
        var instance: LocationLiveData? = null

        /**
         * The first read without a lock serves the usual case, and the second read inside
         * synchronized stops two threads from building two instances. The context from the first
         * call is kept for the object's whole life.
         */
        fun getInstance(context: Context): LocationLiveData {
            return instance
                    ?: synchronized(this) {
                        instance ?: LocationLiveData(context).also { instance = it }
                    }
        }

        // The same singleton under the names its callers use.
        fun instance(context: Context) = getInstance(context)

        fun create(context: Context) = getInstance(context)

        operator fun get(context: Context) = getInstance(context)

        /**
         * factory is the companion object itself, so factory.getInstance(context) returns the same
         * single instance.
         */
        val factory get() = this
    }

    /**
     * More names for the same getInstance call; each of them returns the one shared object.
     */
    object LocationLiveDataProvider {
        fun create(context: Context) = getInstance(context)

        fun mLocationLiveData(context: Context) = getInstance(context)
    }

    init {

        defaultLocation = LatLng(36.830923, 10.148739)
        fusedClient = LocationServices.getFusedLocationProviderClient(context)

        settingsClient = LocationServices.getSettingsClient(context)

        // The callback holds this object and writes the last location of each update into value.
        locationCallback = LocationUpdateCallback(this)
        // Asks for high-accuracy fixes about every 10000 ms, and accepts them as often as every
        // 5000 ms when they are available sooner.
        locationRequest = LocationRequest().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // Built from the same locationRequest, so the settings check matches the updates that are
        // requested later.
        settingsRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build()

        // Registers this object for connection and failure callbacks, so this client calls
        // onConnected and onConnectionFailed above.
        googleApiClient = GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build()
    }
}
