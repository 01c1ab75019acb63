/*
 * Tests the bonus page against a replacement backend whose seeded bonus rules are swapped for two
 * rules dated today. One rule is won with two finished trips and the other stays open. The test
 * checks today's total and rules on the first tab, then the paged history on the second tab. The
 * rules live in the backend store's shared seed list, so setUp keeps a copy and tearDown puts it
 * back.
 */
package tn.anypli.taxi216.ui.main.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.Permissions;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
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
public class BonusFragmentTest {
    private Backend backend;
    private List<Map<String, Object>> seeded;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
        // Json.l gives the seed's own list, so clearing and adding below changes what the backend
        // serves. That is why a copy is taken first.
        List<Map<String, Object>> rules = Json.l(backend.store().seed.get("bonuses"));
        seeded = new ArrayList<>(rules);
        // Today's rules of the driver's city, all day long: two finished trips win the first, the second stays open.
        rules.clear();
        // Both rules start and end on the current date, so the test does not depend on the day it
        // runs.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        rules.add(Json.map("id", 91, "city_id", 1, "title", "Two trips", "value", 7000, "start_hour", "00:00", "end_hour", "24:00",
                "time_needed", "60", "finished_rate", "100", "finished_reservations", "2", "start_time", today, "end_time", today));
        rules.add(Json.map("id", 92, "city_id", 1, "title", "Fifty trips", "value", 3000, "start_hour", "00:00", "end_hour", "24:00",
                "time_needed", "60", "finished_rate", "80", "finished_reservations", "50", "start_time", today, "end_time", today));
    }

    @After
    public void tearDown() {
        // Restores the original rules in place, so later tests served by the same store see them
        // again.
        List<Map<String, Object>> rules = Json.l(backend.store().seed.get("bonuses"));
        rules.clear();
        rules.addAll(seeded);
    }

    @Test
    public void bonusShowsTodaysTotalTodaysBonusesAndThePagedHistory() {
        // Two past trips at offset 0 meet rule 91's finished_reservations of "2", so its value
        // 7000 shows as "7.00 TND".
        backend.pastTrip(4, "pl-bardo", "pl-lac1", 0, 0);
        backend.pastTrip(4, "pl-lac1", "pl-marsa", 0, 0);
        MainActivity main = Drawer.main();
        Drawer.open(main, R.id.bonusFragment);
        String screen = ProgramStart.screenText(main);
        assertTrue(screen, screen.contains("7.00 TND"));
        RecyclerView today = main.findViewById(R.id.recyclerListBonus);
        // Both of today's rules are listed, whether won or not.
        assertEquals(2, today.getAdapter().getItemCount());
        assertTrue(screen, screen.contains("Two trips\n7.00 TND"));

        ((TabLayout) main.findViewById(R.id.tabLayoutBonus)).getTabAt(1).select();
        ProgramStart.settle(2500);
        RecyclerView history = main.findViewById(R.id.recyclerListBonusDetails);
        String first = Drawer.row(history, 0) + Drawer.row(history, 1);
        assertTrue(first, first.contains("Two trips\nWon") && first.contains("Fifty trips\nPending"));
        // Each scroll to the end may load one more page, and three scrolls must take the list past
        // ten rows.
        for (int k = 0; k < 3; k++) Drawer.scrollToEnd(history);
        assertTrue(history.getAdapter().getItemCount() > 10);
        String last = Drawer.row(history, history.getAdapter().getItemCount() - 1);
        assertTrue(last, last.contains("Not reached"));
    }

    @Test
    public void aDriverWithoutBonusesSeesTheEmptyStates() {
        // Logs in as a driver without bonus data, so both tabs show empty states and the day's
        // total is zero.
        MainActivity main = Drawer.main("mounir@example.com");
        Drawer.open(main, R.id.bonusFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.textBonusEmpty).getVisibility());
        assertTrue(ProgramStart.screenText(main).contains("0.00 TND"));
        ((TabLayout) main.findViewById(R.id.tabLayoutBonus)).getTabAt(1).select();
        ProgramStart.settle(2500);
        assertEquals(View.VISIBLE, main.findViewById(R.id.bonus_empty_message).getVisibility());
    }
}
