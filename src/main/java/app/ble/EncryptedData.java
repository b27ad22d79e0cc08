package app.ble;

/** Cipher text with the IV it was made with and the alias of its key. */
public final class EncryptedData {
    private final byte[] data;
    private final byte[] iv;
    private final String alias;

    public EncryptedData(byte[] data, byte[] iv, String alias) {
        this.data = data;
        this.iv = iv;
        this.alias = alias;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getIv() {
        return iv;
    }

    public String getAlias() {
        return alias;
    }
}
