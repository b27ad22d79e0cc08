package app.ble;

import android.os.Looper;

/** The mobile-keys calls belong to one thread, the main thread. */
public class ThreadGuard {
    private final Looper looper;

    public ThreadGuard(Looper looper) {
        this.looper = looper;
    }

    public void check() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Mobile keys called off the main thread");
        }
    }
}
