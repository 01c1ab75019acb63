/*
 * Exercises the account screen against the backend in four cases: reading and saving the profile,
 * uploading a photo picked from the gallery, the password checks that refuse a change, and the
 * taxi tab, which exists only when the driver has a taxi. setUp records the driver fields the
 * tests change, and restore writes them back with the password reset to Backend.PASSWORD, so each
 * test starts from the seeded driver. The Screens helpers set fields, press save and read dialog
 * text.
 */
package tn.anypli.taxi216.ui.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import androidx.viewpager2.widget.ViewPager2;
import app.repository.UserRepository;
import java.io.File;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216.Taxi216Application;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    private Backend backend;
    private Object lastName;
    private Object taxiId;
    private Object photo;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        lastName = backend.driver().get("last_name");
        taxiId = backend.driver().get("taxi_id");
        photo = backend.driver().get("photo");
        ProgramStart.signIn();
    }

    @After
    public void restore() {
        backend.driver().put("password", Backend.PASSWORD);
        backend.driver().put("last_name", lastName);
        backend.driver().put("taxi_id", taxiId);
        backend.driver().put("photo", photo);
    }

    private static Activity openAccount() {
        // setup() runs the activity to resumed, then 1000 ms are settled so the profile can fill
        // the fields.
        Activity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ProgramStart.settle(1000);
        return account;
    }

    /**
     * All four fields are always set. Empty password fields with a name still save, as the photo
     * test shows.
     */
    private static void save(Activity account, String last, String old, String password, String confirmation) {
        ((EditText) account.findViewById(R.id.editTextLastNameProfile)).setText(last);
        ((EditText) account.findViewById(R.id.editTextOldPassworProfile)).setText(old);
        ((EditText) account.findViewById(R.id.editTextPassworProfile)).setText(password);
        ((EditText) account.findViewById(R.id.editTextPassworConfirmProfile)).setText(confirmation);
        Screens.save(account);
    }

    private static void logIn(String password) throws InterruptedException {
        UserRepository users = Taxi216Application.getInstance().component.createReservationRepository();
        // runBlocking drives the suspending login on the test thread; the lambda hands its
        // continuation straight to login, with null as the third argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> users.login(Backend.EMAIL, password, null, continuation));
    }

    @Test
    public void profileTabSavesTheNewLastNameAndPasswordAndLogInWorksWithIt() throws InterruptedException {
        Activity account = openAccount();
        String screen = Screens.text(account);
        assertTrue(screen, screen.contains("Sami") && screen.contains("Ben Salah") && screen.contains(Backend.EMAIL));
        // The current password plus a matching 10-character new password passes the 7-character
        // minimum.
        save(account, "Trabelsi", Backend.PASSWORD, "newsecret7", "newsecret7");
        assertTrue(Screens.dialogText(), Screens.dialogText().contains("Saved."));
        assertEquals("Trabelsi", backend.driver().get("last_name"));
        Screens.pressOk();
        // Pressing OK on the success dialog finishes the activity.
        assertTrue(account.isFinishing());
        // The new password logs in, and the repository's current user carries the saved last name.
        logIn("newsecret7");
        assertEquals("Trabelsi", Taxi216Application.getInstance().component.createReservationRepository().getCurrentUser().getLastName());
    }

    @Test
    public void aPhotoFromTheGalleryBecomesTheProfilePicture() throws Exception {
        Activity account = openAccount();
        // Tapping the picture opens a chooser dialog whose gallery button fires an
        // ACTION_GET_CONTENT request.
        Screens.tap(account.findViewById(R.id.imageViewProfileDetail));
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnImagePickerGallery).performClick();
        Intent gallery = Shadows.shadowOf(account).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picked = new File(account.getCacheDir(), "me.jpg");
        // A three-byte file in the cache is returned as the gallery result by its file uri.
        Files.write(picked.toPath(), new byte[] {4, 5, 6});
        Shadows.shadowOf(account).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ProgramStart.settle(500);
        save(account, "Ben Salah", "", "", "");
        assertTrue(Screens.dialogText(), Screens.dialogText().contains("Saved."));
        String photo = String.valueOf(backend.driver().get("photo"));
        // The stored photo is the REST base URL plus uploads/ and a name; cutting restUrl off
        // gives the key under which the upload holds exactly those three bytes.
        assertTrue(photo, photo.startsWith(backend.restUrl() + "uploads/"));
        assertArrayEquals(new byte[] {4, 5, 6}, backend.store().uploads.get(photo.substring(backend.restUrl().length())));
    }

    @Test
    public void passwordChangeIsRefusedWithItsMessage() {
        Activity account = openAccount();
        // Four refusals follow, in order: a wrong current password, a 5-character new password
        // under the minimum of 7, a confirmation that differs, and a new password without the
        // current one. Each dialog is closed before the next save, and the stored password never
        // changes.
        save(account, "Ben Salah", "not-my-password", "newsecret7", "newsecret7");
        assertTrue(Screens.dialogText(), Screens.dialogText().contains("The current password is wrong."));
        Screens.pressOk();
        save(account, "Ben Salah", Backend.PASSWORD, "short", "short");
        assertTrue(Screens.dialogText(), Screens.dialogText().contains("at least 7 characters"));
        Screens.pressOk();
        save(account, "Ben Salah", Backend.PASSWORD, "newsecret7", "newsecret8");
        assertTrue(Screens.dialogText(), Screens.dialogText().contains("do not match"));
        Screens.pressOk();
        save(account, "Ben Salah", "", "newsecret7", "newsecret7");
        assertTrue(Screens.dialogText(), Screens.dialogText().contains("Enter your current password."));
        assertEquals(Backend.PASSWORD, backend.driver().get("password"));
    }

    @Test
    public void taxiTabOnlyForADriverWithATaxi() {
        ViewPager2 pages = openAccount().findViewById(R.id.viewPager);
        // With a taxi, the pager has two pages.
        assertEquals(2, pages.getAdapter().getItemCount());
        backend.driver().put("taxi_id", "");
        // Signing in again after emptying taxi_id lets the screen see the changed record, which
        // leaves a single page.
        ProgramStart.signIn();
        pages = openAccount().findViewById(R.id.viewPager);
        assertEquals(1, pages.getAdapter().getItemCount());
    }
}
