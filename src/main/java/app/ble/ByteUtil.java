/*
 * Static helpers that fill and copy byte-array ranges and read or write big-endian 16-bit values,
 * all with short offsets and lengths.
 */
package app.ble;

/** Short and range operations on byte arrays, big-endian. */
public final class ByteUtil {
    private ByteUtil() {
    }

    public static void fill(byte[] array, short offset, short length, byte value) {
        for (int i = offset; i < offset + length; i++) {
            array[i] = value;
        }
    }

    public static void copy(byte[] source, short sourceOffset, byte[] target, short targetOffset, short length) {
        System.arraycopy(source, sourceOffset, target, targetOffset, length);
    }

    public static void setShort(byte[] array, short offset, short value) {
        // High byte first: 0x1234 is written as 0x12, then 0x34.
        array[offset] = (byte) (value >> 8);
        array[offset + 1] = (byte) value;
    }

    public static short getShort(byte[] array, short offset) {
        // Masking with 0xFF stops sign extension: bytes 0xFF 0xFE give 0xFFFE, which the cast
        // turns into -2.
        return (short) ((array[offset] & 0xFF) << 8 | (array[offset + 1] & 0xFF));
    }
}
