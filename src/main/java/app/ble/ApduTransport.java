package app.ble;

import java.io.ByteArrayOutputStream;

/**
 * The bytes of the APDU in progress: what has come in from the reader, what goes out to it, and
 * the status of the exchange.
 */
public final class ApduTransport {
    private static byte status;
    private static byte[] incoming = new byte[0];
    private static int read;
    private static final ByteArrayOutputStream outgoing = new ByteArrayOutputStream();

    private ApduTransport() {
    }

    public static synchronized void setStatus(byte value) {
        status = value;
    }

    public static synchronized byte getStatus() {
        return status;
    }

    /** Copies what is left of the incoming bytes to the buffer and returns how many. */
    public static synchronized short receive(byte[] buffer, short offset) {
        int count = Math.min(incoming.length - read, buffer.length - offset);
        System.arraycopy(incoming, read, buffer, offset, count);
        read += count;
        return (short) count;
    }

    public static synchronized void send(byte[] buffer, short offset, short length) {
        outgoing.write(buffer, offset, length);
    }
}
