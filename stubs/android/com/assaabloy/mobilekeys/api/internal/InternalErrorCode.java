/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.internal;

import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode;

/** The detailed failures inside the mobile-keys jobs, each with the error code callers see. */
public enum InternalErrorCode {
    UNKNOWN_INVITATION_CODE(MobileKeysApiErrorCode.INVALID_INVITATION_CODE),
    ENDPOINT_NOT_SETUP(MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP),
    ENDPOINT_ERROR(MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP),
    INTERNAL_ERROR(MobileKeysApiErrorCode.INTERNAL_ERROR),
    UNKNOWN_ERROR(MobileKeysApiErrorCode.INTERNAL_ERROR),
    SDK_BUSY(MobileKeysApiErrorCode.SDK_BUSY),
    DATA_STORAGE_DECRYPTION_FAILED(MobileKeysApiErrorCode.VAULT_CORRUPT),
    DATA_STORAGE_ENCRYPTION_FAILED(MobileKeysApiErrorCode.VAULT_CORRUPT),
    SERVER_UNREACHABLE(MobileKeysApiErrorCode.SERVER_UNREACHABLE),
    SERVER_ERROR(MobileKeysApiErrorCode.SERVER_ERROR);

    private final MobileKeysApiErrorCode apiErrorCode;

    InternalErrorCode(MobileKeysApiErrorCode apiErrorCode) {
        this.apiErrorCode = apiErrorCode;
    }

    public MobileKeysApiErrorCode apiErrorCode() {
        return apiErrorCode;
    }
}
