/*
 * Drives the log-in screen's password-reset dialog against the replacement backend started in
 * setUp. askResetFor opens the dialog, types an address and confirms it. Each test then waits for
 * the app's answer dialog and checks the reset link the backend recorded last. A new link that
 * carries the driver's id counts as a mail sent, and an unchanged link counts as none.
 */
package tn.anypli.taxi216.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private Backend backend;
    private Activity login;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** "Forgot password" on the log-in screen, then the e-mail typed into its dialog and sent. */
    private void askResetFor(String email) {
        LoginActivityTest.tap(login.findViewById(R.id.forgotPassword));
        ProgramStart.settle(200);
        LoginActivityTest.assertDialogShows("Enter your e-mail address to reset your password");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.customDialogEmail)).setText(email);
        LoginActivityTest.tap(dialog.findViewById(R.id.customDialogOkBtn));
    }

    @Test
    public void forgotPasswordMailsAResetLinkAndConfirmsIt() {
        // Read before the request, so a changed value proves that this request produced a new
        // link.
        String before = backend.lastResetLink();
        askResetFor(Backend.EMAIL);
        LoginActivityTest.assertDialogShows("We sent you an e-mail with a link to reset your password.");
        assertNotEquals(before, backend.lastResetLink());
        // The link itself is the failure message, so a mismatch shows what was mailed.
        assertTrue(backend.lastResetLink(), backend.lastResetLink().contains("i=" + backend.driver().get("id")));
    }

    @Test
    public void emptyMalformedOrUnknownAddressIsRefused() {
        askResetFor("");
        LoginActivityTest.assertDialogShows("Enter your e-mail address.");
        // Confirming the error opens the e-mail dialog again.
        LoginActivityTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.customDialogOkBtn));
        ProgramStart.settle(200);
        LoginActivityTest.assertDialogShows("Enter your e-mail address to reset your password");
        LoginActivityTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.customDialogCancelBtn));
        ProgramStart.settle(200);
        askResetFor("nobody-at-example");
        LoginActivityTest.assertDialogShows("The e-mail address is not valid.");
        // Read just before the well-formed but unknown address, so the equality below shows that
        // this address produced no new link.
        String before = backend.lastResetLink();
        askResetFor("nobody@example.com");
        LoginActivityTest.assertDialogShows("Invalid e-mail address.");
        assertEquals(before, backend.lastResetLink());
    }
}
