package app.ble;

import java.io.ByteArrayOutputStream;

/**
 * Collects the bytes written to it; transceive hands back what was collected followed by the
 * input, readByte reads the collected bytes in order.
 */
public final class ByteProcessorImpl extends ByteProcessor {
    private final byte type;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private int read;

    public ByteProcessorImpl(byte type) {
        this.type = type;
    }

    /** The processor's type while it holds bytes, else 0. */
    @Override
    public byte readStatus() {
        return buffer.size() > read ? type : 0;
    }

    @Override
    public byte readByte() {
        byte[] bytes = buffer.toByteArray();
        return read < bytes.length ? bytes[read++] : 0;
    }

    @Override
    public void write(byte[] data, short offset, short length) {
        buffer.write(data, offset, length);
    }

    @Override
    public short transceive(byte[] input, short inputOffset, short inputLength, byte[] output, short outputOffset) {
        buffer.write(input, inputOffset, inputLength);
        byte[] bytes = buffer.toByteArray();
        System.arraycopy(bytes, 0, output, outputOffset, bytes.length);
        flush();
        return (short) bytes.length;
    }

    @Override
    public void flush() {
        buffer.reset();
        read = 0;
    }
}
