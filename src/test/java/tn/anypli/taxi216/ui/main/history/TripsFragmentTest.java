/*
 * Checks the driver's trip history screen against the backend. It covers paging, pull to refresh,
 * opening a trip, reused rows, the empty state and retry after a server error. Expected counts
 * come from finishedAndCanceled, which walks this driver's reservations in the backend store. Rows
 * are reached with the Drawer scrolling helpers and read through findViewHolderForAdapterPosition.
 * The history failure is set before the screen opens and cleared in a finally block, so the retry
 * gets an answer.
 */
package tn.anypli.taxi216.ui.main.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.Permissions;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.ui.main.Drawer;
import tn.anypli.taxi216.ui.main.MainActivity;
import tn.anypli.taxi216.ui.trip.TripDetailActivity;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class TripsFragmentTest {
    private static final String HISTORY = "GET ws/driver/reservations_history";
    private Backend backend;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
    }

    /**
     * Counts this driver's reservations with status 3 or 4, which is the number the fully paged
     * list must hold.
     */
    private static int finishedAndCanceled(Backend backend) {
        int n = 0;
        for (java.util.Map<String, Object> t : backend.store().mine(backend.driver())) {
            int status = replacement.Json.i(t.get("status"));
            if (status == 3 || status == 4) n++;
        }
        return n;
    }

    @Test
    public void tripsPagesTheHistoryRefreshesAndOpensATrip() {
        while (finishedAndCanceled(backend) < 25) backend.pastTrip(4, "pl-gare-tunis", "pl-lac1", 100000, 0);
        MainActivity main = Drawer.main();
        assertEquals(TripsFragment.class, Drawer.open(main, R.id.tripsFragment).getClass());
        RecyclerView list = main.findViewById(R.id.recyclerTrips);
        int total = finishedAndCanceled(backend);
        assertTrue(list.getAdapter().getItemCount() < total);
        // Each of the three scrolls to the end asks for one more page; after them the count must
        // equal the total exactly.
        for (int page = 0; page < 3; page++) Drawer.scrollToEnd(list);
        assertEquals(total, list.getAdapter().getItemCount());

        // pastTrip returns the new reservation's id, which is later compared with the trip that
        // the first row opens.
        int fresh = backend.pastTrip(4, "pl-bardo", "pl-marsa", 1, 0);
        Drawer.pull(list);
        String screen = ProgramStart.screenText(main);
        assertTrue(screen, screen.contains("Bardo"));

        // After the pull, position 0 must be the newest trip, since the opened trip's id must
        // equal fresh.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ProgramStart.settle(500);
        // The detail screen is not launched; its intent is read from the shadow activity.
        Intent detail = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(TripDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Integer.valueOf(fresh), ((TripData) detail.getParcelableExtra("trip_extra_key")).getId());
    }

    @Test
    public void aRowReusedForATripWithoutPassengerShowsNoEarlierName() {
        // Half the trips keep a passenger and half lose it, so holders recycled from named rows
        // get bound to trips without one.
        for (int i = 0; i < 12; i++) backend.pastTrip(4, "pl-bardo", "pl-marsa", 1 + i, 0);
        for (int i = 0; i < 12; i++) {
            int id = backend.pastTrip(4, "pl-gare-tunis", "pl-lac1", 20 + i, 0);
            synchronized (backend.store()) {
                // The change is made under the store lock, the same lock every other reader here
                // takes.
                backend.reservation(id).remove("passenger");
            }
        }
        MainActivity main = Drawer.main();
        Drawer.open(main, R.id.tripsFragment);
        RecyclerView list = main.findViewById(R.id.recyclerTrips);
        for (int page = 0; page < 3; page++) Drawer.scrollToEnd(list);
        int withoutPassenger = 0;
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            // findViewHolderForAdapterPosition returns null for positions that are not laid out,
            // so the row is brought up first.
            Drawer.row(list, p);
            adapter.TripViewHolder row = (adapter.TripViewHolder) list.findViewHolderForAdapterPosition(p);
            if (row.getTrip().getPassenger() != null) continue;
            withoutPassenger++;
            // A trip without a passenger must leave the name empty, not keep the name from the
            // holder's earlier binding.
            assertEquals("", ((TextView) row.itemView.findViewById(R.id.textViewDriverNameItemTrip)).getText().toString());
        }
        // Twelve confirms that every trip without a passenger was reached and checked.
        assertEquals(12, withoutPassenger);
    }

    @Test
    public void aDriverWithoutTripsSeesTheEmptyState() {
        MainActivity main = Drawer.main("nabil@example.com");
        Drawer.open(main, R.id.tripsFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.textNewsEmpty).getVisibility());
    }

    @Test
    public void aServerErrorOffersRetryWhichLoads() {
        backend.fail(HISTORY, 500);
        MainActivity main;
        try {
            main = Drawer.main();
            Drawer.open(main, R.id.tripsFragment);
        } finally {
            backend.fail(HISTORY, null);
        }
        TextView message = main.findViewById(R.id.textNewsError);
        assertEquals(main.getString(R.string.global_server_error), message.getText().toString());
        // After the failure nothing is listed; clicking the error message is what starts the new
        // load.
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recyclerTrips)).getAdapter().getItemCount());
        message.performClick();
        ProgramStart.settle(2000);
        assertTrue(((RecyclerView) main.findViewById(R.id.recyclerTrips)).getAdapter().getItemCount() > 0);
    }
}
