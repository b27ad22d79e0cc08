/*
 * Repeats a callback on a fixed-rate schedule. start creates a new java.util.Timer that fires a
 * LoopTask after delay milliseconds and then every period milliseconds. Each tick posts onLoop to
 * the main thread. start cancels any earlier timer and task first, so calling it again restarts
 * the schedule rather than adding a second one; stop cancels both. For example, with delay 3000
 * and period 5000, onLoop runs at about 3 s, 8 s and 13 s.
 */
package uno.intersoft.presentation.image_slider;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoopTimer {

    private final long delay;
    private final long period;
    private final Function0<Unit> onLoop;
    private Timer timer;
    private TimerTask task;

    /**
     * scheduleAtFixedRate rejects a negative delay or a period of zero or less, so start throws
     * for such values.
     */
    public LoopTimer(long delay, long period, Function0<Unit> onLoop) {
        Intrinsics.checkNotNullParameter(onLoop, "onLoop");
        this.delay = delay;
        this.period = period;
        this.onLoop  = onLoop;
    }

    public void start() {
        Timer timer = this.timer;
        if (timer != null)
            timer.cancel();

        TimerTask timerTask = this.task;
        if (timerTask != null)
            timerTask.cancel();

        // A cancelled Timer cannot schedule again, so each start needs a new one.
        this.timer = new Timer();

        LoopTask task = new LoopTask();
        this.task = task;

        timer = this.timer;
        if (timer != null)
            timer.scheduleAtFixedRate(task, delay, period);
    }

    public void stop() {
        Timer timer = this.timer;
        if (timer != null)
            timer.cancel();

        TimerTask timerTask = this.task;
        if (timerTask != null)
            timerTask.cancel();
    }

    private final class LoopTask extends TimerTask {

        private static void invokeLoop(LoopTimer loopTimer) {
            Intrinsics.checkNotNullParameter(loopTimer, "loopTimer");
            loopTimer.onLoop.invoke();
        }

        // Runs the callback on the main thread.
        @Override
        public void run() {
            // Posting through a main-looper Handler keeps onLoop off the timer's background
            // thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> invokeLoop(LoopTimer.this));
        }

    }

}
