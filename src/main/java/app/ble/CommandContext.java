package app.ble;

/** Where an access command leaves its effect on the vault. */
public interface CommandContext {
    /** Closes the open sessions and removes every key. */
    void clearEndpoint();
}
