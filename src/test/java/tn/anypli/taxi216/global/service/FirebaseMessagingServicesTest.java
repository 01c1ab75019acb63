package tn.anypli.taxi216.global.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Intent;
import app.driver.alerts.OnDuty;
import app.driver.alerts.SharedState;
import com.google.firebase.messaging.RemoteMessage;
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
import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.ui.login.LoginActivityTest;
import tn.anypli.taxi216.ui.route.request.RequestUpdateTripRouteActivity;
import tn.anypli.taxi216.ui.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServicesTest {
    private OnDuty duty;
    private FirebaseMessagingServices service;

    @Before
    public void setUp() {
        SharedState.Companion.getShared().setCount(0);
        duty = new OnDuty(0);
        synchronized (duty.backend.store()) {
            duty.backend.driver().put("push_token", "r8-device");
        }
        service = Robolectric.setupService(FirebaseMessagingServices.class);
        duty.backend.onPush(push -> service.onMessageReceived(new RemoteMessage(push, null, null)));
    }

    @After
    public void tearDown() {
        duty.backend.onPush(null);
    }

    /** A reservation of the seeded driver in the given status (1 confirmed, 2 in progress). */
    private int tripOfDriver(int status) {
        int id = duty.backend.newReservation(1, "pl-gare-tunis", "pl-lac1", 30);
        synchronized (duty.backend.store()) {
            duty.backend.reservation(id).put("status", status);
            duty.backend.reservation(id).put("driver_id", Json.i(duty.backend.driver().get("driver_id")));
        }
        return id;
    }

    @Test
    public void pushesWithTheAppInFrontShowTheirDialogOrScreen() {
        duty.backend.notice(0, "Weekend offer", "Double bonus on Saturday");
        LoginActivityTest.assertDialogShows("Weekend offer");
        ShadowDialog.getLatestDialog().dismiss();

        int canceled = tripOfDriver(1);
        duty.backend.passengerCancels(canceled, "Changement de programme");
        LoginActivityTest.assertDialogShows("Changement de programme");
        ShadowDialog.getLatestDialog().dismiss();

        int going = tripOfDriver(2);
        duty.backend.requestRouteChange(going, "pl-lac1");
        ProgramStart.settle(500);
        Intent next = Shadows.shadowOf(duty.main.get()).getNextStartedActivity();
        assertEquals(RequestUpdateTripRouteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(going), String.valueOf(((TripData) next.getParcelableExtra("trip_extra_key")).getId()));
    }

    @Test
    public void pushesWithTheAppInTheBackgroundPostNotificationsThatOpenSplash() {
        duty.background();
        duty.backend.notice(0, "Weekend offer", "Double bonus on Saturday");
        Notification promo = OnDuty.notification(0);
        assertNotNull(promo);
        Intent tap = OnDuty.saved(promo.contentIntent);
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("Weekend offer", tap.getStringExtra("title"));

        int canceled = tripOfDriver(1);
        duty.backend.passengerCancels(canceled, "Changement de programme");
        Intent cancel = OnDuty.saved(OnDuty.notification(4).contentIntent);
        assertEquals(String.valueOf(canceled), String.valueOf(((TripData) cancel.getParcelableExtra("trip_extra_key")).getId()));
    }
}
