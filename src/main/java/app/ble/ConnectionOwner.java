package app.ble;

/** Holds a connection to a central until it is released. */
public final class ConnectionOwner {
    private boolean connected = true;

    public static void release(ConnectionOwner owner) {
        owner.connected = false;
    }
}
