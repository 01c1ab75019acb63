/*
 * Tests the help and support list against the replacement backend. Rows must match the backend's
 * requests with their kind and state, and a support reply to request 502 must show as a bold
 * latest message after a pull. Tapping a row or the add button must start the chat or new-request
 * screen. setUp snapshots request 502's state and message count, and restore undoes what
 * supportReply adds, so the shared store is unchanged for the next test.
 */
package tn.anypli.taxi216.ui.main.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.Permissions;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216.ui.chat.DiscussionActivity;
import tn.anypli.taxi216.ui.claim.AddHelpOrClaimActivity;
import tn.anypli.taxi216.ui.main.Drawer;
import tn.anypli.taxi216.ui.main.MainActivity;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class HelpAndSupportFragmentTest {
    private static final String HELPS = "GET ws/help/get_helps";
    private Backend backend;
    private Map<String, Object> help;
    private Object helpState;
    private int helpMessages;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
        // get throws if the backend holds no request with id "502", which every test here relies
        // on.
        help = backend.helpRequests().stream().filter(h -> "502".equals(h.get("id"))).findFirst().get();
        helpState = help.get("state");
        helpMessages = ((List<?>) help.get("messages")).size();
    }

    @After
    public void restore() {
        // Holds the store's lock while editing, as the other tests do when changing backend data.
        synchronized (backend.store()) {
            help.put("state", helpState);
            List<?> messages = (List<?>) help.get("messages");
            // Removes only the messages added after setUp and keeps the original ones.
            messages.subList(helpMessages, messages.size()).clear();
        }
    }

    /** The row of the request with the given title, scrolled into view. */
    static View row(RecyclerView list, String title) {
        // Drawer.row is called for each position before its holder is looked up, since
        // findViewHolderForAdapterPosition gives null for rows not laid out.
        for (int k = 0; k < list.getAdapter().getItemCount(); k++) {
            Drawer.row(list, k);
            View row = list.findViewHolderForAdapterPosition(k).itemView;
            if (((TextView) row.findViewById(R.id.bindingTitleHelp)).getText().toString().equals(title)) return row;
        }
        // Raised when no row matches, so a missing title fails with its name in the message.
        throw new AssertionError("no request " + title);
    }

    @Test
    public void helpListsTheRequestsMarksAnAnsweredOneUnreadAndOpensItsChatAndTheNewRequestForm() {
        MainActivity main = Drawer.main();
        Drawer.open(main, R.id.support);
        RecyclerView list = main.findViewById(R.id.recyclerHelps);
        assertEquals(backend.helpRequests().size(), list.getAdapter().getItemCount());
        View waiting = row(list, "Mise à jour des documents");
        // A request still waiting for an answer shows its kind and the Waiting state.
        assertTrue(Drawer.text(waiting), Drawer.text(waiting).contains("Help") && Drawer.text(waiting).contains("Waiting"));
        assertTrue(Drawer.text(row(list, "Problème de paiement")).contains("Resolved"));

        backend.supportReply("502", "Send it from the Documents screen.");
        // The reply only appears after the list is pulled to refresh.
        Drawer.pull(list);
        View answered = row(list, "Mise à jour des documents");
        TextView last = answered.findViewById(R.id.bindingLatestMessageHelp);
        assertEquals("Send it from the Documents screen.", last.getText().toString());
        // A null typeface counts as normal, so the check fails with a clear message rather than a
        // null dereference.
        assertEquals(Typeface.BOLD, last.getTypeface() == null ? Typeface.NORMAL : last.getTypeface().getStyle());
        assertTrue(Drawer.text(answered), Drawer.text(answered).contains("In progress"));

        answered.performClick();
        ProgramStart.settle(300);
        Intent chat = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(DiscussionActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen receives the request id as a string extra.
        assertEquals("502", chat.getStringExtra("id_extra"));

        main.findViewById(R.id.help_and_support_add_button).performClick();
        ProgramStart.settle(300);
        assertEquals(AddHelpOrClaimActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDriverWithoutRequestsSeesTheEmptyState() {
        MainActivity main = Drawer.main("nabil@example.com");
        Drawer.open(main, R.id.support);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_empty_list).getVisibility());
    }

    @Test
    public void aServerErrorOffersRetryWhichLoads() {
        // The list endpoint fails with 500 only while the screen first loads. finally clears it so
        // the retry click below gets data.
        backend.fail(HELPS, 500);
        MainActivity main;
        try {
            main = Drawer.main();
            Drawer.open(main, R.id.support);
            assertEquals(View.VISIBLE, main.findViewById(R.id.btnHelpRetry).getVisibility());
        } finally {
            backend.fail(HELPS, null);
        }
        main.findViewById(R.id.btnHelpRetry).performClick();
        ProgramStart.settle(2000);
        // After the retry, the list holds every request the backend has.
        assertEquals(backend.helpRequests().size(), ((RecyclerView) main.findViewById(R.id.recyclerHelps)).getAdapter().getItemCount());
    }
}
