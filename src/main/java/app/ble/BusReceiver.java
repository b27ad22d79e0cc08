package app.ble;

import android.content.Context;

import com.assaabloy.mobilekeys.api.EventReceiver;

import kotlin.jvm.internal.Intrinsics;

public class BusReceiver<ListenerType> implements EventReceiver {
    private final Class<?> eventType;
    private final Listener<ListenerType> callback;
    private ListenerType listener;
    private final EventPublisher eventBus;

    public interface Listener<T> {
        void eventReceived(T listener, Object event);
    }

    public BusReceiver(Context context, Class<?> eventType, Listener<ListenerType> callback) {
        Intrinsics.checkParameterIsNotNull(context, StringCodec.decode("", 'y', '\u0003'));
        Intrinsics.checkParameterIsNotNull(eventType, StringCodec.decode("", '\u00f0', '\0'));
        Intrinsics.checkParameterIsNotNull(callback, StringCodec.decodeShifted("", 'o', 'G', '\u0003'));
        this.eventType = eventType;
        this.callback = callback;
        EventPublisher bus = EventPublisher.getInstance(context.getApplicationContext());
        Intrinsics.checkExpressionValueIsNotNull(bus, StringCodec.decode("", 'l', '\u0001'));
        this.eventBus = bus;
    }

    @Override
    public void onEvent(Object event) {
        Intrinsics.checkParameterIsNotNull(event, StringCodec.decode("", 'e', '\u0002'));
        ListenerType listener = this.listener;
        if (listener != null) {
            this.callback.eventReceived(listener, event);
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
