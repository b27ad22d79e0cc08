package app.ble;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the device can hold mobile keys: Bluetooth LE or NFC card emulation. */
public final class DeviceSupport {
    private DeviceSupport() {
    }

    public static boolean isSupported(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                || packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }
}
