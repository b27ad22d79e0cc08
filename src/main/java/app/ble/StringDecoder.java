/*
 * Offers eleven static variants that differ only in name and in taking two or three char
 * arguments. None of them reads those chars, so each call returns the very String reference it was
 * passed.
 */
package app.ble;

/**
 * The calls that hide the code's own strings. Each hands back the text it is given; the key
 * characters are not used.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    /**
     * Like every overload below, the result is identical to text, null included.
     */
    public static String decode(String text, char key, char mode) {
        return text;
    }

    public static String decode(String text, char key, char shift, char mode) {
        return text;
    }

    public static String decodeIndexed(String text, char key, char shift, char mode) {
        return text;
    }

    public static String decodeKeyed(String text, char key, char shift, char mode) {
        return text;
    }

    public static String decodeSimple(String text, char key, char mode) {
        return text;
    }

    public static String decodeString(String text, char key, char mode) {
        return text;
    }

    public static String decodeStringA(String text, char key, char shift, char mode) {
        return text;
    }

    public static String decodeStringB(String text, char key, char mode) {
        return text;
    }

    public static String decodeThreeKeys(String text, char key, char shift, char mode) {
        return text;
    }

    public static String decodeWithOffset(String text, char key, char shift, char mode) {
        return text;
    }

    public static String decodeWithShift(String text, char key, char shift, char mode) {
        return text;
    }
}
