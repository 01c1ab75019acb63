/*
 * Drives the trip cancel flow from start to finish in Robolectric against the in-process backend.
 * Each test puts a reservation in the driving state for the signed-in driver. The detail screen's
 * cancel button starts the reasons screen for a result, and the test picks a reason and confirms.
 * It then checks the server record and what the detail screen shows once the result is handed
 * back. The backend is shared with server threads, so every read or write of its store happens
 * under a lock on backend.store(), and reads are copied out. Activities are built by hand from the
 * intents the previous screen started, since the test host does not launch them.
 */
package tn.anypli.taxi216.ui.reason;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.driver.alerts.LocationLiveData;
import app.ui.Permissions;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import replacement.Backend;
import replacement.Json;
import start.ProgramStart;
import tn.anypli.taxi216.ui.trip.TripDetailActivity;
import tn.anypli.taxi216.ui.trip.TripDetailActivityTest;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class ReasonsListActivityTest {
    private Backend backend;
    /**
     * Id of the reservation made by live, or -1 when this test made none; tearDown reads it.
     */
    private int live = -1;

    @Before
    public void setUp() {
        // Servers start before sign-in, which needs them; the returned backend is kept for seeding
        // reservations and reading them back.
        backend = ProgramStart.startServers();
        ShadowChoreographer.setPaused(true);
        // Clears the location singleton so a location left by an earlier test in the same process
        // does not carry over before moveTo sets a fresh one.
        LocationLiveData.Companion.setInstance(null);
        // Grants every permission the app requires up front, so no screen stops on a permission
        // request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
        ProgramStart.signIn();
        TripDetailActivityTest.moveTo(36.7950, 10.1800);
    }

    @After
    public void tearDown() {
        synchronized (backend.store()) {
            // A trip still below status 3 after a test is set to 3, the cancelled state the first
            // test asserts. This keeps a trip left driving from staying assigned to this driver in
            // later tests on the shared backend.
            if (live >= 0 && Json.i(backend.reservation(live).get("status")) < 3) backend.reservation(live).put("status", 3);
        }
    }

    /** A reservation this driver is driving (status 2), started or not. */
    private int live(boolean started) {
        // Both the local id and the field are set, so tearDown can close the trip even when an
        // assertion fails partway through.
        int id = live = backend.newReservation(1, "pl-gare-tunis", "pl-lac1", 5);
        synchronized (backend.store()) {
            Map<String, Object> t = backend.reservation(id);
            // Assigning it to the signed-in driver with status 2 makes it this driver's current
            // trip.
            t.put("driver_id", Json.i(backend.driver().get("driver_id")));
            t.put("status", 2);
            // Only a started trip offers the Trip finished. reason: the not-started list in the
            // first test must not show it, and the last test picks it from a started trip.
            if (started) t.put("started_at", "2026-01-01 10:00:00");
        }
        return id;
    }

    private Map<String, Object> server(int id) {
        synchronized (backend.store()) {
            // Returns a copy made under the lock, so assertions read a fixed snapshot while server
            // threads may keep changing the live map.
            return new java.util.HashMap<>(backend.reservation(id));
        }
    }

    /** The trip detail screen's cancel button, and the reasons screen it opens for a result. */
    private Activity[] cancelFromDetail(int id) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TripDetailActivity.class)
                .putExtra("trip_extra_key", TripDetailActivityTest.trip(backend, id));
        // setup() takes the detail screen through create, start and resume; settle then gives it a
        // second to load the trip before the cancel tap.
        Activity detail = Robolectric.buildActivity(TripDetailActivity.class, open).setup().get();
        ProgramStart.settle(1000);
        detail.findViewById(R.id.buttonTripStatusCanceled).performClick();
        // The cancel button must start the reasons screen for a result with request code 100; that
        // intent is then used to build the reasons screen by hand.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(100, asked.requestCode);
        Activity reasons = Robolectric.buildActivity(ReasonsListActivity.class, asked.intent).setup().get();
        ProgramStart.settle(1500);
        return new Activity[]{detail, reasons};
    }

    private static View withText(View root, String text) {
        // Depth-first search that returns the first TextView whose text equals the given one
        // exactly, or null. contentEquals compares the characters of any CharSequence, so styled
        // text also matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static void pick(Activity reasons, String reason) {
        View row = withText(reasons.getWindow().getDecorView(), reason);
        // The whole screen text is the failure message, so a missing reason shows what was listed
        // instead.
        assertTrue(ProgramStart.screenText(reasons), row != null);
        row.performClick();
        ProgramStart.settle(300);
    }

    private static void confirm(Activity reasons) {
        reasons.findViewById(R.id.buttonTripStatusCanceled).performClick();
        ProgramStart.settle(1500);
    }

    private static String okDialog() {
        // The text is read before OK is pressed; when the latest dialog has no view reading OK,
        // nothing is clicked and the dialog stays.
        String text = TripDetailActivityTest.dialogText();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        View ok = withText(dialog.getWindow().getDecorView(), "OK");
        if (ok != null) ok.performClick();
        ProgramStart.settle(300);
        return text;
    }

    @Test
    public void listedReasonCancelsTheTripAndReturnsTheReasonToTheDetailScreen() throws Exception {
        int id = live(false);
        Activity[] screens = cancelFromDetail(id);
        String list = ProgramStart.screenText(screens[1]);
        // The list must hold the fixed reasons and Other, and no Trip finished., since this trip
        // was not started.
        assertTrue(list, list.contains("Passager absent") && list.contains("Other") && !list.contains("Trip finished."));
        pick(screens[1], "Passager injoignable");
        confirm(screens[1]);
        assertTrue(okDialog().contains("Trip cancelled."));
        // Status 3 on the server is the cancelled state, and the picked reason is stored exactly
        // as listed.
        assertEquals(3, Json.i(server(id).get("status")));
        assertEquals("Passager injoignable", server(id).get("reason"));
        ShadowActivity result = Shadows.shadowOf(screens[1]);
        // The reasons screen ends with result code 120; handing that code and its intent back to
        // the detail screen must make it show Cancelled with the reason.
        assertEquals(120, result.getResultCode());
        Shadows.shadowOf(screens[0]).receiveResult(Shadows.shadowOf(screens[0]).getNextStartedActivity(), 120, result.getResultIntent());
        ProgramStart.settle(500);
        String detail = ProgramStart.screenText(screens[0]);
        assertTrue(detail, detail.contains("Cancelled") && detail.contains("Passager injoignable"));
    }

    @Test
    public void otherReasonIsSentAsTypedAndAnEmptyOneIsRefused() throws Exception {
        int id = live(false);
        Activity reasons = cancelFromDetail(id)[1];
        pick(reasons, "Other");
        confirm(reasons);
        // Other with an empty text box is refused with a dialog, and the server still has status
        // 2.
        assertTrue(okDialog().contains("Enter a reason."));
        assertEquals(2, Json.i(server(id).get("status")));
        ((EditText) reasons.findViewById(R.id.addReasonDescription)).setText("Pneu crevé");
        confirm(reasons);
        assertTrue(okDialog().contains("Trip cancelled."));
        assertEquals("Pneu crevé", server(id).get("reason"));
        assertEquals("Pneu crevé", Shadows.shadowOf(reasons).getResultIntent().getStringExtra("trip_reason_extra_key"));
    }

    @Test
    public void startedTripCanBeFinishedInsteadAndThePriceGoesBack() throws Exception {
        int id = live(true);
        Activity[] screens = cancelFromDetail(id);
        pick(screens[1], "Trip finished.");
        confirm(screens[1]);
        // Finishing sets status 4 on the server, and the reasons screen then shows a price panel.
        assertEquals(4, Json.i(server(id).get("status")));
        String panel = ProgramStart.screenText(screens[1]);
        assertTrue(panel, panel.contains("4.6"));
        screens[1].findViewById(R.id.btnHidePriceBottomSheet).performClick();
        ProgramStart.settle(300);
        Intent result = Shadows.shadowOf(screens[1]).getResultIntent();
        // The panel shows 4.6 while the result extra carries 4600, the same price times 1000 as an
        // int; the default of -1 makes a missing extra fail.
        assertEquals(4600, result.getIntExtra("trip_price_extra_key", -1));
        Shadows.shadowOf(screens[0]).receiveResult(Shadows.shadowOf(screens[0]).getNextStartedActivity(), 120, result);
        ProgramStart.settle(500);
        // Given that result, the detail screen shows Finished.
        assertTrue(ProgramStart.screenText(screens[0]).contains("Finished"));
    }
}
