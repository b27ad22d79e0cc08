package app.ble;

/** How often and after how long a failed call is tried again; the delay doubles each time. */
public final class RetryPolicy {
    private final int maxAttempts;
    private final long initialDelayMs;

    public RetryPolicy(int maxAttempts, long initialDelayMs) {
        this.maxAttempts = maxAttempts;
        this.initialDelayMs = initialDelayMs;
    }

    public static RetryPolicy createDefault() {
        return new RetryPolicy(3, 1000L);
    }

    public boolean shouldRetry(int attempt) {
        return attempt < maxAttempts;
    }

    public long delayMs(int attempt) {
        return initialDelayMs << (attempt - 1);
    }
}
