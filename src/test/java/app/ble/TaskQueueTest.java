/*
 * Checks TaskQueue's exclusive mode. The callback executor only collects Runnables in callbacks,
 * so the test decides when results are delivered by polling one and running it. The first request
 * blocks on a latch inside execute, which keeps the queue busy while a second exclusive submit is
 * tried.
 */
package app.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The task queue runs one exclusive transaction at a time and reports on the callback executor. */
public class TaskQueueTest {
    private final LinkedBlockingQueue<Runnable> callbacks = new LinkedBlockingQueue<>();
    /**
     * callbacks::add acts as the executor, so no result reaches a callback until the test runs it.
     */
    private final TaskQueue queue = new TaskQueue(callbacks::add);

    @Test
    public void aSecondExclusiveRequestIsRefusedWhileTheFirstRuns() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        MobileKeysRule.Result first = new MobileKeysRule.Result();
        queue.submitExclusive(new Request(first) {
            @Override
            public ConnectionResult execute() {
                try {
                    release.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                // Once released, the request fails with SERVER_ERROR and status 500, and both must
                // reach first's failure.
                throw new ApiException(InternalErrorCode.SERVER_ERROR, null, 500);
            }
        });
        assertTrue(queue.isBusy());
        try {
            // The second submit throws SDK_BUSY at once instead of waiting in line. It is never
            // run, so its SessionManager gets null parts.
            queue.submitExclusive(new TransactionCallback(new MobileKeysRule.Result(), new SessionManager(null, null, null)));
            fail("accepted while busy");
        } catch (ApiException e) {
            assertEquals(MobileKeysApiErrorCode.SDK_BUSY, e.getErrorCode());
        }

        release.countDown();
        // Waits up to 30 seconds for the first request's result Runnable and runs it. After that
        // the queue no longer reports busy.
        callbacks.poll(30, TimeUnit.SECONDS).run();
        assertFalse(queue.isBusy());
        assertEquals(MobileKeysApiErrorCode.SERVER_ERROR, first.failure.getErrorCode());
        assertEquals(Integer.valueOf(500), first.failure.getErrorStatus());
    }
}
