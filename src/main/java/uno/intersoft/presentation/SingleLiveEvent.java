package uno.intersoft.presentation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each value set through setValue reaches at most one wrapped observer, once.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        super.observe(lifecycleOwner, value -> notifyOnce(this, observer, value));
    }

    @Override
    public void setValue(T value) {
        // The flag is raised before super.setValue, so any delivery it triggers finds it set.
        this.pending.set(true);
        super.setValue(value);
    }

    // Delivers the value only if it was set since the last delivery.
    private static final void notifyOnce(SingleLiveEvent singleLiveEvent, Observer observer, Object value) {
        // compareAndSet clears the flag atomically, so among several observers only the first
        // delivery of a value passes.
        if (singleLiveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
