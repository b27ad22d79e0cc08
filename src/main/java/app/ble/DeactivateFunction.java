/*
 * Binds one NfcReaderService's processDeactivation as a no-argument Kotlin function. invoke calls
 * the service's static bridge with the bound receiver and returns Unit. The name, owner and
 * signature describe the referenced member to Kotlin reflection and to reference equality.
 */
package app.ble;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/** The service's processDeactivation as a function, run when an NFC exchange times out. */
public final class DeactivateFunction extends FunctionReference implements Function0 {
    public DeactivateFunction(NfcReaderService nfcReaderService) {
        // 0 is the function's arity; the service becomes the bound receiver, which
        // callDeactivation casts back.
        super(0, nfcReaderService);
    }

    public final void callDeactivation() {
        NfcReaderService.processDeactivationStatic((NfcReaderService) this.receiver);
    }

    @Override
    public final String getName() {
        return "processDeactivation";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(NfcReaderService.class);
    }

    @Override
    public final String getSignature() {
        return "processDeactivation()V";
    }

    @Override
    public Object invoke() {
        // Function0 must return an object, so Unit.INSTANCE stands for a call that returns
        // nothing.
        callDeactivation();
        return Unit.INSTANCE;
    }
}
