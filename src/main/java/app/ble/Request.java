package app.ble;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

/**
 * A mobile-keys transaction: execute() runs on the task queue's thread, then finish() reports
 * the outcome to the callback on the callback executor.
 */
public abstract class Request implements ConnectionRequest {
    private final MobileKeysCallback callback;

    protected Request(MobileKeysCallback callback) {
        this.callback = callback;
    }

    public MobileKeysCallback getCallback() {
        return callback;
    }

    /** Work to do once the transaction ended; error is null when it succeeded. */
    protected void onFinished(ApiException error) {
    }

    public void finish(ApiException error) {
        onFinished(error);
        report(callback, error);
    }

    static void report(MobileKeysCallback callback, ApiException error) {
        if (callback == null) {
            return;
        }
        if (error == null) {
            callback.handleMobileKeysTransactionCompleted();
        } else {
            callback.handleMobileKeysTransactionFailed(
                    new MobileKeysException(error.getErrorCode(), error, error.getErrorStatus()));
        }
    }
}
