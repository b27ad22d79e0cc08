/*
 * Wraps a Callable so that each run counts one attempt and, after a failed result or an exception,
 * schedules this same instance again with the policy's delay.
 */
package app.ble;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs a call and, while the policy allows, schedules it again after a failure. */
public class RetryingTask implements Runnable {
    private final ScheduledExecutorService scheduler;
    private final Callable<ReaderTask.Result> call;
    private final RetryPolicy policy;
    /**
     * Kept across reschedules because the same object is scheduled again.
     */
    private int attempt;

    public RetryingTask(ScheduledExecutorService scheduler, Callable<ReaderTask.Result> call, RetryPolicy policy) {
        this.scheduler = scheduler;
        this.call = call;
        this.policy = policy;
    }

    @Override
    public void run() {
        attempt++;
        ReaderTask.Result result;
        try {
            result = call.call();
        } catch (Exception e) {
            // An exception counts as an ordinary failure, not a cancellation, so it can be
            // retried.
            result = new ReaderTask.Result(false, null);
        }
        // CANCELLED is compared by identity. With the default policy, attempts 1 and 2 reschedule
        // after 1000 and 2000 ms, and attempt 3 stops.
        if (!result.isSuccess() && result != ReaderTask.CANCELLED && policy.shouldRetry(attempt)) {
            scheduler.schedule(this, policy.delayMs(attempt), TimeUnit.MILLISECONDS);
        }
    }
}
