/*
 * Holds the device, the raw scan-record bytes and the RSSI taken from one platform scan result.
 * of() builds it from the platform's ScanResult.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

/** One advertisement the radio received. */
public final class ScanResult {
    private final BluetoothDevice device;
    private final byte[] rawData;
    private final int rssi;

    public ScanResult(BluetoothDevice device, byte[] rawData, int rssi) {
        this.device = device;
        this.rawData = rawData;
        this.rssi = rssi;
    }

    public static ScanResult of(android.bluetooth.le.ScanResult result) {
        // A missing scan record becomes an empty array rather than null.
        byte[] raw = result.getScanRecord() == null ? new byte[0] : result.getScanRecord().getBytes();
        return new ScanResult(result.getDevice(), raw, result.getRssi());
    }

    public String getAddress() {
        // Delegates to the BluetoothDevice, so the device must not be null.
        return device.getAddress();
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public byte[] getRawData() {
        return rawData;
    }

    public int getRssi() {
        return rssi;
    }
}
