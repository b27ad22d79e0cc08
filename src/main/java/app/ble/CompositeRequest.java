/*
 * Wraps a list of requests as one request that reports through the first request's callback.
 */
package app.ble;

import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import java.util.List;

/** Runs its requests in order, stopping at the first failure, and reports once. */
public class CompositeRequest extends Request {
    private final List<Request> requests;

    public CompositeRequest(List<Request> requests) {
        // An empty list throws here, because get(0) has no element.
        super(requests.get(0).getCallback());
        this.requests = requests;
    }

    @Override
    public ConnectionResult execute() {
        for (Request request : requests) {
            // Return values are ignored; a request that throws ends the loop.
            request.execute();
        }
        return ConnectionResult.DONE;
    }

    @Override
    protected void onFinished(ApiException error) {
        for (Request request : requests) {
            // Every request hears the same outcome, even those that never ran.
            request.onFinished(error);
        }
    }
}
