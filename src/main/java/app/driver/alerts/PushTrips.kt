package app.driver.alerts

import app.ui.dialog.model.TripDialogData
import tn.anypli.taxi216.data.model.NotificationData
import tn.anypli.taxi216.data.model.trip.DriverLocation
import tn.anypli.taxi216.data.model.trip.Passenger
import tn.anypli.taxi216.data.model.trip.TripData

/**
 * A trip built from the fields of a push message, named as the message names them. The stop
 * fields follow the keys: stop_lat is the first stop, stop_lat_one the second, stop_lat_two the
 * third.
 */
internal fun TripData(
    id: Int,
    destinationLatitude: String?,
    firstPointLatitude: String,
    destinationLongitude: String?,
    firstPointLongitude: String,
    passenger: Passenger,
    passengerId: Int,
    wayPoints: String,
    state: Int,
    type: Int,
    takingDate: String,
    price: Int?,
    commission: Int?,
    reason: String? = null,
    departureAddress: String,
    destinationAddress: String? = null,
    stopLatitude: String? = null,
    stopLongitude: String? = null,
    stopLatitudeOne: String? = null,
    stopLongitudeOne: String? = null,
    stopLatitudeTwo: String? = null,
    stopLongitudeTwo: String? = null,
    stopAddress: String? = null,
    stopAddressOne: String? = null,
    stopAddressTwo: String? = null,
    nbBags: String,
    commissionId: Int? = null,
    driverLocation: DriverLocation? = null
) = TripData(
    commission = commission, driverId = null, id = id,
    latDestination = destinationLatitude, latStart = firstPointLatitude,
    lngDestination = destinationLongitude, lngStart = firstPointLongitude,
    passenger = passenger, passengerId = passengerId, price = price, reason = reason, status = state,
    time = takingDate, type = type, wayPoints = wayPoints, departure = departureAddress,
    destination = destinationAddress, arrivedAt = null, startedAt = null,
    stopLatOne = stopLatitude, stopLngOne = stopLongitude, stopAddressOne = stopAddress,
    stopLatTwo = stopLatitudeOne, stopLngTwo = stopLongitudeOne, stopAddressTwo = stopAddressOne,
    stopLatThree = stopLatitudeTwo, stopLngThree = stopLongitudeTwo, stopAddressThree = stopAddressTwo,
    nbLuggage = nbBags, commissionId = commissionId, priceWithoutPromo = null,
    driverWayPoints = driverLocation?.driverWayPoints, driverLocation = driverLocation
)

/**
 * What a push message hands to the screens, under the names the message parser uses.
 */
internal fun NotificationData(
    dialogData: TripDialogData?,
    tripData: TripData?,
    notificationType: Int,
    adminCardId: String? = null
) = NotificationData(notificationDialog = dialogData, data = tripData, type = notificationType, helpId = adminCardId)
