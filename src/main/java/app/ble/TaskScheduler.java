package app.ble;

/** Runs mobile-keys requests one after another off the main thread. */
public interface TaskScheduler {
    void submit(Request request);

    void submitWithRetry(Request request);

    /** Runs the request unless another exclusive one is still running, else throws SDK_BUSY. */
    void submitExclusive(Request request);

    boolean isBusy();

    boolean isCancelled();
}
