package tn.anypli.taxi216.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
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

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        ProgramStart.signIn();
        backend.driver().put("_radius", "9");
    }

    @After
    public void restore() {
        backend.driver().put("_radius", "5");
    }

    @Test
    public void radiusStepsUpToTheServersMaximumAndIsSaved() {
        Activity radius = Robolectric.buildActivity(ChangeSearchRadiusActivity.class).setup().get();
        ProgramStart.settle(1000);
        TextView value = radius.findViewById(R.id.textRadiusSelected);
        System.out.println(Screens.text(radius.getWindow().getDecorView(), new StringBuilder()));
        assertEquals("9", value.getText().toString());
        radius.findViewById(R.id.ic_plus).performClick();
        radius.findViewById(R.id.ic_plus).performClick();
        ProgramStart.settle(200);
        System.out.println(radius.findViewById(R.id.ic_plus).isEnabled());
        assertEquals("10", value.getText().toString());
        Screens.click(radius.getWindow().getDecorView(), "Save");
        assertTrue(Screens.dialogText(), Screens.dialogText().contains("Search radius saved."));
        assertEquals("10", backend.driver().get("_radius"));
        Screens.pressOk();
        assertTrue(radius.isFinishing());
    }
}
