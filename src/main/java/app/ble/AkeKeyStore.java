package app.ble;

/** Keeps the key for the authenticated key exchange that an endpoint setup was given. */
public final class AkeKeyStore {
    private static byte[] key;

    private AkeKeyStore() {
    }

    public static synchronized void store(byte[] akeKey) {
        key = akeKey.clone();
    }

    public static synchronized byte[] get() {
        return key == null ? null : key.clone();
    }
}
