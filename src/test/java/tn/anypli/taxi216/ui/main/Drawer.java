/*
 * Helpers for tests of Main's drawer screens. main signs a seeded driver in through the user
 * repository, then starts Splash and follows it to MainActivity. open then fires a drawer menu
 * item and returns the fragment that the navigation host shows. The other helpers read the texts
 * of views and dialogs, tap a dialog button by its text, trigger a list's refresh listener and lay
 * out a RecyclerView so a row can be read. Each one waits through ProgramStart.settle so the app's
 * work finishes before it returns.
 */
package tn.anypli.taxi216.ui.main;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.repository.UserRepository;
import com.google.android.material.navigation.NavigationView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.Robolectric;
import replacement.Backend;
import start.ProgramStart;
import tn.anypli.taxi216.Taxi216Application;
import tn.anypli.taxi216.ui.splash.SplashActivity;
import tn.anypli.taxi216chauffeur.R;

/** The way a signed-in driver reaches a drawer screen: the start, Main, the drawer item. */
public final class Drawer {
    private Drawer() {
    }

    public static MainActivity main() {
        return main(Backend.EMAIL);
    }

    /** Signs the given seeded driver in (all share the seeded password) and starts the program. */
    public static MainActivity main(String email) {
        UserRepository users = Taxi216Application.getInstance().component.createReservationRepository();
        try {
            // login is a suspending Kotlin function, so it is called with the continuation that
            // runBlocking supplies, and sign-in is complete before Splash starts.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> users.login(email, Backend.PASSWORD, null, continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash gets 3 s to move on before next picks up the activity it started, and Main then
        // gets 1 s to load.
        ProgramStart.settle(3000);
        MainActivity main = (MainActivity) ProgramStart.next(splash);
        ProgramStart.settle(1000);
        return main;
    }

    /** Picks the drawer item and returns the fragment the navigation shows. */
    public static Fragment open(MainActivity main, int itemId) {
        NavigationView drawer = main.findViewById(R.id.drawerNavigationView);
        // performIdentifierAction runs the item's selection as a tap would. The host's primary
        // navigation fragment is the one for the destination now shown.
        drawer.getMenu().performIdentifierAction(itemId, 0);
        ProgramStart.settle(2500);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentMainNavHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The texts of the dialog shown last (empty when none). */
    public static String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A missing or dismissed dialog gives an empty string rather than a failure, so callers
        // can assert that no text is present.
        if (dialog == null || !dialog.isShowing()) return "";
        return text(dialog.getWindow().getDecorView());
    }

    /** Taps the button with the given text in the dialog shown last. */
    public static void tapDialog(String text) {
        // Case is ignored, so labels written in capitals still match. Unlike collect, find does
        // not skip hidden views, and the first match in depth-first order wins.
        View button = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (button == null) throw new AssertionError("no " + text + " in " + dialogText());
        button.performClick();
        ProgramStart.settle(500);
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equalsIgnoreCase(text)) return view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The texts shown in a view and its children. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
    }

    /** A pull on the list's SwipeRefreshLayout (the given view or its parent), as the layout reports it to its listener. */
    public static void pull(View view) {
        // The refresh listener is read from the layout's private field and called directly, so the
        // refresh runs without a drag gesture or its animation.
        View layout = view instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout ? view : (View) view.getParent();
        try {
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ProgramStart.settle(2000);
    }

    /** Scrolls the list to its end (a person's fling), letting the next page load. */
    public static void scrollToEnd(RecyclerView list) {
        // The list needs at least one item: for an empty list the position is −1, no holder is
        // found, and reading its itemView throws.
        show(list, list.getAdapter().getItemCount() - 1);
        ProgramStart.settle(2000);
    }

    /** Scrolls a row into view and returns its texts. */
    public static String row(RecyclerView list, int position) {
        return text(show(list, position));
    }

    private static View show(RecyclerView list, int position) {
        // scrollToPosition takes effect only at the next layout, so the list is measured and laid
        // out at a fixed 480 by 800 here. The row's holder exists only after that layout.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
