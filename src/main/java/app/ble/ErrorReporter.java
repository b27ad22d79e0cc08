/*
 * Singleton one-argument Kotlin function that receives a Throwable and calls
 * ErrorHandler.handleError, then returns Unit.
 */
package app.ble;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorReporter extends Lambda implements Function1 {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    public ErrorReporter() {
        super(1);
    }

    final public void onError(Throwable error) {
        ErrorHandler.handleError();
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-Throwable argument makes this cast throw ClassCastException; null passes through.
        onError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
