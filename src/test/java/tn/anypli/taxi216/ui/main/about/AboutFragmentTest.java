/*
 * Robolectric test that opens the About page from the main screen's drawer, checks the toolbar
 * title and page text, then returns to the map and checks that the title changes back. Each test
 * starts the replacement servers and grants the app's required permissions before any screen is
 * built.
 */
package tn.anypli.taxi216.ui.main.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.ui.Permissions;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import start.ProgramStart;
import tn.anypli.taxi216.ui.main.Drawer;
import tn.anypli.taxi216.ui.main.MainActivity;
import tn.anypli.taxi216.ui.main.map.MapFragment;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    @Before
    public void setUp() {
        ProgramStart.startServers();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
    }

    /**
     * Reads the centered title inside the main toolbar. Both title checks in the test rely on
     * these two ids.
     */
    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.toolbarMain).findViewById(R.id.textToolbarCenterTitle)).getText().toString();
    }

    @Test
    public void theDrawerItemShowsThePageUnderItsTitleAndHomeReturnsToTheMap() {
        MainActivity main = Drawer.main();
        assertEquals(AboutFragment.class, Drawer.open(main, R.id.aboutFragment).getClass());
        assertEquals(main.getString(R.string.drawer_about), title(main));
        String screen = ProgramStart.screenText(main);
        assertTrue(screen, screen.contains(main.getString(R.string.fragment_about_text)));
        assertTrue(screen, screen.contains(main.getString(R.string.app_name) + ", version 1.3.4"));

        // Opening the map item again shows that the drawer switches fragments and that the toolbar
        // title follows the fragment now shown.
        assertEquals(MapFragment.class, Drawer.open(main, R.id.mapFragment).getClass());
        assertEquals(main.getString(R.string.drawer_home), title(main));
    }
}
