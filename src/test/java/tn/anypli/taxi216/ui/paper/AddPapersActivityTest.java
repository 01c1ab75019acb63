/*
 * Robolectric tests drive the sign-up flow through SignUpSteps up to the documents screen. With
 * all three photos sent, the backend must hold a new inactive driver whose fields match the
 * entered values, an SMS code must be issued and the phone check screen must open with the phone
 * and token. With documents missing, each send attempt must name the next missing one, and neither
 * a screen nor a driver record may appear.
 */
package tn.anypli.taxi216.ui.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tn.anypli.taxi216.ui.register.SignUpSteps.dialogWith;

import android.app.Activity;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216.ui.account.verification.VerificationPhoneActivity;
import tn.anypli.taxi216.ui.register.SignUpSteps;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class AddPapersActivityTest {

    @Test
    public void sendingTheThreeDocumentsSignsUpAndOpensThePhoneCheck() {
        // From its use here, id[0] is the e-mail the backend is searched by, id[1] the phone and
        // id[2] the car licence number.
        String[] id = SignUpSteps.freshIdentity();
        Activity verification = SignUpSteps.throughPapers(id);

        assertEquals(VerificationPhoneActivity.class, verification.getClass());
        assertEquals(id[1], verification.getIntent().getStringExtra("account_user_phone_key"));
        assertTrue(ProgramStart.screenText(verification).contains("Enter the code sent by SMS to " + id[1]));
        Backend backend = ProgramStart.startServers();
        Map<String, Object> driver = backend.store().byEmail(id[0]);
        // The token handed to the phone check must be the one the backend stored for the driver.
        assertEquals(verification.getIntent().getStringExtra("account_user_token"), driver.get("user_token"));
        // A newly signed-up driver stays inactive ("0") until the phone check.
        assertEquals("0", driver.get("is_active"));
        // Every field is joined with "|" into one string, and each value is prefixed with "", so a
        // null field shows as "null" and one comparison shows every mismatch.
        assertEquals(id[1] + "|Amel|Ben Salah|2|" + id[2] + "|8|Dacia|2|1|123 TUN 4567|07-05-2019|2|3",
                String.join("|", "" + driver.get("tel"), "" + driver.get("first_name"), "" + driver.get("last_name"), "" + driver.get("city_id"),
                        "" + driver.get("car_licence_number"), "" + driver.get("nb_places"), "" + driver.get("brand"), "" + driver.get("type"),
                        "" + driver.get("options"), "" + driver.get("registration_number"), "" + driver.get("first_circulation"),
                        "" + driver.get("insurance_company_id"), "" + driver.get("insurance_type_id")));
        assertNotNull(driver.get("photo"));
        assertFalse((Boolean) driver.get("_missing_docs"));
        assertNotNull(backend.lastSmsCode());
    }

    @Test
    public void eachMissingDocumentShowsItsMessageAndNothingIsSent() {
        String[] id = SignUpSteps.freshIdentity();
        Activity papers = SignUpSteps.throughTaxi(id);
        int[] docs = {R.id.badgeImageFront, R.id.badgeImageBack, R.id.passImage};
        String[] messages = {"Add the front of your badge.", "Add the back of your badge.", "Add your licence."};
        // Each pass taps send, expects the message for the first document still missing, then
        // picks that document; the order of docs and messages must match.
        for (int k = 0; k < docs.length; k++) {
            SignUpSteps.tap(papers.findViewById(R.id.textToolbarEndTitle));
            assertTrue(messages[k], dialogWith(messages[k]).contains(messages[k]));
            SignUpSteps.closeDialog();
            SignUpSteps.pickFromGallery(papers, papers.findViewById(docs[k]), SignUpSteps.galleryImage("doc.jpg"));
        }
        // After the third pick send is never tapped again, so no screen may have started and the
        // backend may hold no driver for the e-mail.
        assertNull(Shadows.shadowOf(papers).getNextStartedActivity());
        assertNull(ProgramStart.startServers().store().byEmail(id[0]));
    }
}
