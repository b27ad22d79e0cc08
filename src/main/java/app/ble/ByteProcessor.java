/*
 * Declares an abstract processor that reads status and bytes, writes, transceives and flushes,
 * with type codes 1 to 4 and a factory that builds a ByteProcessorImpl of the given type.
 */
package app.ble;

public abstract class ByteProcessor
{
    public static final byte TYPE_TWO = 2;
    public static final byte TYPE_FOUR = 4;
    public static final short TIMEOUT = 20;
    public static final byte TYPE_ONE = 1;
    public static final byte TYPE_THREE = 3;

    public static final ByteProcessor create(byte type, boolean forbidden)
    {
        // A forbidden request throws CodedStatusException with reason 3, so no processor is built.
        if (forbidden)
        {
            CodedStatusException.throwError((short) 3);
        }

        return new ByteProcessorImpl(type);
    }

    public abstract byte readStatus();
    public abstract byte readByte();
    public abstract void write(byte[] data, short offset, short length);
    public abstract short transceive(byte[] input, short inputOffset, short inputLength, byte[] output, short outputOffset);
    public abstract void flush();
}
