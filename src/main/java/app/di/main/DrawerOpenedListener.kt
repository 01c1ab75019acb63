/*
 * Each time the drawer finishes opening, loads the current user from the repository into the view
 * model's user live data.
 */
package app.di.main

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import tn.anypli.taxi216.ui.main.MainActivity

class DrawerOpenedListener(private val activity: MainActivity) :
    DrawerLayout.SimpleDrawerListener() {

    override fun onDrawerOpened(drawerView: View) {
        activity.viewModel.userLiveData.value = activity.viewModel.userRepository.getCurrentUser()
    }

}
