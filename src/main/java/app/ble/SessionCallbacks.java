package app.ble;

import com.assaabloy.seos.access.apdu.StatusWord;

import org.slf4j.Logger;

import kotlin.jvm.internal.Intrinsics;

public interface SessionCallbacks {
    Object getOpenedEvent();

    String getDeviceName();

    SessionState getSessionState();

    Logger getLog();

    void onEvent(EventBusWrapper event);

    Object getClosedEvent();

    public final class StatusWordDefaults {
        public static Object defaultOnStatusWord(SessionCallbacks self, StatusWord statusWord) {
            Intrinsics.checkParameterIsNotNull(statusWord, StringDecoder.decode("", '\u00c9', '\u0001'));
            return null;
        }
    }

    Object onStatusWord(StatusWord statusWord);
}
