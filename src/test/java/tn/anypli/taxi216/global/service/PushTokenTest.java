/*
 * Checks how the device's push token moves between the messaging service, the user repository and
 * the server. Signed in, a new token is sent to the refresh endpoint and the local copy is
 * cleared. Signed out, or when the endpoint fails, the token is kept locally and the server's copy
 * stays as it was.
 */
package tn.anypli.taxi216.global.service;

import static org.junit.Assert.assertEquals;

import app.repository.UserRepository;
import com.google.firebase.iid.FirebaseInstanceId;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216.Taxi216Application;

@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
    /**
     * Endpoint key passed to backend.fail; restore passes null so later tests get normal answers.
     */
    private static final String REFRESH = "POST ws/driver/refresh_push_token";
    private Backend backend;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        ProgramStart.settle(100);
    }

    @After
    public void restore() {
        backend.fail(REFRESH, null);
    }

    private static UserRepository users() {
        return Taxi216Application.getInstance().component.createReservationRepository();
    }

    /** Waits up to 5 s for the replacement to hold the push token. */
    private String serverTokenBecomes(String expected) {
        // Settles in 100 ms steps until the expected token appears or 5000 ms of wall time pass,
        // then returns whatever the server holds, so a failing assert shows the actual value.
        long end = System.currentTimeMillis() + 5000;
        while (!expected.equals(backend.driver().get("push_token")) && System.currentTimeMillis() < end) ProgramStart.settle(100);
        return (String) backend.driver().get("push_token");
    }

    @Test
    public void tokenCapturedAtStartAndANewTokenReachTheServer() {
        // At startup the repository holds the token FirebaseInstanceId reports.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(), users().getToken());
        ProgramStart.signIn();
        Robolectric.setupService(FirebaseMessagingServices.class).onNewToken("r8-new-token");
        assertEquals("r8-new-token", serverTokenBecomes("r8-new-token"));
        ProgramStart.settle(300);
        // After a successful send, the local copy is null.
        assertEquals(null, users().getToken());
    }

    @Test
    public void aNewTokenIsOnlyKeptWhenSignedOutOrWhenTheServerFails() {
        String before = (String) backend.driver().get("push_token");
        Robolectric.setupService(FirebaseMessagingServices.class).onNewToken("r8-signed-out");
        ProgramStart.settle(500);
        // Signed out, the new token is only stored locally.
        assertEquals("r8-signed-out", users().getToken());
        ProgramStart.signIn();
        // Status 500 makes the refresh fail, so the token stays local and the server keeps the
        // token it had at the start.
        backend.fail(REFRESH, 500);
        Robolectric.setupService(FirebaseMessagingServices.class).onNewToken("r8-refused");
        ProgramStart.settle(1000);
        assertEquals("r8-refused", users().getToken());
        assertEquals(before, backend.driver().get("push_token"));
    }
}
