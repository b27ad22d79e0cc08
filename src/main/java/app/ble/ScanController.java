package app.ble;

/** Switches the radio scan as devices come and go. */
public interface ScanController {
    void onFirstDevice();

    /** Scan at high duty, for devices that asked for active scanning. */
    void startActiveScan();

    /** Scan at low power. */
    void startPassiveScan();

    /** No device needs active scanning any more. */
    void stopScan();
}
