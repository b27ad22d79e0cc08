package app.ble;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorDefaults extends DefaultsBase {
    public static final Companion Companion;

    public ErrorDefaults() {
        super(Defaults.Kind.DEFAULT_ERROR);
    }

    private static String errorKey = StringDecoder.decodeSimple("", '\u0086', '\0');

    @Override
    public final Map<String, Number> getDefaults() {
        return MapsKt.mapOf(TuplesKt.to(ErrorDefaults.errorKey, -1));
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getErrorKey() {
            return ErrorDefaults.getErrorKey();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final String getErrorKey() {
        return errorKey;
    }

    static {
        Companion = new Companion(null);
        errorKey = StringDecoder.decodeSimple("", '|', '\u0005');
    }
}
