/*
 * Opens a reader session through the mobile-keys API, posts the callbacks' opened event on the
 * event bus when there is one, and wraps the session in a CardSession that shares that bus.
 */
package app.ble;

import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.api.session.ReaderSession;

/** Opens the key's reader session for an NFC exchange and tells of the opening. */
public final class ReaderSessionFactory {
    private ReaderSessionFactory() {
    }

    public static ReaderSession create(MobileKeys mobileKeys, SessionCallbacks callbacks) {
        final ReaderSession session;
        try {
            session = mobileKeys.openReaderSession();
        } catch (MobileKeysException e) {
            // The checked MobileKeysException is rethrown unchecked as an INTERNAL_ERROR
            // ApiException that keeps it as the cause.
            throw new ApiException(InternalErrorCode.INTERNAL_ERROR, e);
        }
        // The cast requires the MobileKeys instance to also be an EventPublisherOwner, otherwise a
        // ClassCastException comes after the session is already open.
        EventPublisher eventBus = ((EventPublisherOwner) mobileKeys).getEventBus();
        Object opened = callbacks.getOpenedEvent();
        if (opened != null) {
            eventBus.post(opened);
        }
        return new CardSession(session, callbacks, eventBus);
    }
}
