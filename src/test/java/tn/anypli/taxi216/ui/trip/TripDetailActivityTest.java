package tn.anypli.taxi216.ui.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import app.ui.Permissions;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import replacement.Backend;
import replacement.Json;
import start.ProgramStart;
import tn.anypli.taxi216.Taxi216Application;
import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class TripDetailActivityTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        ShadowChoreographer.setPaused(true); // the route animation loops for ever: frames only as the clock moves
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
        ProgramStart.signIn();
    }

    /** The trip as the reservation lists hand it on (TripsFragment puts it under trip_extra_key). */
    public static TripData trip(Backend backend, int id) throws Exception {
        String json;
        synchronized (backend.store()) {
            json = Json.write(backend.store().tripJson(backend.reservation(id), null));
        }
        return Taxi216Application.getInstance().component.getMoshi().adapter(TripData.class).fromJson(json);
    }

    static Activity open(Backend backend, int id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripDetailActivity.class).putExtra("trip_extra_key", trip(backend, id));
        Activity screen = Robolectric.buildActivity(TripDetailActivity.class, intent).setup().get();
        ProgramStart.settle(1000);
        return screen;
    }

    /** The phone's position, as the location provider reports it. */
    public static void moveTo(double lat, double lng) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf(manager).simulateLocation(here);
        ProgramStart.settle(500);
    }

    static void click(Activity screen, int id) {
        View button = screen.findViewById(id);
        assertEquals("button shown", View.VISIBLE, button.getVisibility());
        button.performClick();
        ProgramStart.settle(2000);
    }

    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? viewText(dialog.getWindow().getDecorView()) : "";
    }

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
        int id = backend.newReservation(1, "pl-gare-tunis", "pl-lac1", 90);
        moveTo(36.7950, 10.1800);
        Activity screen = open(backend, id);
        String shown = ProgramStart.screenText(screen);
        assertTrue(shown, shown.contains("Waiting") && shown.contains("Karim") && shown.contains("Gare de Tunis") && shown.contains("4.60 TND"));
        click(screen, R.id.buttonTripStatusConfirmed);
        assertEquals(1, status(id));
        assertTrue(ProgramStart.screenText(screen).contains("Confirmed"));
        click(screen, R.id.buttonTripStatusConfirmed); // start later: directions to the pickup, then start_trip
        assertEquals(2, status(id));
        System.out.println(ProgramStart.screenText(screen));
        click(screen, R.id.buttonTripStatusConfirmed); // arrived at pickup
        System.out.println(backend.reservation(id));
        click(screen, R.id.buttonTripStatusStart);
        moveTo(36.8325, 10.2330);
        click(screen, R.id.buttonTripStatusFinished);
        assertEquals(4, status(id));
        String price = dialogText();
        System.out.println(price+"\n"+ProgramStart.screenText(screen));
    }
}
