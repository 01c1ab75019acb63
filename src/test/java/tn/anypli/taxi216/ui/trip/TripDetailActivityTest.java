/*
 * Exercises the trip detail screen against the backend, taking a waiting reservation through
 * confirm, start, arrival and finish. It also checks the error dialogs shown when the backend has
 * changed the trip in the meantime. Each test signs in and opens the screen with a TripData built
 * the way the reservation lists build it. It then clicks buttons, settles the loopers and fakes
 * GPS fixes with moveTo. Results are read back from the reservation's status and timestamps in the
 * store, from the screen text and from the latest dialog. A trip a test makes the driver's is kept
 * in live, and tearDown sets it to status 3 if it is still below that.
 */
package tn.anypli.taxi216.ui.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import app.driver.alerts.LocationLiveData;
import app.ui.Permissions;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import replacement.Backend;
import replacement.Json;
import start.ProgramStart;
import tn.anypli.taxi216.Taxi216Application;
import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class TripDetailActivityTest {
    private Backend backend;
    /** A trip this test makes the driver's: closed afterwards, so no later test finds it running. */
    private int live = -1;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        ShadowChoreographer.setPaused(true); // the route animation loops for ever: frames only as the clock moves
        LocationLiveData.Companion.setInstance(null); // the position source of an earlier test's device
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
        ProgramStart.signIn();
    }

    @After
    public void tearDown() {
        synchronized (backend.store()) {
            // -1 means no trip was taken; a status below 3 means the trip was left open, and 3
            // closes it.
            if (live >= 0 && Json.i(backend.reservation(live).get("status")) < 3) backend.reservation(live).put("status", 3);
        }
    }

    /** The trip as the reservation lists hand it on (TripsFragment puts it under trip_extra_key). */
    public static TripData trip(Backend backend, int id) throws Exception {
        String json;
        synchronized (backend.store()) {
            // The reservation is turned into list JSON and written to a string under the lock;
            // parsing happens outside it.
            json = Json.write(backend.store().tripJson(backend.reservation(id), null));
        }
        // Parsing with the app's own Moshi instance gives the same TripData the screen receives
        // from the lists.
        return Taxi216Application.getInstance().component.getMoshi().adapter(TripData.class).fromJson(json);
    }

    static Activity open(Backend backend, int id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripDetailActivity.class).putExtra("trip_extra_key", trip(backend, id));
        // setup() takes the activity through create, start and resume, and the loopers then settle
        // for a second.
        Activity screen = Robolectric.buildActivity(TripDetailActivity.class, intent).setup().get();
        ProgramStart.settle(1000);
        return screen;
    }

    /** The phone's position, as the location provider reports it (the app takes one every 10 s at most). */
    public static void moveTo(double lat, double lng) {
        // Idling ten seconds first lets the app's interval pass, so the new fix is not dropped for
        // coming too soon.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The provider must be enabled before the simulated fix is sent.
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setAccuracy(5f);
        here.setTime(System.currentTimeMillis());
        // Both the wall-clock stamp and the elapsed-realtime stamp are set to now, so the fix is
        // current.
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Shadows.shadowOf(manager).simulateLocation(here);
        ProgramStart.settle(500);
    }

    static void click(Activity screen, int id) {
        View button = screen.findViewById(id);
        // Checking visibility first makes a hidden button fail the test instead of being clicked
        // anyway.
        assertEquals("button shown", View.VISIBLE, button.getVisibility());
        button.performClick();
        ProgramStart.settle(2000);
    }

    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns "" when no dialog is showing, so a contains check fails and its message is
        // empty.
        return dialog != null && dialog.isShowing() ? viewText(dialog.getWindow().getDecorView()) : "";
    }

    /**
     * Collects the text of every TextView depth first, one per line; buttons are TextViews too.
     * Example: a dialog with a type label, a price and an OK button gives "Business\n4.60
     * TND\nOK\n".
     */
    private static String viewText(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof android.widget.TextView) out.append(((android.widget.TextView) root).getText()).append('\n');
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) out.append(viewText(((android.view.ViewGroup) root).getChildAt(i)));
        return out.toString();
    }

    private int status(int id) {
        synchronized (backend.store()) {
            return Json.i(backend.reservation(id).get("status"));
        }
    }

    @Test
    public void waitingReservationIsConfirmedStartedLaterArrivedStartedAndFinished() throws Exception {
        // The trip is stored in live, so tearDown closes it if an assertion stops the test midway.
        int id = live = backend.newReservation(1, "pl-gare-tunis", "pl-lac1", 90);
        // The position is set before the screen opens, so the screen has a fix from the start.
        moveTo(36.7950, 10.1800);
        Activity screen = open(backend, id);
        String shown = ProgramStart.screenText(screen);
        assertTrue(shown, shown.contains("Waiting") && shown.contains("Karim") && shown.contains("Gare de Tunis")
                && shown.contains("Les Berges du Lac 1") && shown.contains("4.60 TND"));
        // The same button is pressed three times, and the status and timestamps are checked after
        // each press.
        click(screen, R.id.buttonTripStatusConfirmed);
        assertEquals(1, status(id));
        assertTrue(ProgramStart.screenText(screen).contains("Confirmed"));
        click(screen, R.id.buttonTripStatusConfirmed); // start later: directions to the pickup, then start_trip
        assertEquals(2, status(id));
        assertTrue(ProgramStart.screenText(screen).contains("In progress"));
        click(screen, R.id.buttonTripStatusConfirmed); // arrived at the pickup
        assertTrue(backend.reservation(id).get("arrived_at") != null);
        click(screen, R.id.buttonTripStatusStart);
        assertTrue(backend.reservation(id).get("started_at") != null);
        // This is the point that startedTrip uses as the destination, reported before the finish.
        moveTo(36.8325, 10.2330);
        click(screen, R.id.buttonTripStatusFinished);
        assertEquals(4, status(id));
        // The price shown as 4.60 TND on the screen appears in the finish dialog as 4.6.
        assertTrue(dialogText(), dialogText().contains("Trip price: 4.6"));
        assertTrue(ProgramStart.screenText(screen).contains("Finished"));
    }

    /** A trip of the given type that this driver has started, opened with the driver at its destination. */
    private Activity startedTrip(int id, int type) throws Exception {
        // Makes the reservation this driver's, started and of the given type, with every change
        // under the store lock.
        synchronized (backend.store()) {
            Map<String, Object> t = backend.reservation(id);
            t.put("driver_id", Json.i(backend.driver().get("driver_id")));
            t.put("status", 2);
            t.put("started_at", "2026-01-01 10:00:00");
            t.put("type", type);
        }
        moveTo(36.8325, 10.2330);
        return open(backend, id);
    }

    @Test
    public void finishingATripThePassengerCancelledShowsItsErrorDialog() throws Exception {
        int id = backend.newReservation(1, "pl-gare-tunis", "pl-lac1", 5);
        Activity screen = startedTrip(id, 1);
        // The passenger cancels after the screen has opened, so the screen still offers finishing.
        backend.passengerCancels(id, "Changement de programme");
        click(screen, R.id.buttonTripStatusFinished);
        assertTrue(dialogText(), dialogText().contains("This reservation is in the past."));
        // Status 3 is kept, which shows the finish was refused.
        assertEquals(3, status(id));
    }

    @Test
    public void finishingABusinessTripShowsItsPriceAboveTheOkButton() throws Exception {
        Activity screen = startedTrip(backend.newReservation(1, "pl-gare-tunis", "pl-lac1", 5), 4);
        click(screen, R.id.buttonTripStatusFinished);
        // The whole dialog text must be exactly a type label, a price line and the OK button, one
        // per line.
        assertTrue(dialogText(), dialogText().matches("Business\n[0-9.]+ TND\nOK\n"));
    }

    @Test
    public void reservationTakenByAnotherDriverCannotBeConfirmed() throws Exception {
        int id = backend.newReservation(1, "pl-gare-tunis", "pl-lac1", 90);
        Activity screen = open(backend, id);
        synchronized (backend.store()) {
            // The trip is changed after the screen opened, so the screen still offers a
            // confirmation that the backend then refuses.
            backend.reservation(id).putAll(Map.of("driver_id", 99, "status", 1));
        }
        click(screen, R.id.buttonTripStatusConfirmed);
        assertTrue(dialogText(), dialogText().contains("This reservation was given to another driver."));
        // After the refusal the screen keeps its earlier status.
        assertTrue(ProgramStart.screenText(screen).contains("Waiting"));
    }

    @Test
    public void closedTripsShowTheirStatusReasonAndNoActions() throws Exception {
        // Ids 203 and 202 are not created here, so the backend must already hold them.
        Activity cancelled = open(backend, 203);
        String shown = ProgramStart.screenText(cancelled);
        assertTrue(shown, shown.contains("Cancelled") && shown.contains("Passager absent"));
        // A cancelled trip hides all four status buttons.
        for (int button : new int[]{R.id.buttonTripStatusConfirmed, R.id.buttonTripStatusCanceled, R.id.buttonTripStatusStart, R.id.buttonTripStatusFinished})
            assertEquals(View.GONE, cancelled.findViewById(button).getVisibility());
        Activity finished = open(backend, 202);
        shown = ProgramStart.screenText(finished);
        assertTrue(shown, shown.contains("Finished") && shown.contains("Luggage:") && shown.contains("2"));
    }

    @Test
    public void callButtonDialsThePassenger() throws Exception {
        int id = live = backend.newReservation(1, "pl-gare-tunis", "pl-lac1", 5);
        synchronized (backend.store()) {
            backend.reservation(id).putAll(Map.of("driver_id", Json.i(backend.driver().get("driver_id")), "status", 2));
        }
        Activity screen = open(backend, id);
        // CALL_PHONE is granted before the click, so the app can start a direct call.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        click(screen, R.id.trip_detail_btn_call_passenger);
        Intent call = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number dialled must be the passenger's phone as held in the store.
        assertEquals("tel:" + Json.m(backend.reservation(id).get("passenger")).get("tel"), call.getDataString());
    }
}
