package app.ble;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeyDefaults extends DefaultsBase {
    public static final Companion Companion;

    public KeyDefaults(int key) {
        super(Defaults.Kind.DEFAULT_KEY, TuplesKt.to(keyName, key));
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getKeyName() {
            return KeyDefaults.access$getKeyName$cp();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    private static String keyName = StringDecoder.decodeSimple("", '$', '\u0001');

    public static final String access$getKeyName$cp() {
        return keyName;
    }

    static {
        Companion = new Companion(null);
        keyName = StringDecoder.decode("", '<', '\u00d2', '\0');
    }
}
