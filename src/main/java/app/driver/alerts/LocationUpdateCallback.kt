package app.driver.alerts

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Receives location updates and passes the last location to the owner
 */
class LocationUpdateCallback(private val owner: LocationLiveData): LocationCallback(){
    /**
     * Only the newest location in a batch is published; null results or locations are dropped.
     */
    override fun onLocationResult(result: LocationResult?) {
        super.onLocationResult(result)
        result?.let {
            result.lastLocation?.let {
                owner.value=it
            }
        }
    }
}
