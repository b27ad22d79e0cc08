package app.ble;

import kotlin.jvm.functions.Function1;

/** The default value check: any value is accepted. */
public final class DefaultAcceptor implements Function1<Object, Boolean> {
    public static final DefaultAcceptor instance = new DefaultAcceptor();

    @Override
    public Boolean invoke(Object value) {
        return Boolean.TRUE;
    }
}
