/*
 * Sends an authentication command together with the session's keys.
 */
package app.ble;

public interface Transmitter {
    void send(AuthCommand command, byte[] sessionKeys);
}
