/*
 * Robolectric tests offer an immediate reservation while the app is in the background, then work
 * through its notification. offered() waits for the socket offer, takes the notification's
 * full-screen intent, checks that it carries the offered trip and starts
 * ImmediateReservationActivity with it. The tests accept, decline, accept a trip already given to
 * another driver, or use the notification's Accept action, which goes through SplashActivity. Each
 * result is checked against the backend's reservation record.
 */
package tn.anypli.taxi216.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import app.driver.alerts.OnDuty;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import start.ProgramStart;
import tn.anypli.taxi216.ui.main.MainActivity;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class ImmediateReservationActivityTest {

    /** An immediate reservation offered over the socket while the app is in the background opens this screen from the notification. */
    private Activity offered(OnDuty duty, int id) {
        // Three seconds let the socket deliver the offer and the notification be posted before it
        // is read.
        ProgramStart.settle(3000);
        Notification n = OnDuty.notification(30);
        // OnDuty.saved returns the intent held by the full-screen PendingIntent, so the screen is
        // built exactly as the notification would open it.
        Intent screen = OnDuty.saved(n.fullScreenIntent);
        // The trip travels as a parcelable extra; ids are compared as text.
        assertEquals(String.valueOf(id), String.valueOf(((tn.anypli.taxi216.data.model.trip.TripData) screen.getParcelableExtra("trip_extra_key")).getId()));
        Activity activity = Robolectric.buildActivity(ImmediateReservationActivity.class, screen).setup().get();
        ProgramStart.settle(1500);
        return activity;
    }

    @Test
    public void theOfferedTripIsShownAndAcceptedFromTheFullScreenNotification() {
        OnDuty duty = new OnDuty(0).background();
        int id = duty.backend.newReservation(2, "pl-gare-tunis", "pl-lac1", 0);
        Activity screen = offered(duty, id);
        String text = ProgramStart.screenText(screen);
        // The passenger's first name is read from the backend record rather than fixed, so the
        // check follows whatever the backend generated.
        assertTrue(text, text.contains(String.valueOf(((Map<?, ?>) duty.backend.reservation(id).get("passenger")).get("first_name"))) && text.contains("Gare de Tunis") && text.contains("Lac 1") && text.contains("min"));
        assertTrue(((ImmediateReservationActivity) screen).getNavigationHelper().getAlertPlayer().isPlaying());
        screen.findViewById(R.id.confirmItemTrip).performClick();
        ProgramStart.settle(2000);
        Map<String, Object> trip = duty.backend.reservation(id);
        assertEquals(2, trip.get("status"));
        assertEquals("7", String.valueOf(trip.get("driver_id")));
        // After accepting, the screen starts MainActivity.
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declineTellsTheServerAndLeaves() {
        OnDuty duty = new OnDuty(0).background();
        int id = duty.backend.newReservation(2, "pl-gare-tunis", "pl-lac1", 0);
        Activity screen = offered(duty, id);
        screen.findViewById(R.id.buttonDeclineTrip).performClick();
        ProgramStart.settle(2000);
        assertTrue(((java.util.List<?>) duty.backend.reservation(id).get("_declined")).contains("7"));
        // Declining also ends the screen: it must be finishing.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTripAnotherDriverTookShowsWhyAndStaysUnassigned() {
        OnDuty duty = new OnDuty(0).background();
        int id = duty.backend.newReservation(2, "pl-gare-tunis", "pl-lac1", 0);
        Activity screen = offered(duty, id);
        // The trip is given to driver 8 under the lock after the offer is shown, so the confirm
        // below races a taken trip.
        synchronized (duty.backend.store()) {
            duty.backend.reservation(id).put("status", 2);
            duty.backend.reservation(id).put("driver_id", 8);
        }
        screen.findViewById(R.id.confirmItemTrip).performClick();
        ProgramStart.settle(2000);
        assertTrue(OnDuty.dialogText(), OnDuty.dialogText().contains("given to another driver"));
        // The failed accept must not overwrite the assignment: driver_id stays 8.
        assertEquals(8, duty.backend.reservation(id).get("driver_id"));
    }

    @Test
    public void theNotificationsAcceptGoesThroughTheStartAndTakesTheTrip() {
        OnDuty duty = new OnDuty(0).background();
        int id = duty.backend.newReservation(2, "pl-gare-tunis", "pl-lac1", 0);
        ProgramStart.settle(3000);
        // The notification's first action must be Accept; its PendingIntent is the start path
        // under test.
        Notification.Action accept = OnDuty.notification(30).actions[0];
        assertEquals("Accept", accept.title.toString());
        // SplashActivity is built with the action's saved intent, the screen that action opens.
        Activity splash = Robolectric.buildActivity(tn.anypli.taxi216.ui.splash.SplashActivity.class, OnDuty.saved(accept.actionIntent)).setup().get();
        ProgramStart.settle(3000);
        // Going through the start screen alone takes the trip, and MainActivity is started next.
        assertEquals(2, duty.backend.reservation(id).get("status"));
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
