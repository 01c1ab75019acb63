/*
 * Tests the Help and support form: a claim is stored with its type, and after the dialog is closed
 * it shows first in the support list. A missing type, title or message, or a message that is too
 * long, is refused before anything is stored. The `form` and `fill` helpers are not private, so
 * other tests can reach them to open the form from the main screen's support page and to fill and
 * send it.
 */
package tn.anypli.taxi216.ui.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.Permissions;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import replacement.Backend;
import replacement.Json;
import start.ProgramStart;
import tn.anypli.taxi216.ui.main.Drawer;
import tn.anypli.taxi216.ui.main.MainActivity;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class AddHelpOrClaimActivityTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
    }

    /** Help and support's "+" opens the form. */
    static Activity form(MainActivity main) {
        Drawer.open(main, R.id.support);
        main.findViewById(R.id.help_and_support_add_button).performClick();
        ProgramStart.settle(300);
        // Robolectric records the "+" button's intent, and the form is built from it by hand.
        Intent add = Shadows.shadowOf(main).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(AddHelpOrClaimActivity.class, add).setup().get();
        ProgramStart.settle(500);
        return form;
    }

    /** Picks the type (0 help, 1 claim, -1 none), types title and message, and sends. */
    static void fill(Activity form, int type, String title, String message) {
        // The type is picked by clicking the radio group's child at that index; -1 leaves it
        // unchosen.
        if (type >= 0) ((android.view.ViewGroup) form.findViewById(R.id.radioGroupAddClaim)).getChildAt(type).performClick();
        ((EditText) form.findViewById(R.id.addClaimTitle)).setText(title);
        ((EditText) form.findViewById(R.id.addClaimDescription)).setText(message);
        form.findViewById(R.id.buttonSendClaim).performClick();
        // 1.5 s of settling lets a send reach the backend and its answering dialog show.
        ProgramStart.settle(1500);
    }

    @Test
    public void aNewClaimIsStoredAndListed() {
        MainActivity main = Drawer.main();
        Activity form = form(main);
        fill(form, 1, "Broken meter", "The meter stopped during a trip.");
        assertTrue(Drawer.dialogText(), Drawer.dialogText().contains(form.getString(R.string.add_claim_message_success)));
        // The new request is first in the backend's list.
        Map<String, Object> stored = backend.helpRequests().get(0);
        assertEquals("Broken meter", stored.get("title"));
        // Radio child 1, Claim, is stored as type 2.
        assertEquals(2, Json.i(stored.get("type")));

        Drawer.tapDialog(form.getString(R.string.global_ok));
        assertTrue(form.isFinishing());
        // Leaving support for the trips page and opening it again shows the support page anew,
        // with the new claim in row 0.
        Drawer.open(main, R.id.tripsFragment);
        Drawer.open(main, R.id.support);
        RecyclerView list = main.findViewById(R.id.recyclerHelps);
        // A row's texts come one per line: title, type name, message.
        assertTrue(Drawer.row(list, 0), Drawer.row(list, 0).contains("Broken meter\nClaim\nThe meter stopped during a trip."));
    }

    @Test
    public void aMissingTypeTitleOrMessageOrATooLongMessageIsRefused() {
        Activity form = form(Drawer.main());
        int before = backend.helpRequests().size();
        // Each check below leaves one field wrong and the rest valid, so each refusal message is
        // tied to its own cause.
        fill(form, -1, "Title", "Message");
        assertTrue(Drawer.dialogText().contains(form.getString(R.string.add_claim_type_required)));
        fill(form, 0, "", "Message");
        assertTrue(Drawer.dialogText().contains(form.getString(R.string.add_claim_title_required)));
        fill(form, 0, "Title", "");
        assertTrue(Drawer.dialogText().contains(form.getString(R.string.add_claim_message_required)));
        // A message of 1001 characters is over the limit.
        fill(form, 0, "Title", new String(new char[1001]).replace('\0', 'x'));
        assertTrue(Drawer.dialogText(), Drawer.dialogText().contains(form.getString(R.string.add_claim_message_max_length)));
        // No refused form adds a request.
        assertEquals(before, backend.helpRequests().size());
    }
}
