/*
 * Tests the Taxi tab of the account screen against the replacement backend: it shows the car and
 * insurance, and saves air conditioning and the insurance company. The test signs in after taking
 * a snapshot of the driver record, and after each test it writes back the three fields the tests
 * change, so later tests see the seeded values.
 */
package tn.anypli.taxi216.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.Spinner;
import androidx.viewpager2.widget.ViewPager2;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class TaxiDetailFragmentTest {
    private Backend backend;
    private Map<String, Object> saved;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        // A copy, so the values the tests write into the live driver map do not change the
        // snapshot.
        saved = Map.copyOf(backend.driver());
        ProgramStart.signIn();
    }

    @After
    public void restore() {
        // Only these three keys are written back; they are the ones both tests change.
        for (String k : new String[] {"options", "insurance_company_id", "insurance_type_id"}) backend.driver().put(k, saved.get(k));
    }

    /** Opens the Taxi tab and waits for the insurance company the driver has to be shown. */
    private Activity openTaxiTab(String company) {
        Activity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ProgramStart.settle(500);
        ((ViewPager2) account.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // The company name comes from the server, so its appearance marks the tab as loaded.
        Screens.waitFor(() -> Screens.text(account).contains(company));
        ProgramStart.settle(500);
        return account;
    }

    @Test
    public void taxiTabShowsTheCarAndSavesAirConditioningAndInsurance() {
        Activity account = openTaxiTab("Assurance Nord");
        String screen = Screens.text(account);
        CheckBox ac = account.findViewById(R.id.checkboxAirCondition);
        Spinner company = account.findViewById(R.id.spinnerCompanyRegister);
        assertTrue(screen, screen.contains("Peugeot") && screen.contains("Assurance Nord"));
        assertTrue(ac.isChecked());
        ac.performClick();
        company.setSelection(2);
        ProgramStart.settle(200);
        Screens.save(account);
        assertTrue(Screens.dialogText(), Screens.dialogText().contains("Taxi details saved."));
        // After the checkbox is cleared, the backend stores an empty options string.
        assertEquals("", backend.driver().get("options"));
        // Spinner position 2 maps to company id "3" in the seeded list; the reopened tab then
        // shows "Assurance Sud".
        assertEquals("3", backend.driver().get("insurance_company_id"));
        Screens.pressOk();
        // Pressing OK on the saved dialog closes the account screen.
        assertTrue(account.isFinishing());

        Activity again = openTaxiTab("Assurance Sud");
        assertFalse(((CheckBox) again.findViewById(R.id.checkboxAirCondition)).isChecked());
        String shown = Screens.text(again);
        assertTrue(shown, shown.contains("Assurance Sud"));
    }

    @Test
    public void aSavedCompanyThatIsNoLongerListedStillOpensTheTaxiTab() {
        // Id "9" is not among the listed companies; signing in again makes the app load the
        // changed driver.
        backend.driver().put("insurance_company_id", "9");
        ProgramStart.signIn();
        // The tab is awaited on the car's make, since no company name can show here.
        Activity account = openTaxiTab("Peugeot");
        assertFalse(account.isFinishing());
    }
}
