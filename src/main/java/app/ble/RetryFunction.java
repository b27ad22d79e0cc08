package app.ble;

import kotlin.b0;
import kotlin.i0.c.a;
import kotlin.i0.d.i_2;
import kotlin.i0.d.y;
import kotlin.l0.f_2;

public final class RetryFunction extends i_2 implements a {
    public final void callReset() {
        NfcReaderService.resetTransactionsStatic((NfcReaderService) this.receiver);
    }

    @Override
    public final String getName() {
        return StringDecoder.decode("", '\u00b2', '\u0001');
    }

    @Override
    public final f_2 getOwner() {
        return y.b(NfcReaderService.class);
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
        return b0.a;
    }
}
