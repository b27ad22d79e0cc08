package app.ble;

import java.util.Map;

/** The scanner's devices by address, as the cleaner sees them. */
public final class DeviceStore<T extends BleDevice> {
    private final Map<String, T> devices;
    private final StoreListener listener;

    public DeviceStore(Map<String, T> devices, StoreListener listener) {
        this.devices = devices;
        this.listener = listener;
    }

    public void removeExpired(long now) {
        listener.removeExpired(now);
    }
}
