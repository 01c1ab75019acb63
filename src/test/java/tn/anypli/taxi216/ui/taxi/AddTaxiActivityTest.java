/*
 * Drives the sign-up taxi step through the SignUpSteps helpers. Valid entries must open the
 * documents step with a RegisterCall that carries every value from the earlier steps and from this
 * one. Invalid car numbers or a missing date must only show a message dialog. A failure of the car
 * type list is switched on and always switched off in a finally block.
 */
package tn.anypli.taxi216.ui.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tn.anypli.taxi216.ui.register.SignUpSteps.dialogWith;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216.data.model.register.RegisterCall;
import tn.anypli.taxi216.ui.paper.AddPapersActivity;
import tn.anypli.taxi216.ui.register.SignUpSteps;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class AddTaxiActivityTest {

    @Test
    public void theFilledTaxiOpensTheDocumentsStepHoldingEveryValueEntered() {
        // Going by the assertions below, the array holds the email at 0, the phone at 1 and the
        // licence number at 2.
        String[] id = SignUpSteps.freshIdentity();
        Activity taxi = SignUpSteps.throughIdentity(id);
        // The last argument true also sets the date; the rule test passes false, so its last case
        // has no date.
        SignUpSteps.fillTaxi(taxi, "123", "4567", true);
        String screen = ProgramStart.screenText(taxi);
        assertTrue(screen, screen.contains("Dacia") && screen.contains("Assurance Centre") && screen.contains("07-05-2019"));
        // The toolbar's end icon submits the step.
        SignUpSteps.tap(taxi.findViewById(R.id.imageToolbarEndActionIcon));

        Activity papers = SignUpSteps.nextWhenStarted(taxi);
        assertEquals(AddPapersActivity.class, papers.getClass());
        RegisterCall call = papers.getIntent().getParcelableExtra("add_papers_extra");
        assertEquals(id[0], call.getEmail());
        assertEquals("pass1234", call.getPassword());
        assertEquals(id[1], call.getTel());
        assertEquals("Amel", call.getFirstName());
        assertEquals("Ben Salah", call.getLastName());
        assertEquals("2", call.getCityId());
        assertEquals(id[2], call.getLicenceNumber());
        assertTrue(call.getHasUserPhoto());
        assertEquals("8", call.getNumberPlaces());
        assertEquals("Dacia", call.getBrand());
        assertEquals("2", call.getTypeId());
        assertEquals("1", call.getOptions());
        // The two number parts are joined with " TUN " between them.
        assertEquals("123 TUN 4567", call.getCarNumber());
        assertEquals("07-05-2019", call.getDate());
        assertEquals("2", call.getCompany());
        assertEquals("3", call.getCompanyType());
    }

    @Test
    public void carTypesThatFailToLoadShowTheServerError() {
        Backend backend = ProgramStart.startServers();
        backend.fail("GET ws/list/types_list", 500);
        try {
            Activity taxi = SignUpSteps.throughIdentity(SignUpSteps.freshIdentity());
            String error = taxi.getString(R.string.global_server_error);
            // dialogWith is also passed as the message, so a failure shows what the dialog
            // actually held.
            assertTrue(dialogWith(error), dialogWith(error).contains(error));
        } finally {
            backend.fail("GET ws/list/types_list", null);
        }
    }

    @Test
    public void theCarNumberAndDateRulesEachShowTheirMessage() {
        Activity taxi = SignUpSteps.throughIdentity(SignUpSteps.freshIdentity());
        // Each row holds the left part, the right part and the expected message. The cases are an
        // empty number, a one-digit left part, a three-digit right part and a valid number with no
        // date.
        String[][] cases = {
                {"", "", "Enter the car number."},
                {"1", "4567", "The car number is not valid."},
                {"123", "456", "The car number is not valid."},
                {"123", "4567", "Enter the date."},
        };
        for (String[] c : cases) {
            SignUpSteps.fillTaxi(taxi, c[0], c[1], false);
            SignUpSteps.tap(taxi.findViewById(R.id.imageToolbarEndActionIcon));
            assertTrue(c[2], dialogWith(c[2]).contains(c[2]));
            // The dialog is closed so the next case reads only its own message.
            SignUpSteps.closeDialog();
        }
        // None of the rejected cases may have started a screen.
        assertNull(Shadows.shadowOf(taxi).getNextStartedActivity());
    }
}
