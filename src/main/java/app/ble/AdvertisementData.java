package app.ble;

/**
 * Reads a reader's advertisement: manufacturer-specific data (AD type 0xFF) under the vendor's
 * company id, carrying the protocol version (1 byte) and the lock service code (2 bytes).
 */
public final class AdvertisementData {
    public static final int MANUFACTURER_DATA = 0xFF;

    private final int vendorId;

    public AdvertisementData(int vendorId) {
        this.vendorId = vendorId;
    }

    public AdvertisementInfo parse(byte[] raw) {
        int i = 0;
        while (raw != null && i + 1 < raw.length && raw[i] != 0) {
            int length = raw[i] & 0xFF;
            int end = i + 1 + length;
            if (end > raw.length) {
                break;
            }
            if ((raw[i + 1] & 0xFF) == MANUFACTURER_DATA && length >= 6
                    && ((raw[i + 2] & 0xFF) | (raw[i + 3] & 0xFF) << 8) == vendorId) {
                return new AdvertisementInfo(raw[i + 4] & 0xFF, (raw[i + 5] & 0xFF) << 8 | (raw[i + 6] & 0xFF));
            }
            i = end;
        }
        return AdvertisementInfo.NONE;
    }
}
