package app.ble;

/** Counts the errors reported from background work. */
public final class ErrorHandler {
    private static int errorCount;

    private ErrorHandler() {
    }

    public static synchronized void handleError() {
        errorCount++;
    }
}
