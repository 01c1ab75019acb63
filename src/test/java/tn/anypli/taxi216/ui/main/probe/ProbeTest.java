package tn.anypli.taxi216.ui.main.probe;

import androidx.fragment.app.Fragment;
import app.ui.Permissions;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import start.ProgramStart;
import tn.anypli.taxi216.ui.main.Drawer;
import tn.anypli.taxi216.ui.main.MainActivity;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Before
    public void setUp() {
        ProgramStart.startServers();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.INSTANCE.getRequiredPermissions());
    }

    @Test
    public void probe() {
        MainActivity main = Drawer.main();
        int[] items = {R.id.facturationFragment, R.id.billingFragment, R.id.bonusFragment, R.id.support, R.id.aboutFragment, R.id.termsFragment};
        for (int item : items) {
            try {
                Fragment f = Drawer.open(main, item);
                System.out.println("=== " + f + "\n" + ProgramStart.screenText(main));
            } catch (Throwable t) {
                System.out.println("=== FAIL " + main.getResources().getResourceEntryName(item));
                t.printStackTrace(System.out);
            }
        }
    }
}
