package app.storage;

import android.content.Context;

import kotlin.i0.d.l_2;

public final class CacheInitializer {

    /**
     * The only instance; the constructor is private.
     */
    public static final CacheInitializer instance = new CacheInitializer();

    private CacheInitializer() {
    }

    public final void initCache(Context context) {

        l_2.e(context, "context");

        d.c.a.a.c(context);
    }
}
