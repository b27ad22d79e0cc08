package app.ble;

import com.assaabloy.seos.access.apdu.StatusWord;

import kotlin.b0;
import kotlin.i0.c.l_2;
import kotlin.i0.d.n;

public final class StatusWordHandler extends n<b0> implements l_2<StatusWord, b0> {
    public final CardSession this$0;

    public StatusWordHandler(CardSession session) {
        super(1);
        this.this$0 = session;
    }

    @Override
	public final b0 invoke(StatusWord statusWord) {
        kotlin.i0.d.l_2.f(statusWord, StringCodec.decodeShifted("", 'Z', '3', '\u0002'));
        Object result = CardSession.access$getStatusMapper$p(this.this$0).map(statusWord);
        if (result != null) {
            CardSession.access$getStatusMapper$p(this.this$0).getEventBus().post(result);
            return b0.a;
        } else {
            return null;
        }
    }
}
