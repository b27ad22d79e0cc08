/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.ble;

/** How an opening ended. */
public enum OpeningStatus {
    SUCCESS,
    /** The reader turned the key down. */
    REFUSED,
    CONNECTION_FAILED,
    /** The reader speaks no protocol the phone knows, or its lock is not the key's. */
    NOT_SUPPORTED
}
