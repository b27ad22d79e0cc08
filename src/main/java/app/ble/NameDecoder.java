package app.ble;

/**
 * The calls that hide the code's own class and method names. Each hands back the text it is
 * given; the key characters are not used.
 */
public final class NameDecoder {
    private NameDecoder() {
    }

    public static String decode(String text, char key, char mode) {
        return text;
    }

    public static String decodeIndexed(String text, char key, char shift, char mode) {
        return text;
    }
}
