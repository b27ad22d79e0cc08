package app.ble;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Looks up a system service by its name. */
public final class ServiceLocator implements Function1<String, Object> {
    private final Context context;

    public ServiceLocator(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke(String name) {
        return context.getSystemService(name);
    }
}
