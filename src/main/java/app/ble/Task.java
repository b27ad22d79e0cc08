package app.ble;

/** Server work a transaction left undone; the next application startup runs it again. */
public interface Task {
    void run();
}
