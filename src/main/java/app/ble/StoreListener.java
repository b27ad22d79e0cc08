package app.ble;

/** Lets the device store have the scanner sweep out devices that are gone. */
public final class StoreListener {
    private final DeviceScanner<?> scanner;

    public StoreListener(DeviceScanner<?> scanner) {
        this.scanner = scanner;
    }

    public void removeExpired(long now) {
        scanner.removeExpired(now);
    }
}
