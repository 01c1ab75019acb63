package app.driver.alerts;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import app.ui.Permissions;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216.ui.main.MainActivity;
import tn.anypli.taxi216.ui.splash.SplashActivity;

/** The seeded driver signed in, on duty near the Tunis station, with the main screen started through the splash. */
public final class OnDuty {
    public final Backend backend = ProgramStart.startServers();
    public ActivityController<MainActivity> main;

    public OnDuty(int taxiState) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ProgramStart.signIn();
        synchronized (backend.store()) {
            backend.driver().put("_state", taxiState);
            backend.driver().put("_lat", 36.8010);
            backend.driver().put("_lng", 10.1790);
        }
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ProgramStart.settle(3000);
        Intent toMain = Shadows.shadowOf(splash.get()).getNextStartedActivity();
        splash.pause().stop().destroy();
        main = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        ProgramStart.settle(2000);
    }

    /** The main screen goes to the background (no screen in front). */
    public OnDuty background() {
        main.pause().stop();
        return this;
    }

    public static Notification notification(int id) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return Shadows.shadowOf(nm).getNotification(id);
    }

    public static Intent saved(PendingIntent pendingIntent) {
        return Shadows.shadowOf(pendingIntent).getSavedIntent();
    }
}
