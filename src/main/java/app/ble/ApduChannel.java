/*
 * Adds offset-based byte-array read and write to a Channel.
 */
package app.ble;

public interface ApduChannel extends Channel {

    byte read(byte[] buffer, short offset);

    void write(byte[] buffer, short offset);

}
