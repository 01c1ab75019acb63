/*
 * Exercises LoginActivity against the replacement backend. A test opens it from Welcome, fills in
 * and submits the form, then reads the dialog the app shows or the activity it starts, and checks
 * the session kept by the app's user repository. The static tap and assertDialogShows helpers are
 * shared with ForgotPasswordTest. The driver's is_active flag, which one test changes, is put back
 * after every test under the same store lock the tests write with.
 */
package tn.anypli.taxi216.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.lang.reflect.Field;
import app.repository.UserRepository;
import com.google.firebase.iid.FirebaseInstanceId;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216.Taxi216Application;
import tn.anypli.taxi216.ui.main.MainActivity;
import tn.anypli.taxi216.ui.welcome.WelcomeActivity;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
    }

    @After
    public void reactivate() {
        // Runs even when a test fails midway, so the driver is active again although the test that
        // deactivated it never restored it.
        synchronized (backend.store()) {
            backend.driver().put("is_active", "1");
        }
    }

    /** Welcome's "Log in" button, as a signed-out driver finds it at the start. */
    private Activity loginFromWelcome() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        tap(welcome.findViewById(R.id.buttonWelcomeLogin));
        ProgramStart.settle(200);
        // next follows the activity that Welcome started, and the class check makes a wrong target
        // fail here rather than later.
        Activity login = ProgramStart.next(welcome);
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    private static void submit(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.editTextMailLogin)).setText(email);
        ((EditText) login.findViewById(R.id.editTextPasswordLogin)).setText(password);
        tap(login.findViewById(R.id.buttonLogin));
    }

    /**
     * A person's tap. The app ignores a tap within 750 ms (by SystemClock) of the one before; Robolectric starts
     * that clock anew in each test while the app's record of the last tap stays, so it is cleared first.
     */
    public static void tap(View view) {
        try {
            Field last = Class.forName("app.ui.ClickTimestamp").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // Half of Long.MIN_VALUE lies far in the past yet leaves room to subtract it from a
            // small clock value without wrapping: 1000 − (−2^62) is about 4.6·10^18, far above
            // 750. The field is static, so null stands in for an instance.
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    /** The dialog in front shows the expected text (waiting up to 10 s for the app's work). */
    public static void assertDialogShows(String expected) {
        // Polls on the wall clock, settling 100 ms at a time, so a slow server answer gets up to
        // 10 s. The final assert repeats the check with the text it saw as its message.
        long end = System.currentTimeMillis() + 10000;
        while (!dialogText().contains(expected) && System.currentTimeMillis() < end) ProgramStart.settle(100);
        assertTrue(dialogText(), dialogText().contains(expected));
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        // Only a dialog that is still showing counts, so a dismissed latest dialog yields an empty
        // string and the wait goes on.
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // The subtree of a hidden view is skipped as a whole, so the texts of its children never
        // reach the result.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static UserRepository users() {
        return Taxi216Application.getInstance().component.createReservationRepository();
    }

    @Test
    public void driverLogsInFromWelcomeAndMainOpensWithTheSessionStored() {
        Activity login = loginFromWelcome();
        submit(login, Backend.EMAIL, Backend.PASSWORD);
        // Login finishing marks the end of sign-in. After 10 s the checks below run anyway and
        // fail on whatever is missing.
        long end = System.currentTimeMillis() + 10000;
        while (!login.isFinishing() && System.currentTimeMillis() < end) ProgramStart.settle(100);
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(users().isConnected());
        assertEquals(Backend.EMAIL, users().getCurrentUser().getEmail());
        assertEquals(backend.driver().get("user_token"), users().getCurrentUser().getUserToken());
        // The push token the backend stored must be the device's Firebase instance token, which
        // shows that the log-in passed it on.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(), backend.driver().get("push_token"));
    }

    @Test
    public void missingOrMalformedInputIsRefusedOnTheScreen() {
        Activity login = loginFromWelcome();
        // Each bad submission gets its own dialog. The two checks at the end show that none of
        // them started a screen or stored a session.
        submit(login, "", Backend.PASSWORD);
        assertDialogShows("Enter your e-mail address.");
        submit(login, "driver-at-example", Backend.PASSWORD);
        assertDialogShows("The e-mail address is not valid.");
        submit(login, Backend.EMAIL, "");
        assertDialogShows("Enter your password.");
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertFalse(users().isConnected());
    }

    @Test
    public void wrongPasswordAndInactiveAccountShowTheServersAnswer() {
        Activity login = loginFromWelcome();
        submit(login, Backend.EMAIL, "not-the-password");
        assertDialogShows("Wrong e-mail or password.");
        // The same credentials that succeed elsewhere are refused once the account is inactive, so
        // the second message comes from the account state and not from the password.
        synchronized (backend.store()) {
            backend.driver().put("is_active", "0");
        }
        submit(login, Backend.EMAIL, Backend.PASSWORD);
        assertDialogShows("Your account is not active yet.");
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertFalse(users().isConnected());
    }
}
