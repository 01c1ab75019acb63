package tn.anypli.taxi216.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216.global.service.FirebaseMessagingServices;
import tn.anypli.taxi216.ui.account.parameter.ParameterActivity;
import tn.anypli.taxi216.ui.chat.DiscussionActivity;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class UnreadHelpBannerTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        ProgramStart.signIn();
        backend.driver().put("push_token", "r3-device");
        // The alert sound the app plays on a support answer, known to Robolectric's media player.
        Uri sound = Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.message_alert);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), sound), new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** Support answers help request 502; its push reaches the app's messaging service on this device. */
    private void supportAnswers() {
        backend.supportReply("502", "Send it from the Documents screen.");
        Map<String, String> push = backend.pushes().get(backend.pushes().size() - 1);
        Robolectric.setupService(FirebaseMessagingServices.class).onMessageReceived(new RemoteMessage(push, null, null));
        ProgramStart.settle(500);
    }

    @Test
    public void supportAnswerShowsOnTheBannerWhichOpensThatChat() {
        Activity settings = Robolectric.buildActivity(ParameterActivity.class).setup().get();
        ProgramStart.settle(300);
        View icon = settings.findViewById(R.id.imageChatNotification);
        assertEquals(View.GONE, icon.getVisibility());
        supportAnswers();
        assertEquals("1", ((TextView) settings.findViewById(R.id.notificationNbMessageText)).getText().toString());
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        ProgramStart.settle(300);
        Intent chat = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(DiscussionActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("502", chat.getStringExtra("id_extra"));
        assertEquals(View.GONE, icon.getVisibility());
    }
}
