/*
 * Wraps a ConnectionRequest as a Callable. When called, it runs the request once and returns the
 * result, unless the scheduler is cancelled.
 */
package app.ble;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.Callable;

public class ReaderConnectionTask implements Callable<ReaderTask.Result> {
    private static final Logger logger = LoggerFactory.getLogger(ReaderConnectionTask.class);

    private final ConnectionRequest request;

    private final TaskScheduler scheduler;

    public ReaderConnectionTask(
            TaskScheduler scheduler,
            ConnectionRequest request
    ) {
        this.scheduler = scheduler;
        this.request = request;
    }

    @Override
    public ReaderTask.Result call() {
        // Because this is checked first, a cancelled scheduler gets the shared CANCELLED result
        // and the request never executes.
        if (scheduler.isCancelled()) {
            return ReaderTask.CANCELLED;
        }
        request.getClass().getSimpleName();
        ConnectionResult result = this.request.execute();
        return new ReaderTask.Result(true, result);
    }
}
