package app.ble;

import android.os.SystemClock;

/**
 * Lets one reader session run at a time. A session that ends may hold off the next one for a
 * back-off time.
 */
public final class StateHolder {
    private Object owner;
    private long blockedUntil;

    public synchronized boolean isSessionActive(Object candidate) {
        return owner == candidate;
    }

    /** False while another session runs or the back-off lasts. */
    public synchronized boolean startSession(Object candidate) {
        if (owner != null && owner != candidate || SystemClock.elapsedRealtime() < blockedUntil) {
            return false;
        }
        owner = candidate;
        return true;
    }

    /** Ends the candidate's session; false when it held none. */
    public synchronized boolean endSession(Object candidate, long backOffMs) {
        if (owner != candidate) {
            return false;
        }
        owner = null;
        blockedUntil = SystemClock.elapsedRealtime() + backOffMs;
        return true;
    }
}
