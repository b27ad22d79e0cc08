package app.ble;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class RetryFunction extends FunctionReference implements Function0 {
    public final void callReset() {
        NfcReaderService.resetTransactionsStatic((NfcReaderService) this.receiver);
    }

    @Override
    public final String getName() {
        return StringDecoder.decode("", '\u00b2', '\u0001');
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(NfcReaderService.class);
    }

    @Override
    public final String getSignature() {
        return StringDecoder.decode("", '$', '\u0002');
    }

    public RetryFunction(NfcReaderService nfcReaderService) {
        super(0, nfcReaderService);
    }

    @Override
    public Object invoke() {
        callReset();
        return Unit.INSTANCE;
    }
}
