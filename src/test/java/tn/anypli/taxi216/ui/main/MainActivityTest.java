/*
 * Checks MainActivity as a signed-in driver reaches it. main(Intent) signs in through
 * ProgramStart, starts Splash with the given launch intent (null for a plain start, or push
 * extras) and follows it to Main. Tests then tap views or fire drawer items. They check the dialog
 * shown last, the toolbar, the activities and services the shadow records as started or stopped,
 * and the replacement backend's state. Every step waits with ProgramStart.settle so the app's
 * background work and the backend's answers land before the asserts.
 */
package tn.anypli.taxi216.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;
import app.ui.Permissions;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216.Taxi216Application;
import tn.anypli.taxi216.global.service.LocationService;
import tn.anypli.taxi216.ui.account.parameter.ParameterActivity;
import tn.anypli.taxi216.ui.chat.DiscussionActivity;
import tn.anypli.taxi216.ui.requests.NewRequestsActivity;
import tn.anypli.taxi216.ui.splash.SplashActivity;
import tn.anypli.taxi216.ui.welcome.WelcomeActivity;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        // Granted before any activity starts, so Main finds the required permissions already held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
    }

    /**
     * Extras on splashIntent are what tapping a push notification would carry, and the three tests
     * at the end check their effects on Main.
     */
    private static MainActivity main(Intent splashIntent) {
        ProgramStart.signIn();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        ProgramStart.settle(3000);
        MainActivity main = (MainActivity) ProgramStart.next(splash);
        ProgramStart.settle(1500);
        return main;
    }

    /**
     * Package-private so MapFragmentTest reads dialogs the same way. The texts of visible views
     * are joined one per line.
     */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * A plain performClick followed by a 1 s settle. Unlike LoginActivityTest.tap, it leaves the
     * app's last-tap record as it is.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ProgramStart.settle(1000);
    }

    private static void pick(MainActivity main, int itemId) {
        com.google.android.material.navigation.NavigationView drawer = main.findViewById(R.id.drawerNavigationView);
        drawer.getMenu().performIdentifierAction(itemId, 0);
        ProgramStart.settle(2500);
    }

    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.textToolbarCenterTitle)).getText().toString();
    }

    @Test
    public void menuButtonOpensTheDrawerWithTheDriversHeaderAndTheBadgeOpensNewRequests() {
        MainActivity main = main(null);
        tap(main, R.id.imageToolbarStartActionIcon);
        DrawerLayout drawer = main.findViewById(R.id.drawerLayoutMain);
        // Robolectric draws no frames, so the drawer's slide is moved on here as drawing would.
        for (int i = 0; i < 20; i++) {
            drawer.computeScroll();
            ProgramStart.settle(50);
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        String screen = ProgramStart.screenText(main);
        // The drawer header lists the seeded driver's name, e-mail and rating, one per line.
        assertTrue(screen, screen.contains("Sami Ben Salah\ndriver@example.com\nRating: 92%"));

        int later;
        synchronized (backend.store()) {
            // The expected badge is the size of the backend's openLater list for this argument,
            // read under the store lock.
            later = backend.store().openLater("1").size();
        }
        assertEquals(String.valueOf(later), ((TextView) main.findViewById(R.id.textToolbarSecondIndicator)).getText().toString());
        tap(main, R.id.secondAction);
        // getNextStartedActivity removes the record it returns, so the settings check below sees
        // only the activity started by the header's icon.
        assertEquals(NewRequestsActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(main, R.id.imageViewDrawerHeaderSetting);
        assertEquals(ParameterActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerItemsOpenTheirScreensWithTheirToolbars() {
        MainActivity main = main(null);
        // Each row holds the menu item picked, the destination expected and the title string. Only
        // the support item leads to a destination with another id. The title is also the assertion
        // message, so it names the item that failed.
        int[][] items = {
                {R.id.tripsFragment, R.id.tripsFragment, R.string.drawer_trips},
                {R.id.facturationFragment, R.id.facturationFragment, R.string.drawer_facturation},
                {R.id.bonusFragment, R.id.bonusFragment, R.string.drawer_bonus},
                {R.id.billingFragment, R.id.billingFragment, R.string.drawer_billing},
                {R.id.termsFragment, R.id.termsFragment, R.string.drawer_general_terms},
                {R.id.support, R.id.helpFragment, R.string.drawer_help_support},
                {R.id.aboutFragment, R.id.aboutFragment, R.string.drawer_about},
                {R.id.mapFragment, R.id.mapFragment, R.string.drawer_home}};
        // Map comes last, so the home screen is the one left open for the check after the loop.
        for (int[] item : items) {
            pick(main, item[0]);
            assertEquals(main.getString(item[2]), item[1], main.navController.getCurrentDestination().getId());
            assertEquals(main.getString(item[2]), title(main));
        }
        // Billing alone shows the filter action.
        assertEquals(View.GONE, main.findViewById(R.id.imageToolbarEndActionIcon).getVisibility());
    }

    @Test
    public void logOutAfterConfirmingEndsTheSessionOnTheServerAndReturnsToWelcome() throws Exception {
        MainActivity main = main(null);
        // Captured while the session is live, so the check at the end can prove the server no
        // longer accepts it.
        String token = String.valueOf(backend.driver().get("user_token"));
        pick(main, R.id.disconnect);
        assertTrue(dialogText(), dialogText().contains("Do you want to log out?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnChooseDialogOk).performClick();
        ProgramStart.settle(2000);

        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LocationService.class.getName(), Shadows.shadowOf(main).getNextStoppedService().getComponent().getClassName());
        assertFalse(Taxi216Application.getInstance().component.createReservationRepository().isConnected());
        // getResponseCode sends the request. A 422 for the old token shows the log-out was
        // recorded on the server and not only on the device.
        HttpURLConnection call = (HttpURLConnection) new URL(backend.restUrl() + "ws/driver/profile").openConnection();
        call.setRequestProperty("X-Auth-Token", token);
        assertEquals(422, call.getResponseCode());
    }

    @Test
    public void aFailedLogOutKeepsTheDriverSignedIn() {
        MainActivity main = main(null);
        pick(main, R.id.disconnect);
        // finally unblocks the backend even if the click throws.
        backend.setBlocked(true);
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.btnChooseDialogOk).performClick();
            ProgramStart.settle(2000);
        } finally {
            backend.setBlocked(false);
        }
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        assertTrue(dialogText(), dialogText().contains(main.getString(R.string.global_blocked_account)));
    }

    @Test
    public void footerButtonsOpenTheSocialPagesAppsFirst() {
        MainActivity main = main(null);
        View footer = ((com.google.android.material.navigation.NavigationView) main.findViewById(R.id.drawerNavigationView))
                .getMenu().findItem(R.id.footer).getActionView();
        footer.findViewById(R.id.imageBtnDrawerTwitter).performClick();
        ProgramStart.settle(1000);
        // No Twitter app here, so its web page opens.
        assertEquals("https://twitter.com/example_page", Shadows.shadowOf(main).getNextStartedActivity().getDataString());
        footer.findViewById(R.id.imageBtnDrawerFacebook).performClick();
        ProgramStart.settle(1000);
        // The Facebook link uses the app's own scheme and the Instagram intent is aimed at its
        // package, so both go to the app first.
        assertEquals("fb://page/1234567890", Shadows.shadowOf(main).getNextStartedActivity().getDataString());
        footer.findViewById(R.id.imageBtnDrawerInstagram).performClick();
        ProgramStart.settle(1000);
        Intent instagram = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("com.instagram.android", instagram.getPackage());
    }

    @Test
    public void batteryPromptShowsOnlyOnTheFirstStart() {
        MainActivity first = main(null);
        // The prompt names the app twice, so the expected text is formatted the same way before
        // matching.
        String prompt = first.getString(R.string.dialog_battery_optimization, first.getString(R.string.app_name), first.getString(R.string.app_name));
        assertTrue(dialogText(), dialogText().contains(prompt));
        ShadowDialog.getLatestDialog().dismiss();
        // A second sign-in and start must not show the prompt, which shows that the record of the
        // first showing is kept between starts.
        main(null);
        assertFalse(dialogText(), dialogText().contains(prompt));
    }

    @Test
    public void promotionalPushOpensMainWithItsDialog() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("title", "Weekend offer").putExtra("body", "Double bonus on Saturday");
        main(push);
        // collect puts each view's text on its own line, so the title and body appear as two lines
        // in a row.
        assertTrue(dialogText(), dialogText().contains("Weekend offer\nDouble bonus on Saturday"));
    }

    @Test
    public void promotionalPushWithoutABodyStillOpensMainWithItsTitle() {
        main(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("title", "Weekend offer"));
        assertTrue(dialogText(), dialogText().contains("Weekend offer"));
    }

    @Test
    public void helpPushOpensMainAndThenThatConversation() {
        // The help id rides on the launch intent, and Main must start the conversation with the
        // same id under id_extra.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("help_id_key", "5");
        MainActivity main = main(push);
        Intent chat = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(DiscussionActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("5", chat.getStringExtra("id_extra"));
    }
}
