// The program's start on this machine: the replacement servers on free loopback ports, then the app's launcher
// activity under Robolectric (the app's host here); prints what each screen it reaches shows.
package start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.repository.UserRepository;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import app.ui.Permissions;
import replacement.Backend;
import tn.anypli.taxi216.Taxi216Application;
import tn.anypli.taxi216.ui.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

    private static Backend backend;

    /** Starts the replacements once and points the app's server settings at them (app singletons outlive a test). */
    public static synchronized Backend startServers() {
        if (backend == null) {
            backend = Backend.start();
            System.setProperty("app.server.url", backend.restUrl());
            System.setProperty("app.socket.url", backend.socketUrl());
        }
        return backend;
    }

    /** Signs the seeded driver in through the app's own repository, as the log-in screen does. */
    public static void signIn() {
        UserRepository users = Taxi216Application.getInstance().component.createReservationRepository();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> users.login(Backend.EMAIL, Backend.PASSWORD, null, continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app's background work run for the given real time while the main thread's clock moves on with it. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        long clockEnd = android.os.SystemClock.uptimeMillis() + millis;
        do {
            // Unlike on a device, the Robolectric main looper runs delayed work and advances
            // SystemClock only when idled, so each pass moves it by 100 ms.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        // On a busy machine the loop above may have moved the main clock less than the real time that passed.
        long behind = clockEnd - android.os.SystemClock.uptimeMillis();
        if (behind > 0) ShadowLooper.idleMainLooper(behind, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
    }

    /** The texts a person sees on the activity's screen, in layout order. */
    public static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Follows the activity the given one started, if any. */
    public static Activity next(Activity from) {
        // Under Robolectric, startActivity only records the intent and launches nothing, unlike
        // Android, which starts the activity itself. Here the recorded activity is built and taken
        // to resumed with setup(). The activity that started it is never paused or stopped, and
        // the intent's flags are not applied.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() {
        startServers();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(3000);
        while (screen != null) {
            System.out.println("== " + screen.getClass().getSimpleName() + " ==\n" + screenText(screen));
            Activity following = next(screen);
            if (following != null) settle(2000);
            screen = following;
        }
    }
}
