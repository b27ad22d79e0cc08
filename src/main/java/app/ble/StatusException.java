/*
 * Unchecked exception that keeps a two-byte status code in a small byte array.
 */
package app.ble;

public class StatusException extends RuntimeException {
    private byte[] bytes = TransientMemory.newByteArray((short) 2, TransientMemory.CLEAR_ON_RESET);

    public StatusException(short code) {
        super();
        ByteUtil.setShort(bytes, (short) 0, code);
    }

    public static void throwWithCode(short code) {
        throw new StatusException(code);
    }


    public short getCode() {
        return ByteUtil.getShort(bytes, (short) 0);
    }

    public void setCode(short code) {
        // Stores the high byte at index 0 and the low byte at index 1, so 0x6A82 gives 0x6A then
        // 0x82.
        ByteUtil.fill(bytes, (short) 0, (short) 1, (byte) (code >>> 8));
        ByteUtil.fill(bytes, (short) 1, (short) 1, (byte) (code));
    }
}
