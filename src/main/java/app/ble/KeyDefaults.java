package app.ble;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeyDefaults extends DefaultsBase {
    public static final Companion Companion;

    private static String key;
    public static final Companion instance;

    public KeyDefaults(int value) {
        super(Defaults.Kind.DEFAULT_KEY, TuplesKt.to(keyName, value));
    }

    public KeyDefaults() {
        super(Defaults.Kind.DEFAULT_KEY);
    }

    @Override
    public final Map<String, Number> getDefaults() {
        return MapsKt.mapOf(TuplesKt.to(key, 1));
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getKeyName() {
            return KeyDefaults.getKeyName();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    private static String keyName = StringDecoder.decodeSimple("", '$', '\u0001');

    public static final String getKeyName() {
        return keyName;
    }

    static {
        key = StringCodec.decode("", '\u0084', '\u0005');
        Companion = new Companion(null);
        instance = new Companion(null);
        keyName = StringDecoder.decode("", '<', '\u00d2', '\0');
        key = StringCodec.decodeShifted("", 'l', '\u00b6', '\u0002');
    }

    public static final String getKey() {
        return key;
    }
}
