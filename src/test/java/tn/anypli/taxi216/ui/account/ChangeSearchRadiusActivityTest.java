/*
 * Tests the search radius screen. Plus and minus step the value between bounds taken from the
 * backend's seeded radius settings, and saving writes _radius on the driver. A value above a
 * lowered server maximum is refused with the server's error, and the screen stays open. setUp sets
 * the driver's radius to 9 and keeps the earlier value for restore.
 */
package tn.anypli.taxi216.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216.ui.account.radius.ChangeSearchRadiusActivity;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class ChangeSearchRadiusActivityTest {
    private Backend backend;
    private Object savedRadius;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        ProgramStart.signIn();
        // put returns the previous value, which restore writes back.
        savedRadius = backend.driver().put("_radius", "9");
    }

    @After
    public void restore() {
        backend.driver().put("_radius", savedRadius);
    }

    private static Activity open() {
        Activity radius = Robolectric.buildActivity(ChangeSearchRadiusActivity.class).setup().get();
        // The screen is ready once the selected radius text is non-empty, that is, once the stored
        // radius has been shown.
        Screens.waitFor(() -> ((TextView) radius.findViewById(R.id.textRadiusSelected)).getText().length() > 0);
        return radius;
    }

    @Test
    public void radiusStepsUpToTheServersMaximumAndIsSaved() {
        Activity radius = open();
        TextView value = radius.findViewById(R.id.textRadiusSelected);
        assertEquals("9", value.getText().toString());
        radius.findViewById(R.id.ic_plus).performClick();
        radius.findViewById(R.id.ic_plus).performClick();
        ProgramStart.settle(200);
        // From 9, two taps of plus give 10, not 11, so 10 is the highest value allowed here.
        assertEquals("10", value.getText().toString());
        Screens.save(radius);
        assertTrue(Screens.dialogText(), Screens.dialogText().contains("Search radius saved."));
        assertEquals("10", backend.driver().get("_radius"));
        Screens.pressOk();
        assertTrue(radius.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void minusStopsAtTheMinimumAndARadiusTheServerNoLongerAllowsIsRefused() {
        backend.driver().put("_radius", "1");
        Activity radius = open();
        TextView value = radius.findViewById(R.id.textRadiusSelected);
        radius.findViewById(R.id.ic_minus).performClick();
        ProgramStart.settle(200);
        // From 1, minus leaves the value at 1, the lowest allowed.
        assertEquals("1", value.getText().toString());
        radius.findViewById(R.id.ic_plus).performClick();
        ProgramStart.settle(200);
        // Plus then gives 2.
        assertEquals("2", value.getText().toString());
        Map<String, Object> bounds = (Map<String, Object>) backend.store().seed.get("radius");
        // The seed's maximum is lowered to 1 only around the save and put back in finally, so a
        // failing save cannot leave it lowered for other tests.
        Object max = bounds.put("max", 1);
        try {
            Screens.save(radius);
        } finally {
            bounds.put("max", max);
        }
        assertTrue(Screens.dialogText(), Screens.dialogText().contains("The server could not handle the request."));
        // The server refuses 2, so the stored radius stays 1 and the screen does not finish.
        assertEquals("1", backend.driver().get("_radius"));
        assertFalse(radius.isFinishing());
    }
}
