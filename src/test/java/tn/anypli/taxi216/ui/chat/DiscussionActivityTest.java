/*
 * Tests the support chat: a help request put first in the backend's list is opened from Help and
 * support, shows its first message, and sends a new one. The support reply appears after the
 * toolbar refresh, and a message over the length limit is refused. `chat` builds the chat screen
 * from the intent the list row started, and `send` types a message and taps send past the app's
 * repeat-click guard.
 */
package tn.anypli.taxi216.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ClickTimestamp;
import app.ui.Permissions;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import replacement.Backend;
import replacement.Json;
import start.ProgramStart;
import tn.anypli.taxi216.ui.main.Drawer;
import tn.anypli.taxi216.ui.main.MainActivity;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class DiscussionActivityTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
    }

    /** Help and support lists the request first; tapping it opens its chat. */
    private static Activity chat(MainActivity main) {
        Drawer.open(main, R.id.support);
        RecyclerView list = main.findViewById(R.id.recyclerHelps);
        // The first row is read through Drawer.row before its view holder is clicked.
        Drawer.row(list, 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ProgramStart.settle(300);
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        // Robolectric only records the started intent, so the chat screen is built from it by
        // hand.
        Activity chat = Robolectric.buildActivity(DiscussionActivity.class, open).setup().get();
        ProgramStart.settle(1500);
        return chat;
    }

    private static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.discussion_ed_add_message)).setText(text);
        // Taps within 750 ms of the previous one are ignored; the test's clock may not have moved that far.
        ClickTimestamp.INSTANCE.setLastClickTime(-10000);
        chat.findViewById(R.id.discussion_image_send).performClick();
        // Four seconds of settling cover the round trip to the backend.
        ProgramStart.settle(4000);
    }

    @Test
    public void theChatShowsTheFirstMessageSendsOneAndShowsSupportsReplyAfterRefresh() {
        MainActivity main = Drawer.main();
        // The request is inserted under the store's lock and at index 0, so it is the row `chat`
        // opens.
        synchronized (backend.store()) {
            Map<String, Object> h = Json.map("id", String.valueOf(backend.store().nextId()), "driver", 7, "type", 1, "title", "Chat test",
                    "state", 1, "created_at", "2026-01-01 10:00:00", "messages", new java.util.ArrayList<>());
            backend.store().addMessage(h, "First question", 1);
            backend.store().helps.add(0, h);
        }
        Activity chat = chat(main);
        RecyclerView messages = chat.findViewById(R.id.recyclerDiscussion);
        assertEquals(1, messages.getAdapter().getItemCount());
        assertTrue(Drawer.row(messages, 0).contains("First question"));

        send(chat, "Any news?");
        Map<String, Object> help = backend.helpRequests().get(0);
        List<Map<String, Object>> stored = Json.l(help.get("messages"));
        assertEquals("Any news?", stored.get(stored.size() - 1).get("message"));
        assertEquals(2, messages.getAdapter().getItemCount());
        // With two messages, the one just sent is shown in row 0, so the newest message is at the
        // top.
        assertTrue(Drawer.row(messages, 0).contains("Any news?"));

        // The reply is added on the backend only; it shows after the toolbar's end icon refreshes
        // the chat.
        backend.supportReply(Json.s(help.get("id")), "Yes, it is done.");
        ClickTimestamp.INSTANCE.setLastClickTime(-10000);
        chat.findViewById(R.id.toolbarDiscussionDetails).findViewById(R.id.imageToolbarEndActionIcon).performClick();
        ProgramStart.settle(4000);
        assertTrue(Drawer.row(messages, 0).contains("Yes, it is done."));
    }

    @Test
    public void aMessageOverTheLengthLimitIsRefused() {
        Activity chat = chat(Drawer.main());
        int before = ((RecyclerView) chat.findViewById(R.id.recyclerDiscussion)).getAdapter().getItemCount();
        // A string of 501 'x' characters; the refusal message is the same string resource the
        // claim form uses.
        send(chat, new String(new char[501]).replace('\0', 'x'));
        assertTrue(Drawer.dialogText(), Drawer.dialogText().contains(chat.getString(R.string.add_claim_message_max_length)));
        // The refused message is not added to the list.
        assertEquals(before, ((RecyclerView) chat.findViewById(R.id.recyclerDiscussion)).getAdapter().getItemCount());
    }
}
