package app.ble;

/** The kinds of default-value sets and of the plain events the mobile-keys jobs post. */
public final class Defaults {
    private Defaults() {
    }

    public enum Kind {
        DEFAULT_ERROR,
        DEFAULT_KEY
    }

    public enum EventKind {
        SESSIONS_CLEARED,
        KEYS_CLEARED,
        KEYS_CHANGED
    }
}
