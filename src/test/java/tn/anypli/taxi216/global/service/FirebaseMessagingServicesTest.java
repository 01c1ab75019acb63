/*
 * Drives the app's FirebaseMessagingServices with pushes built by the backend and checks what each
 * push does in two app states. With the main screen in front, a push becomes a dialog, a map
 * update or a started screen. In the background, it becomes a notification whose tap intent goes
 * through the splash screen. setUp wires the backend's push callback into the service's
 * onMessageReceived, so calls such as notice or passengerCancels deliver pushes. tearDown removes
 * the callback and closes the trips the test made.
 */
package tn.anypli.taxi216.global.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import app.driver.alerts.OnDuty;
import app.driver.alerts.SharedState;
import com.google.firebase.messaging.RemoteMessage;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import replacement.Json;
import start.ProgramStart;
import tn.anypli.taxi216.Taxi216Application;
import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.ui.login.LoginActivityTest;
import tn.anypli.taxi216.ui.notification.ImmediateReservationActivity;
import tn.anypli.taxi216.ui.route.request.RequestUpdateTripRouteActivity;
import tn.anypli.taxi216.ui.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServicesTest {
    private OnDuty duty;
    private FirebaseMessagingServices service;
    /**
     * Ids of every reservation a test creates, so tearDown can close them.
     */
    private final List<Integer> trips = new ArrayList<>();

    /** The driver on duty with the main screen in front; the replacement's pushes reach the app's messaging service. */
    @Before
    public void setUp() {
        SharedState.Companion.getShared().setCount(0);
        duty = new OnDuty(0);
        synchronized (duty.backend.store()) {
            duty.backend.driver().put("push_token", "r8-device");
        }
        // setupService creates the service, so its onMessageReceived can be called directly.
        service = Robolectric.setupService(FirebaseMessagingServices.class);
        // Each backend push map becomes a RemoteMessage with null for the other two arguments,
        // which the maintenance case fills with a title and a body.
        duty.backend.onPush(push -> service.onMessageReceived(new RemoteMessage(push, null, null)));
    }

    @After
    public void tearDown() {
        // Removes the callback so no later push reaches this test's service.
        duty.backend.onPush(null);
        synchronized (duty.backend.store()) {
            // Every trip made here is set to status 4, so none stays confirmed or in progress for
            // the next test.
            for (int id : trips) duty.backend.reservation(id).put("status", 4);
        }
    }

    /** A reservation of the seeded driver in the given status (1 confirmed, 2 in progress). */
    private int tripOfDriver(int status) {
        // The reservation is then given the status and this driver's id under the store lock, so
        // it belongs to the signed-in driver.
        int id = duty.backend.newReservation(1, "pl-gare-tunis", "pl-lac1", 30);
        synchronized (duty.backend.store()) {
            duty.backend.reservation(id).put("status", status);
            duty.backend.reservation(id).put("driver_id", Json.i(duty.backend.driver().get("driver_id")));
        }
        trips.add(id);
        return id;
    }

    /** Push 1 (a new immediate reservation) as the replacement sends it, for a waiting reservation. */
    private Map<String, String> newReservationPush() {
        int id = duty.backend.newReservation(1, "pl-gare-tunis", "pl-lac1", 30);
        trips.add(id);
        synchronized (duty.backend.store()) {
            // tripPush builds the map for push type 1 with the given title and body; callers may
            // edit it before delivery, as the missing-key test does.
            return duty.backend.store().tripPush(duty.backend.reservation(id), duty.backend.driver(), 1, "Nouvelle réservation", "Gare de Tunis");
        }
    }

    private static String tripId(Intent intent, String key) {
        // A TripData parcel must be present under key; if the extra is missing, getId is called on
        // null and throws NullPointerException.
        return String.valueOf(((TripData) intent.getParcelableExtra(key)).getId());
    }

    @Test
    public void pushesWithTheAppInFrontShowTheirDialogOrScreen() {
        // Notice type 0 with the app in front opens a dialog of its title and body; dismissing it
        // clears the way for the next push's dialog.
        duty.backend.notice(0, "Weekend offer", "Double bonus on Saturday");
        LoginActivityTest.assertDialogShows("Weekend offer\nDouble bonus on Saturday");
        ShadowDialog.getLatestDialog().dismiss();

        int canceled = tripOfDriver(1);
        // The passenger cancelling a confirmed trip shows a dialog with a fixed heading and the
        // passenger's reason.
        duty.backend.passengerCancels(canceled, "Changement de programme");
        LoginActivityTest.assertDialogShows("Réservation annulée\nChangement de programme");
        ShadowDialog.getLatestDialog().dismiss();

        int going = tripOfDriver(2);
        // A route change on an in-progress trip starts RequestUpdateTripRouteActivity with that
        // trip under trip_extra_key, not a dialog.
        duty.backend.requestRouteChange(going, "pl-lac1");
        ProgramStart.settle(500);
        Intent next = Shadows.shadowOf(duty.main.get()).getNextStartedActivity();
        assertEquals(RequestUpdateTripRouteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(going), tripId(next, "trip_extra_key"));
    }

    @Test
    public void newReservationAndNoticesInFrontReachTheMapAndItsDialogs() {
        // The pickup text is absent at first, so its later appearance comes from this push.
        assertFalse(ProgramStart.screenText(duty.main.get()).contains("Gare de Tunis"));
        service.onMessageReceived(new RemoteMessage(newReservationPush(), null, null));
        ProgramStart.settle(1500);
        String screen = ProgramStart.screenText(duty.main.get());
        assertTrue(screen, screen.contains("Gare de Tunis"));

        // Types 9, 11 and 13 each open a dialog of their title and body, the same as type 0.
        for (int type : new int[]{9, 11, 13}) {
            duty.backend.notice(type, "Notice " + type, "Body " + type);
            LoginActivityTest.assertDialogShows("Notice " + type + "\nBody " + type);
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void pushesWithTheAppInTheBackgroundPostNotificationsThatOpenTheirScreenThroughSplash() {
        duty.background();
        duty.backend.notice(0, "Weekend offer", "Double bonus on Saturday");
        // In the background, type 0 posts notification 0, whose tap opens the splash with the body
        // as an extra.
        Intent promo = OnDuty.saved(OnDuty.notification(0).contentIntent);
        assertEquals(SplashActivity.class.getName(), promo.getComponent().getClassName());
        assertEquals("Double bonus on Saturday", promo.getStringExtra("body"));

        int canceled = tripOfDriver(1);
        duty.backend.passengerCancels(canceled, "Changement de programme");
        // The cancellation posts notification 4, whose tap carries the cancelled trip.
        assertEquals(String.valueOf(canceled), tripId(OnDuty.saved(OnDuty.notification(4).contentIntent), "trip_extra_key"));

        duty.backend.supportReply("502", "Send it from the Documents screen.");
        // A support reply posts notification 8, whose tap carries the help id under help_id_key.
        assertEquals("502", OnDuty.saved(OnDuty.notification(8).contentIntent).getStringExtra("help_id_key"));

        service.onMessageReceived(new RemoteMessage(newReservationPush(), null, null));
        Notification offer = OnDuty.notification(30);
        // A new offer in the background is an ongoing notification 30, whose full-screen intent
        // opens ImmediateReservationActivity.
        assertTrue((offer.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(ImmediateReservationActivity.class.getName(), OnDuty.saved(offer.fullScreenIntent).getComponent().getClassName());

        // A message with no data, only a title and a body, is posted under id -1 with the body as
        // its text.
        service.onMessageReceived(new RemoteMessage(new LinkedHashMap<>(), "Maintenance", "Tonight 2-3 am"));
        assertEquals("Tonight 2-3 am", Shadows.shadowOf(OnDuty.notification(-1)).getContentText());

        int going = tripOfDriver(2);
        duty.backend.requestRouteChange(going, "pl-lac1");
        // The tap of notification 10 is followed. The splash is built with it and settled, then
        // ProgramStart.next builds the following screen. That screen in turn starts the route
        // screen for the same trip.
        Intent tap = OnDuty.saved(OnDuty.notification(10).contentIntent);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        ProgramStart.settle(3000);
        Activity main = ProgramStart.next(splash);
        ProgramStart.settle(1000);
        Intent update = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(RequestUpdateTripRouteActivity.class.getName(), update.getComponent().getClassName());
        assertEquals(String.valueOf(going), tripId(update, "trip_extra_key"));
    }

    @Test
    public void aPushMissingAKeyOrForASignedOutDriverShowsNothing() {
        Map<String, String> broken = newReservationPush();
        // Type 4 is set and reservation_id removed, so the push names a trip kind without naming a
        // trip.
        broken.put("push_type", "4");
        broken.remove("reservation_id");
        // Counting the shown dialogs before and after shows that no new dialog appeared.
        int dialogs = ShadowDialog.getShownDialogs().size();
        service.onMessageReceived(new RemoteMessage(broken, null, null));
        ProgramStart.settle(500);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        duty.background();
        service.onMessageReceived(new RemoteMessage(broken, null, null));
        // In the background, the same broken push posts no notification 4.
        assertNull(OnDuty.notification(4));

        // Disconnecting through the repository signs the driver out; after that, even a complete
        // notice posts nothing.
        Taxi216Application.getInstance().component.createReservationRepository().disconnect();
        duty.backend.notice(0, "Weekend offer", "Double bonus on Saturday");
        assertNull(OnDuty.notification(0));
    }
}
