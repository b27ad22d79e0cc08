package app.ble;

/** Told when a device comes into range, is seen again, or is gone. */
public interface ScanListener {
    void onDeviceFound(BleDevice device);

    void onDeviceUpdated(BleDevice device);

    void onDeviceLost(BleDevice device);
}
