package tn.anypli.taxi216.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import start.ProgramStart;
import tn.anypli.taxi216.ui.account.parameter.ParameterActivity;
import tn.anypli.taxi216.ui.account.radius.ChangeSearchRadiusActivity;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class ParameterActivityTest {
    @Before
    public void setUp() {
        ProgramStart.startServers();
        ProgramStart.signIn();
    }

    @Test
    public void settingsListProfileAndSearchRadiusEachOpeningItsScreen() {
        Activity settings = Robolectric.buildActivity(ParameterActivity.class).setup().get();
        ProgramStart.settle(500);
        String screen = ProgramStart.screenText(settings);
        System.out.println(screen);
        RecyclerView list = settings.findViewById(R.id.recyclerListParameters);
        list.getChildAt(0).performClick();
        ProgramStart.settle(200);
        assertEquals(AccountActivity.class, ProgramStart.next(settings).getClass());
        list.getChildAt(1).performClick();
        ProgramStart.settle(200);
        assertEquals(ChangeSearchRadiusActivity.class, ProgramStart.next(settings).getClass());
    }
}
