package app.ble;

import com.assaabloy.seos.access.apdu.StatusWord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusWordHandler extends Lambda<Unit> implements Function1<StatusWord, Unit> {
    public final CardSession session;

    public StatusWordHandler(CardSession session) {
        super(1);
        this.session = session;
    }

    @Override
	public final Unit invoke(StatusWord statusWord) {
        Intrinsics.checkParameterIsNotNull(statusWord, StringCodec.decodeShifted("", 'Z', '3', '\u0002'));
        Object result = CardSession.statusMapperOf(this.session).map(statusWord);
        if (result != null) {
            CardSession.statusMapperOf(this.session).getEventBus().post(result);
            return Unit.INSTANCE;
        } else {
            return null;
        }
    }
}
