package app.ble;

/** Ends a session. */
public interface Dispatcher {
    void finish();
}
