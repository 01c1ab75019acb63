/*
 * Turns each emitted list of events into markers on the map fragment. A non-empty list replaces
 * the existing markers with one scaled marker icon per event. Each new marker goes into the
 * fragment's markers list, which clearMarkers works from. An empty list leaves the current markers
 * in place and shows an informational dialog. A null list only clears the markers. In all three
 * cases the emission ends with a camera update that also adjusts the zoom.
 */
package app.di.map

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.Observer
import app.base.showSimpleDialog
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.event.Event
import tn.anypli.taxi216.ui.main.map.MapFragment
import tn.anypli.taxi216chauffeur.R

internal class EventListObserver(
    private val fragment: MapFragment,
) : Observer<List<Event>> {
    override fun onChanged(events: List<Event>?) {
        if (events != null) {
            if (events.isNotEmpty()) {
                // Clearing happens once before the loop, so the new list replaces the previous
                // markers instead of adding to them.
                fragment.clearMarkers()
                for (event: Event in events) {
                    val map = fragment.map
                    val options =
                        MarkerOptions()
                            .position(
                                LatLng(event.lat.toDouble(), event.lng.toDouble())
                            )
                            .title(event.name)
                            .snippet("${event.startDate}\n${event.description}")
                    // Width and height come from dimension resources in pixels and are truncated
                    // to Int, for example 48.6 becomes 48.
                    val width = fragment.resources.getDimension(R.dimen.event_marker_width).toInt()
                    val height = fragment.resources.getDimension(R.dimen.event_marker_height).toInt()
                    // On every pass of the loop the drawable is looked up by name in the
                    // application's package and decoded again. It is then scaled to the resource
                    // size with filtering off.
                    val markerBitmap =
                        Bitmap.createScaledBitmap(
                            BitmapFactory.decodeResource(
                                fragment.resources,
                                fragment
                                    .resources
                                    .getIdentifier(
                                        "ic_event_marker",
                                        "drawable",
                                        Taxi216Application.getInstance()
                                            .packageName
                                    )
                            ),
                            width,
                            height,
                            false
                        )
                    // Adding the marker to fragment.markers is what lets the next emission, or a
                    // null one, remove it through clearMarkers.
                    fragment.markers.add(
                        map.addMarker(
                            options.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
                        )
                    )
                }
            } else {
                fragment.showSimpleDialog(
                    message = fragment.getString(R.string.empty_event_list),
                    positiveBtn = fragment.getString(R.string.global_ok)
                )
            }
        } else {
            fragment.clearMarkers()
        }
        fragment.requestCameraUpdate(shouldUpdateZoom = true)
    }
}
