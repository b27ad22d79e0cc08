/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.ble;

import com.assaabloy.mobilekeys.api.ble.util.UuidPair;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import app.ble.BleSettings;
import app.ble.DeviceFilter;
import app.ble.ScannerConfig;

/**
 * What the phone scans for: readers advertising under {@link #VENDOR_ID} whose lock service code
 * is one of the configured ones, and the opening triggers that decide when to open them.
 */
public final class ScanConfiguration implements ScannerConfig, BleSettings, DeviceFilter {
    /** The company id readers advertise under: the Bluetooth SIG's id for tests. */
    public static final int VENDOR_ID = 0xFFFF;
    /** The GATT channel of each reader protocol version. */
    public static final Map<Integer, UuidPair> READER_CHANNELS = Collections.singletonMap(1, new UuidPair(
            UUID.fromString("6e4b0001-9d3c-4c3e-8f1a-5e7d2b0c1a01"), UUID.fromString("6e4b0002-9d3c-4c3e-8f1a-5e7d2b0c1a01")));

    private final RootOpeningTrigger rootOpeningTrigger = new RootOpeningTrigger(this);
    private volatile int[] lockServiceCodes;
    private volatile ScanMode scanMode = ScanMode.OPTIMIZE_POWER_CONSUMPTION;

    private ScanConfiguration(OpeningTrigger[] openingTriggers, int lockServiceCode) {
        for (OpeningTrigger trigger : openingTriggers) {
            rootOpeningTrigger.add(trigger);
        }
        this.lockServiceCodes = new int[]{lockServiceCode};
    }

    public RootOpeningTrigger getRootOpeningTrigger() {
        return rootOpeningTrigger;
    }

    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public void setLockServiceCodes(int... lockServiceCodes) {
        this.lockServiceCodes = lockServiceCodes.clone();
    }

    /** Scanning only while the app is in the foreground. */
    public boolean allowBackgroundScanning() {
        return false;
    }

    @Override
    public boolean accept(Reader reader) {
        for (int code : lockServiceCodes) {
            if (code == reader.getLockServiceCode()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean autoConnect() {
        return false;
    }

    @Override
    public long scanCleanupInterval() {
        return 1000L;
    }

    @Override
    public int defaultAdvertisementVendorData() {
        return VENDOR_ID;
    }

    @Override
    public int rssiSensitivity() {
        return 3;
    }

    @Override
    public long scanTimeout() {
        return 5000L;
    }

    public static final class Builder {
        private final OpeningTrigger[] openingTriggers;
        private final int lockServiceCode;

        public Builder(OpeningTrigger[] openingTriggers, int lockServiceCode) {
            this.openingTriggers = openingTriggers;
            this.lockServiceCode = lockServiceCode;
        }

        public ScanConfiguration build() {
            return new ScanConfiguration(openingTriggers, lockServiceCode);
        }
    }
}
