package app.ble;

/** Where an access command tells of its outcome. */
public interface CommandOptions {
    void post(Object event);
}
