/*
 * Drawer toggle that keeps the standard ActionBarDrawerToggle behaviour and also slides the
 * fragment's main content left in step with the drawer.
 */
package app.di.map

import tn.anypli.taxi216.ui.main.map.content
import android.app.Activity
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import tn.anypli.taxi216.ui.main.map.MapFragment

class SlidingDrawerToggle(
    private val fragment: MapFragment,
    activity: Activity?,
    drawerLayout: DrawerLayout?,
    openRes: Int,
    closeRes: Int
) : ActionBarDrawerToggle(activity, drawerLayout, openRes, closeRes) {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        super.onDrawerSlide(drawerView, slideOffset)
        val width = drawerView.width
        // slideOffset goes from 0 when closed to 1 when open. With a 300 px drawer at 0.5, the
        // content moves 150 px left.
        val offset = slideOffset * width
        fragment.bind.content.translationX = -offset
    }
}
