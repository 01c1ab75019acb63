package app.di.map

import android.graphics.Color
import androidx.lifecycle.Observer
import app.ui.Logger
import app.util.logTag
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import tn.anypli.taxi216.data.model.google.DirectionResults
import tn.anypli.taxi216.ui.main.map.MapFragment

class RoutePathObserver(private val fragment: MapFragment) : Observer<DirectionResults?> {
    /**
     * A null emission, or one without routes, draws nothing. Only the first route is drawn.
     */
    override fun onChanged(routes: DirectionResults?) {
        routes?.let {
            val mMap = fragment.map
            val points = it.routes.firstOrNull()?.overviewPolyLine ?: return@let
            // Decoding and drawing failures are logged and not rethrown.
            try {
                // Points decoded from the route's overview polyline
                val options = PolylineOptions().addAll(PolyUtil.decode(points.points))
                options.width(15f)
                options.color(Color.BLACK)
                options.geodesic(true)
                // Every emission adds another polyline, and this observer removes none.
                mMap.addPolyline(options)
            } catch (ex: Exception) {
                Logger.error(mMap.logTag(), ex.toString())
            }
        }
    }
}
