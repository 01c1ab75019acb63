/*
 * Walks the first sign-up step, the identity form, through the shared SignUpSteps helpers. A
 * filled form with a photo must open the taxi step carrying every value in a RegisterCall. Each
 * invalid field, and an e-mail the backend already has, must show its message and start nothing.
 * Each test takes fresh identity values, so runs against the shared backend do not collide with
 * accounts made earlier. Photos come either from the gallery, answered with a cache file, or from
 * the camera, answered by writing the app's own output file before the result is delivered.
 */
package tn.anypli.taxi216.ui.register;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tn.anypli.taxi216.ui.register.SignUpSteps.dialogWith;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216.data.model.register.RegisterCall;
import tn.anypli.taxi216.ui.taxi.AddTaxiActivity;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void identityWithAGalleryPhotoOpensTheTaxiStepHoldingEveryValue() throws Exception {
        String[] id = SignUpSteps.freshIdentity();
        Activity register = SignUpSteps.openRegister();
        // The cities spinner is filled from the server; Tunis appearing shows the list has loaded.
        assertTrue(ProgramStart.screenText(register).contains("Tunis"));
        // City position 1 here ends as city id "2" in the call, and position 0 in the camera test
        // ends as "1".
        SignUpSteps.fillIdentity(register, id[0], id[1], id[2], "pass1234", "pass1234", 1);
        SignUpSteps.pickFromGallery(register, register.findViewById(R.id.imageViewRegister), SignUpSteps.galleryImage("me.jpg"));
        SignUpSteps.tap(register.findViewById(R.id.buttonRegister));

        Activity taxi = SignUpSteps.nextWhenStarted(register);
        assertEquals(AddTaxiActivity.class, taxi.getClass());
        // The whole form travels to the taxi step as a parcelable RegisterCall under
        // add_taxi_activity.
        RegisterCall call = taxi.getIntent().getParcelableExtra("add_taxi_activity");
        assertEquals(id[0], call.getEmail());
        assertEquals("pass1234", call.getPassword());
        assertEquals(id[1], call.getTel());
        // The first and last names are the fixed ones fillIdentity types.
        assertEquals("Amel", call.getFirstName());
        assertEquals("Ben Salah", call.getLastName());
        assertEquals("2", call.getCityId());
        assertEquals(id[2], call.getLicenceNumber());
        assertTrue(call.getHasUserPhoto());
        // The chosen gallery image must be copied byte for byte into images/temps/user_photo.jpg
        // under the app's files directory.
        File photo = new File(register.getFilesDir(), "images/temps/user_photo.jpg");
        assertArrayEquals(Files.readAllBytes(new File(register.getCacheDir(), "me.jpg").toPath()), Files.readAllBytes(photo.toPath()));
    }

    @Test
    public void aCameraPhotoIsTakenIntoTheAppsOwnFileAndCountsAsThePhoto() throws Exception {
        String[] id = SignUpSteps.freshIdentity();
        Activity register = SignUpSteps.openRegister();
        SignUpSteps.fillIdentity(register, id[0], id[1], id[2], "pass1234", "pass1234", 0);
        SignUpSteps.tap(register.findViewById(R.id.imageViewRegister));
        // The camera choice in the picker must start ACTION_IMAGE_CAPTURE with an EXTRA_OUTPUT
        // content uri from the app's file provider that maps to that same file.
        SignUpSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnImagePickerCamera));
        Intent camera = Shadows.shadowOf(register).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content://tn.anypli.taxi216chauffeur.fileprovider/images/temps/user_photo.jpg", output.toString());
        // No camera runs here, so the test writes the output file itself. It then answers
        // RESULT_OK with no data, leaving that file as the only photo the app can find.
        Files.write(new File(register.getFilesDir(), "images/temps/user_photo.jpg").toPath(), new byte[]{1, 2, 3});
        Shadows.shadowOf(register).receiveResult(camera, Activity.RESULT_OK, null);
        ProgramStart.settle(300);
        SignUpSteps.tap(register.findViewById(R.id.buttonRegister));

        RegisterCall call = SignUpSteps.nextWhenStarted(register).getIntent().getParcelableExtra("add_taxi_activity");
        assertTrue(call.getHasUserPhoto());
        assertEquals("1", call.getCityId());
    }

    @Test
    public void theEyeShowsThePasswordInClearAndHidesItAgain() {
        Activity register = SignUpSteps.openRegister();
        EditText password = register.findViewById(R.id.editTextPassworRegister);
        SignUpSteps.type(register, R.id.editTextPassworRegister, "pass1234");
        // A typed password starts masked; the eye toggles only the password field, while the
        // confirm field stays masked.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        SignUpSteps.tap(register.findViewById(R.id.showPassword));
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertTrue(((EditText) register.findViewById(R.id.editTextPassworConfirmRegister)).getTransformationMethod() instanceof PasswordTransformationMethod);
        SignUpSteps.tap(register.findViewById(R.id.showPassword));
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void anEmailAlreadyRegisteredShowsItsMessageAndStaysOnTheForm() {
        String[] id = SignUpSteps.freshIdentity();
        Activity register = SignUpSteps.openRegister();
        // Backend.EMAIL already has an account on the backend, so the server refuses it even with
        // a fresh phone and plate.
        SignUpSteps.fillIdentity(register, Backend.EMAIL, id[1], id[2], "pass1234", "pass1234", 0);
        SignUpSteps.tap(register.findViewById(R.id.buttonRegister));

        assertTrue(dialogWith("already exists").contains("An account with these details already exists."));
        // The form stays put: no next screen was started.
        assertNull(Shadows.shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void eachFormRuleShowsItsMessageBeforeAnythingIsSent() {
        String[] id = SignUpSteps.freshIdentity();
        Activity register = SignUpSteps.openRegister();
        // Each row holds the expected message, which field to spoil, and the bad value for it.
        String[][] cases = {
                {"Enter your last name.", "last", ""},
                {"The e-mail address is not valid.", "email", "amel@example"},
                {"The phone number is not valid.", "phone", "9876543"},
                {"The licence number is not valid.", "plate", "12345"},
                {"The password format is not valid.", "password", "abc12"},
                {"The passwords do not match.", "confirm", "pass1235"},
        };
        for (String[] c : cases) {
            // Every field but the chosen one gets a valid value. In the password case the confirm
            // field gets the same bad value, so the format rule trips and not the mismatch rule.
            SignUpSteps.fillIdentity(register, c[1].equals("email") ? c[2] : id[0], c[1].equals("phone") ? c[2] : id[1],
                    c[1].equals("plate") ? c[2] : id[2], c[1].equals("password") ? c[2] : "pass1234",
                    c[1].equals("confirm") ? c[2] : c[1].equals("password") ? c[2] : "pass1234", 0);
            // The last-name case clears the name fillIdentity has just typed.
            if (c[1].equals("last")) SignUpSteps.type(register, R.id.editTextLastNameRegister, "");
            SignUpSteps.tap(register.findViewById(R.id.buttonRegister));
            assertTrue(c[0], dialogWith(c[0]).contains(c[0]));
            // Closing each message first keeps the next case from reading it, since dialogText
            // only reads a dialog that is still showing.
            SignUpSteps.closeDialog();
        }
        // After all six failures no next screen was started.
        assertNull(Shadows.shadowOf(register).getNextStartedActivity());
    }
}
