/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.ble.util;

import java.util.UUID;

/** A reader's GATT service and the characteristic the opening runs over. */
public final class UuidPair {
    private final UUID service;
    private final UUID characteristic;

    public UuidPair(UUID service, UUID characteristic) {
        this.service = service;
        this.characteristic = characteristic;
    }

    public UUID service() {
        return service;
    }

    public UUID characteristic() {
        return characteristic;
    }
}
