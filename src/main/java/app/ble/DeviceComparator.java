package app.ble;

import java.util.Comparator;

/** The strongest signal, the closest device, first. */
public final class DeviceComparator<T extends BleDevice> implements Comparator<T> {
    @Override
    public int compare(T first, T second) {
        return Integer.compare(second.status().rssi(), first.status().rssi());
    }
}
