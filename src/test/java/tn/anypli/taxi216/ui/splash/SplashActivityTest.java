/*
 * Launches the splash screen with varied backend version data, sign-in state and starting intents,
 * and checks where it sends the driver. Before each launch the permissions are granted and the
 * seeded Android driver version is set to 1.3.4. The forced-update test raises it to 2.0.0 with
 * update type 1, so the splash stops at its dialog. launch settles for three seconds so the
 * splash's checks finish before the next started activity is read.
 */
package tn.anypli.taxi216.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import java.util.Map;
import app.ui.Permissions;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216.ui.main.MainActivity;
import tn.anypli.taxi216.ui.welcome.WelcomeActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        version().put("android_driver", "1.3.4");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> version() {
        // Returns the seeded version map itself, not a copy, so puts on it change the seed; the
        // cast is unchecked.
        return (Map<String, Object>) backend.store().seed.get("version");
    }

    private Activity launch(Intent intent) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        ProgramStart.settle(3000);
        return splash;
    }

    @Test
    public void signedOutDriverIsSentToWelcomeWhichOffersLogInAndSignUp() {
        Activity splash = launch(null);
        Activity welcome = ProgramStart.next(splash);
        assertEquals(WelcomeActivity.class, welcome.getClass());
        String screen = ProgramStart.screenText(welcome);
        assertTrue(screen, screen.contains("Log in") && screen.contains("Sign up"));
    }

    @Test
    public void forcedUpdateShowsItsDialogAndGoesNoFurther() {
        version().put("android_driver", "2.0.0");
        version().put("update_type", "1");
        Activity splash = launch(null);
        // Null means no activity was started after the forced-update dialog.
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void signedInDriverIsRoutedToMainWithTheCancelLinkOrTheHelpMessageOfAPush() {
        ProgramStart.signIn();
        // A view intent on the cancel link must reach MainActivity with cancel_my_ride_extra
        // holding its own key as the value.
        Intent cancel = Shadows.shadowOf(launch(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://taxi-driver.example/cancel")))).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), cancel.getComponent().getClassName());
        assertEquals("cancel_my_ride_extra", cancel.getStringExtra("cancel_my_ride_extra"));

        // The push's help_id_key arrives in MainActivity under help_extra_key with the same value.
        Intent help = Shadows.shadowOf(launch(new Intent().putExtra("help_id_key", "3")))
                .getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("3", help.getStringExtra("help_extra_key"));
    }
}
