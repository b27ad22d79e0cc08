package app.ble;

import com.assaabloy.seos.access.apdu.StatusWord;

/** Turns a reader session's status words into the events its callbacks give for them. */
public final class StatusMapper {
    private final SessionCallbacks callbacks;
    private final EventPublisher eventBus;

    public StatusMapper(SessionCallbacks callbacks, EventPublisher eventBus) {
        this.callbacks = callbacks;
        this.eventBus = eventBus;
    }

    public Object map(StatusWord statusWord) {
        return callbacks.onStatusWord(statusWord);
    }

    public EventPublisher getEventBus() {
        return eventBus;
    }
}
