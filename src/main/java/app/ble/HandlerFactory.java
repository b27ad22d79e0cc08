package app.ble;

import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class HandlerFactory extends FunctionReference implements Function0 {

    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public HandlerFactory() {
        super(0);
    }

    @Override
    final public Handler invoke() {
        return new Handler();
    }

    @Override
    public final String getName() {
        return StringDecoder.decode("", '1', '2', '\u0001');
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Handler.class);
    }

    @Override
    public final String getSignature() {
        return StringDecoder.decode("", 'X', '>', '\u0003');
    }
}
