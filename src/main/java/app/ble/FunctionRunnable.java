package app.ble;

import kotlin.i0.c.a;
import kotlin.i0.d.l_2;

public final class FunctionRunnable implements Runnable {
    private final a function;

    @Override
    public final void run() {
        l_2.b(this.function.invoke(), StringDecoder.decodeIndexed("", ']', '´', '\u0003'));
    }

    public FunctionRunnable(a function) {
        this.function = function;
    }
}
