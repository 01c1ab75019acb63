/*
 * Checks the current-trip slice by binding the provider the way a slice host would and reading the
 * texts of the resulting slice. bind registers an observer on the URI. It then re-binds while the
 * slice still shows its loading text and the provider has signalled a change, for up to ten
 * seconds. One test gives the signed-in driver a trip in progress and checks the header, rows and
 * tap action; the other walks the signed-out, no-trip, failing-server and unknown-URI messages in
 * that order. The after hook calls backend.fail on the account-state request with null and moves
 * any trip it made to status 4.
 */
package tn.anypli.taxi216.ui.slices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import androidx.slice.Slice;
import androidx.slice.SliceMetadata;
import androidx.slice.SliceProvider;
import app.driver.alerts.OnDuty;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import replacement.Backend;
import replacement.Json;
import start.ProgramStart;
import tn.anypli.taxi216.ui.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class CurrentTripProviderTest {
    private static final Uri CURRENT_TRIP = Uri.parse("content://tn.anypli.taxi216chauffeur.slices/get_current_trip");
    private Backend backend;
    private Integer trip;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
    }

    @After
    public void freeTheDriver() {
        backend.fail("GET ws/driver/acount_state", null);
        if (trip != null) {
            synchronized (backend.store()) {
                backend.reservation(trip).put("status", 4);
            }
        }
    }

    /** Binds the slice as a host does: once, and again when the provider reports that its content changed. */
    private static String bind(SliceProvider provider, Uri uri) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // A one-element array lets the anonymous observer set a flag the loop can read.
        boolean[] changed = {false};
        resolver.registerContentObserver(uri, false, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                changed[0] = true;
            }
        });
        Slice slice = provider.onBindSlice(uri);
        long end = System.currentTimeMillis() + 10000;
        // Ends when the loading text is gone or ten seconds pass; on a timeout the loading slice's
        // texts are returned and the caller's assertion fails.
        while (slice.getTexts().contains("Loading trip…") && System.currentTimeMillis() < end) {
            ProgramStart.settle(100);
            // changed is never reset, so after the first notification every pass re-binds.
            if (changed[0]) slice = provider.onBindSlice(uri);
        }
        return String.join("\n", slice.getTexts());
    }

    @Test
    public void driverOnATripSeesItInTheSliceWhoseTapOpensTheApp() {
        ProgramStart.signIn();
        trip = backend.newReservation(1, "pl-gare-tunis", "pl-lac1", 30);
        Map<String, Object> t;
        synchronized (backend.store()) {
            t = backend.reservation(trip);
            t.put("status", 2);
            t.put("driver_id", Json.i(backend.driver().get("driver_id")));
        }
        Application app = RuntimeEnvironment.getApplication();
        // Uses the provider instance registered for this authority, not a fresh one as in the
        // second test.
        SliceProvider host = (SliceProvider) app.getContentResolver().acquireContentProviderClient(CURRENT_TRIP).getLocalContentProvider();
        String shown = bind(host, CURRENT_TRIP);
        String passenger = (String) ((Map<?, ?>) t.get("passenger")).get("first_name");
        // The slice texts run header, then departure and destination rows, and end with the
        // passenger's first name from the reservation.
        assertTrue(shown, shown.startsWith("Current trip\nFrom: " + t.get("departure") + "\nTo: " + t.get("destination")));
        assertTrue(shown, shown.endsWith("Passenger: " + passenger));

        Slice slice = host.onBindSlice(CURRENT_TRIP);
        assertEquals(SplashActivity.class.getName(),
                OnDuty.saved(SliceMetadata.from(app, slice).getPrimaryAction().getAction()).getComponent().getClassName());
    }

    @Test
    public void freeSignedOutAndFailingCasesGetTheirMessage() {
        // Signed out must come first, before signIn; each case binds a newly set-up provider.
        assertEquals("You are not logged in.", bind(Robolectric.setupContentProvider(CurrentTripProvider.class), CURRENT_TRIP));
        ProgramStart.signIn();
        assertEquals("No current trip.", bind(Robolectric.setupContentProvider(CurrentTripProvider.class), CURRENT_TRIP));
        backend.fail("GET ws/driver/acount_state", 500);
        assertEquals("The trip could not be loaded.", bind(Robolectric.setupContentProvider(CurrentTripProvider.class), CURRENT_TRIP));
        // Same authority with another path, to reach the unknown-link message.
        Uri other = CURRENT_TRIP.buildUpon().path("/other").build();
        assertEquals("Unknown link.", bind(Robolectric.setupContentProvider(CurrentTripProvider.class), other));
    }
}
