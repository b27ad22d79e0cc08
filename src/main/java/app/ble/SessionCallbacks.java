package app.ble;

import com.assaabloy.seos.access.apdu.StatusWord;

import i.g.b_2;

import kotlin.jvm.internal.Intrinsics;

public interface SessionCallbacks {
    Object getResult();

    String getDeviceName();

    EventBus getSessionState();

    b_2 getLog();

    void onEvent(SessionEvent event);

    Object getPayload();

    public final class StatusWordDefaults {
        public static Object defaultOnStatusWord(SessionCallbacks self, StatusWord statusWord) {
            Intrinsics.f(statusWord, StringDecoder.decode("", '\u00c9', '\u0001'));
            return null;
        }
    }

    Object onStatusWord(StatusWord statusWord);
}
