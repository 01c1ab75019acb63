/*
 * Defines a closed set of navigation and UI requests that a receiver can handle with an exhaustive
 * `when`, since no subtype can be added outside this class. Destinations without data are
 * singleton objects, so any reference to one is the same instance. Those that carry data are data
 * classes, so two events with equal payloads compare equal. The payloads are trip, billing,
 * registration, map, URI and text values.
 */
package app.driver.alerts

import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import tn.anypli.taxi216.data.model.register.RegisterCall
import tn.anypli.taxi216.data.model.trip.BillingTrip
import tn.anypli.taxi216.data.model.trip.TripData

sealed class NavigationEvent {
    object NavigateUp : NavigationEvent()

    object NavigateHome : NavigationEvent()

    object NavigateToSignUp : NavigationEvent()

    /**
     * A plain class rather than an object, so each construction is a new instance that equals no
     * other, and a `when` must match it with `is` rather than by value.
     */
    class ShowProgress: NavigationEvent()

    object NavigateSplash : NavigationEvent()

    object NavigateTripList : NavigationEvent()

    data class NavigateToGoogleMaps(val url: String) : NavigationEvent()

    data class NavigateToDiscussionDetails(val id: String) : NavigationEvent()

    data class MainWithNotificationNavigation(val trip: TripData): NavigationEvent()

    data class MainWithNotificationUpdatePathNavigation(val trip: TripData): NavigationEvent()

    data class MainWithHelpNotification(val helpId: String): NavigationEvent()

    data class MainWithPromotionalNotification(val title: String, val content: String): NavigationEvent()

    object NavigateToPromotions: NavigationEvent()

    data class FromNotificationToTripDetailsNavigation(val trip: TripData): NavigationEvent()

    data class FromNotificationToUpdatePathNavigation(val trip: TripData): NavigationEvent()

    data class UpdateRouteNavigation(val trip: TripData): NavigationEvent()

    data class FromNotificationToChatDetails(val helpId: String): NavigationEvent()

    class NavigateToHelp : NavigationEvent()

    object NavigateToRegister : NavigationEvent()

    object NavigateToSettings : NavigationEvent()

    object NavigateToWallet: NavigationEvent()

    data class VerificationPhoneActivityNavigation(
        val token: String,
        val phone: String
    ): NavigationEvent()

    data class AddTaxiNavigation(val regsiterCall: RegisterCall) : NavigationEvent()

    data class ShowDateDialog(val year: Int, val month: Int, val day: Int) : NavigationEvent()

    data class AddPapersNavigation(
        val regsiterCall: RegisterCall
    ): NavigationEvent()

    object NavigateToInbox : NavigationEvent()

    object NavigateToTrips : NavigationEvent()

    object NavigateToProfile : NavigationEvent()

    object NavigateToNotifications : NavigationEvent()

    object NavigateToBilling : NavigationEvent()

    object NavigateToPassengers: NavigationEvent()

    object NavigateToOffers: NavigationEvent()

    data class MultipleImagePicker(
        val index: Int,
        val fileName: String
    ) : NavigationEvent()

    data class ResetPasswordNavigation(val uri: Uri) : NavigationEvent()

    object NavigateToSupport : NavigationEvent()

    /**
     * The phone is nullable, so a receiver must handle a missing number before placing a call.
     */
    data class CallPassengerNavigation(
        val passengerPhone: String?
    ): NavigationEvent()

    data class TripDetailActivityNavigation(val trip: TripData) : NavigationEvent()

    data class BillingTripDetailActivityNavigation(val trip: BillingTrip) : NavigationEvent()

    class NavigateToMap : NavigationEvent()

    data class BackWithResult(val reason: String) : NavigationEvent()

    /**
     * Only the promotional price is nullable, while price is a non-null Int, so a receiver that
     * reads both must allow pricePromo to be null.
     */
    data class BackWithPriceResult(val price: Int, val pricePromo: Int?) : NavigationEvent()

    /**
     * The id is always given, but startAt may be null, so a receiver must not assume it is
     * present.
     */
    data class ShowReasonActivity(
        val id: Int,
        val startAt: String?
    ) : NavigationEvent()

    object NavigateToEdit: NavigationEvent()

    object NavigateToDocuments: NavigationEvent()

    class NavigateToAbout: NavigationEvent()

    object NavigateToRating: NavigationEvent()

    object NavigateToCancel: NavigationEvent()

    object NavigateToChat: NavigationEvent()

    object NavigateToLogin: NavigationEvent()

    class NavigateToSearch: NavigationEvent()

    object NavigateToHistory: NavigationEvent()

    object NavigateToPayment: NavigationEvent()

    data class LocationChosenNavigation(val latLng: LatLng) : NavigationEvent()

    /**
     * Short names for two of the events above.
     */
    companion object {
        /**
         * Both fields point to the singleton objects themselves, so comparing an event with UP or
         * BILLING gives the same result as comparing it with NavigateUp or NavigateToBilling.
         */
        val UP = NavigateUp
        val BILLING = NavigateToBilling
    }

}
