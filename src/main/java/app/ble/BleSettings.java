package app.ble;

/** How the phone connects to a reader over GATT. */
public interface BleSettings {
    boolean autoConnect();
}
