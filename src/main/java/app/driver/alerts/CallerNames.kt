/*
 * Each member forwards to one existing member and adds no logic. counter and instance return the
 * same shared SharedState value.
 */
package app.driver.alerts

import app.repository.UserRepository
import tn.anypli.taxi216.data.model.trip.TripsResponse

// Members of the repository, the preferences and the shared state, under the names the socket
// and push code calls them by.

fun UserRepository.getUser() = getCurrentUser()

/**
 * A plain getter would compile to getUser(UserRepository) and clash with the function above on the
 * JVM. The JvmName renames it userOf.
 */
@get:JvmName("userOf")
val UserRepository.user get() = getCurrentUser()

val SharedState.Companion.counter get() = shared

val SharedState.Companion.instance get() = shared

fun DriverPreferences.setPushToken(token: String) = setFirebaseToken(token)

/**
 * True while a driver is signed in, that is while a session token is stored.
 */
fun DriverPreferences.getConnectedDriver() = isSetToken

fun SingleLiveEvent<TripsResponse>.onReservationsReceived(response: TripsResponse) {
    value = response
}
