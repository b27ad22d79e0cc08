package app.ble;

import com.assaabloy.mobilekeys.api.internal.util.ApiException;

/** Posted when a mobile-keys transaction failed. */
public final class ErrorEvent {
    private final ApiException exception;

    public ErrorEvent(ApiException exception) {
        this.exception = exception;
    }
}
