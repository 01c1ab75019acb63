/*
 * Test fixture that brings the app to a known state before each scenario. It starts the backend,
 * signs in, and clears process-wide leftovers of earlier tests. It then edits the driver's record
 * and runs the splash screen, and starts the main screen from the intent the splash produced. The
 * constructor does all of this, so tests build one instance first. background then makes the app
 * look left, and the static helpers read notifications, dialog texts and pending-intent targets
 * back through Robolectric shadows.
 */
package app.driver.alerts;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import app.ui.ClickTimestamp;
import app.ui.Permissions;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216.ui.main.MainActivity;
import tn.anypli.taxi216.ui.splash.SplashActivity;

/** The seeded driver signed in, on duty near the Tunis station, with the main screen started through the splash. */
public final class OnDuty {
    /**
     * Field initializers run before the constructor body, so the servers are already up when
     * signIn is called below.
     */
    public final Backend backend = ProgramStart.startServers();
    /**
     * Set only at the end of the constructor, from the intent the splash screen started.
     */
    public ActivityController<MainActivity> main;

    /**
     * taxiState is written into the driver's _state field before any screen starts, so the main
     * screen loads with it; the tests pass 0 or 2.
     */
    public OnDuty(int taxiState) {
        // The app's required permissions are granted up front, so the screens find them already
        // held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
        // The route animations loop for ever: frames run only as the settled time passes.
        ShadowChoreographer.setPaused(true);
        // Every media source reports a 60000 ms duration and no preparation delay to the shadowed
        // player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ProgramStart.signIn();
        // No screen from an earlier test counts as in front, and no trip of an earlier test is still running.
        SharedState.Companion.setShared(new SharedState());
        // A new process: the earlier test's socket connection (and the screens listening to it) end.
        try {
            // Reflection reaches the static field named instance on ReservationSocket so it can be
            // closed and cleared; if the field is not found, the test stops with
            // IllegalStateException.
            Field socket = ReservationSocket.class.getDeclaredField("instance");
            socket.setAccessible(true);
            ReservationSocket old = (ReservationSocket) socket.get(null);
            if (old != null) old.getSocket().close();
            socket.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The app-wide click debounce must not remember a click of an earlier test (the clock starts again).
        ClickTimestamp.INSTANCE.setLastClickTime(-10000);
        // Holding the store's lock keeps these edits together with respect to any other code that
        // synchronizes on the same store.
        synchronized (backend.store()) {
            // Trips of this driver in status 2 are moved to 3, so no in-progress trip carries
            // over. Integer.valueOf(2).equals leaves a null or non-Integer status untouched.
            for (Map<String, Object> t : backend.store().mine(backend.driver())) if (Integer.valueOf(2).equals(t.get("status"))) t.put("status", 3);
            // The state and the fixed coordinates go into underscore keys of the driver record
            // before any screen loads.
            backend.driver().put("_state", taxiState);
            backend.driver().put("_lat", 36.8010);
            backend.driver().put("_lng", 10.1790);
        }
        // setup() runs create, start and resume; then 3000 ms are settled so the splash can start
        // its next screen, which is read back as an intent.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ProgramStart.settle(3000);
        Intent toMain = Shadows.shadowOf(splash.get()).getNextStartedActivity();
        // The splash is taken down before the main screen is built, so only one screen is live
        // afterwards.
        splash.pause().stop().destroy();
        // The main screen is built with the splash's own intent, so any extras the splash passed
        // on reach it.
        main = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        ProgramStart.settle(2000);
    }

    /** The main screen goes to the background (no screen in front). */
    public OnDuty background() {
        // Pausing and stopping alone leaves the process as it was, so the ActivityManager shadow
        // is also given a single process for this package with importance IMPORTANCE_CACHED.
        main.pause().stop();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(RuntimeEnvironment.getApplication().getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        Shadows.shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
        // Returns this so a test can write new OnDuty(n).background().
        return this;
    }

    /**
     * Reads the notification posted under id from the NotificationManager shadow; the tests get
     * null when none is posted or it was cancelled.
     */
    public static Notification notification(int id) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return Shadows.shadowOf(nm).getNotification(id);
    }

    /** The texts of the dialogs on screen. */
    public static String dialogText() {
        StringBuilder out = new StringBuilder();
        // Only dialogs still showing count; each adds the texts of its text views in view-tree
        // order.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) collect(d.getWindow().getDecorView(), out);
        return out.toString();
    }

    /**
     * Depth-first walk: a TextView adds its text and a newline, a ViewGroup's children are visited
     * in index order, and other views add nothing. For example, a dialog with a title view and a
     * message view gives title, newline, message, newline.
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /**
     * Returns the intent a PendingIntent was built with, so tests can check its target and extras
     * without sending it.
     */
    public static Intent saved(PendingIntent pendingIntent) {
        return Shadows.shadowOf(pendingIntent).getSavedIntent();
    }
}
