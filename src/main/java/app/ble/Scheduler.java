/*
 * Accepts a task to run after a delay in milliseconds.
 */
package app.ble;

public interface Scheduler {
    void schedule(Runnable task, long delayMs);
}
