package app.ble;

/** Tries again to start scanning, with one attempt fewer left. */
public final class ScanRetryRunnable implements Runnable {
    private final ReaderController controller;
    private final int attemptsLeft;

    public ScanRetryRunnable(ReaderController controller, int attemptsLeft) {
        this.controller = controller;
        this.attemptsLeft = attemptsLeft;
    }

    @Override
    public void run() {
        ReaderController.scheduleScan(controller, attemptsLeft - 1);
    }
}
