package app.ble;

import kotlin.jvm.functions.Function0;

/** The supplier as the next-value function of a sequence, which ends at the first null. */
public final class NextValueFunction<T> implements Function0<T> {
    private final Function0<? extends T> supplier;

    public NextValueFunction(Function0<? extends T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public T invoke() {
        return supplier.invoke();
    }
}
