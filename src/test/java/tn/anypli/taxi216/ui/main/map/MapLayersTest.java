/*
 * Robolectric tests drive the driver's main screen through the OnDuty harness and the ProgramStart
 * backend, checking the map layers (hotspot overlays, event markers, other taxis), the bonus
 * drawer, the missing-documents upload, the socket-down banner and a one-time auto-start dialog.
 * Each test builds a fresh OnDuty with a taxi state and reaches the MapFragment through the nav
 * host. It then acts by clicks or synthetic touches, each followed by ProgramStart.settle so
 * queued work and timers run before the assertions. Tests that change backend records do so under
 * the store's lock and restore them in finally, because the backend is shared across tests.
 */
package tn.anypli.taxi216.ui.main.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.fragment.NavHostFragment;
import app.driver.alerts.OnDuty;
import app.ui.binding.MapBindingImpl;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import start.ProgramStart;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class MapLayersTest {
    /**
     * Set by map(), so map() must run before click, option, pick or touch, which all reach the
     * activity through it.
     */
    private OnDuty duty;

    private MapFragment map(int taxiState) {
        duty = new OnDuty(taxiState);
        // The map is read as the nav host's primary navigation fragment; if another destination
        // were in front, the cast on the next line would throw ClassCastException.
        NavHostFragment host = (NavHostFragment) duty.main.get().getSupportFragmentManager().findFragmentById(R.id.fragmentMainNavHost);
        return (MapFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void click(int id) {
        duty.main.get().findViewById(id).performClick();
        // Every click is followed by 1.5 seconds of settling, so replies, dialogs and redraws it
        // triggers are finished before the caller asserts.
        ProgramStart.settle(1500);
    }

    /** The map options: the filter button, then the option's button. */
    private void option(int id) {
        click(R.id.btnPlusFilterMap);
        click(id);
    }

    /**
     * Walks the map's recorded shapes in drawing order and keeps those of the requested runtime
     * type, so overlays, markers and polylines can be checked apart.
     */
    private static <T> List<T> drawn(MapFragment map, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Object shape : map.getMap().shapes) if (type.isInstance(shape)) out.add(type.cast(shape));
        return out;
    }

    private static List<LatLng> positions(MapFragment map) {
        List<LatLng> out = new ArrayList<>();
        for (GroundOverlay o : drawn(map, GroundOverlay.class)) out.add(o.getPosition());
        return out;
    }

    @Test
    public void hotspotsOfTheCityAreDrawnAndGoAgain() {
        MapFragment map = map(2);
        option(R.id.btnHotspotMap);
        List<LatLng> drawn = positions(map);
        // The drawn list is the failure message, so a failing run shows every overlay position
        // that was actually placed.
        assertTrue(drawn.toString(), drawn.contains(new LatLng(36.7955, 10.1805)) && drawn.contains(new LatLng(36.8510, 10.2272)));
        // A third position is asserted absent, so the layer must not simply draw every known
        // hotspot.
        assertFalse(drawn.contains(new LatLng(35.8270, 10.6380)));
        // The options panel is still open from option(), so this second click goes straight to the
        // hotspot button and must clear every overlay.
        click(R.id.btnHotspotMap);
        assertTrue(positions(map).isEmpty());
    }

    @Test
    public void aCityWithoutHotspotsOrEventsSaysSo() {
        Map<String, Object> driver = ProgramStart.startServers().driver();
        // The driver record is changed under the store's lock, the same lock the other tests take
        // around backend writes.
        synchronized (ProgramStart.startServers().store()) {
            // The test expects city "3" to have neither hotspots nor events; the finally block
            // puts back "1" so later tests sharing the backend see the default city.
            driver.put("city_id", "3");
        }
        try {
            map(2);
            option(R.id.btnHotspotMap);
            assertTrue(OnDuty.dialogText(), OnDuty.dialogText().contains("No busy areas nearby."));
            // The first message is closed before the event option is tried, so the second check
            // reads the new dialog.
            ShadowDialog.getLatestDialog().dismiss();
            click(R.id.btnEventMap);
            assertTrue(OnDuty.dialogText(), OnDuty.dialogText().contains("No events nearby."));
        } finally {
            synchronized (duty.backend.store()) {
                driver.put("city_id", "1");
            }
        }
    }

    @Test
    public void eventsOfTheCityAreMarkedWithNameDateAndDescription() {
        MapFragment map = map(2);
        option(R.id.btnEventMap);
        List<String> titles = new ArrayList<>();
        for (Marker m : map.getMarkers()) titles.add(m.getTitle());
        // List equality checks both the titles and their order, which is why get(0) below is the
        // concert marker.
        assertEquals(List.of("Concert au théâtre", "Match au stade"), titles);
        Marker concert = map.getMarkers().get(0);
        assertEquals(new LatLng(36.8004, 10.1831), concert.getPosition());
        // Only the end of the snippet is fixed: the description follows a newline after whatever
        // heads the snippet.
        assertTrue(concert.getSnippet(), concert.getSnippet().endsWith("\nForte demande attendue à la sortie."));
    }

    @Test
    public void anotherDriversPostedPositionIsATaxiMarkerPolledEvery30Seconds() {
        MapFragment map = map(0);
        Map<String, Object> hedi = duty.backend.store().byEmail("hedi@example.com");
        synchronized (duty.backend.store()) {
            // The other driver's state and position are written under the lock before the taxi
            // layer is opened, so the first poll already sees them.
            hedi.put("_state", 0);
            hedi.put("_lat", 36.8065);
            hedi.put("_lng", 10.1815);
        }
        option(R.id.btnTaxiListMap);
        assertTrue(taxiAt(map, new LatLng(36.8065, 10.1815)));
        synchronized (duty.backend.store()) {
            hedi.put("_lat", 36.8100);
        }
        // 31 seconds is just past the 30-second poll period the test names, so at least one fresh
        // poll runs; 36.8100 and 36.81 are the same double, so the next check matches.
        ProgramStart.settle(31000);
        assertTrue(taxiAt(map, new LatLng(36.81, 10.1815)));
        click(R.id.btnTaxiListMap);
        // Turning the layer off must remove every taxi marker, not only stop the polling.
        assertTrue(map.getRouteMarkers().isEmpty());
    }

    private static boolean taxiAt(MapFragment map, LatLng where) {
        // Positions are compared with LatLng.equals, so a marker must sit exactly on the given
        // coordinates.
        for (Marker m : map.getRouteMarkers()) if (m.getPosition().equals(where)) return true;
        return false;
    }

    @Test
    public void theDayBonusPanelOpensWithTheServedValues() {
        MapFragment map = map(2);
        // 31 seconds pass before the menu opens, so the panel is checked after at least one
        // 30-second interval has gone by.
        ProgramStart.settle(31000);
        click(R.id.mapMenuButton);
        DrawerLayout drawer = duty.main.get().findViewById(R.id.drawerLayout);
        // The drawer slides as frames are drawn, which this host does not do on its own.
        for (int frame = 0; frame < 60 && !drawer.isDrawerOpen(android.view.Gravity.END); frame++) {
            drawer.computeScroll();
            ProgramStart.settle(20);
        }
        // The loop above stops as soon as the drawer is open; after 60 frames of 20 ms, about 1.2
        // seconds, a drawer still closed fails here.
        assertTrue(drawer.isDrawerOpen(android.view.Gravity.END));
        String text = ProgramStart.screenText(duty.main.get());
        // The three " / N" totals are the served targets; only the denominators are fixed, the
        // progress before them is not checked.
        assertTrue(text, text.contains("Défi du jour") && text.contains(" / 240") && text.contains(" / 80") && text.contains(" / 6"));
    }

    /** Picks a photo from the gallery for one of the three documents. */
    private void pick(int id, String name) {
        click(id);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnImagePickerGallery).performClick();
        ShadowActivity main = Shadows.shadowOf(duty.main.get());
        // Takes the gallery request the activity started, so the result below is delivered to that
        // same request.
        Intent request = main.getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://gallery/" + name);
        // Content registered for the photo Uri lets the app read bytes back from it as if the
        // gallery had supplied the file.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3}));
        main.receiveResult(request, Activity.RESULT_OK, new Intent().setData(photo));
        ProgramStart.settle(1000);
    }

    @Test
    public void aDriverMissingDocumentsUploadsTheThreePhotos() {
        // The backend marks the driver as missing documents before the screen is built; finally
        // clears the flag for later tests.
        ProgramStart.startServers().setMissingDocuments(true);
        try {
            MapFragment map = map(2);
            String send = duty.main.get().getString(R.string.add_documents_send);
            assertTrue(ProgramStart.screenText(duty.main.get()).contains(send));
            View sendButton = ((MapBindingImpl) map.getBinding()).addMissingDocuments.confirmButton;
            // A first send with no photos picked must be refused with the front-badge message.
            sendButton.performClick();
            ProgramStart.settle(1000);
            assertTrue(OnDuty.dialogText(), OnDuty.dialogText().contains(duty.main.get().getString(R.string.add_papers_empty_badge_front)));
            ShadowDialog.getLatestDialog().dismiss();
            pick(R.id.badgeImageFront, "front.jpg");
            pick(R.id.badgeImageBack, "back.jpg");
            pick(R.id.passImage, "pass.jpg");
            // Uploads are counted before sending so the check is relative: exactly three new
            // uploads, whatever earlier tests stored.
            int uploads = duty.backend.store().uploads.size();
            sendButton.performClick();
            ProgramStart.settle(2500);
            assertEquals(uploads + 3, duty.backend.store().uploads.size());
            // The server clears the driver's missing-documents flag, and the send button then
            // disappears from the screen.
            assertEquals(false, duty.backend.driver().get("_missing_docs"));
            assertFalse(ProgramStart.screenText(duty.main.get()).contains(send));
        } finally {
            ProgramStart.startServers().setMissingDocuments(false);
        }
    }

    @Test
    public void theBannerShowsWhileTheSocketIsDownAndGoesWhenTheAppIsBackOnline() {
        map(2);
        View banner = duty.main.get().findViewById(R.id.socket_error_txt);
        assertEquals(View.GONE, banner.getVisibility());
        try {
            // The socket is taken down and the driver record's socket flag set false together,
            // under the lock, so both the connection and the stored status report offline.
            duty.backend.setSocketUp(false);
            synchronized (duty.backend.store()) {
                duty.backend.driver().put("_socket", false);
            }
            ProgramStart.settle(3000);
            assertEquals(View.VISIBLE, banner.getVisibility());
        } finally {
            // Restored in finally so a failed assertion cannot leave the shared backend's socket
            // down for later tests.
            duty.backend.setSocketUp(true);
        }
        // Seven seconds give the app time to reconnect; afterwards the banner must be gone and the
        // record's socket flag set back to true.
        ProgramStart.settle(7000);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(true, duty.backend.driver().get("_socket"));
    }

    /** A finger tap on a status button (the buttons react to touches, not clicks). */
    private void touch(int id) {
        View button = duty.main.get().findViewById(id);
        long now = SystemClock.uptimeMillis();
        // DOWN and UP share one timestamp and the point (1, 1) inside the button, forming a
        // zero-length tap.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0));
        ProgramStart.settle(1500);
    }

    @Test
    public void thePhoneMakersAutoStartDialogShowsOnceOnTheFirstStatusChange() {
        // The device brand is set and a security package installed, so the app finds a maker
        // settings screen to offer.
        org.robolectric.shadows.ShadowBuild.setBrand("Xiaomi");
        android.content.pm.PackageInfo security = new android.content.pm.PackageInfo();
        security.packageName = "com.miui.securitycenter";
        security.applicationInfo = new android.content.pm.ApplicationInfo();
        security.applicationInfo.packageName = security.packageName;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(security);
        map(2);
        touch(R.id.buttonTaxiStatusFree);
        assertTrue(OnDuty.dialogText(), OnDuty.dialogText().contains("Auto start"));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button must start an activity inside the installed security package, as the
        // next assertion checks.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ProgramStart.settle(200);
        Intent settings = Shadows.shadowOf(duty.main.get()).getNextStartedActivity();
        assertEquals("com.miui.securitycenter", settings.getComponent().getPackageName());
        // A second status change must not bring the dialog back: it shows only on the first
        // change.
        touch(R.id.buttonTaxiStatusOccupied);
        assertFalse(OnDuty.dialogText(), OnDuty.dialogText().contains("Auto start"));
    }
}
