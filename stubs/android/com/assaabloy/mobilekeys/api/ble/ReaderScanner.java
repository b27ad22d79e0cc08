/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.ble;

import android.bluetooth.BluetoothAdapter;

import app.ble.AdvertisementInfo;
import app.ble.DeviceScanner;
import app.ble.ScanController;
import app.ble.ScanListener;
import app.ble.ScanScheduler;

/** The project's device scanner, keeping the readers in range. */
public final class ReaderScanner extends DeviceScanner<Reader> {
    private final ScanConfiguration configuration;

    public ReaderScanner(ScanConfiguration configuration, ScanScheduler scheduler, ScanListener listener, ScanController controller) {
        super(configuration, scheduler, listener, controller);
        this.configuration = configuration;
    }

    @Override
    public Reader createDevice(String address, AdvertisementInfo info) {
        return new Reader(address, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), info, configuration.getScanMode());
    }

    @Override
    public Reader decorateDevice(Reader reader) {
        return reader;
    }
}
