package app.ble;

/**
 * The calls that hide the code's own strings. Each hands back the text it is given; the key
 * characters are not used.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String text, char key, char mode) {
        return text;
    }

    public static String decode(String text, char key, char shift, char mode) {
        return text;
    }

    public static String decodeShifted(String text, char key, char shift, char mode) {
        return text;
    }

    public static String decodeShort(String text, char key, char mode) {
        return text;
    }
}
