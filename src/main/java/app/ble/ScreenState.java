/*
 * Reports whether the screen is interactive, and assumes it is on when no PowerManager is
 * available.
 */
package app.ble;

import android.content.Context;
import android.os.PowerManager;

public final class ScreenState {
    private ScreenState() {
    }

    public static boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager == null || powerManager.isInteractive();
    }
}
