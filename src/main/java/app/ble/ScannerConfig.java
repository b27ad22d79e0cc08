package app.ble;

/** How the reader scanner judges what it sees. */
public interface ScannerConfig {
    /** Milliseconds between two sweeps for devices out of range. */
    long scanCleanupInterval();

    /** The company id whose manufacturer data a reader advertises. */
    int defaultAdvertisementVendorData();

    /** How many readings a device's signal strength is averaged over. */
    int rssiSensitivity();

    /** Milliseconds after the last advertisement that a device counts as gone. */
    long scanTimeout();
}
