/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.internal.util;

import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;

/** A failure inside the mobile-keys jobs, with the server's HTTP status when it answered. */
public class ApiException extends RuntimeException {
    private final InternalErrorCode internalErrorCode;
    private final Integer errorStatus;

    public ApiException(InternalErrorCode internalErrorCode) {
        this(internalErrorCode, null, null);
    }

    public ApiException(InternalErrorCode internalErrorCode, Throwable cause) {
        this(internalErrorCode, cause, null);
    }

    public ApiException(InternalErrorCode internalErrorCode, Throwable cause, Integer errorStatus) {
        super(internalErrorCode.name(), cause);
        this.internalErrorCode = internalErrorCode;
        this.errorStatus = errorStatus;
    }

    public MobileKeysApiErrorCode getErrorCode() {
        return internalErrorCode.apiErrorCode();
    }

    public Integer getErrorStatus() {
        return errorStatus;
    }
}
