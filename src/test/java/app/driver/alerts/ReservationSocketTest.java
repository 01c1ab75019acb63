/*
 * Checks the socket path for offers. With the driver on duty, the app marks itself online on the
 * server, acknowledges a reservation it is offered and posts ongoing notification 30. An offer
 * page with an empty list leads to neither.
 */
package app.driver.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import replacement.Json;
import start.ProgramStart;

@RunWith(RobolectricTestRunner.class)
public class ReservationSocketTest {

    @Test
    public void onDutyTheAppRegistersOnlineAndAcknowledgesTheOffersItGets() {
        OnDuty duty = new OnDuty(0);
        // _socket set to true on the driver record shows the app connected once the main screen
        // had settled.
        assertEquals(true, duty.backend.driver().get("_socket"));
        duty.background();
        int id = duty.backend.newReservation(2, "pl-gare-tunis", "pl-lac1", 0);
        ProgramStart.settle(2000);
        // The reservation's _acked list holds the driver's id "7" once the offer reached the app
        // in the background.
        assertTrue(((List<?>) duty.backend.reservation(id).get("_acked")).contains("7"));
        assertEquals("Gare de Tunis, Place Barcelone, Tunis", String.valueOf(OnDuty.notification(30).extras.getCharSequence("android.text")));
        assertTrue((OnDuty.notification(30).flags & android.app.Notification.FLAG_ONGOING_EVENT) != 0);
    }

    @Test
    public void anEmptyOfferListIsNeitherAcknowledgedNorAlerted() {
        OnDuty duty = new OnDuty(2).background();
        int id = duty.backend.newReservation(2, "pl-gare-tunis", "pl-lac1", 0);
        synchronized (duty.backend.store()) {
            // The fixture was built with state 2; switching to 0 under the lock just before the
            // emit puts the driver in the same state as the first test when the empty page
            // arrives.
            duty.backend.driver().put("_state", 0);
            // The payload nests reservation as a page with current_page 1 and an empty data list.
            duty.backend.store().emit("driver_7", Json.map("data", Json.map("reservation", Json.map("current_page", 1, "data", List.of()))));
        }
        ProgramStart.settle(2000);
        assertFalse(((List<?>) duty.backend.reservation(id).get("_acked")).contains("7"));
        assertNull(OnDuty.notification(30));
    }
}
