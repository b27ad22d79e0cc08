package app.ble;

/** How a request ended; a request that fails throws instead. */
public enum ConnectionResult {
    DONE
}
