package app.ble;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import java.util.concurrent.Executor;

/** A queued request: runs it, then hands its outcome to the callback executor. */
public class PendingRequest implements Runnable {
    private final Request request;
    private final Executor callbackExecutor;
    private volatile boolean done;

    public PendingRequest(Request request, Executor callbackExecutor) {
        this.request = request;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public void run() {
        ApiException error = null;
        try {
            request.execute();
        } catch (ApiException e) {
            error = e;
        } catch (RuntimeException e) {
            error = new ApiException(InternalErrorCode.UNKNOWN_ERROR, e);
        }
        final ApiException outcome = error;
        // Done before the callback runs, so a callback may start the next exclusive request.
        done = true;
        callbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                request.finish(outcome);
            }
        });
    }

    public boolean isDone() {
        return done;
    }
}
