/*
 * Singleton whose initCache passes the Android context to RxPaperBook.init, which sets up the
 * storage that BookCache instances use.
 */
package app.storage;

import android.content.Context;

import com.pacoworks.rxpaper2.RxPaperBook;

import kotlin.jvm.internal.Intrinsics;

public final class CacheInitializer {

    public static final CacheInitializer instance = new CacheInitializer();

    private CacheInitializer() {
    }

    public final void initCache(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");

        RxPaperBook.init(context);
    }
}
