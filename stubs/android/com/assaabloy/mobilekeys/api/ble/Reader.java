/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.ble;

import android.bluetooth.BluetoothDevice;

import app.ble.AdvertisementInfo;
import app.ble.BleDevice;

/** A lock's reader in Bluetooth range. */
public final class Reader extends BleDevice {
    public Reader(String address, BluetoothDevice device, AdvertisementInfo info, ScanMode scanMode) {
        super(address, device, info, scanMode);
    }

    public int getRssi() {
        return status().rssi();
    }

    public int getLockServiceCode() {
        return status().info().lockServiceCode();
    }

    public int getProtocolVersion() {
        return status().info().protocolVersion();
    }
}
