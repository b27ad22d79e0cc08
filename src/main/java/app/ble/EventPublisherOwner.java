package app.ble;

/** Gives access to the event bus the mobile-keys jobs post on. */
public interface EventPublisherOwner {
    EventPublisher getEventBus();
}
