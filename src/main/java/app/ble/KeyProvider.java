/*
 * Declares one accessor that returns the session keys as bytes.
 */
package app.ble;

public interface KeyProvider {
    byte[] getSessionKeys();
}
