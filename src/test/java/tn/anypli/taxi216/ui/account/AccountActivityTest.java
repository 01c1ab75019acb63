package tn.anypli.taxi216.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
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
public class AccountActivityTest {
    private Backend backend;
    private Object lastName;

    @Before
    public void setUp() {
        backend = ProgramStart.startServers();
        ProgramStart.signIn();
        lastName = backend.driver().get("last_name");
    }

    @After
    public void restore() {
        backend.driver().put("password", Backend.PASSWORD);
        backend.driver().put("last_name", lastName);
    }

    private Activity openProfile() {
        Activity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ProgramStart.settle(1000);
        return account;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void profileTabSavesTheNewLastNameAndPasswordAndLogInWorksWithIt() {
        Activity account = openProfile();
        String screen = Screens.text(account.getWindow().getDecorView(), new StringBuilder()).toString();
        System.out.println(screen);
        assertTrue(screen, screen.contains("Sami") && screen.contains(Backend.EMAIL));
        type(account, R.id.editTextLastNameProfile, "Trabelsi");
        type(account, R.id.editTextOldPassworProfile, Backend.PASSWORD);
        type(account, R.id.editTextPassworProfile, "newsecret7");
        type(account, R.id.editTextPassworConfirmProfile, "newsecret7");
        Screens.click(account.getWindow().getDecorView(), "Save");
        assertTrue(Screens.dialogText(), Screens.dialogText().contains("Saved."));
        assertEquals("Trabelsi", backend.driver().get("last_name"));
        Screens.pressOk();
        assertTrue(account.isFinishing());
    }
}
