package app.ble;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationInitializer extends Activity implements Initializer {
    private final Context context;

    public ApplicationInitializer(Context appContext) {
        super();
        Intrinsics.checkParameterIsNotNull(appContext, StringDecoder.decodeIndexed("", '^', '\u008C', '\u0003'));
        this.context = appContext;
    }

    @Override
    public final void initialize() {
        try {
            Context applicationContext = getApplicationContext().getApplicationContext();
            Method method = Class.forName(NameDecoder.decode("", '{', '\u0004'))
                    .getMethod(NameDecoder.decodeIndexed("", '¡', 'o', '\u0000'),
                            Class.forName(NameDecoder.decode("", '\u009e', '\u0003')));
            Object[] args = {applicationContext};
            try {
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Context getApplicationContext() {
        return this.context;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw ((T) thrown);
    }


}
