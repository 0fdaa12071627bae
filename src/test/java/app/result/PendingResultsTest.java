/*
 * Exercises the PendingResults factories and the PendingResultTasks bridge under Robolectric.
 * Immediate results answer await at once, canceled ones report isCanceled with the canceled code,
 * and statuses that do not fit are rejected with IllegalArgumentException. A result is handed out
 * only once, so after a callback takes an immediate result, a later await throws
 * IllegalStateException. toVoidTask turns a success status into a successful task and any other
 * status into a failed one carrying an ApiException, or a ResolvableApiException when the status
 * holds a PendingIntent.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import app.selmeria.PendingResultTasks;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PendingResultsTest {

    @Test
    public void immediateAndCanceledStatusResults() {
        PendingResult<Status> done = PendingResults.immediateStatusNoClient(new Status(7, "net"));
        // A zero timeout is enough because the result is already done, and the code 7 set above
        // comes back unchanged.
        assertEquals(7, done.await(0, TimeUnit.MILLISECONDS).getStatusCode());

        PendingResult<Status> canceled = PendingResults.canceledStatus();
        assertTrue(canceled.isCanceled());
        assertEquals(Status.RESULT_CANCELED.getStatusCode(), canceled.await().getStatusCode());
    }

    @Test
    public void resultIsConsumedOnceAndCallbackRunsOnLooper() {
        ImmediatePendingResult<Status> pending = PendingResults.immediateResultNoClient(Status.RESULT_SUCCESS);
        assertTrue(pending.isDone());
        Status[] delivered = new Status[1];
        pending.setResultCallback(result -> delivered[0] = result);
        // The callback is posted to the main looper rather than run inline, so delivered[0] stays
        // null until the paused looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Status.RESULT_SUCCESS, delivered[0]);
        // The callback has already consumed the result, so a second await must throw rather than
        // return it again.
        try {
            pending.await();
            fail("a consumed result must not be handed out twice");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void failedAndCanceledResultsRejectWrongStatuses() {
        try {
            PendingResults.failedResult(Status.RESULT_SUCCESS, null);
            fail("a failed result must not carry a success status");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // Code 8 is not the canceled code, so canceledResult refuses it even though it is an
            // otherwise ordinary Status.
            PendingResults.canceledResult(new Status(8));
            fail("a canceled result must carry the canceled code");
        } catch (IllegalArgumentException expected) {
        }
        PendingResult<Status> canceled = PendingResults.canceledResult(Status.RESULT_CANCELED);
        assertTrue(canceled.isCanceled());
    }

    @Test
    public void tasksFailWithTheStatusAndResolvableStatusesGiveResolvableExceptions() {
        Task<Void> ok = PendingResultTasks.toVoidTask(PendingResults.immediateStatusNoClient(Status.RESULT_SUCCESS));
        assertTrue(ok.isSuccessful());

        Task<Void> failed = PendingResultTasks.toVoidTask(PendingResults.immediateStatusNoClient(new Status(13, "error")));
        assertFalse(failed.isSuccessful());
        // This compares the exact class rather than using instanceof, so a status without a
        // resolution must not come back as the resolvable subclass.
        assertEquals(ApiException.class, failed.getException().getClass());
        assertEquals(13, ((ApiException) failed.getException()).getStatusCode());

        // The intent's content does not matter here; only this PendingIntent's identity is checked
        // below.
        PendingIntent resolution = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        Task<Void> resolvable = PendingResultTasks.toVoidTask(PendingResults.immediateStatusNoClient(new Status(6, "resolve", resolution)));
        assertTrue(resolvable.getException() instanceof ResolvableApiException);
        // getResolution must return the very PendingIntent the status was built with.
        assertSame(resolution, ((ResolvableApiException) resolvable.getException()).getResolution());
    }
}
