/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api;

/** A failed mobile-keys call, with its error code and the server's status when it answered. */
public class MobileKeysException extends Exception {
    private final MobileKeysApiErrorCode errorCode;
    private final Integer errorStatus;

    public MobileKeysException(MobileKeysApiErrorCode errorCode) {
        this(errorCode, null, null);
    }

    public MobileKeysException(MobileKeysApiErrorCode errorCode, Throwable cause) {
        this(errorCode, cause, null);
    }

    public MobileKeysException(MobileKeysApiErrorCode errorCode, Throwable cause, Integer errorStatus) {
        super(errorCode.name(), cause);
        this.errorCode = errorCode;
        this.errorStatus = errorStatus;
    }

    public MobileKeysApiErrorCode getErrorCode() {
        return errorCode;
    }

    public Integer getErrorStatus() {
        return errorStatus;
    }
}
