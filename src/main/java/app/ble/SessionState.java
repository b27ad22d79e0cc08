package app.ble;

import com.assaabloy.mobilekeys.api.MobileKeysApi;

/** The state a reader session last reported; each update is posted on the event bus. */
public final class SessionState {
    private final EventPublisher eventBus;
    private Object last;

    public SessionState(EventPublisher eventBus) {
        this.eventBus = eventBus;
    }

    public static SessionState of(SessionCallbacks callbacks) {
        return new SessionState(((EventPublisherOwner) MobileKeysApi.getInstance().getMobileKeys()).getEventBus());
    }

    public void update(Object event) {
        last = event;
        if (event != null) {
            eventBus.post(event);
        }
    }

    public Object getLast() {
        return last;
    }
}
