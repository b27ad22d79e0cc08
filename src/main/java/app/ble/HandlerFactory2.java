package app.ble;

import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HandlerFactory2 extends Lambda<Handler> implements Function0<Handler> {
    public static final HandlerFactory2 INSTANCE = new HandlerFactory2();

    public HandlerFactory2() {
        super(0);
    }

    @Override
    public final Handler invoke() {
        return new Handler();
    }
}
