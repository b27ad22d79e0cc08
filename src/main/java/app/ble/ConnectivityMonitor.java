package app.ble;

/** Tells whether the device is online and reports when connectivity comes back. */
public interface ConnectivityMonitor {
    void start(ConnectivityListener listener);

    void stop();

    boolean isOnline();
}
