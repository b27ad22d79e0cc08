/*
 * Holds one lazily created bus whose registrations pair a receiver with an event class. Post
 * delivers to every receiver whose class matches the event, subclasses included. Delivery is
 * immediate on the main thread and queued on the main looper from any other thread. Deferred
 * events wait until flush posts them in the order they came. Both lists are guarded by the bus's
 * monitor, while delivery works on copies outside it.
 */
package app.ble;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.assaabloy.mobilekeys.api.EventReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide mobile-keys event bus: receivers register for an event type and get every event
 * of that type on the main thread. Deferred events wait until flush().
 */
public class EventPublisher implements EventSink {
    private static EventPublisher instance;

    private final List<Object[]> registrations = new ArrayList<>();
    private final List<Object> deferred = new ArrayList<>();

    /**
     * The context is unused; the first call creates the instance that every later caller shares.
     */
    public static synchronized EventPublisher getInstance(Context context) {
        if (instance == null) {
            instance = new EventPublisher();
        }
        return instance;
    }

    public synchronized void register(EventReceiver receiver, Class<?> eventType) {
        registrations.add(new Object[]{receiver, eventType});
    }

    public synchronized void unregister(EventReceiver receiver, Class<?> eventType) {
        // Walks backwards so that removing an entry does not skip the next one; every duplicate
        // pair is removed.
        for (int i = registrations.size() - 1; i >= 0; i--) {
            if (registrations.get(i)[0] == receiver && registrations.get(i)[1] == eventType) {
                registrations.remove(i);
            }
        }
    }

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(event);
                }
            });
        }
    }

    public void postKind(Defaults.EventKind kind) {
        post(kind);
    }

    public void postPersonalized(String environment, int keyCount) {
        post(new EndpointStateEvent(EndpointStateEvent.Type.PERSONALIZED, true, environment, keyCount));
    }

    /** Keeps the event until flush(); null is ignored. */
    public synchronized void defer(Object event) {
        if (event != null) {
            deferred.add(event);
        }
    }

    public void flush() {
        List<Object> events;
        synchronized (this) {
            // Copies and clears under the lock, then posts outside it, so events deferred during
            // posting wait for the next flush.
            events = new ArrayList<>(deferred);
            deferred.clear();
        }
        for (Object event : events) {
            post(event);
        }
    }

    private void deliver(Object event) {
        List<Object[]> targets;
        synchronized (this) {
            // Delivers from a snapshot, so a receiver can register or unregister inside onEvent
            // without disturbing the loop.
            targets = new ArrayList<>(registrations);
        }
        for (Object[] registration : targets) {
            if (((Class<?>) registration[1]).isInstance(event)) {
                ((EventReceiver) registration[0]).onEvent(event);
            }
        }
    }
}
