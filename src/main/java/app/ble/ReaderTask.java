package app.ble;

/** The outcome of a queued reader or server call that may be tried again. */
public final class ReaderTask {
    public static final Result CANCELLED = new Result(false, null);

    private ReaderTask() {
    }

    public static final class Result {
        private final boolean success;

        public Result(boolean success, ConnectionResult connectionResult) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
