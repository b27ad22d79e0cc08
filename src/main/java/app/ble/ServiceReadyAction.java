package app.ble;

import android.bluetooth.BluetoothGattService;

import java.util.concurrent.Semaphore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceReadyAction extends Lambda implements Function2 {
    public final Semaphore semaphore;

    public ServiceReadyAction(Semaphore semaphore) {
        super(2);
        this.semaphore = semaphore;
    }

    public final void onServiceReady(int status, BluetoothGattService service) {
        Intrinsics.checkParameterIsNotNull(service, StringDecoder.decode("", 'M', '\u0001'));
        semaphore.release();
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        onServiceReady(((Number)p1).intValue(), (BluetoothGattService)p2);
        return Unit.INSTANCE;
    }
}
