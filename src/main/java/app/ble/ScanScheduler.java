package app.ble;

/** Runs the scanner's timed work. */
public interface ScanScheduler {
    void schedule(Runnable task, long delayMs);

    void cancel(Runnable task);
}
