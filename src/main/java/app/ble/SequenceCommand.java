package app.ble;

/** A command that frames its input behind a header byte and runs the request it is given. */
public final class SequenceCommand extends Command {
    private final byte header;

    public SequenceCommand(byte header) {
        this.header = header;
    }

    @Override
    public byte getType() {
        return header;
    }

    @Override
    public void process(Request request) {
        request.execute();
    }

    @Override
    public short transform(byte[] in, short inOffset, short inLength, byte[] out, short outOffset) {
        out[outOffset] = header;
        System.arraycopy(in, inOffset, out, outOffset + 1, inLength);
        return (short) (inLength + 1);
    }
}
