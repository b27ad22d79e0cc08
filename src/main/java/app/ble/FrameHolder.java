/*
 * Adds to DataHolder reads of length and data at a buffer offset, plus writes of data and whole
 * frames.
 */
package app.ble;

public interface FrameHolder extends DataHolder
{
    short readLength(byte[] buffer, short offset);
    short readData(byte[] buffer, short offset);
    void writeData(byte[] buffer, short offset, short length);
    void writeFrame(byte[] buffer, short offset, short length);
}
