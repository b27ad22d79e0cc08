package app.ble;

import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType;
import com.assaabloy.mobilekeys.api.ble.OpeningResult;
import com.assaabloy.mobilekeys.api.ble.OpeningStatus;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener;
import com.assaabloy.mobilekeys.api.hce.HceConnectionListener;

/** The events of reader connections, over NFC (HCE) and over Bluetooth. */
public final class ReaderEvents {
    private ReaderEvents() {
    }

    public static HceEvent started() {
        return new HceEvent(HceEvent.OPENED, 0, null);
    }

    public static HceEvent deactivated(int reason) {
        return new HceEvent(HceEvent.CLOSED, reason, null);
    }

    public static HceEvent fromInfoType(ReaderConnectionInfoType infoType) {
        return new HceEvent(HceEvent.INFO, 0, infoType);
    }

    public static final class HceEvent {
        static final int OPENED = 0;
        static final int CLOSED = 1;
        static final int INFO = 2;

        private final int kind;
        private final int reason;
        private final ReaderConnectionInfoType infoType;

        HceEvent(int kind, int reason, ReaderConnectionInfoType infoType) {
            this.kind = kind;
            this.reason = reason;
            this.infoType = infoType;
        }

        public void dispatch(HceConnectionListener listener) {
            if (kind == OPENED) {
                listener.onHceSessionOpened();
            } else if (kind == CLOSED) {
                listener.onHceSessionClosed(reason);
            } else {
                listener.onHceSessionInfo(infoType);
            }
        }
    }

    public static final class ReaderEvent {
        private final Reader reader;
        private final OpeningType openingType;
        private final OpeningResult openingResult;
        private final OpeningStatus failure;

        ReaderEvent(Reader reader, OpeningType openingType, OpeningResult openingResult, OpeningStatus failure) {
            this.reader = reader;
            this.openingType = openingType;
            this.openingResult = openingResult;
            this.failure = failure;
        }

        public void dispatch(ReaderConnectionListener listener) {
            if (failure != null) {
                listener.onReaderConnectionFailed(reader, openingType, failure);
            } else if (openingResult != null) {
                listener.onReaderConnectionClosed(reader, openingResult);
            } else {
                listener.onReaderConnectionOpened(reader, openingType);
            }
        }
    }

    /** Posts the Bluetooth connection events on the bus. */
    public static final class Poster implements SessionManager.Listener {
        private final EventPublisher eventBus;

        public Poster(EventPublisher eventBus) {
            this.eventBus = eventBus;
        }

        @Override
        public void onOpened(Reader reader, OpeningType openingType) {
            eventBus.post(new ReaderEvent(reader, openingType, null, null));
        }

        @Override
        public void onClosed(Reader reader, OpeningResult openingResult) {
            eventBus.post(new ReaderEvent(reader, openingResult.getOpeningType(), openingResult, null));
        }

        @Override
        public void onFailed(Reader reader, OpeningType openingType, OpeningStatus openingStatus) {
            eventBus.post(new ReaderEvent(reader, openingType, null, openingStatus));
        }
    }
}
