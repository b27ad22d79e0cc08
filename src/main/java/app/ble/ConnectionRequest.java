package app.ble;

/** Work that talks to the credential server or a reader and tells how it went. */
public interface ConnectionRequest {
    ConnectionResult execute();
}
