package app.ble;

/** Where an access command tells of its outcome. */
public interface EventSink {
    void post(Object event);
}
