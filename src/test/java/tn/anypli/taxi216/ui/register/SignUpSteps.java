/*
 * Helpers that take a sign-up through its screens as a person would. They open the register form
 * from Welcome, fill each form, answer photo pickers with cache files, and step to whichever
 * activity the current one started. The through* methods chain, each calling the one before and
 * going one screen further, so a test can start at any step. Timing rests on waitFor, which lets
 * the app and backend run in 50 ms slices until a condition holds or 10 s pass. It also rests on
 * tap, which clears the app's double-tap guard so every tap counts.
 */
package tn.anypli.taxi216.ui.register;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import start.ProgramStart;
import tn.anypli.taxi216.ui.welcome.WelcomeActivity;
import tn.anypli.taxi216chauffeur.R;

/** The sign-up screens as a person goes through them, from Welcome's Sign up; shared by the sign-up tests. */
public final class SignUpSteps {
    /**
     * Seeds the counter from the current second within a 50000-second cycle, times ten, so each
     * run starts at a different place. For example, second 12345 of the cycle starts at 123450,
     * and a run started one second later starts ten higher.
     */
    private static final AtomicInteger COUNT = new AtomicInteger((int) (System.currentTimeMillis() / 1000 % 50000) * 10);

    /** Details no other account of the shared backend has: e-mail, phone (8 digits), plate (7 characters). */
    public static String[] freshIdentity() {
        int n = COUNT.incrementAndGet();
        return new String[]{"driver" + n + "@example.com", String.valueOf(50000000 + n), String.valueOf(1000000 + n)};
    }

    /** Welcome, then its Sign up button, until the cities are loaded. */
    public static Activity openRegister() {
        // Servers start here too, so a test that only calls openRegister still has a backend.
        ProgramStart.startServers();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        tap(welcome.findViewById(R.id.buttonWelcomeRegister));
        Activity register = ProgramStart.next(welcome);
        // The form is handed back once the cities spinner has entries, so fillIdentity's
        // setSelection has something to select; after 10 s it returns anyway.
        waitFor(() -> ((Spinner) register.findViewById(R.id.spinnerCitiesRegister)).getCount() > 0);
        return register;
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Fills the identity form: the city at the given position, the same password twice unless confirm differs. */
    public static void fillIdentity(Activity register, String email, String phone, String plate, String password, String confirm, int city) {
        type(register, R.id.editTextFirstNameRegister, "Amel");
        type(register, R.id.editTextLastNameRegister, "Ben Salah");
        type(register, R.id.editTextMailRegister, email);
        type(register, R.id.editTextPhoneNumberRegister, phone);
        type(register, R.id.editTextPlateNumberRegister, plate);
        type(register, R.id.editTextPassworRegister, password);
        type(register, R.id.editTextPassworConfirmRegister, confirm);
        ((Spinner) register.findViewById(R.id.spinnerCitiesRegister)).setSelection(city);
        // Idling the main looper lets the spinner's posted selection and the text listeners run
        // before the caller taps.
        ShadowLooper.idleMainLooper();
    }

    /** A small JPEG-like file standing for an image in the gallery. */
    public static Uri galleryImage(String name) {
        // The file sits in the cache directory, and a file uri to it is what the gallery answer
        // carries; a repeated name is overwritten.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x10, 0x20, 0x30, (byte) 0xFF, (byte) 0xD9});
        } catch (IOException e) {
            // A write failure ends the test at once instead of going on without the image.
            throw new IllegalStateException(e);
        }
        return Uri.fromFile(file);
    }

    /** Taps a photo view, chooses Gallery in the picker dialog and answers the gallery's request with the image. */
    public static void pickFromGallery(Activity screen, View photo, Uri image) {
        tap(photo);
        // The picker is a dialog, so the latest dialog is the one the photo tap opened.
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(picker.findViewById(R.id.btnImagePickerGallery));
        Intent request = Shadows.shadowOf(screen).getNextStartedActivity();
        // No gallery runs, so the request the app started is answered with RESULT_OK and the image
        // uri as data.
        Shadows.shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(image));
        ProgramStart.settle(300);
    }

    /** A full identity step with a gallery photo, up to the taxi screen. */
    public static Activity throughIdentity(String[] identity) {
        Activity register = openRegister();
        // Uses city position 1 and the same password twice.
        fillIdentity(register, identity[0], identity[1], identity[2], "pass1234", "pass1234", 1);
        pickFromGallery(register, register.findViewById(R.id.imageViewRegister), galleryImage("me.jpg"));
        tap(register.findViewById(R.id.buttonRegister));
        return nextWhenStarted(register);
    }

    /** Fills the taxi form (third brand, 8 places, second model, second company, third type, A/C, 07-05-2019). */
    public static void fillTaxi(Activity taxi, String prefix, String suffix, boolean withDate) {
        // All three spinners are loaded from the server; selecting before they have entries would
        // have nothing to pick.
        waitFor(() -> ((Spinner) taxi.findViewById(R.id.spinnerInsuranceTypeRegister)).getCount() > 0
                && ((Spinner) taxi.findViewById(R.id.carModelAddTaxi)).getCount() > 0
                && ((Spinner) taxi.findViewById(R.id.carTypeAddTaxi)).getCount() > 0);
        ((Spinner) taxi.findViewById(R.id.carModelAddTaxi)).setSelection(2);
        ((Spinner) taxi.findViewById(R.id.numberPlaceAddTaxi)).setSelection(1);
        ((Spinner) taxi.findViewById(R.id.carTypeAddTaxi)).setSelection(1);
        ((Spinner) taxi.findViewById(R.id.spinnerCompanyRegister)).setSelection(1);
        ((Spinner) taxi.findViewById(R.id.spinnerInsuranceTypeRegister)).setSelection(2);
        type(taxi, R.id.editTextFirstCarNumber, prefix);
        type(taxi, R.id.editTextSecondCarNumber, suffix);
        ShadowLooper.idleMainLooper();
        // Clicked only when unchecked, so air conditioning ends up checked whatever its starting
        // state.
        if (!((android.widget.CheckBox) taxi.findViewById(R.id.checkboxAirConditionAddTaxi)).isChecked()) {
            taxi.findViewById(R.id.checkboxAirConditionAddTaxi).performClick();
        }
        if (withDate) {
            tap(taxi.findViewById(R.id.editTextCarDate));
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(2019, 4, 7);
            // The positive button fires the date-set callback; idling lets its result reach the
            // form.
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    /** Identity and taxi steps, up to the documents screen. */
    public static Activity throughTaxi(String[] identity) {
        Activity taxi = throughIdentity(identity);
        fillTaxi(taxi, "123", "4567", true);
        // The toolbar's end icon moves from the taxi step to the documents screen.
        tap(taxi.findViewById(R.id.imageToolbarEndActionIcon));
        return nextWhenStarted(taxi);
    }

    /** Identity, taxi and the three documents from the gallery, then Send, up to the phone check screen. */
    public static Activity throughPapers(String[] identity) {
        Activity papers = throughTaxi(identity);
        // Badge front, badge back and pass each get the same doc.jpg, rewritten for each pick.
        for (int id : new int[]{R.id.badgeImageFront, R.id.badgeImageBack, R.id.passImage}) {
            pickFromGallery(papers, papers.findViewById(id), galleryImage("doc.jpg"));
        }
        // The toolbar's end title is the Send action.
        tap(papers.findViewById(R.id.textToolbarEndTitle));
        return nextWhenStarted(papers);
    }

    /**
     * A person's tap. The app ignores a tap within 750 ms (by SystemClock) of the one before; Robolectric starts
     * that clock anew in each test while the app's record of the last tap stays, so it is cleared first.
     */
    public static void tap(View view) {
        try {
            // The field is static, so it is reached by name through reflection and set with a null
            // target; if the class or field is renamed, every tap throws IllegalStateException.
            Field last = Class.forName("app.ui.ClickTimestamp").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // Half of Long.MIN_VALUE lies far before any clock reading, yet a reading minus it
            // still fits in a long; minus Long.MIN_VALUE itself would wrap to a negative number.
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        // Idling runs what the click posted to the main thread before the caller looks at the
        // screen.
        ShadowLooper.idleMainLooper();
    }

    /** Lets the app and the backend work until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) {
        // Uses the wall clock, not the test clock, and ends silently on timeout; the caller's next
        // assertion then reports the failure.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) ProgramStart.settle(50);
    }

    /** The activity the given one starts, once it has started it. */
    public static Activity nextWhenStarted(Activity from) {
        // peek does not take the intent from the queue, so ProgramStart.next still finds it; the
        // extra 200 ms lets the new screen load.
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Activity next = ProgramStart.next(from);
        ProgramStart.settle(200);
        return next;
    }

    /** The texts of the dialog shown last, or "" when none. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        // Returns empty when no dialog was ever shown or the latest one has been dismissed.
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** Waits for a dialog showing the given text and returns all its texts. */
    public static String dialogWith(String text) {
        // If the text never appears, this returns whatever is shown after 10 s, and the caller's
        // contains check fails.
        waitFor(() -> dialogText().contains(text));
        return dialogText();
    }

    /** Presses OK on the message shown last. */
    public static void closeDialog() {
        // Only fits dialogs that have a customDialogOkBtn; going through tap also resets the tap
        // guard.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.customDialogOkBtn));
    }

    private static void collect(View view, StringBuilder out) {
        // Hidden views and their children are skipped, and each nonempty text is added on its own
        // line.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    private SignUpSteps() {
    }
}
