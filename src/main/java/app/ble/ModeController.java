package app.ble;

import com.assaabloy.mobilekeys.api.ble.BluetoothMode;

import kotlin.jvm.internal.Intrinsics;

public class ModeController {

    private ModeListener listener;

    public final void setListener(ModeListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, StringDecoder.decode("", '\u0097', '\u0004'));
        this.listener = listener;
    }

    public final void clearListener() {
        this.listener = null;
    }

    public final void dispatchModeChange(BluetoothMode oldMode, BluetoothMode newMode) {
        Intrinsics.checkParameterIsNotNull(oldMode, StringDecoder.decode("", '\u0093', '\u0005'));
        Intrinsics.checkParameterIsNotNull(newMode, StringDecoder.decodeWithOffset("", 'n', '\u00d2', '\u0001'));
        ModeListener modeListener = this.listener;
        if (modeListener != null) {
            modeListener.onModeChanged(oldMode, newMode);
        }
    }

    public final void notifyReset() {
        ModeListener modeListener = this.listener;
        if (modeListener != null) {
            modeListener.onReset();
        }
    }

    public interface ModeListener {

        void onModeChanged(BluetoothMode oldMode, BluetoothMode newMode);

        void onReset();

    }

}
