package app.ble;

import kotlin.jvm.functions.Function2;

/** The default pair check: any two values are accepted. */
public final class DefaultPairPredicate implements Function2<Object, Object, Boolean> {
    public static final DefaultPairPredicate instance = new DefaultPairPredicate();

    @Override
    public Boolean invoke(Object first, Object second) {
        return Boolean.TRUE;
    }
}
