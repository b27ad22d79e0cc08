/*
 * Base for a scanned device: its address and Android BluetoothDevice, plus a Status that update
 * refreshes from each scan result. Status keeps the latest advertisement info, when the device was
 * last seen on the elapsed-realtime clock, and a running signal average. Each getter and the
 * update lock the Status, except scanMode, which never changes.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.os.SystemClock;

import com.assaabloy.mobilekeys.api.ble.ScanMode;

/** A device the scanner sees, with its averaged signal strength and when it was last seen. */
public abstract class BleDevice {
    private final String address;
    private final BluetoothDevice bluetoothDevice;
    private final Status status;

    protected BleDevice(String address, BluetoothDevice bluetoothDevice, AdvertisementInfo info, ScanMode scanMode) {
        this.address = address;
        this.bluetoothDevice = bluetoothDevice;
        this.status = new Status(info, scanMode);
    }

    public String address() {
        return address;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public Status status() {
        return status;
    }

    public void update(ScanResult result, AdvertisementInfo info, int rssiSensitivity) {
        status.seen(result.getRssi(), info, rssiSensitivity);
    }

    public static final class Status {
        private final ScanMode scanMode;
        private AdvertisementInfo info;
        private long lastSeen;
        private int rssi;
        private boolean measured;

        Status(AdvertisementInfo info, ScanMode scanMode) {
            this.info = info;
            this.scanMode = scanMode;
        }

        synchronized void seen(int reading, AdvertisementInfo info, int sensitivity) {
            this.info = info;
            // elapsedRealtime counts from boot and includes sleep, so changes to the wall clock do
            // not move it; the cleaner passes the same clock to removeExpired.
            this.lastSeen = SystemClock.elapsedRealtime();
            // The first reading, or any reading with sensitivity 1 or less, is taken as is.
            // Otherwise the average moves a fraction of the gap toward the reading: with rssi -70,
            // reading -60 and sensitivity 4, the new value is -70 + 10/4 = -68 by integer
            // division.
            rssi = !measured || sensitivity <= 1 ? reading : rssi + (reading - rssi) / sensitivity;
            measured = true;
        }

        public ScanMode scanMode() {
            return scanMode;
        }

        public synchronized long lastSeen() {
            return lastSeen;
        }

        public synchronized int rssi() {
            return rssi;
        }

        public synchronized AdvertisementInfo info() {
            return info;
        }
    }
}
