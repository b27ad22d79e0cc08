/*
 * Kotlin one-argument lambda that, when invoked with a reason string, releases its owner and then
 * cancels the GATT server connection to the stored device.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattServer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisconnectAction extends Lambda implements Function1 {
    public final ConnectionOwner owner;

    public final BluetoothGattServer gattServer;

    public final BluetoothDevice device;

    public DisconnectAction(ConnectionOwner owner, BluetoothGattServer gattServer, BluetoothDevice device) {
        // Arity 1 matches the single argument of Function1.
        super(1);
        this.owner = owner;
        this.gattServer = gattServer;
        this.device = device;
    }

    public final void disconnect(String reason) {
        // Throws before any release if the reason is null.
        Intrinsics.checkParameterIsNotNull(reason, StringDecoder.decodeThreeKeys("", 'D', 'o', '\0'));
        ConnectionOwner.release(owner);
        gattServer.cancelConnection(device);
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-String argument fails this cast; a null one fails the check in disconnect.
        disconnect((String)p1);
        return Unit.INSTANCE;
    }
}
