/*
 * Builds a directions request for the trip being edited, turns the first returned route into a
 * ReservationData and asks the view model for a price. fetchGoogleDirection refreshes the trip,
 * then reads the view model's LiveData values on the io scheduler to assemble the URL and call the
 * repository. The route, addresses, stops and luggage count are packed together and passed to
 * fetchPrice. The price is timed either from the current epoch seconds or from the trip's stored
 * time. The second lambda given to tryCatch reports failures through onTripUpdateFailed.
 */
package app.route.update

import app.utils.tryCatch
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.ReservationData
import tn.anypli.taxi216chauffeur.BuildConfig
import tn.anypli.taxi216chauffeur.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

suspend fun fetchGoogleDirection(viewModel: UpdateTripRouteViewModel) {
    viewModel.refreshTrip()
    tryCatch( {
        // The lookup runs on the io scheduler, and its result is asserted non-null after
        // withContext returns.
        val request = withContext(viewModel.schedulerProvider.io()) {
            // All stop flags and the current location are required before the waypoints are chosen
            val addStop = viewModel.addStop.value!!
            val stopLatLng = viewModel.stopLatLng.value
            val addSecondStop = viewModel.addSecondStop.value!!
            val secondStopLatLng = viewModel.secondStopLatLng.value
            val currentLatLng = LatLng(
                viewModel.location.value!!.latitude,
                viewModel.location.value!!.longitude
            )
            // Origin and destination are the trip's start and end. The current location is always
            // the first via waypoint, followed by the first stop, and the second stop is added
            // only when both flags are on and both stops exist. Example: addStop true, stop set
            // and addSecondStop false give via:current|via:stop. With addSecondStop true but
            // secondStopLatLng null, both conditions fail and only the current location is sent.
            viewModel.taxiRepository.getDirections(

                System.getProperty("app.server.url", "https://maps.googleapis.com/") + "maps/api/directions/json?" +
                        "origin=" + viewModel.startLocation.value?.latitude + "," + viewModel.startLocation.value?.longitude +
                        "&destination=" + viewModel.endLocation.value?.latitude + "," + viewModel.endLocation.value?.longitude +
                        (if (addStop
                            && stopLatLng != null
                            && !addSecondStop
                        ) {
                            "&waypoints=via:" + currentLatLng.latitude + "," + currentLatLng.longitude + "|via:" +
                            stopLatLng.latitude + "," + stopLatLng.longitude
                        } else if (addStop && stopLatLng != null
                            && addSecondStop && secondStopLatLng != null
                        ) {
                            "&waypoints=via:" + currentLatLng.latitude + "," + currentLatLng.longitude + "|via:" +
                            stopLatLng.latitude + "," + stopLatLng.longitude + "|via:" + secondStopLatLng.latitude + "," + secondStopLatLng.longitude
                        } else "&waypoints=via:" + currentLatLng.latitude + "," + currentLatLng.longitude
                        ) + (if (BuildConfig.BUILD_TYPE == "prodrelease") "&sensor=false&mode=driving&alternatives=false&key=" + viewModel.context.getString(
                    R.string.google_api_key
                ) + "&departure_time=now" else "&sensor=false&mode=driving&alternatives=false&key=prodrelease&departure_time=now") +
                        "&language=" + viewModel.context.getString(R.string.google_api_language)
            )
        }!!
        // Only routes[0] and legs[0] are read, so an empty route list throws. The eighth argument
        // is durationInTraffic minus duration; for example, 1500 s in traffic against 1200 s gives
        // 300.
        val reservationData = ReservationData(
            request.routes[0].overviewPolyLine.points,
            viewModel.startLocation.value!!,
            viewModel.endLocation.value!!,
            "",
            request.routes[0].legs[0].distance.value.toInt(),
            viewModel.departureText.value!!,
            viewModel.destinationText.value!!,
            request.routes[0].legs[0].durationInTraffic.value.toInt() - request.routes[0].legs[0].duration.value.toInt(),
            viewModel.stopLatLng.value,
            viewModel.stopOneText.value,
            viewModel.secondStopLatLng.value,
            viewModel.stopTwoText.value,
            viewModel.luggageCount.value
        )
        // Type 2 trips are priced from now, passing the current Unix seconds as text; every other
        // type uses the trip's stored time.
        if (viewModel.trip?.type!! == 2) viewModel.fetchPrice(
            reservationData, (System.currentTimeMillis() / 1000).toString(), null
        ) else {
            // The stored time is read as dd-MM-yyyy HH:mm and re-emitted as a zero-padded time and
            // date; for example, hour 9 and minute 7 give 09H07.
            val dateFormat =
                SimpleDateFormat("dd-MM-yyyy HH:mm")
            val cal = Calendar.getInstance()
            cal.time = dateFormat.parse(viewModel.trip!!.time)
            val time = String.format("%02dH%02d", cal[Calendar.HOUR_OF_DAY], cal[Calendar.MINUTE])
            // Calendar.MONTH is zero-based, hence the +1.
            val date = String.format("%02d-%02d-%04d", cal[Calendar.DAY_OF_MONTH], cal[Calendar.MONTH]+1, cal.get(Calendar.YEAR))
            val fallbackFormat =
                SimpleDateFormat(viewModel.context.getString(R.string.simple_date_format_price), Locale.getDefault())
            // fetchPrice gets the time with a colon, plus the epoch seconds from reparsing "date
            // time"; the resource pattern has to match that text, with its H separator, or parse
            // throws.
            val timeString = time.replace("H", ":", false)
            val millisTime =
                fallbackFormat.parse("$date $time")!!.time / 1000
            viewModel.fetchPrice(
                reservationData,
                timeString, millisTime.toString())
        }
    },
        {
            viewModel.onTripUpdateFailed(it)
        }
    )
}
