/*
 * Checks the driver balance screen against totals the test computes itself from the backend's
 * ledger. Each test starts the servers, grants the app's required permissions, opens the screen
 * through the drawer and reads its data binding. The five shown text views are compared, in a
 * fixed order, with the five strings from totals(). The invoice list, empty view and pull to
 * refresh are checked as well. Failures of the balance request are switched on and always switched
 * off again in a finally block, so a failed assertion leaves no error behind for later steps.
 */
package tn.anypli.taxi216.ui.main.facturation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import app.ui.Permissions;
import app.ui.binding.BalanceBinding;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import replacement.Backend;
import replacement.Json;
import start.ProgramStart;
import tn.anypli.taxi216.ui.main.Drawer;
import tn.anypli.taxi216.ui.main.MainActivity;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class FacturationFragmentTest {
    /**
     * Key given to backend.fail: a status code makes the balance request fail, null makes it
     * answer normally again.
     */
    private static final String BALANCE = "GET ws/driver/get_balance";
    private Backend backend;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
    }

    /** The five totals as the replacement keeps them: the driver's ledger by kind, in TND. */
    private String[] totals() {
        Map<String, Integer> sum = new LinkedHashMap<>();
        synchronized (backend.store()) {
            for (Map<String, Object> e : backend.store().ledger) {
                // Only entries whose driver matches the signed-in driver's id count; comparing
                // them as strings lets numeric and text ids match.
                if (!Json.s(e.get("driver")).equals(Json.s(backend.driver().get("driver_id")))) continue;
                // Entries with beneficiary 1 add their amount and all others subtract it; each
                // goes into the overall balance and into its own kind. Example: +5000 finished and
                // 1500 promotion with another beneficiary give balance 3500.
                int signed = Json.i(e.get("beneficiary")) == 1 ? Json.i(e.get("amount")) : -Json.i(e.get("amount"));
                sum.merge("balance", signed, Integer::sum);
                sum.merge(Json.s(e.get("kind")), signed, Integer::sum);
            }
        }
        String[] out = new String[5];
        String[] kinds = {"balance", "finished", "promotion", "bonus", "corporate"};
        // Amounts are divided by 1000 and printed with two decimals in the US locale, so the
        // separator is a point; kinds with no entry show 0.00 TND. Example: 3500 becomes "3.50
        // TND".
        for (int k = 0; k < 5; k++) out[k] = String.format(Locale.US, "%.2f TND", sum.getOrDefault(kinds[k], 0) / 1000f);
        return out;
    }

    private static BalanceBinding binding(Fragment screen) {
        return DataBindingUtil.findBinding(screen.requireView());
    }

    /**
     * The order must match kinds in totals(): balance, finished, promotion, bonus, corporate.
     * Otherwise the joined strings differ.
     */
    private static String[] shown(BalanceBinding b) {
        return new String[]{b.mboundView2.getText().toString(), b.mboundView3.getText().toString(), b.mboundView4.getText().toString(),
            b.mboundView5.getText().toString(), b.mboundView6.getText().toString()};
    }

    @Test
    public void balanceShowsTheFiveTotalsAndTheMovementsAndRefreshes() {
        backend.pastTrip(4, "pl-aeroport", "pl-marsa", 600, 20);
        MainActivity main = Drawer.main();
        BalanceBinding b = binding(Drawer.open(main, R.id.facturationFragment));
        // Joining with "|" compares all five at once and shows every value when they differ.
        assertEquals(String.join("|", totals()), String.join("|", shown(b)));
        assertTrue(b.recyclerViewInvoice.getAdapter().getItemCount() > 0);

        // The trip is added after the first load, so matching totals after the pull prove that the
        // screen fetched again.
        backend.pastTrip(4, "pl-bardo", "pl-lac1", 5, 10);
        Drawer.pull(b.refreshLayout);
        assertEquals(String.join("|", totals()), String.join("|", shown(b)));
    }

    @Test
    public void aLaterPageThatFailsShowsRetryInTheListWhichLoadsIt() {
        // Twelve trips are created so that the list runs past its first page.
        for (int i = 0; i < 12; i++) backend.pastTrip(4, "pl-bardo", "pl-lac1", 5 + i, 10);
        RecyclerView list = binding(Drawer.open(Drawer.main(), R.id.facturationFragment)).recyclerViewInvoice;
        int firstPage = list.getAdapter().getItemCount();
        View retry;
        // The failure is set only after the first page has loaded, so it hits the next page
        // request.
        backend.fail(BALANCE, 500);
        try {
            Drawer.scrollToEnd(list);
            int last = list.getAdapter().getItemCount() - 1;
            Drawer.row(list, last);
            retry = list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.textItemListFooterError);
            // A missing retry view is mapped to GONE, so the assertion fails with a message rather
            // than a null pointer.
            assertEquals(View.VISIBLE, retry == null ? View.GONE : retry.getVisibility());
        } finally {
            // It is cleared before the click so that the retried load succeeds.
            backend.fail(BALANCE, null);
        }
        retry.performClick();
        ProgramStart.settle(2000);
        assertTrue(list.getAdapter().getItemCount() > firstPage);
    }

    @Test
    public void aDriverWithoutMovementsSeesTheEmptyState() {
        MainActivity main = Drawer.main("nabil@example.com");
        BalanceBinding b = binding(Drawer.open(main, R.id.facturationFragment));
        assertEquals(View.VISIBLE, b.emptyView.getVisibility());
        assertEquals("0.00 TND", b.mboundView2.getText().toString());
    }

    @Test
    public void aServerErrorLeavesTheEmptyStateAndPullToRefreshLoads() {
        // Failing before the screen opens makes its first load fail, which leaves the empty view
        // visible.
        backend.fail(BALANCE, 500);
        BalanceBinding b;
        try {
            b = binding(Drawer.open(Drawer.main(), R.id.facturationFragment));
            assertEquals(View.VISIBLE, b.emptyView.getVisibility());
        } finally {
            backend.fail(BALANCE, null);
        }
        Drawer.pull(b.refreshLayout);
        assertEquals(String.join("|", totals()), String.join("|", shown(b)));
        assertTrue(b.recyclerViewInvoice.getAdapter().getItemCount() > 0);
    }
}
