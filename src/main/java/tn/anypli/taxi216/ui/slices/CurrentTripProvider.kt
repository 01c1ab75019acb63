/*
 * Answers slice requests by mapping each requested URI to a builder and asking that builder for
 * the slice. Builders are made on the first bind of a URI and kept in a per-provider map, so later
 * binds of the same URI reuse the same builder. The path /get_current_trip gets a CurrentTripSlice
 * wired to two repositories from the application's component; any other path gets a not-found
 * builder.
 */
package tn.anypli.taxi216.ui.slices

import android.net.Uri
import androidx.slice.Slice
import androidx.slice.SliceProvider
import app.di.AppComponent
import app.slice.CurrentTripSlice
import app.slice.SliceBuilder
import tn.anypli.taxi216.Taxi216Application

class CurrentTripProvider : SliceProvider() {

    /**
     * Keyed by the whole URI, since Uri equality compares the full string, so two URIs with the
     * same path but different queries get separate builders.
     */
    private val sliceCache = mutableMapOf<Uri, SliceBuilder>()

    override fun onBindSlice(sliceUri: Uri): Slice? {
        val sliceBuilder = sliceCache.getOrPut(sliceUri) {
            // Runs only on a cache miss; if the provider has no context this throws, and getOrPut
            // then stores nothing for the URI.
            val activeContext = context ?: throw IllegalArgumentException(
                "SliceProvider $this not attached to a context."
            )

            return@getOrPut when (sliceUri.path) {
                "/get_current_trip" -> {

                    val userRepository = (Taxi216Application.instance.applicationComponent as AppComponent).createReservationRepository()
                    val reservationTaxiRepository = (Taxi216Application.instance.applicationComponent as AppComponent).createJobRepository()

                    CurrentTripSlice(
                        activeContext,
                        sliceUri,
                        userRepository,
                        reservationTaxiRepository
                    )
                }
                else -> SliceBuilder.NotFoundSlice(activeContext, sliceUri)
            }
        }

        return sliceBuilder.buildSlice()
    }

}

private val Taxi216Application.Companion.instance get() = getInstance()

private val Taxi216Application.applicationComponent get() = component
