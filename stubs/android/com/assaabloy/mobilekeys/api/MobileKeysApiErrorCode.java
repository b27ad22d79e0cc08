/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api;

/** Why a mobile-keys call failed. */
public enum MobileKeysApiErrorCode {
    SDK_BUSY,
    VAULT_CORRUPT,
    INTERNAL_ERROR,
    INVALID_INVITATION_CODE,
    ENDPOINT_NOT_SETUP,
    SERVER_UNREACHABLE,
    SERVER_ERROR
}
