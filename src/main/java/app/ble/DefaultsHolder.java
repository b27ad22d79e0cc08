package app.ble;

import kotlin.jvm.functions.Function0;

public final class DefaultsHolder {
    /** True on a small heap, where the cipher copies through a smaller buffer. */
    public static final Function0<Boolean> isSmallHeap = new Function0<Boolean>() {
        @Override
        public Boolean invoke() {
            return Runtime.getRuntime().maxMemory() < 64L * 1024 * 1024;
        }
    };

    private DefaultsHolder() {
    }
}
