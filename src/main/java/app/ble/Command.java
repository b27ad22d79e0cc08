/*
 * Base for commands that report a type byte, process a Request, and transform bytes between
 * buffers, returning a short.
 */
package app.ble;

public abstract class Command {
    public static final byte MODE_LONG = 3;
    public static final byte MODE_MEDIUM = 2;
    public static final byte MODE_SHORT = 1;

    public abstract byte getType();

    public abstract void process(Request request);

    public abstract short transform(byte[] in, short inOffset, short inLength, byte[] out, short outOffset);

    /**
     * Always builds a SequenceCommand from the header byte alone.
     */
    public static final Command create(byte header, boolean allowChaining) {
        return new SequenceCommand(header);
    }
}
