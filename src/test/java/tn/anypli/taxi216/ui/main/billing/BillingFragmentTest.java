/*
 * Tests the billing page by seeding past trips in the replacement backend and applying a date
 * range and promotions filter through the page's own dialogs. Row counts and the shown commission
 * total are then compared with sums computed from the backend's reservations. It also follows a
 * row to the trip details screen, and builds the period list screen with the same filter passed as
 * extras. The helpers run in a fixed order: filter opens the panel, pick fills each date through
 * the latest DatePickerDialog, and the submit click reloads the list.
 */
package tn.anypli.taxi216.ui.main.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.Permissions;
import app.ui.binding.TripBillingBinding;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import replacement.Backend;
import replacement.Json;
import start.ProgramStart;
import tn.anypli.taxi216.ui.billing.details.BillingTripDetailsActivity;
import tn.anypli.taxi216.ui.billing.my.BillingListDetailsActivity;
import tn.anypli.taxi216.ui.main.Drawer;
import tn.anypli.taxi216.ui.main.MainActivity;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class BillingFragmentTest {
    /**
     * One day as 24 × 60 = 1440 units, so the seeding offsets below are 45 * DAY = 64800, 44 * DAY
     * = 63360 and 60 * DAY = 86400.
     */
    private static final int DAY = 1440;
    private Backend backend;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
    }

    /** Picks a day (days before today) in the date dialog the date text opens. */
    private static void pick(View dateText, int daysAgo) {
        dateText.performClick();
        ProgramStart.settle(300);
        // The click must have opened a dialog first. ShadowDialog returns the most recent one, and
        // the cast fails if it is not a date picker.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // Counts back from the current day, so the picked date moves with the clock. For daysAgo
        // 50, it is fifty calendar days before today.
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProgramStart.settle(300);
    }

    /** Opens the filter from the toolbar, sets the range and the promotions box, and applies it. */
    private static void filter(MainActivity main, TripBillingBinding b, int fromDaysAgo, int toDaysAgo, boolean promotions) {
        main.findViewById(R.id.toolbarMain).findViewById(R.id.imageToolbarEndActionIcon).performClick();
        ProgramStart.settle(500);
        // Fails early if the toolbar action did not reveal the filter panel.
        assertEquals(View.VISIBLE, b.rootLayout.getVisibility());
        // The start date goes into subtitleText and the end date into titleText. The period list
        // extras further down read them back in the same way.
        pick(b.subtitleText, fromDaysAgo);
        pick(b.titleText, toDaysAgo);
        // Clicks only when the box state differs, so calling filter twice with true leaves the box
        // checked.
        if (b.checkBox.isChecked() != promotions) b.checkBox.performClick();
        b.submitButton.performClick();
        ProgramStart.settle(2500);
    }

    private String commissions(int... ids) {
        int sum = 0;
        // Commissions are integers in thousandths: 1500 and 2250 sum to 3750, and 3750 / 1000f
        // formatted as "%.2f" gives "3.75". Locale.US keeps the decimal separator a dot, as the
        // screen text is matched literally.
        for (int id : ids) sum += Json.i(backend.reservation(id).get("commission"));
        return String.format(Locale.US, "%.2f", sum / 1000f);
    }

    @Test
    public void billingShowsTheRangesTripsAndTotalFiltersPromotionsAndOpensATrip() {
        // Two trips fall inside the window from 50 to 40 days back (45 and 44 days), and one at 60
        // days falls outside it. Only this first trip has a non-zero last argument, and it is the
        // one the promotions filter keeps.
        int promoted = backend.pastTrip(4, "pl-aeroport", "pl-marsa", 45 * DAY, 20);
        int plain = backend.pastTrip(4, "pl-bardo", "pl-lac1", 44 * DAY, 0);
        backend.pastTrip(4, "pl-bardo", "pl-lac1", 60 * DAY, 0);
        MainActivity main = Drawer.main();
        TripBillingBinding b = DataBindingUtil.findBinding(Drawer.open(main, R.id.billingFragment).requireView());

        filter(main, b, 50, 40, false);
        RecyclerView list = b.itemList;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.titleText2.getVisibility());
        // The total line must contain the combined commission of both in-range trips.
        assertTrue(b.titleText2.getText().toString(), b.titleText2.getText().toString().contains(commissions(promoted, plain)));

        filter(main, b, 50, 40, true);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(b.titleText2.getText().toString().contains(commissions(promoted)));

        // With promotions on, only the promoted trip remains, at adapter position 0, and its row
        // shows its own commission.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(Drawer.text(row), Drawer.text(row).contains(commissions(promoted) + " TND"));
        row.performClick();
        ProgramStart.settle(500);
        // The click only records the intent, so the details activity is built by hand from that
        // same intent.
        Intent detail = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(BillingTripDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The route on the map animates without end; frames then run only as the test's clock moves on.
        ShadowChoreographer.setPaused(true);
        Activity screen = Robolectric.buildActivity(BillingTripDetailsActivity.class, detail).setup().get();
        ProgramStart.settle(1000);
        String shown = ProgramStart.screenText(screen);
        Map<String, Object> t = backend.reservation(promoted);
        for (String key : new String[]{"price", "price_without_promotion"})
            assertTrue(key + " in " + shown, shown.contains(String.format(Locale.US, "%.2f", Json.i(t.get(key)) / 1000f)));
        assertTrue(shown, shown.contains(Json.s(Json.m(t.get("passenger")).get("first_name"))));

        // The period list is opened directly, with the dates currently shown in the filter and
        // promotions on, so it must hold the single promoted row.
        Intent period = new Intent(RuntimeEnvironment.getApplication(), BillingListDetailsActivity.class)
                .putExtra("start_date", b.subtitleText.getText().toString()).putExtra("end_date", b.titleText.getText().toString())
                .putExtra("is_promoted", true);
        Activity periodList = Robolectric.buildActivity(BillingListDetailsActivity.class, period).setup().get();
        ProgramStart.settle(1500);
        assertEquals(1, ((RecyclerView) periodList.findViewById(R.id.recyclerBillingDetails)).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyRangeShowsTheEmptyStateAndAReversedRangeIsRefused() {
        MainActivity main = Drawer.main();
        TripBillingBinding b = DataBindingUtil.findBinding(Drawer.open(main, R.id.billingFragment).requireView());
        // No trip is seeded 400 to 399 days back, so the empty-state text must appear.
        filter(main, b, 400, 399, false);
        assertEquals(View.VISIBLE, main.findViewById(R.id.textDetailsEmpty).getVisibility());

        // A range from 10 days back to 20 days back puts the start after the end, so the
        // validation dialog is expected instead of a reload.
        filter(main, b, 10, 20, false);
        String dialog = Drawer.dialogText();
        assertTrue(dialog, dialog.contains(main.getString(R.string.billing_validation_date_after_or_equal)));
    }
}
