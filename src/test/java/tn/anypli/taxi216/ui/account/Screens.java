/*
 * Screen helpers shared by the account tests: they walk the shown view tree to read texts and find
 * buttons, tap like a person, and wait for the app. `tap` clears the app's last click time so its
 * repeat guard never swallows a test's tap. `save` and `pressOk` work together: `save` waits for
 * the answering dialog, and `pressOk` closes the latest dialog through its OK button.
 */
package tn.anypli.taxi216.ui.account;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.ui.ClickTimestamp;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowDialog;
import start.ProgramStart;
import tn.anypli.taxi216chauffeur.R;

/** What the account tests read from and do on a screen. */
final class Screens {
    private Screens() {
    }

    /** Lets the app work until the condition holds (the first calls of a JVM are slow), at most 10 s. */
    static void waitFor(BooleanSupplier condition) {
        // Polls up to 50 times, with 200 ms of settling each time, and returns quietly when time
        // runs out, so callers must assert the condition themselves afterwards.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) ProgramStart.settle(200);
    }

    /**
     * A person's tap, long after the previous one: the app's buttons ignore a tap within 750 ms of the last
     * (kept across tests, while Robolectric's clock starts again with every test).
     */
    static void tap(View view) {
        // With the last click at -10000, the current clock minus the last click is always more
        // than 750 ms, so the guard lets the tap through.
        ClickTimestamp.INSTANCE.setLastClickTime(-10000);
        view.performClick();
        ProgramStart.settle(200);
    }

    /** Clicks the shown "Save" button of the screen and waits for the dialog that answers it. */
    static void save(Activity screen) {
        View view = find(screen.getWindow().getDecorView(), "Save");
        // Fails the test at once with a clear message instead of a null pointer in `tap`.
        if (view == null) throw new AssertionError("no Save button on screen");
        tap(view);
        // The dialog that answers may come after a server round trip, hence the wait on a
        // non-empty dialog text.
        waitFor(() -> !dialogText().isEmpty());
    }

    /**
     * Depth-first search that returns the first shown TextView whose text equals `text` exactly; a
     * hidden view hides its whole subtree.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the dialog on screen, or "" when none is showing. */
    static String dialogText() {
        // Only the latest dialog is read, so an older dialog still on screen is ignored.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return "";
        return text(dialog.getWindow().getDecorView(), new StringBuilder()).toString();
    }

    /** The texts a person sees on the screen (also inside the pages of a pager), in layout order. */
    static String text(Activity screen) {
        return text(screen.getWindow().getDecorView(), new StringBuilder()).toString();
    }

    /** The shown texts under view, in layout order. */
    static StringBuilder text(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        // Empty texts are skipped, and each text ends with a newline, so a screen that reads
        // "Save" and "Cancel" yields "Save\nCancel\n".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    static void pressOk() {
        // Expects a dialog to be showing; with none, getLatestDialog gives null and the click
        // fails.
        ShadowDialog.getLatestDialog().findViewById(R.id.customDialogOkBtn).performClick();
        ProgramStart.settle(300);
    }
}
