/*
 * Runs an expiry sweep over the device store on the scheduler. Each sweep reschedules itself, so
 * sweeps repeat at the interval until the scheduler stops running them.
 */
package app.ble;

import android.os.SystemClock;

/** Sweeps the store for devices that are gone, every interval until the scheduler is stopped. */
public final class DeviceCleaner<T extends BleDevice> {
    private final ScanScheduler scheduler;
    private final DeviceStore<T> store;
    private final long interval;
    private final Runnable sweep = new Runnable() {
        @Override
        public void run() {
            cleanNow();
            // Rescheduling this same Runnable lets restartTimer cancel whichever sweep is pending.
            scheduler.schedule(this, interval);
        }
    };

    public DeviceCleaner(ScanScheduler scheduler, DeviceStore<T> store, long interval) {
        this.scheduler = scheduler;
        this.store = store;
        this.interval = interval;
    }

    public void restartTimer() {
        // Cancelling first leaves at most one pending sweep; without it, each restart would add
        // another repeating chain.
        scheduler.cancel(sweep);
        scheduler.schedule(sweep, interval);
    }

    public void cleanNow() {
        store.removeExpired(SystemClock.elapsedRealtime());
    }
}
