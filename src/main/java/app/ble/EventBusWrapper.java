package app.ble;

/** Hands a session's deferred events to the bus when the service decides to publish them. */
public final class EventBusWrapper {
    private final EventPublisher eventBus;

    public EventBusWrapper(EventPublisher eventBus) {
        this.eventBus = eventBus;
    }

    public void publish() {
        eventBus.flush();
    }
}
