package app.ble;

/** Told how a session's authentication went. */
public interface Listener {
    void onSuccess();

    void onError(byte[] challenge);
}
