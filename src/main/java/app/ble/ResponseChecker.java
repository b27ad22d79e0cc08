/*
 * Holds one static check for APDU answers, which either returns normally or throws.
 */
package app.ble;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.seos.access.apdu.ApduResponse;

/** Fails unless a vault command answered 9000. */
public final class ResponseChecker {
    private ResponseChecker() {
    }

    public static void check(ApduResponse response, String message) {
        if (!response.getStatusWord().isOk()) {
            // The message gets the status word's text appended, so the failure records which
            // status came back.
            throw new ApiException(InternalErrorCode.INTERNAL_ERROR,
                    new IllegalStateException(message + " " + response.getStatusWord()));
        }
    }
}
