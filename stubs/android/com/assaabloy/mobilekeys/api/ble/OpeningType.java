/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.ble;

/** What made the phone open a reader. */
public enum OpeningType {
    /** The phone was held at the reader. */
    PROXIMITY,
    /** The application chose the reader. */
    APPLICATION_SPECIFIC
}
