/*
 * Checks the map screen and the location service against the replacement backend. main signs in
 * and follows Splash to MainActivity, and map finds the MapFragment the navigation host shows.
 * moveTo advances the clock and feeds a GPS fix through the shadow LocationManager, and touch
 * presses a status button with real touch events. Assertions read the fragment's marker, camera
 * and style, the services recorded by the application shadow, and the driver's fields in the
 * backend.
 */
package tn.anypli.taxi216.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import app.driver.alerts.LocationLiveData;
import app.ui.Permissions;
import com.google.android.gms.maps.model.LatLng;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import replacement.Backend;
import replacement.Json;
import start.ProgramStart;
import tn.anypli.taxi216.global.service.LocationService;
import tn.anypli.taxi216.ui.main.map.MapFragment;
import tn.anypli.taxi216.ui.splash.SplashActivity;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {
    private Backend backend;
    private Application app;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        app = RuntimeEnvironment.getApplication();
        // Granted up front so the app can read positions without asking.
        Shadows.shadowOf(app).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
        // The position source outlives a test; this test's device gets its own, as a new process would.
        LocationLiveData.Companion.setInstance(null);
    }

    private static MainActivity main() {
        ProgramStart.signIn();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ProgramStart.settle(3000);
        MainActivity main = (MainActivity) ProgramStart.next(splash);
        ProgramStart.settle(1500);
        return main;
    }

    private static MapFragment map(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentMainNavHost);
        return (MapFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The device reports a fix, as its GPS would (the app asks for one every 10 s at most). */
    private void moveTo(double lat, double lng) {
        // Advancing the main looper's clock by 10 s first lets the next fix count as a new one
        // under the app's 10 s request interval.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // Accuracy, wall time and elapsed-realtime time are all set, so the fix looks complete and
        // current to whatever receives it.
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        ProgramStart.settle(1000);
    }

    /** A finger tap on a status button (the buttons react to touches, not clicks). */
    private static void touch(MainActivity main, int id) {
        View button = main.findViewById(id);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same instant, 1 px inside the button, make one tap. settle then
        // waits 1.5 s for the server's answer.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0));
        ProgramStart.settle(1500);
    }

    private int serverState() {
        synchronized (backend.store()) {
            // _state holds the status the backend recorded: 0 after Free, 1 after Occupied and 2
            // after Out of service in the tests below.
            return Json.i(backend.driver().get("_state"));
        }
    }

    @Test
    public void driverMarkerAndCameraFollowTheDevicesPosition() {
        MapFragment map = map(main());
        moveTo(36.8065, 10.1815);
        // The marker must sit exactly on the fix, so LatLng equality is used, while the camera is
        // compared within 1e-6 degrees.
        assertEquals(new LatLng(36.8065, 10.1815), map.getPickupMarker().getPosition());
        moveTo(36.8500, 10.2000);
        assertEquals(new LatLng(36.85, 10.2), map.getPickupMarker().getPosition());
        assertCamera(map, 36.85, 10.2);

        // A fix that comes while a finger is on the map leaves the camera; once the touch ends, it follows again.
        View wrapper = map.getView().findViewById(R.id.touchablewrapper);
        long now = SystemClock.uptimeMillis();
        wrapper.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50f, 50f, 0));
        // A down and then a move with no up leaves a finger on the map while the next fix arrives.
        wrapper.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 90f, 120f, 0));
        moveTo(36.8005, 10.1850);
        assertCamera(map, 36.85, 10.2);
        wrapper.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 90f, 120f, 0));
        moveTo(36.8333, 10.2222);
        assertCamera(map, 36.8333, 10.2222);
    }

    private static void assertCamera(MapFragment map, double lat, double lng) {
        LatLng camera = map.getMap().getCameraPosition().target;
        assertEquals(lat, camera.latitude, 1e-6);
        assertEquals(lng, camera.longitude, 1e-6);
    }

    @Test
    public void darkStyleToggleIsKeptAcrossARestart() {
        MainActivity main = main();
        // A non-null mapStyle means a style is applied. The test works from whatever state it
        // starts in and expects the toggled state after a fresh main().
        boolean dark = map(main).getMap().mapStyle != null;
        main.findViewById(R.id.mapStyleButtom).performClick();
        ProgramStart.settle(1000);
        assertEquals(!dark, map(main).getMap().mapStyle != null);
        // Finishing Main and building a new one through Splash stands for the restart.
        main.finish();
        ProgramStart.settle(500);
        assertEquals(!dark, map(main()).getMap().mapStyle != null);
    }

    @Test
    public void freeStartsTheLocationServiceAndOutOfServiceStopsIt() {
        MainActivity main = main();
        touch(main, R.id.buttonTaxiStatusFree);
        assertEquals(0, serverState());
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        touch(main, R.id.buttonTaxiStatusOccupied);
        assertEquals(1, serverState());
        touch(main, R.id.buttonTaxiStatusOut);
        assertEquals(2, serverState());
        // The stop is checked after a further 3.5 s rather than right after the tap.
        ProgramStart.settle(3500);
        assertEquals(LocationService.class.getName(), Shadows.shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void statusChangeOfAnAccountNotYetActiveIsRefused() {
        MainActivity main = main();
        // Out of service comes first so the state is a known 2, which the refused change must
        // leave as it is.
        touch(main, R.id.buttonTaxiStatusOut);
        synchronized (backend.store()) {
            backend.driver().put("is_active", "0");
        }
        // finally reactivates the driver even if the tap throws, so the account is active for
        // whatever runs next.
        try {
            touch(main, R.id.buttonTaxiStatusFree);
        } finally {
            synchronized (backend.store()) {
                backend.driver().put("is_active", "1");
            }
        }
        assertEquals(2, serverState());
        assertTrue(MainActivityTest.dialogText(), MainActivityTest.dialogText().contains(main.getString(R.string.global_user_inactive)));
    }

    @Test
    public void runningLocationServicePostsTheDriversPositionUntilStopped() {
        MainActivity main = main();
        touch(main, R.id.buttonTaxiStatusFree);
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        // The shadow only records the start. Building the service from that intent and calling
        // create and startCommand runs it for real.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
        moveTo(36.8190, 10.1658);
        long end = System.currentTimeMillis() + 15000;
        while (Json.d(backend.driver().get("_lat")) != 36.819 && System.currentTimeMillis() < end) ProgramStart.settle(200);
        assertEquals(36.819, Json.d(backend.driver().get("_lat")), 1e-9);
        assertEquals(10.1658, Json.d(backend.driver().get("_lng")), 1e-9);

        touch(main, R.id.buttonTaxiStatusOut);
        ProgramStart.settle(3500);
        assertNotNull(Shadows.shadowOf(app).getNextStoppedService());
        // The service built by the controller is destroyed here, because the stop above is only
        // recorded.
        service.destroy();
        moveTo(36.9000, 10.3000);
        // 11 s is longer than the 10 s interval, so a fix posted after the stop would have arrived
        // by now. The latitude must still be the first one.
        ProgramStart.settle(11000);
        assertEquals(36.819, Json.d(backend.driver().get("_lat")), 1e-9);
    }
}
