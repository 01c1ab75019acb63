/*
 * Checks that the settings screen, opened from the main screen's drawer header, lists Profile and
 * Search radius and that each row opens its own screen. The servers start and the app's required
 * permissions are granted before any screen is built.
 */
package tn.anypli.taxi216.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.Permissions;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import start.ProgramStart;
import tn.anypli.taxi216.ui.account.parameter.ParameterActivity;
import tn.anypli.taxi216.ui.account.radius.ChangeSearchRadiusActivity;
import tn.anypli.taxi216.ui.main.Drawer;
import tn.anypli.taxi216.ui.main.MainActivity;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class ParameterActivityTest {
    @Before
    public void setUp() {
        ProgramStart.startServers();
        // Grants every permission the app asks for up front, so no permission prompt stands
        // between the drawer tap and the settings screen.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
    }

    @Test
    public void settingsFromTheDrawerListProfileAndSearchRadiusEachOpeningItsScreen() {
        MainActivity main = Drawer.main();
        main.findViewById(R.id.imageViewDrawerHeaderSetting).performClick();
        ProgramStart.settle(300);
        // The settings screen is taken as the next activity started from main, once the tap has
        // had 300 ms to be handled.
        Activity settings = ProgramStart.next(main);
        assertEquals(ParameterActivity.class, settings.getClass());
        ProgramStart.settle(300);
        String screen = Screens.text(settings);
        assertTrue(screen, screen.contains("Settings") && screen.contains("Profile") && screen.contains("Search radius"));
        // Row 0 of the list is Profile and row 1 is Search radius; the clicks below depend on that
        // order.
        RecyclerView list = settings.findViewById(R.id.recyclerListParameters);
        list.getChildAt(0).performClick();
        ProgramStart.settle(200);
        // Each row is checked through the next activity started from settings, so each click is
        // matched to its own screen.
        assertEquals(AccountActivity.class, ProgramStart.next(settings).getClass());
        list.getChildAt(1).performClick();
        ProgramStart.settle(200);
        assertEquals(ChangeSearchRadiusActivity.class, ProgramStart.next(settings).getClass());
    }
}
