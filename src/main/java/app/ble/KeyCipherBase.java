package app.ble;

/** Encrypts stored data under keys kept by alias. */
public abstract class KeyCipherBase {
    public abstract void clearKeys();

    public abstract byte[] decrypt(EncryptedData encryptedData);

    public abstract EncryptedData encrypt(byte[] data, String alias);

    public abstract boolean isUserAuthRequired();

    /** Replaces the alias's key with a fresh one and returns the alias it is stored under. */
    public abstract String normalizeAlias(String alias);
}
