package app.ble;

import i.g.b_2;
import i.g.c_2;

import java.util.concurrent.Callable;

public class ReaderConnectionTask implements Callable<ReaderTask.Result> {
    private static final b_2 logger = c_2.i(ReaderConnectionTask.class);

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
