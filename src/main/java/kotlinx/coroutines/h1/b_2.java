/*
 * Runnable base carrying a long time value u0 and a boolean context flag v0. Both fields are
 * public and can change after construction.
 */
package kotlinx.coroutines.h1;

import kotlinx.coroutines.scheduling.TasksKt;

public abstract class b_2 implements Runnable {
    public long u0;

    public boolean v0;

    /**
     * Defaults to time 0 and the non-blocking context.
     */
    public b_2() {
        this(0L, TasksKt.NonBlockingContext);
    }

    public b_2(long time, boolean context) {
        this.u0 = time;
        this.v0 = context;
    }

}
