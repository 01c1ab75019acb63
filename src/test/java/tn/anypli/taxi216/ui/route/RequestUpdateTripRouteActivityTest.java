/*
 * Tests a passenger's route change request as it reaches an on-duty driver. The backend's pushes
 * are fed into the app's own FirebaseMessagingServices, which must open the request screen over
 * the main screen. The driver's accept must change the trip on the backend, and a decline must
 * leave it as it was. setUp and tearDown pair up: the push hook and the driving trip are made
 * before each test and removed or ended after it, so later tests on the shared backend see
 * neither.
 */
package tn.anypli.taxi216.ui.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import app.driver.alerts.OnDuty;
import com.google.firebase.messaging.RemoteMessage;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import replacement.Json;
import start.ProgramStart;
import tn.anypli.taxi216.global.service.FirebaseMessagingServices;
import tn.anypli.taxi216.ui.route.request.RequestUpdateTripRouteActivity;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class RequestUpdateTripRouteActivityTest {
    private OnDuty duty;
    private int trip;

    /** The driver on duty, driving a trip from the station to the lake; the passenger's pushes reach the app. */
    @Before
    public void setUp() {
        duty = new OnDuty(1);
        trip = duty.backend.newReservation(1, "pl-gare-tunis", "pl-lac1", 5);
        synchronized (duty.backend.store()) {
            duty.backend.driver().put("push_token", "r6-device");
            // The driver gets a push token, and the trip becomes this driver's current one with
            // status 2.
            duty.backend.reservation(trip).putAll(Map.of("status", 2, "driver_id", Json.i(duty.backend.driver().get("driver_id"))));
        }
        FirebaseMessagingServices service = Robolectric.setupService(FirebaseMessagingServices.class);
        // Each backend push is wrapped as a RemoteMessage and handed straight to the service
        // instead of going through Firebase.
        duty.backend.onPush(push -> service.onMessageReceived(new RemoteMessage(push, null, null)));
    }

    @After
    public void tearDown() {
        // Unhooks the push listener, which would otherwise keep calling this test's service.
        duty.backend.onPush(null);
        synchronized (duty.backend.store()) {
            // Status 4 ends the trip so it no longer counts as this driver's current one.
            duty.backend.reservation(trip).put("status", 4);
        }
    }

    private Map<String, Object> server() {
        synchronized (duty.backend.store()) {
            return new HashMap<>(duty.backend.reservation(trip));
        }
    }

    /** The passenger asks for another route: the push opens the request screen over the main screen. */
    private Activity requestScreen() {
        // The second place becomes the destination and the third the stop, as the accept test's
        // assertions show.
        duty.backend.requestRouteChange(trip, "pl-aeroport", "pl-menzah6");
        ProgramStart.settle(500);
        // The push service starts the screen from the main activity, so its intent is read from
        // there.
        Intent next = Shadows.shadowOf(duty.main.get()).getNextStartedActivity();
        assertEquals(RequestUpdateTripRouteActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(RequestUpdateTripRouteActivity.class, next).setup().get();
        ProgramStart.settle(1000);
        return screen;
    }

    @Test
    public void acceptedRouteChangeGivesTheTripItsNewDestinationAndStop() {
        Activity screen = requestScreen();
        String shown = ProgramStart.screenText(screen);
        assertTrue(shown, shown.contains("Gare de Tunis") && shown.contains("El Menzah 6") && shown.contains("Aéroport Tunis-Carthage"));
        screen.findViewById(R.id.confirmItemTrip).performClick();
        ProgramStart.settle(1500);
        Map<String, Object> t = server();
        // Accepting rewrites destination and stop_address and clears the pending _update; the
        // screen then finishes.
        assertTrue(String.valueOf(t.get("destination")).startsWith("Aéroport Tunis-Carthage"));
        assertTrue(String.valueOf(t.get("stop_address")).startsWith("El Menzah 6"));
        assertNull(t.get("_update"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deniedRouteChangeLeavesTheTripAsItWas() {
        Activity screen = requestScreen();
        screen.findViewById(R.id.buttonDeclineTrip).performClick();
        ProgramStart.settle(1500);
        Map<String, Object> t = server();
        // Declining keeps the original lake destination, adds no stop, and still clears _update.
        assertTrue(String.valueOf(t.get("destination")).startsWith("Les Berges du Lac 1"));
        assertNull(t.get("stop_address"));
        assertNull(t.get("_update"));
        assertTrue(screen.isFinishing());
    }
}
