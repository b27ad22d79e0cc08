package app.ble;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public class TaskQueue implements TaskScheduler {
    private static final Logger LOG = LoggerFactory.getLogger(TaskQueue.class);
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new TaskQueue.WorkerThreadFactory());
    private final Executor executor;
    private PendingRequest currentTask;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void submit(Request request) {
        request.getClass().getSimpleName();
        this.scheduler.execute(new PendingRequest(request, this.executor));
    }

    @Override
    public void submitWithRetry(Request request) {
        request.getClass().getSimpleName();
        this.scheduler.execute(new RetryingTask(this.scheduler, new ReaderConnectionTask(this, request), RetryPolicy.createDefault()));
    }

    @Override
    public synchronized void submitExclusive(Request request) {
        request.getClass().getSimpleName();
        if (this.isBusy()) {
            throw new ApiException(InternalErrorCode.SDK_BUSY);
        } else {
            this.currentTask = new PendingRequest(request, this.executor);
            this.scheduler.execute(this.currentTask);
        }
    }

    @Override
    public synchronized boolean isBusy() {
        return this.currentTask != null && !this.currentTask.isDone();
    }

    @Override
    public boolean isCancelled() {
        return this.scheduler.isShutdown();
    }

    public class WorkerThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, StringDecoder.decodeStringB("", 'u', '\u0003'));
        }
    }
}
