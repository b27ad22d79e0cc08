package app.ble;

import android.content.Context;

import com.assaabloy.mobilekeys.api.EventReceiver;

import kotlin.i0.d.l_2;

public class BusReceiver<ListenerType> implements EventReceiver {
    private final Class<?> eventType;
    private final Listener<ListenerType> callback;
    private ListenerType listener;
    private final EventBus eventBus;

    public interface Listener<T> {
        void eventReceived(T t, Object obj);
    }

    public BusReceiver(Context context, Class<?> eventType, Listener<ListenerType> callback) {
        l_2.f(context, StringCodec.decode("", 'y', '\u0003'));
        l_2.f(eventType, StringCodec.decode("", '\u00f0', '\0'));
        l_2.f(callback, StringCodec.decodeShifted("", 'o', 'G', '\u0003'));
        this.eventType = eventType;
        this.callback = callback;
        EventBus bus = EventBus.getInstance(context.getApplicationContext());
        l_2.b(bus, StringCodec.decode("", 'l', '\u0001'));
        this.eventBus = bus;
    }

    @Override
    public void onEvent(Object event) {
        l_2.f(event, StringCodec.decode("", 'e', '\u0002'));
        ListenerType obj = this.listener;
        if (obj != null) {
            this.callback.eventReceived(obj, event);
        }
    }

    public void registerReceiver(ListenerType listener) {
        this.listener = listener;
        this.eventBus.register(this, this.eventType);
    }

    public void unregisterReceiver() {
        this.listener = null;
        this.eventBus.unregister(this, this.eventType);
    }
}
