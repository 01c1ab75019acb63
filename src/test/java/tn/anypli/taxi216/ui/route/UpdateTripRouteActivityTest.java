/*
 * Drives the route editor through Robolectric against the test backend. Each test signs in, turns
 * a fresh reservation into a started trip of the signed-in driver, gives the phone a position,
 * then opens the editor with that trip as its extra. Each step taps or types, then waits through
 * ProgramStart.settle so queued work finishes before the checks. The checks read screen text,
 * dialog text or a copy of the backend's reservation. Every read or write of backend.store() holds
 * its lock, and the tear-down sets the trip to status 4 so no later test finds it running.
 */
package tn.anypli.taxi216.ui.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.driver.alerts.LocationLiveData;
import app.ui.Permissions;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import replacement.Backend;
import replacement.Json;
import start.ProgramStart;
import tn.anypli.taxi216.ui.route.route.UpdateTripRouteActivity;
import tn.anypli.taxi216.ui.trip.TripDetailActivityTest;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class UpdateTripRouteActivityTest {
    private Backend backend;
    private int trip;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        // As in TripDetailActivityTest, frames only advance with the clock and the shared position
        // source is reset, so no earlier test's state carries over.
        ShadowChoreographer.setPaused(true);
        LocationLiveData.Companion.setInstance(null);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
        ProgramStart.signIn();
        trip = backend.newReservation(1, "pl-gare-tunis", "pl-lac1", 5);
        synchronized (backend.store()) {
            // Status 2 with this driver's id and a start time is a trip in progress, the state
            // TripDetailActivityTest shows as "In progress".
            backend.reservation(trip).putAll(Map.of("status", 2, "driver_id", Json.i(backend.driver().get("driver_id")),
                    "started_at", "2026-01-01 10:00:00"));
        }
        // Gives the app a current position before the editor opens.
        TripDetailActivityTest.moveTo(36.8002, 10.1857);
    }

    @After
    public void tearDown() {
        synchronized (backend.store()) {
            backend.reservation(trip).put("status", 4);
        }
    }

    /**
     * Copies the reservation while holding the store's lock, so assertions read a snapshot rather
     * than the backend's live map; the copy is shallow.
     */
    private Map<String, Object> server() {
        synchronized (backend.store()) {
            return new HashMap<>(backend.reservation(trip));
        }
    }

    /** The map's "change route" opens the editor with the live trip under trip_extra_key. */
    private Activity editor() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateTripRouteActivity.class)
                .putExtra("trip_extra_key", TripDetailActivityTest.trip(backend, trip));
        // setup() takes the activity through create, start and resume; the 1.5 s settle then lets
        // the editor's first loading finish.
        Activity screen = Robolectric.buildActivity(UpdateTripRouteActivity.class, intent).setup().get();
        ProgramStart.settle(1500);
        return screen;
    }

    /** Focus a field, tap it again to type, type, and pick the first place the autocomplete offers. */
    private static void choose(Activity screen, int field, String typed) {
        EditText input = screen.findViewById(field);
        input.requestFocus();
        input.performClick();
        input.setText(typed);
        ProgramStart.settle(1500);
        RecyclerView list = screen.findViewById(R.id.autoCompleteRecycler);
        // Fails with the typed text as its message when the autocomplete offered nothing, before
        // getChildAt(0) would be null.
        assertTrue(typed, list.getAdapter().getItemCount() > 0);
        list.getChildAt(0).performClick();
        ProgramStart.settle(1500);
    }

    private static void click(Activity screen, int button) {
        screen.findViewById(button).performClick();
        ProgramStart.settle(2500);
    }

    @Test
    public void newStopAndDestinationFromTheAutocompleteArePricedAndSent() throws Exception {
        Activity screen = editor();
        click(screen, R.id.buttonAddStop);
        // The stop field exists only after "add stop" was tapped, so this order is required.
        choose(screen, R.id.editTextStopLocation, "menzah");
        choose(screen, R.id.editTextDestinationLocation, "aerop");
        // Both picked addresses must now be on screen, proving each autocomplete choice filled its
        // field.
        String shown = ProgramStart.screenText(screen);
        assertTrue(shown, shown.contains("El Menzah 6, Avenue Othman Ibn Affane, Ariana") && shown.contains("Aéroport Tunis-Carthage, Tunis"));
        // Confirm first, then Next sends the route; the third test shows Next stays hidden until a
        // confirm succeeds.
        click(screen, R.id.chooseLocationConfirm);
        click(screen, R.id.chooseLocationNext);
        assertTrue(TripDetailActivityTest.dialogText(), TripDetailActivityTest.dialogText().contains("Waiting for the passenger to confirm the new route."));
        int price;
        synchronized (backend.store()) {
            // The expected price is the backend's own quote for these three points in this order,
            // taken under the lock; element 0 of the result is compared with the stored price.
            price = backend.store().quote(java.util.List.of(new double[]{36.7955, 10.1805}, new double[]{36.8425, 10.179}, new double[]{36.851, 10.2272}), 0, 0)[0];
        }
        // The passenger's acceptance is answered first, and only then is the server copy read for
        // the new destination, stop and price.
        backend.answerDriverRouteChange(trip, true);
        Map<String, Object> t = server();
        assertEquals("Aéroport Tunis-Carthage, Tunis", t.get("destination"));
        assertEquals("El Menzah 6, Avenue Othman Ibn Affane, Ariana", t.get("stop_address"));
        assertEquals(price, Json.i(t.get("price")));
    }

    @Test
    public void routeBeyondTheServiceDistanceIsRefusedWithItsMessage() throws Exception {
        Activity screen = editor();
        click(screen, R.id.buttonAddStop);
        choose(screen, R.id.editTextStopLocation, "sfax centre");
        choose(screen, R.id.editTextDestinationLocation, "sousse");
        click(screen, R.id.chooseLocationConfirm);
        click(screen, R.id.chooseLocationNext);
        assertTrue(TripDetailActivityTest.dialogText(), TripDetailActivityTest.dialogText().contains("The new route is too far."));
        // No pending driver update is recorded on the server for the refused route.
        assertEquals(null, server().get("_driver_update"));
    }

    @Test
    public void typedDestinationNotChosenFromTheListIsRefused() throws Exception {
        Activity screen = editor();
        // Clearing first makes the typed text the whole field rather than an addition to the
        // current destination.
        click(screen, R.id.clearDestination);
        EditText input = screen.findViewById(R.id.editTextDestinationLocation);
        input.requestFocus();
        input.performClick();
        // Text typed but no suggestion picked, so the field holds no chosen place.
        input.setText("nowhere street");
        ProgramStart.settle(1500);
        click(screen, R.id.chooseLocationConfirm);
        assertTrue(TripDetailActivityTest.dialogText(), TripDetailActivityTest.dialogText().contains("Choose a valid address."));
        // After the refusal the Next button stays gone, so the route cannot be sent.
        assertEquals(View.GONE, screen.findViewById(R.id.chooseLocationNext).getVisibility());
    }
}
