/*
 * Covers the reminder the server sends when a reservation the driver took comes due. With the app
 * in front, the reminder starts the reminder screen, whose Confirm and Cancel buttons must change
 * the reservation on the backend. With the app in the background, it shows an ongoing notification
 * whose Confirm action works by itself. Each test sets up its own OnDuty driver and reservation
 * through due, then builds the started screen from the intent the application recorded.
 */
package tn.anypli.taxi216.ui.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import app.driver.alerts.OnDuty;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import start.ProgramStart;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class ReservationReminderActivityTest {
    private OnDuty duty;
    private int id;

    /** A later reservation this driver took comes due: the server's socket reminder reaches the app. */
    private void due(boolean inFront) {
        duty = new OnDuty(2);
        // background() runs before the reservation exists, so the app is already behind when the
        // reminder arrives and shows it as a notification.
        if (!inFront) duty.background();
        id = duty.backend.newReservation(1, "pl-ennasr", "pl-aeroport", 20);
        synchronized (duty.backend.store()) {
            // Status 1 with driver_id 7 makes it a reservation this driver has taken; the last
            // test moves it to driver 8 to make it someone else's.
            duty.backend.reservation(id).put("status", 1);
            duty.backend.reservation(id).put("driver_id", 7);
        }
        // The socket reminder needs time to reach the app, hence the two seconds.
        duty.backend.sendReminder(id);
        ProgramStart.settle(2000);
    }

    private Activity open(Intent intent) {
        // Fails early if the started intent is not for the reminder screen, before building the
        // screen from it.
        assertEquals(ReservationReminderActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(ReservationReminderActivity.class, intent).setup().get();
        ProgramStart.settle(1500);
        return screen;
    }

    @Test
    public void aDueReservationOpensTheReminderAndConfirmReachesTheServer() {
        due(true);
        Activity screen = open(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        String text = ProgramStart.screenText(screen);
        // The screen must say the trip starts soon and show the departure stored on the server.
        assertTrue(text, text.contains("starts soon") && text.contains(String.valueOf(duty.backend.reservation(id).get("departure"))));
        screen.findViewById(R.id.buttonReminderTripConfirm).performClick();
        ProgramStart.settle(1500);
        // _reminder_confirmed is the flag the backend sets when the confirm arrives.
        assertEquals(true, duty.backend.reservation(id).get("_reminder_confirmed"));
        assertTrue(OnDuty.dialogText(), OnDuty.dialogText().contains("Reservation confirmed."));
    }

    @Test
    public void cancelGivesTheReservationBackToTheCity() {
        due(true);
        Activity screen = open(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        screen.findViewById(R.id.buttonReminderTripCancel).performClick();
        ProgramStart.settle(1500);
        Map<String, Object> trip = duty.backend.reservation(id);
        // Cancel makes the reservation open again: status 0 and no driver.
        assertEquals(0, trip.get("status"));
        assertNull(trip.get("driver_id"));
        assertTrue(OnDuty.dialogText(), OnDuty.dialogText().contains("Reservation cancelled."));
    }

    @Test
    public void inTheBackgroundTheNotificationsConfirmRunsAtOnce() {
        due(false);
        android.app.Notification n = OnDuty.notification(20);
        // The notification under id 20 carries the reminder text, is an ongoing event that cannot
        // be swiped away, and offers Confirm as its first action.
        assertEquals("Your reservation starts soon.", String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)));
        assertTrue((n.flags & android.app.Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("Confirm", String.valueOf(n.actions[0].title));
        // The system keeps a copy of each action's intent; the test host keeps the one intent object the app sets both actions on.
        open(new Intent(OnDuty.saved(n.actions[0].actionIntent)).setAction("confirmer"));
        assertEquals(true, duty.backend.reservation(id).get("_reminder_confirmed"));
        // Confirming from the notification also removes it.
        assertNull(OnDuty.notification(20));
    }

    @Test
    public void aReservationGivenToAnotherDriverCannotBeConfirmed() {
        due(true);
        Activity screen = open(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        synchronized (duty.backend.store()) {
            // The reservation changes hands after the screen is open, so the refusal must come
            // from the confirm call itself.
            duty.backend.reservation(id).put("driver_id", 8);
        }
        screen.findViewById(R.id.buttonReminderTripConfirm).performClick();
        ProgramStart.settle(1500);
        assertTrue(OnDuty.dialogText(), OnDuty.dialogText().contains("given to another driver"));
        assertNull(duty.backend.reservation(id).get("_reminder_confirmed"));
    }
}
