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
            ConnectionRequest readerConnectionType
    ) {
        this.scheduler = scheduler;
        this.request = readerConnectionType;
    }

    @Override
    public ReaderTask.Result call() {
        if (scheduler.isCancelled()) {
            return ReaderTask.CANCELLED;
        }
        request.getClass().getSimpleName();
        ConnectionResult request = this.request.execute();
        return new ReaderTask.Result(true, request);
    }
}
