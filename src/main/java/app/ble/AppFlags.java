package app.ble;

/** Process-wide state: whether the mobile-keys support has been started on this device. */
public final class AppFlags {
    public static volatile boolean started;

    private AppFlags() {
    }

    public static void start() {
        started = true;
    }
}
