package app.ble;

import java.util.Map;

import kotlin.d0.g0;
import kotlin.i0.d.g_2;
import kotlin.x;

public final class KeyDefaults extends DefaultsProvider {

    private static String key;
    public static final Companion instance;
    
    @Override
    public final Map<String, Number> getDefaults() {
        return g0.e(x.a(key, 1));
    }

    public KeyDefaults() {
        super(DefaultsGroup.Kind.KEY);
    }

    public static final class Companion {

        private Companion() {}

        public Companion(g_2 defaultConstructorMarker) {
            this();
        }

        public final String getKeyName() {
            return KeyDefaults.getKey();
        }
    }

    static
    {
        key = StringCodec.decode("", '\u0084', '\u0005');
    	instance = new Companion(null);
        key = StringCodec.decodeShifted("", 'l', '\u00b6', '\u0002');
    }

    public static final String getKey() {
        return key;
    }

}
