/*
 * Supplies Android Handlers through a shared Kotlin zero-argument function object, building a new
 * Handler on each invoke call.
 */
package app.ble;

import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NfcHandlerFactory extends Lambda<Handler> implements Function0<Handler> {
    public static final NfcHandlerFactory INSTANCE = new NfcHandlerFactory();

    public NfcHandlerFactory() {
        // The arity passed to Lambda is 0, matching the no-argument invoke of Function0.
        super(0);
    }

    @Override
    public final Handler invoke() {
        // The no-argument Handler binds to the calling thread's Looper, so invoke must run on a
        // thread that has one.
        return new Handler();
    }
}
