/*
 * Holds the two values parsed from a reader's advertisement; NONE stands for an advertisement
 * without matching vendor data.
 */
package app.ble;

/** What a reader's advertisement tells: its protocol version and lock service code. */
public final class AdvertisementInfo {
    /**
     * Both values are -1, so isReader is false; a parsed version is an unsigned byte from 0 to 255
     * and always passes.
     */
    public static final AdvertisementInfo NONE = new AdvertisementInfo(-1, -1);

    private final int protocolVersion;
    private final int lockServiceCode;

    public AdvertisementInfo(int protocolVersion, int lockServiceCode) {
        this.protocolVersion = protocolVersion;
        this.lockServiceCode = lockServiceCode;
    }

    public boolean isReader() {
        return protocolVersion >= 0;
    }

    public int protocolVersion() {
        return protocolVersion;
    }

    public int lockServiceCode() {
        return lockServiceCode;
    }
}
