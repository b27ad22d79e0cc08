package app.ble;

import android.os.Handler;

import kotlin.i0.c.a;
import kotlin.i0.d.n;

public final class HandlerFactory2 extends n<Handler> implements a<Handler> {
    public static final HandlerFactory2 INSTANCE = new HandlerFactory2();

    public HandlerFactory2() {
        super(0);
    }

    @Override
    public final Handler invoke() {
        return new Handler();
    }
}
