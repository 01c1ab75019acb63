/*
 * Tests the password reset that starts from the mailed link: Splash receives the link and opens
 * the reset screen. A valid submission is stored and lets the driver log in with it; short or
 * mismatched passwords are refused on the screen, and a link with a token that was never issued is
 * refused by the server. `setUp` writes a driver app version into the backend's seed before any
 * screen is built, and `restorePassword` writes the original password back under the store's lock.
 */
package tn.anypli.taxi216.ui.account.resetpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import app.ui.Permissions;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216.ui.login.LoginActivity;
import tn.anypli.taxi216.ui.login.LoginActivityTest;
import tn.anypli.taxi216.ui.main.MainActivity;
import tn.anypli.taxi216.ui.splash.SplashActivity;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {
    private Backend backend;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        backend = ProgramStart.startServers();
        ((Map<String, Object>) backend.store().seed.get("version")).put("android_driver", "1.3.4");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
    }

    @After
    public void restorePassword() {
        synchronized (backend.store()) {
            backend.driver().put("password", Backend.PASSWORD);
        }
    }

    /** The program's start with the link of the reset mail: Splash opens the reset screen. */
    private Activity openLink(String link) {
        // The link arrives as an ACTION_VIEW intent, the way a tapped mail link starts the app.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // Three seconds of settling let Splash finish before its next screen is read.
        ProgramStart.settle(3000);
        Activity reset = ProgramStart.next(splash);
        assertEquals(ResetPasswordActivity.class, reset.getClass());
        return reset;
    }

    private static void submit(Activity reset, String password, String confirmation) {
        ((EditText) reset.findViewById(R.id.editTextPasswordResetPassword)).setText(password);
        ((EditText) reset.findViewById(R.id.editTextPasswordConfirmResetPassword)).setText(confirmation);
        LoginActivityTest.tap(reset.findViewById(R.id.buttonValidateResetPassword));
    }

    @Test
    public void newPasswordFromTheMailedLinkIsStoredAndLogInFollowsWithIt() {
        Activity reset = openLink(backend.mailResetLink(Backend.EMAIL));
        submit(reset, "fresh-pass-77", "fresh-pass-77");
        // The backend has the new password as soon as the success dialog shows.
        LoginActivityTest.assertDialogShows("Saved.");
        assertEquals("fresh-pass-77", backend.driver().get("password"));
        // The OK button of the success dialog leads to the login screen and finishes the reset
        // screen.
        LoginActivityTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.customDialogOkBtn));
        ProgramStart.settle(200);
        Activity login = ProgramStart.next(reset);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(reset.isFinishing());
        ((EditText) login.findViewById(R.id.editTextMailLogin)).setText(Backend.EMAIL);
        ((EditText) login.findViewById(R.id.editTextPasswordLogin)).setText("fresh-pass-77");
        LoginActivityTest.tap(login.findViewById(R.id.buttonLogin));
        // The loop waits on the wall clock, up to 10 s, for the login to finish the login screen.
        long end = System.currentTimeMillis() + 10000;
        while (!login.isFinishing() && System.currentTimeMillis() < end) ProgramStart.settle(100);
        // Logging in with the new password leads to the main screen.
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortOrMismatchedPasswordsAreRefusedBeforeSending() {
        Activity reset = openLink(backend.mailResetLink(Backend.EMAIL));
        // "abc123" is 6 characters, one short of the 7 required.
        submit(reset, "abc123", "abc123");
        LoginActivityTest.assertDialogShows("The password must have at least 7 characters.");
        // Both passwords are 8 characters and differ only in the last one, so only the match check
        // refuses them.
        submit(reset, "abcdefg1", "abcdefg2");
        LoginActivityTest.assertDialogShows("The passwords do not match.");
        assertEquals(Backend.PASSWORD, backend.driver().get("password"));
        // Nothing was sent: the password is unchanged and no screen was started.
        assertNull(Shadows.shadowOf(reset).getNextStartedActivity());
    }

    @Test
    public void linkWithAnInvalidTokenIsRefusedByTheServer() {
        // The driver id is real, so only the token, which mailResetLink never issued, makes the
        // server refuse the link.
        Activity reset = openLink(backend.restUrl() + "reset_password?t=not-issued&i=" + backend.driver().get("id"));
        submit(reset, "fresh-pass-77", "fresh-pass-77");
        LoginActivityTest.assertDialogShows("This reset link is no longer valid.");
        assertEquals(Backend.PASSWORD, backend.driver().get("password"));
    }
}
