package tn.anypli.taxi216.ui.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import app.ui.Permissions;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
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
    public void setUp() throws Exception {
        backend = ProgramStart.startServers();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
        ProgramStart.signIn();
    }

    /** The trip as the reservation lists hand it to the screen (TripsFragment puts it under trip_extra_key). */
    static TripData trip(Backend backend, int id) throws Exception {
        String json = Json.write(backend.store().tripJson(backend.reservation(id), null));
        return Taxi216Application.getInstance().component.getMoshi().adapter(TripData.class).fromJson(json);
    }

    static Activity open(Backend backend, int id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripDetailActivity.class).putExtra("trip_extra_key", trip(backend, id));
        Activity screen = Robolectric.buildActivity(TripDetailActivity.class, intent).setup().get();
        ProgramStart.settle(1000);
        return screen;
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ProgramStart.settle(1500);
    }

    @Test
    public void waitingReservationIsConfirmedStartedLaterArrivedStartedAndFinished() throws Exception {
        int id = backend.newReservation(1, "pl-gare-tunis", "pl-lac1", 90);
        Activity screen = open(backend, id);
        System.out.println(ProgramStart.screenText(screen));
        click(screen, R.id.buttonTripStatusConfirmed);
        System.out.println(ProgramStart.screenText(screen));
        System.out.println(backend.reservation(id));
    }
}
