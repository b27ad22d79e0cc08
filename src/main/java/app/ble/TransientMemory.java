package app.ble;

/** Working arrays of a card session; the event byte tells when a card would clear them. */
public final class TransientMemory {
    public static final byte CLEAR_ON_RESET = 1;

    private TransientMemory() {
    }

    public static byte[] newByteArray(short length, byte event) {
        return new byte[length];
    }

    public static boolean[] newBooleanArray(short length, byte event) {
        return new boolean[length];
    }
}
