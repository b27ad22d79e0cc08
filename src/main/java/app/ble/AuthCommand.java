package app.ble;

import java.util.Arrays;

/** An authentication command: its type byte and payload; the payload's first byte is its status. */
public final class AuthCommand {
    private final byte type;
    private byte[] payload = new byte[0];

    public AuthCommand(byte type) {
        this.type = type;
    }

    /** The command a payload starts with: its first byte is the type. */
    public static AuthCommand fromPayload(byte[] bytes) {
        AuthCommand command = new AuthCommand(bytes[0]);
        command.setPayload(Arrays.copyOfRange(bytes, 1, bytes.length));
        return command;
    }

    public byte getType() {
        return type;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload == null ? new byte[0] : payload.clone();
    }

    public byte[] getPayload() {
        return payload.clone();
    }

    /** The payload's status byte, -1 for an empty payload. */
    public int getStatus() {
        return payload.length == 0 ? -1 : payload[0];
    }
}
