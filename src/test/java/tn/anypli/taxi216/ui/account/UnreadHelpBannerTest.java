/*
 * Checks that a support answer to help request 502, delivered as a push, raises the unread-message
 * banner on the settings, account and search radius screens, and that tapping the banner opens
 * that chat and hides the banner. `setUp` clears the unread state and the process-wide broadcast
 * manager so each screen starts with its banner hidden. It also registers the alert sound with
 * Robolectric's media player. `restore` puts back the push token and request 502's state and
 * messages, which a support answer changes.
 */
package tn.anypli.taxi216.ui.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.base.BaseAndroidViewModel;
import com.google.firebase.messaging.RemoteMessage;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216.global.service.FirebaseMessagingServices;
import tn.anypli.taxi216.ui.account.parameter.ParameterActivity;
import tn.anypli.taxi216.ui.account.radius.ChangeSearchRadiusActivity;
import tn.anypli.taxi216.ui.chat.DiscussionActivity;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class UnreadHelpBannerTest {
    private Backend backend;
    private Object pushToken;
    private Map<String, Object> help;
    private Object helpState;
    private int helpMessages;

    @Before
    public void setUp() throws ReflectiveOperationException {
        backend = ProgramStart.startServers();
        ProgramStart.signIn();
        // put returns the previous token, which is kept and restored after the test.
        pushToken = backend.driver().put("push_token", "r3-device");
        help = backend.helpRequests().stream().filter(h -> "502".equals(h.get("id"))).findFirst().get();
        helpState = help.get("state");
        // The number of messages before the test; `restore` cuts the list back to this length.
        helpMessages = ((List<?>) help.get("messages")).size();
        // No unread answers yet, and no receiver left registered by an earlier test's screens in
        // the process-wide LocalBroadcastManager (its instance outlives Robolectric's application).
        BaseAndroidViewModel.Companion.getMessages().clear();
        // Starting from "0" makes one answer show exactly "1" on the screen.
        BaseAndroidViewModel.unreadCount.setValue("0");
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // Clearing the static instance makes LocalBroadcastManager create a fresh one with no
        // receivers.
        instance.set(null, null);
        // The alert sound the app plays on a support answer, known to Robolectric's media player.
        Uri sound = Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.message_alert);
        // Gives the sound a 500 ms duration and no preparation delay, so playing it on a support
        // answer does not fail in Robolectric.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), sound), new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @After
    public void restore() {
        backend.driver().put("push_token", pushToken);
        // The change is made under the store's lock, the same one the backend is used under
        // elsewhere in these tests.
        synchronized (backend.store()) {
            help.put("state", helpState);
            List<?> messages = (List<?>) help.get("messages");
            // Clearing the subList removes from the backing list only the messages added during
            // the test.
            messages.subList(helpMessages, messages.size()).clear();
        }
    }

    /** Support answers help request 502; its push reaches the app's messaging service on this device. */
    private void supportAnswers() {
        backend.supportReply("502", "Send it from the Documents screen.");
        // The newest push is the one `supportReply` just sent.
        Map<String, String> push = backend.pushes().get(backend.pushes().size() - 1);
        // The push is handed straight to the app's messaging service, as if it had arrived on this
        // device.
        Robolectric.setupService(FirebaseMessagingServices.class).onMessageReceived(new RemoteMessage(push, null, null));
        ProgramStart.settle(500);
    }

    /** On the screen built, the banner (the view tapped) is hidden, shows support's answer, and opens that chat. */
    private void bannerOpensTheAnsweredChat(Class<? extends Activity> type, int bannerId) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
        Activity screen = controller.get();
        ProgramStart.settle(300);
        View banner = screen.findViewById(bannerId);
        assertEquals(View.GONE, banner.getVisibility());
        supportAnswers();
        // After one answer the counter reads "1", because `setUp` reset it to "0".
        assertEquals("1", ((TextView) screen.findViewById(R.id.notificationNbMessageText)).getText().toString());
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        ProgramStart.settle(300);
        // Robolectric records the started intent rather than showing the chat, so the extra
        // carries the request's id.
        Intent chat = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(DiscussionActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("502", chat.getStringExtra("id_extra"));
        assertEquals(View.GONE, banner.getVisibility());
        // Running the screen through its whole lifecycle lets the next call in the same test build
        // a new screen without this one alive.
        controller.pause().stop().destroy();
    }

    @Test
    public void supportAnswerShowsOnTheSettingsBannerWhichOpensThatChat() {
        bannerOpensTheAnsweredChat(ParameterActivity.class, R.id.imageChatNotification);
    }

    @Test
    public void theAccountAndRadiusScreensShowTheBannerToo() {
        bannerOpensTheAnsweredChat(AccountActivity.class, R.id.chatBubbleLayout);
        bannerOpensTheAnsweredChat(ChangeSearchRadiusActivity.class, R.id.chatBubbleLayout);
    }
}
