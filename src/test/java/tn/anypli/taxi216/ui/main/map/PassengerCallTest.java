/*
 * Robolectric tests cover what the map does with a passenger's call stored in the app's Room
 * table. Setup creates a waiting reservation, writes a matching new call row straight into the
 * database, then pauses and resumes the main activity so the call is found and a dialog asks
 * whether to accept. Accepting confirms the reservation and empties the table; declining asks for
 * a reason and refuses an empty one. Dialog text and buttons are found by walking the dialog's
 * view tree, and teardown closes the database and sets the reservation's status to 3 on the shared
 * backend.
 */
package tn.anypli.taxi216.ui.main.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.room.Room;
import app.driver.alerts.LocationLiveData;
import app.driver.alerts.OnDuty;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import replacement.Json;
import start.ProgramStart;
import tn.anypli.taxi216.data.db.Database;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class PassengerCallTest {
    private OnDuty duty;
    private int trip;
    private Database database;

    /** A passenger phoned the driver about a waiting reservation; the call is in the app's call table when the map comes back. */
    @Before
    public void setUp() {
        // The shared LocationLiveData instance is cleared so the harness built next does not reuse
        // one from an earlier test.
        LocationLiveData.Companion.setInstance(null);
        duty = new OnDuty(0);
        trip = duty.backend.newReservation(1, "pl-bourguiba", "pl-lac1", 20);
        // The builder opens the app's database file by the same name, so the row inserted here is
        // the one the app reads; main-thread queries are allowed because the test runs there.
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), Database.class, "database_taxi").allowMainThreadQueries().build();
        // The call is stored as not current and new, tied to the reservation by its id as text.
        database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO passangerCalls (telNumber, name, idReservation, isCurrent, isNew) VALUES (?, ?, ?, 0, 1)",
                new Object[]{"95777888", "Karim", String.valueOf(trip)});
        // Pause then resume makes the map come back to the front, the moment the test expects the
        // call table to be read.
        duty.main.pause();
        duty.main.resume();
        ProgramStart.settle(1500);
    }

    @After
    public void tearDown() {
        database.close();
        synchronized (duty.backend.store()) {
            // Status 3 is written to the reservation in teardown, under the lock, so this waiting
            // trip is not left at its earlier status on the shared backend.
            duty.backend.reservation(trip).put("status", 3);
        }
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives an empty string when there is no dialog or it is hidden, so contains() checks fail
        // instead of throwing.
        return dialog != null && dialog.isShowing() ? text(dialog.getWindow().getDecorView()) : "";
    }

    private static String text(View view) {
        // Invisible views and everything under them are skipped, so hidden messages do not count
        // as shown.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    private static void press(String label) {
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        ProgramStart.settle(1500);
    }

    private static boolean press(View view, String label) {
        // Depth-first search for the first TextView whose text equals the label exactly; the
        // click's result stops the search.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (press(((ViewGroup) view).getChildAt(i), label)) return true;
        return false;
    }

    private int status() {
        synchronized (duty.backend.store()) {
            // Json.i turns the stored status, whatever its stored type, into an int, read under
            // the store's lock.
            return Json.i(duty.backend.reservation(trip).get("status"));
        }
    }

    private long storedCalls() {
        // try-with-resources closes the cursor once the rows are counted.
        try (android.database.Cursor rows = database.getOpenHelper().getReadableDatabase().query("SELECT telNumber FROM passangerCalls")) {
            return rows.getCount();
        }
    }

    @Test
    public void acceptingAfterTheCallConfirmsTheReservation() {
        assertTrue(dialogText(), dialogText().contains("Call ended") && dialogText().contains("Do you want to accept this trip?"));
        press("Yes");
        assertEquals(2, status());
        String shown = ProgramStart.screenText(duty.main.get());
        assertTrue(shown, shown.contains("Les Berges du Lac 1"));
        // An answered call is removed from the table, leaving no rows.
        assertEquals(0, storedCalls());
    }

    @Test
    public void decliningAsksForAReasonAndRefusesAnEmptyOne() {
        press("No");
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.addReasonDescription)).setText("");
        press("Confirm");
        assertTrue(dialogText(), dialogText().contains("Enter a reason."));
        assertEquals(0, status());
        // A refused reason leaves the reservation at status 0 and keeps the call row stored.
        assertEquals(1, storedCalls());
    }
}
