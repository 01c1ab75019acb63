/*
 * Tests the SMS code screen at the end of sign-up. The code read from an SMS fills the pin; a
 * correct code activates the account and opens Main in a new task. Three wrong codes close the
 * screen with the account still inactive. Resend appears only when the countdown ends and sends a
 * new code. `setUp` grants the SMS permissions and takes a fresh identity through the earlier
 * sign-up steps. `verifyOpensMain` holds the checks both successful paths share.
 */
package tn.anypli.taxi216.ui.account.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tn.anypli.taxi216.ui.register.SignUpSteps.dialogWith;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import app.di.verification.PhoneVerificationViewModel;
import app.repository.UserRepository;
import app.ui.Permissions;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216.Taxi216Application;
import tn.anypli.taxi216.data.model.User;
import tn.anypli.taxi216.ui.main.MainActivity;
import tn.anypli.taxi216.ui.register.SignUpSteps;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class VerificationPhoneActivityTest {
    private Backend backend;
    /**
     * id[0] is the email the new account signs up with; the checks below compare against it.
     */
    private String[] id;
    private Activity verification;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
        id = SignUpSteps.freshIdentity();
        verification = SignUpSteps.throughPapers(id);
    }

    /**
     * The pin as currently shown on the screen, read each time it is called.
     */
    private String pin() {
        return ((TextView) verification.findViewById(R.id.editTextPinEntry)).getText().toString();
    }

    /** Taps the toolbar's verify arrow; Main is started in a new task, with the new driver signed in. */
    private void verifyOpensMain() {
        SignUpSteps.tap(verification.findViewById(R.id.imageToolbarEndActionIcon));
        SignUpSteps.waitFor(() -> Shadows.shadowOf(verification).peekNextStartedActivity() != null);
        Intent main = Shadows.shadowOf(verification).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking keeps only the two task flags, so any other flags on the intent are ignored
        // while both are required.
        assertEquals(newTask, main.getFlags() & newTask);
        assertEquals(id[0], Taxi216Application.getInstance().component.createReservationRepository().getCurrentUser().getEmail());
        // The store reports activation as the string "1", and "0" while inactive.
        assertEquals("1", backend.store().byEmail(id[0]).get("is_active"));
    }

    @Test
    public void theCodeFromTheSmsActivatesTheAccountOpensMainAndTheNewAccountLogsIn() throws InterruptedException {
        String code = backend.lastSmsCode();
        // An SMS Retriever result with a SUCCESS status; the code is the first line of the message
        // body, followed by a second line.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, code + "\nFA+9qCX9VSu");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        // The pin is filled in asynchronously after the broadcast, hence the wait.
        SignUpSteps.waitFor(() -> pin().equals(code));
        assertEquals(code, pin());
        ProgramStart.settle(300);
        // A correct code in the pin does not move on by itself; the screen stays until verify is
        // tapped.
        assertFalse(verification.isFinishing());

        verifyOpensMain();
        UserRepository users = Taxi216Application.getInstance().component.createReservationRepository();
        // runBlocking calls the suspending login directly, showing the new account can log in on
        // its own.
        User user = (User) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> users.login(id[0], "pass1234", null, continuation));
        assertEquals(id[0], user.getEmail());
    }

    @Test
    public void aWrongCodeShowsItsMessageAndClearsThePinAndTheThirdOneLeavesTheScreen() {
        // The wrong code always differs from the real one: with a real code of "1111" it is
        // "2222", otherwise "1111".
        String wrong = backend.lastSmsCode().equals("1111") ? "2222" : "1111";
        for (int attempt = 1; attempt <= 3; attempt++) {
            SignUpSteps.type(verification, R.id.editTextPinEntry, wrong);
            SignUpSteps.tap(verification.findViewById(R.id.imageToolbarEndActionIcon));
            assertTrue(dialogWith("not valid").contains("The code is not valid."));
            assertEquals("", pin());
            // The first two wrong codes leave the screen open.
            assertFalse(verification.isFinishing());
            SignUpSteps.closeDialog();
        }
        // After the third dialog is closed the screen is finishing, no screen is started, and the
        // account stays inactive.
        assertTrue(verification.isFinishing());
        assertNull(Shadows.shadowOf(verification).getNextStartedActivity());
        assertEquals("0", backend.store().byEmail(id[0]).get("is_active"));
    }

    @Test
    public void resendIsOfferedOnlyAfterTheCountdownAndItsNewCodeActivates() {
        View resend = verification.findViewById(R.id.sendButton);
        // Right after sign-up the countdown is showing and resend is hidden.
        assertTrue(ProgramStart.screenText(verification).contains("Renvoyer le SMS dans : 1"));
        assertEquals(View.INVISIBLE, resend.getVisibility());
        // The countdown's last second, without waiting the full 120 s.
        PhoneVerificationViewModel model = new ViewModelProvider((androidx.activity.ComponentActivity) verification).get(PhoneVerificationViewModel.class);
        // Cancelling the running countdown job before starting a 1-second one keeps the two from
        // updating the screen together.
        model.getJob().cancel(null);
        model.startCount(1);
        SignUpSteps.waitFor(() -> resend.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, resend.getVisibility());

        String before = backend.lastSmsCode();
        SignUpSteps.tap(resend);
        // Tapping resend hides it again and restarts the countdown.
        SignUpSteps.waitFor(() -> resend.getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, resend.getVisibility());
        assertTrue(backend.lastSmsCode() != before); // a new message, whatever its digits
        assertFalse(verification.isFinishing());
        // The restarted countdown shows its text again once the new code is sent.
        SignUpSteps.waitFor(() -> ProgramStart.screenText(verification).contains("Renvoyer le SMS dans : 1"));
        assertTrue(ProgramStart.screenText(verification).contains("Renvoyer le SMS dans : 1"));
        // The new code activates the account just as a code from the first SMS does.
        SignUpSteps.type(verification, R.id.editTextPinEntry, backend.lastSmsCode());
        verifyOpensMain();
    }
}
