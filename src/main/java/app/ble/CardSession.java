package app.ble;

import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResponse;

/**
 * The key's reader session during an NFC exchange. What each answer's status word tells is posted
 * at once; the close event is deferred, and the callbacks decide when the deferred events go out.
 */
public final class CardSession implements ReaderSession {
    private final ReaderSession session;
    private final SessionCallbacks callbacks;
    private final StatusMapper statusMapper;

    public CardSession(ReaderSession session, SessionCallbacks callbacks, EventPublisher eventBus) {
        this.session = session;
        this.callbacks = callbacks;
        this.statusMapper = new StatusMapper(callbacks, eventBus);
    }

    @Override
    public ApduResponse process(ApduCommand command) {
        ApduResponse response = session.process(command);
        new StatusWordHandler(this).invoke(response.getStatusWord());
        return response;
    }

    @Override
    public void close() {
        session.close();
        statusMapper.getEventBus().defer(callbacks.getClosedEvent());
        callbacks.onEvent(new EventBusWrapper(statusMapper.getEventBus()));
    }

    public static StatusMapper statusMapperOf(CardSession session) {
        return session.statusMapper;
    }
}
