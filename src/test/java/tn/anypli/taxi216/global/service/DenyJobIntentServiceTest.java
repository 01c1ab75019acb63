/*
 * Follows a decline from the offer notification to the server. The notification's second action
 * sends a broadcast, the notification is removed, and a job for DenyJobIntentService is pending
 * under id 2. Running that job's work records the decline on the reservation. The test runs the
 * work itself through runJob, which creates the service and calls its onHandleWork with the trip
 * taken from the broadcast.
 */
package tn.anypli.taxi216.global.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import app.driver.alerts.OnDuty;
import java.lang.reflect.Method;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import start.ProgramStart;

@RunWith(RobolectricTestRunner.class)
public class DenyJobIntentServiceTest {

    /** What the system does with the enqueued work: the service is created and handles the intent. */
    private static void runJob(Intent work) throws Exception {
        DenyJobIntentService service = Robolectric.buildService(DenyJobIntentService.class).create().get();
        // onHandleWork is looked up by reflection and made accessible so it can be called
        // directly; a renamed method fails with NoSuchMethodException.
        Method handle = DenyJobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        handle.setAccessible(true);
        handle.invoke(service, work);
    }

    @Test
    public void theNotificationsDeclineReachesTheServerThroughTheReceiverAndTheJob() throws Exception {
        OnDuty duty = new OnDuty(0).background();
        int id = duty.backend.newReservation(2, "pl-gare-tunis", "pl-lac1", 0);
        ProgramStart.settle(3000);
        Notification.Action decline = OnDuty.notification(30).actions[1];
        assertEquals("Decline", decline.title.toString());
        // The saved intent is read before sending, so its trip_data extra can be handed to the job
        // afterwards.
        Intent broadcast = OnDuty.saved(decline.actionIntent);
        decline.actionIntent.send();
        ProgramStart.settle(500);
        assertNull(OnDuty.notification(30));
        // Pending job 2 must exist after the broadcast; if it does not, getPendingJob gives null
        // and the next line fails.
        JobInfo job = ((JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(2);
        assertEquals(DenyJobIntentService.class.getName(), job.getService().getClassName());
        // The work intent carries just the trip_data parcel copied from the broadcast.
        runJob(new Intent().putExtra("trip_data", (android.os.Parcelable) broadcast.getParcelableExtra("trip_data")));
        // _declined holding "7" shows the driver's decline reached the reservation.
        assertTrue(((List<?>) duty.backend.reservation(id).get("_declined")).contains("7"));
    }

    @Test
    public void workWithoutATripSendsNothing() throws Exception {
        OnDuty duty = new OnDuty(0).background();
        int id = duty.backend.newReservation(2, "pl-gare-tunis", "pl-lac1", 0);
        // Work without trip_data must send nothing: the reservation still exists and its _declined
        // list stays empty.
        runJob(new Intent());
        assertNotNull(duty.backend.reservation(id));
        assertTrue(((List<?>) duty.backend.reservation(id).get("_declined")).isEmpty());
    }
}
