package app.di.map

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import tn.anypli.taxi216.ui.main.map.MapFragment

/**
 * Because getInfoWindow returns null, the map uses getInfoContents and draws its view inside the
 * default frame.
 */
class InfoWindowProvider(private val fragment: MapFragment) : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker?): View? {
        // On n'utilise pas de fenêtre personnalisée, donc on renvoie null
        return null
    }

    override fun getInfoContents(marker: Marker): View? {
        // Utiliser la fonction existante dans MapFragment pour créer l'InfoWindow
        return fragment.createInfoWindow(marker)
    }
}
