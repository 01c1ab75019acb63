/*
 * Checks the toolbar badge against the number of open later requests the backend holds for city
 * "1", before and after a new reservation arrives. It then opens the requests list from the badge
 * and expects the first open request's departure on it.
 */
package tn.anypli.taxi216.ui.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import app.driver.alerts.OnDuty;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.ProgramStart;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class NewRequestsActivityTest {

    private static String badge(OnDuty duty) {
        return ((TextView) duty.main.get().findViewById(R.id.textToolbarSecondIndicator)).getText().toString();
    }

    private static List<Map<String, Object>> open(OnDuty duty) {
        synchronized (duty.backend.store()) {
            // Read under the store lock because the backend's threads also change the store; the
            // count is compared with what the badge shows.
            return duty.backend.store().openLater("1");
        }
    }

    @Test
    public void theBadgeCountsTheCitysRequestsAndOpensTheirList() {
        OnDuty duty = new OnDuty(2);
        assertEquals(String.valueOf(open(duty).size()), badge(duty));
        duty.backend.newReservation(1, "pl-bardo", "pl-marsa", 90);
        ProgramStart.settle(1500);
        // After a new reservation the badge must follow the new count within 1.5 s.
        assertEquals(String.valueOf(open(duty).size()), badge(duty));
        duty.main.get().findViewById(R.id.secondAction).performClick();
        Activity requests = ProgramStart.next(duty.main.get());
        assertEquals(NewRequestsActivity.class, requests.getClass());
        ProgramStart.settle(2000);
        String text = ProgramStart.screenText(requests);
        assertTrue(text, text.contains(String.valueOf(open(duty).get(0).get("departure"))));
    }
}
