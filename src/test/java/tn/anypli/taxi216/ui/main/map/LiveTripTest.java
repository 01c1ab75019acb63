/*
 * Tests a live trip on the map screen. setUp puts a driver on duty, routes the replacement
 * backend's pushes into the messaging service, creates an immediate reservation and accepts it on
 * screen. Each test then drives the map through the visible labels of its buttons, moving the
 * location between steps. After each action it checks the backend's reservation record. tearDown
 * detaches the push hook and closes any trip still active, so the next test starts with a free
 * driver.
 */
package tn.anypli.taxi216.ui.main.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.driver.alerts.LocationLiveData;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import replacement.Json;
import start.ProgramStart;
import tn.anypli.taxi216.global.service.FirebaseMessagingServices;
import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.ui.reason.ReasonsListActivity;
import tn.anypli.taxi216.ui.route.route.UpdateTripRouteActivity;
import tn.anypli.taxi216.ui.trip.TripDetailActivityTest;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class LiveTripTest {
    private OnDuty duty;
    private int trip;

    /** The driver free near the Tunis station; an immediate reservation is pushed, shown on the map and accepted there. */
    @Before
    public void setUp() {
        // Clears the shared location instance so a value left by an earlier test does not carry
        // over.
        LocationLiveData.Companion.setInstance(null);
        duty = new OnDuty(0);
        synchronized (duty.backend.store()) {
            // Written while holding the store's lock, as elsewhere in this class when backend data
            // changes.
            duty.backend.driver().put("push_token", "r6-live");
        }
        FirebaseMessagingServices service = Robolectric.setupService(FirebaseMessagingServices.class);
        // Every push the backend sends is handed straight to the service as a RemoteMessage.
        duty.backend.onPush(push -> service.onMessageReceived(new RemoteMessage(push, null, null)));
        // The driver's location is set before the reservation is created.
        TripDetailActivityTest.moveTo(36.8010, 10.1790);
        trip = duty.backend.newReservation(2, "pl-bourguiba", "pl-lac1", 0);
        // Lets the pushed reservation reach the map before the Accept button is searched for.
        ProgramStart.settle(1500);
        tap("Accept");
    }

    @After
    public void tearDown() {
        duty.backend.onPush(null);
        synchronized (duty.backend.store()) {
            // A status below 3 means the trip is still open. Setting 3, the status the cancel test
            // expects after cancelling, leaves no open trip in the shared store.
            if (Json.i(duty.backend.reservation(trip).get("status")) < 3) duty.backend.reservation(trip).put("status", 3);
        }
    }

    private Map<String, Object> server() {
        synchronized (duty.backend.store()) {
            // Returns a copy taken under the lock, so assertions read a fixed snapshot rather than
            // a map the backend may still change.
            return new HashMap<>(duty.backend.reservation(trip));
        }
    }

    private static View withText(View root, String text) {
        // An invisible view and all its children are skipped, so a hidden button with the same
        // label is never matched.
        if (root.getVisibility() != View.VISIBLE) return null;
        // Requires an exact text match and returns the first one found in depth-first order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private void tap(String label) {
        tap(label, false);
    }

    private void tap(String label, boolean inWindow) {
        View button = withText(duty.main.get().getWindow().getDecorView(), label);
        assertNotNull(label + " in\n" + ProgramStart.screenText(duty.main.get()), button);
        // With inWindow set, part of the button must also be on screen, not only visible in the
        // hierarchy.
        assertTrue(label + " within the window", !inWindow || button.getGlobalVisibleRect(new Rect()));
        button.performClick();
        // Every tap is followed by a two-second settle before the next check.
        ProgramStart.settle(2000);
    }

    private Intent nextScreen() {
        return Shadows.shadowOf(duty.main.get()).getNextStartedActivity();
    }

    @Test
    public void acceptedTripGoesArrivedStartedFinishedWithItsPrice() {
        // Status 2 right after setUp shows that the Accept tap reached the backend.
        assertEquals(2, Json.i(server().get("status")));
        String shown = ProgramStart.screenText(duty.main.get());
        assertTrue(shown, shown.contains(String.valueOf(Json.m(server().get("passenger")).get("first_name"))) && shown.contains("Avenue Habib Bourguiba") && shown.contains("Les Berges du Lac 1"));
        // The location moves near the pickup before Arrived, and again before the trip ends.
        TripDetailActivityTest.moveTo(36.8002, 10.1857);
        tap("Arrived");
        assertNotNull(server().get("arrived_at"));
        tap("Start trip");
        assertNotNull(server().get("started_at"));
        TripDetailActivityTest.moveTo(36.8325, 10.2330);
        tap("End trip");
        assertEquals(4, Json.i(server().get("status")));
        shown = ProgramStart.screenText(duty.main.get());
        // The price is stored in thousandths and appended as a double, so 12500 gives "Trip price:
        // 12.5" with no trailing zero.
        String price = "Trip price: " + Json.i(server().get("price")) / 1000.0;
        assertTrue(shown, shown.contains("Trip finished.") && shown.contains(price) && !shown.contains("Les Berges du Lac 1"));
        duty.main.get().findViewById(R.id.btnHidePriceBottomSheet).performClick();
        ProgramStart.settle(500);
        // Hiding the price sheet must remove the price text from the screen.
        assertTrue(!ProgramStart.screenText(duty.main.get()).contains(price));
    }

    @Test
    public void aTripWithoutDestinationShowsItsDeparture() {
        synchronized (duty.backend.store()) {
            duty.backend.reservation(trip).put("destination", "");
        }
        // Pausing and resuming is used so the screen shows the reservation with its destination
        // now empty.
        duty.main.pause().resume();
        ProgramStart.settle(2000);
        String shown = ProgramStart.screenText(duty.main.get());
        assertTrue(shown, shown.contains("Avenue Habib Bourguiba") && !shown.contains("Les Berges du Lac 1"));
    }

    @Test
    public void navigationAndRouteChangeOpenTheirScreens() {
        duty.main.get().findViewById(R.id.buttonMapShowRoute).performClick();
        ProgramStart.settle(300);
        Intent maps = nextScreen();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The navigation intent targets the trip's start coordinates exactly as the server stores
        // them.
        assertEquals("google.navigation:q=" + server().get("lat_start") + "," + server().get("lng_start"), maps.getDataString());
        TripDetailActivityTest.moveTo(36.8002, 10.1857);
        tap("Arrived");
        tap("Start trip");
        // The route edit button is used only after the trip has started.
        duty.main.get().findViewById(R.id.edit_trip_button).performClick();
        ProgramStart.settle(300);
        Intent edit = nextScreen();
        assertEquals(UpdateTripRouteActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(Integer.valueOf(trip), ((TripData) edit.getParcelableExtra("trip_extra_key")).getId());
    }

    @Test
    public void cancelWithAReasonReturnsTheMapToWaiting() {
        tap("Cancel trip", true);
        Intent reasons = nextScreen();
        assertEquals(ReasonsListActivity.class.getName(), reasons.getComponent().getClassName());
        assertEquals(trip, reasons.getIntExtra("trip_id_extra", -1));
        // The map activity is paused while the reasons screen runs, then resumed once that screen
        // finishes.
        duty.main.pause();
        Activity screen = Robolectric.buildActivity(ReasonsListActivity.class, reasons).setup().get();
        ProgramStart.settle(1500);
        withText(screen.getWindow().getDecorView(), "Passager absent").performClick();
        screen.findViewById(R.id.buttonTripStatusCanceled).performClick();
        ProgramStart.settle(1500);
        // The confirmation's OK button is found by its text inside the latest dialog.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        ProgramStart.settle(300);
        assertTrue(screen.isFinishing());
        duty.main.resume();
        ProgramStart.settle(1500);
        // The cancel must be recorded on the server as status 3 with the chosen reason.
        assertEquals(3, Json.i(server().get("status")));
        assertEquals("Passager absent", server().get("reason"));
        String shown = ProgramStart.screenText(duty.main.get());
        assertTrue(shown, !shown.contains("Les Berges du Lac 1") && shown.contains("Free"));
    }

    @Test
    @Config(qualifiers = "sw600dp-w1024dp-h600dp-land")
    public void onATabletCancelTripOpensTheReasonsList() {
        tap("Cancel trip", true);
        Intent reasons = nextScreen();
        assertEquals(ReasonsListActivity.class.getName(), reasons.getComponent().getClassName());
        assertEquals(trip, reasons.getIntExtra("trip_id_extra", -1));
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    public void onATabletTheRouteFabCallsThePassenger() {
        // CALL_PHONE is granted first, because on this layout the route button starts a call
        // instead of navigation.
        Shadows.shadowOf(duty.main.get().getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        duty.main.get().findViewById(R.id.buttonMapShowRoute).performClick();
        ProgramStart.settle(300);
        Intent call = nextScreen();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call goes to the passenger's phone number as the server stores it.
        assertEquals("tel:" + Json.m(server().get("passenger")).get("tel"), call.getDataString());
    }
}
