/*
 * Builds the current-trip slice from a LiveData holder that starts empty and is filled
 * asynchronously. The first build with no value and a connected user launches fetchCurrentTrip and
 * returns a loading header. Once the fetch posts a value, the observer registered on the main
 * thread notifies the content resolver for sliceUri, so the host asks for the slice again. From
 * then on, buildSlice shows an error, a no-trip message or the trip rows, chosen by the id
 * sentinel, and stops observing.
 */
package app.slice

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.slice.Slice
import androidx.slice.builders.ListBuilder
import app.repository.TaxiRepository
import app.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216chauffeur.R

/**
 * Builds slices for current trip details.
 */
class CurrentTripSlice(
        context: Context,
        uri: Uri,
        private val userRepository: UserRepository,
        private val taxiRepository: TaxiRepository
) : SliceBuilder(context, uri) {

    /**
     * Registered with observeForever, so it is tied to no lifecycle and stays attached until
     * buildSlice removes it after the first trip value is seen.
     */
    private val tripObserver = object : Observer<TripData> {
        override fun onChanged(tripData: TripData?) {
            // Each time trip data is modified, content resolver is notified so that
            // the slice URI can reload the data if necessary.
            if (tripData != null) {
                // Only the URI is signalled; the new value is read back from tripLiveData by the
                // next buildSlice call.
                context.contentResolver.notifyChange(sliceUri, null)
            }
        }
    }
    /**
     * Starts with no value and is filled by fetchCurrentTrip through postValue, which delivers on
     * the main thread; ids -1 and -2 carry the error and no-trip cases.
     */
    private val tripLiveData = MutableLiveData<TripData>()

    /**
     * Runnable that attaches tripObserver; it is posted to mainHandler because observeForever must
     * run on the main thread.
     */
    internal class TripLiveDataInitializer(
            private val liveData: MutableLiveData<TripData>,
            private val slice: CurrentTripSlice
    ) : Runnable {

        override fun run() {
            liveData.observeForever(slice.tripObserver)
        }
    }

    /**
     * Posting runs the registration on the main looper whatever thread builds this object; a value
     * posted before it runs is still seen, since LiveData hands its latest value to a newly added
     * observer.
     */
    init {
        // Initialize the ride live data
        mainHandler.post(TripLiveDataInitializer(tripLiveData, this))
    }

    /**
     * Single headerless row with a localized message that opens the app when tapped; shared by the
     * error, no-trip and not-connected cases.
     */
    fun buildMessageSlice(@StringRes messageRes : Int) : Slice {
        // INFINITY as time-to-live means the content never expires by itself; new content comes
        // from notifyChange.
        val builder = ListBuilder(context, sliceUri, ListBuilder.INFINITY)
        val row = ListBuilder.RowBuilder().apply {
            setTitle(context.getString(messageRes))
            primaryAction = createEnterAppAction()
        }
        builder.addRow(row)
        builder.isHeaderless = true
        return builder.build()
    }

    /**
     * Cases are checked in order: a loaded value wins over connection state, and the connection is
     * checked before any fetch is started.
     */
    override fun buildSlice(): Slice {
        // Read once, so every branch below works on the same snapshot.
        val currentTrip = tripLiveData.value

        return when {
            // Removal is posted because removeObserver must run on the main thread; tripLiveData
            // is never reset, so later builds reuse this value and start no new fetch.
            currentTrip != null -> {
                // Trip loaded, stop observing further changes
                mainHandler.post { tripLiveData.removeObserver(tripObserver) }
                // -1 and -2 are the placeholders fetchCurrentTrip posts on an exception and on
                // missing trip data; any other id, for example 42, is shown as a real trip.
                when (currentTrip.id) {
                    // Global ERROR code
                    -1 -> {
                        buildMessageSlice(R.string.slice_error_loading_data)
                    }
                    // NO TRIP error code
                    -2 -> {
                        buildMessageSlice(R.string.slice_no_current_trip)
                    }
                    else -> {
                        // Header first, then one row per field in a fixed order: departure,
                        // destination if present, time, passenger.
                        val builder = ListBuilder(context, sliceUri, ListBuilder.INFINITY)
                        val headerBuilder = ListBuilder.HeaderBuilder().apply {
                            title = context.getString(R.string.slice_current_trip)
                            primaryAction = createEnterAppAction()
                        }
                        builder.setHeader(headerBuilder)


                        val departure = ListBuilder.RowBuilder().apply {
                            // Each row joins a localized label and the value with a single space.
                            subtitle = String.format("%s %s", context.getString(R.string.slice_trip_departure), currentTrip.departure)
                        }
                        builder.addRow(departure)

                        // Optional stuff
                        if (currentTrip.destination != null) {
                            val destination = ListBuilder.RowBuilder().apply {
                                subtitle = String.format("%s %s", context.getString(R.string.slice_trip_destination), currentTrip.destination)
                            }
                            builder.addRow(destination)
                        }



                        val departureTime = ListBuilder.RowBuilder().apply {
                            subtitle = String.format("%s %s", context.getString(R.string.slice_trip_date), currentTrip.time)
                        }
                        builder.addRow(departureTime)

                        val passenger = ListBuilder.RowBuilder().apply {
                            // The safe call means a missing passenger formats as the text "null"
                            // after the label, since %s prints a null argument that way.
                            subtitle = String.format("%s %s", context.getString(R.string.slice_trip_passenger_name), currentTrip.passenger?.firstName)
                        }
                        builder.addRow(passenger)

                        builder.build()
                    }
                }
            }
            // Reached only while no trip value exists; a disconnected user gets a message and no
            // fetch is started.
            !userRepository.isConnected -> {
                buildMessageSlice(R.string.slice_user_not_connected)
            }
            else -> {
                // Ride is not loaded and user is connected, start data loading
                CoroutineScope(Dispatchers.Default).launch { fetchCurrentTrip(taxiRepository, tripLiveData) }
                // The fetch above runs in a new scope not tied to this slice, so another build
                // before its value arrives launches a second fetch; this loading header has no
                // primary action.
                val loadingBuilder = ListBuilder(context, sliceUri, ListBuilder.INFINITY)
                val headerBuilder = ListBuilder.HeaderBuilder().apply {
                    title = context.getString(R.string.slice_trip_loading)
                }
                loadingBuilder.setHeader(headerBuilder)
                loadingBuilder.build()
            }
        }
    }
}
