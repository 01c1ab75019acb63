/*
 * Robolectric tests put the driver in state 2 and make him Free by touch, then have the backend
 * push immediate reservations over the socket. Offers must show in the bottom sheet, ring the
 * alert player and draw a route. Accepting one assigns the trip and hides the sheet; declining
 * one, in the tablet landscape layout, records the refusal on the server. offered() sets up the
 * duty and map fields that the row and sheet helpers read, so it runs first in each test.
 */
package tn.anypli.taxi216.ui.main.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.driver.alerts.OnDuty;
import app.ui.binding.MapFragmentBinding2;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.ProgramStart;
import tn.anypli.taxi216chauffeur.R;

@RunWith(RobolectricTestRunner.class)
public class OfferedTripsTest {
    private OnDuty duty;
    /**
     * Filled by offered(); the tests read the alert player, shapes, view model and binding from
     * it.
     */
    private MapFragment map;

    /** The driver, Free on the map in front, gets an immediate reservation through the socket. */
    private int offered() {
        duty = new OnDuty(2);
        NavHostFragment host = (NavHostFragment) duty.main.get().getSupportFragmentManager().findFragmentById(R.id.fragmentMainNavHost);
        map = (MapFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        View free = duty.main.get().findViewById(R.id.buttonTaxiStatusFree);
        long now = SystemClock.uptimeMillis();
        // The status button reacts to touches, so a DOWN/UP pair is sent instead of performClick.
        free.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        free.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0));
        ProgramStart.settle(1500);
        // Two seconds of settling could end before the offer arrives, so three seconds are given
        // after the backend creates it.
        int id = duty.backend.newReservation(2, "pl-gare-tunis", "pl-lac1", 0);
        ProgramStart.settle(3000);
        return id;
    }

    /** The sheet's row that starts at the given place (the replacement server outlives a test of this class). */
    private View row(String start) {
        RecyclerView list = duty.main.get().findViewById(R.id.recyclerBottomSheet);
        // Rows get view holders only once the list has been laid out, so a fixed 480 by 800 layout
        // is forced; otherwise findViewHolderForAdapterPosition returns null and the loop throws
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.startLocationItemTrip)).getText().toString().contains(start)) return row;
        }
        // A missing row fails the test with the searched place in the message.
        throw new AssertionError(start + " not in the sheet");
    }

    private int sheet() {
        return BottomSheetBehavior.from(duty.main.get().findViewById(R.id.bottomSheetMapFragment)).getState();
    }

    @Test
    public void offersArriveInTheSheetWithSoundAndRouteAndTheEarlierIsAccepted() {
        int id = offered();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet());
        String row = ProgramStart.screenText(duty.main.get());
        assertTrue(row, row.contains("Gare de Tunis") && row.contains("00:5"));
        assertTrue(map.getNavigationHelper().getAlertPlayer().isPlaying());
        // noneMatch false means at least one Polyline, the offer's route, is on the map.
        assertFalse(map.getMap().shapes.stream().noneMatch(Polyline.class::isInstance));
        // A second passenger books: the sheet lists both offers.
        duty.backend.newReservation(2, "pl-bab-bhar", "pl-ariana", 0);
        ProgramStart.settle(3000);
        assertEquals(2, ((RecyclerView) duty.main.get().findViewById(R.id.recyclerBottomSheet)).getAdapter().getItemCount());
        // Only asserts that the second offer's row exists; it throws if it is absent.
        row("Bab Bhar");
        row("Gare de Tunis").findViewById(R.id.textItemAccept).performClick();
        ProgramStart.settle(2000);
        Map<String, Object> trip = duty.backend.reservation(id);
        assertEquals(2, trip.get("status"));
        // Both sides are turned into strings, so the check holds whether the backend stored the
        // driver id as a number or as text.
        assertEquals("7", String.valueOf(trip.get("driver_id")));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet());
        // After acceptance the view model's trip must be the accepted reservation, compared by id
        // text.
        assertEquals(String.valueOf(id), String.valueOf(map.getViewModel().tripData.getValue().getId()));
    }

    /** The sheet's decline button is in the tablet landscape layout. */
    @Test
    @Config(qualifiers = "sw600dp-land")
    public void aDeclinedOfferIsGoneFromTheSheet() {
        int id = offered();
        // Opening the row shows the offer's details, where this layout's binding holds the cancel
        // button.
        row("Gare de Tunis").performClick();
        ProgramStart.settle(1000);
        ((MapFragmentBinding2) map.getBinding()).cancelButton.performClick();
        ProgramStart.settle(2000);
        // The backend keeps declining drivers' ids in the reservation's "_declined" list; "7" is
        // this driver.
        assertTrue(((List<?>) duty.backend.reservation(id).get("_declined")).contains("7"));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet());
    }
}
