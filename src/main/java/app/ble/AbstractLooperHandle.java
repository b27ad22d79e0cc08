package app.ble;

import android.os.Handler;

/** A looper thread's handler, set once the looper runs. */
public abstract class AbstractLooperHandle implements LooperHandle {
    protected volatile Handler handler;
}
