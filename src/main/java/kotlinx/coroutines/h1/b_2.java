package kotlinx.coroutines.h1;

public abstract class b_2 implements Runnable {
    public long u0;

    public c_2 v0;

    /**
     * Defaults to time 0 and context a.a.
     */
    public b_2() {
        this(0L, a.a);
    }

    public b_2(long time, c_2 context) {
        this.u0 = time;
        this.v0 = context;
    }

}
