/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.ble;

/** How hard the phone scans for readers. */
public enum ScanMode {
    OPTIMIZE_PERFORMANCE(true),
    OPTIMIZE_POWER_CONSUMPTION(false);

    private final boolean active;

    ScanMode(boolean active) {
        this.active = active;
    }

    /** Whether a reader found in this mode keeps the radio at high duty. */
    public boolean isActive() {
        return active;
    }
}
