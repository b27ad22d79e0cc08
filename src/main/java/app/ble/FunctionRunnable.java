package app.ble;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionRunnable implements Runnable {
    private final Function0 function;

    @Override
    public final void run() {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(), StringDecoder.decodeIndexed("", ']', '´', '\u0003'));
    }

    public FunctionRunnable(Function0 function) {
        this.function = function;
    }
}
