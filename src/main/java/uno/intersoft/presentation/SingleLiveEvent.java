package uno.intersoft.presentation;

import androidx.lifecycle.n;
import androidx.lifecycle.s;
import androidx.lifecycle.t;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each value set through k reaches at most one wrapped observer, once.
 */
public final class SingleLiveEvent<T> extends s<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void f(n lifecycleOwner, t<? super T> observer) {
        SingleLiveEvent<T> event = this;
        super.f(lifecycleOwner, value -> notifyOnce(event, observer, value));
    }

    @Override
    public void k(T value) {
        // The flag is raised before super.k, so any delivery it triggers finds it set.
        this.pending.set(true);
        super.k(value);
    }

    // Delivers the value only if it was set since the last delivery.
    private static final void notifyOnce(SingleLiveEvent singleLiveEvent, t observer, Object value) {
        // compareAndSet clears the flag atomically, so among several observers only the first
        // delivery of a value passes.
        if (singleLiveEvent.pending.compareAndSet(true, false)) {
            observer.c(value);
        }
    }
}
