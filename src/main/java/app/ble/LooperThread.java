/*
 * Runs a background thread with its own Looper and returns this object as a LooperHandle once that
 * thread's Handler exists. create starts the thread and waits for the Handler, and quit stops the
 * loop from inside the thread.
 */
package app.ble;

import android.os.Handler;
import android.os.Looper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.Semaphore;

public class LooperThread extends AbstractLooperHandle {
    private static final Logger logger = LoggerFactory.getLogger(LooperThread.class);
    private final Thread thread = new Thread() {
        @Override
        public void run() {
            Looper.prepare();
            // The Handler is built after Looper.prepare on this thread, so it posts to this
            // thread's queue.
            LooperThread.this.handler = new Handler();
            LooperThread.this.semaphore.release();
            Looper.loop();
        }
    };
    private final Semaphore semaphore;

    private class QuitLooperTask implements Runnable {
        private QuitLooperTask() {
        }

        @Override
        public void run() {
            try {
                LooperThread.getLogger();
                LooperThread.this.handler.getLooper().quit();
            } catch (Exception e) {
            }
        }
    }

    public boolean isAlive() {
        return this.thread.isAlive();
    }

    /**
     * Spins until the new thread has set the handler; tryAcquire does not block, so each pass just
     * retries.
     */
    private LooperHandle startAndWait() {
        this.thread.start();
        while (this.handler == null) {
            this.semaphore.tryAcquire();
        }
        return this;
    }

    @Override
    public void quit() {
        // Posting the quit makes it run on the looper thread, after messages queued before it.
        this.handler.post(new QuitLooperTask());
    }

    public static final LooperHandle create(String name) {
        return new LooperThread(name).startAndWait();
    }

    public LooperThread(String name) {
        this.thread.setName(name);
        // The semaphore starts with zero permits, so its only permit comes from the release in
        // run.
        this.semaphore = new Semaphore(0);
    }

    public static Semaphore getSemaphore(LooperThread looperThread) {
        return looperThread.semaphore;
    }

    public static Logger getLogger() {
        return logger;
    }
}
