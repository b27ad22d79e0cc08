package app.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.util.UuidPair;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@TargetApi(value=19)
public class Api19GattConnector
extends BaseGattConnector {
    private final Logger logger;

    @Override
    public BluetoothGatt connect(BluetoothDevice bluetoothDevice, GattCallback callback) {
        Intrinsics.checkParameterIsNotNull(bluetoothDevice, StringDecoder.decodeKeyed("", '\u008e', '\u0096', '\u0001'));
        Intrinsics.checkParameterIsNotNull(callback, StringDecoder.decodeKeyed("", '\u0007', '\u0091', '\0'));
        BluetoothGatt bluetoothGatt = bluetoothDevice.connectGatt(this.getContext(), this.getConfig().autoConnect(), callback);
        Intrinsics.checkExpressionValueIsNotNull(bluetoothGatt, StringDecoder.decodeKeyed("", '\u00d7', 'p', '\u0002'));
        this.invokeGattHook(bluetoothGatt);
        return bluetoothGatt;
    }

    @Override
    public void logState(int state) {
        new StringBuilder(StringDecoder.decodeKeyed("", '\u00de', 'd', '\u0001')).append(state).append(')');
    }

    @Override
    public void onGattEvent(BluetoothGatt bluetoothGatt, int state) {
        Intrinsics.checkParameterIsNotNull(bluetoothGatt, StringDecoder.decode("", '\u0016', '\u0005'));
    }

    @Override
    public boolean shouldRetry(BluetoothGatt bluetoothGatt) {
        Intrinsics.checkParameterIsNotNull(bluetoothGatt, StringDecoder.decode("", '\u00a7', '\u0003'));
        return false;
    }

    // Calls a method on the GATT object by reflection; failures are ignored
    private final void invokeGattHook(BluetoothGatt gatt) {
        try {
            gatt.getClass().getMethod(StringDecoder.decodeKeyed("", '\b', '\u00bd', '\0')).invoke(gatt);
            return;
        }
        catch (Exception e) {
            return;
        }
    }

    public Api19GattConnector(Context context, BleSettings settings, Map<Integer, ? extends UuidPair> uuids, DeviceFilter filter, SessionManager sessionManager, SessionManager.Listener listener) {
        super(context, settings, uuids, filter, sessionManager, listener);
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decodeKeyed("", '\u00a7', '9', '\u0003'));
        Intrinsics.checkParameterIsNotNull(settings, StringDecoder.decode("", '[', '\u0003'));
        Intrinsics.checkParameterIsNotNull(uuids, StringDecoder.decodeKeyed("", 'm', '\u008a', '\u0002'));
        Intrinsics.checkParameterIsNotNull(filter, StringDecoder.decode("", '\u00ca', '\u0002'));
        Intrinsics.checkParameterIsNotNull(sessionManager, StringDecoder.decodeKeyed("", '\u00d2', '\u0014', '\0'));
        Intrinsics.checkParameterIsNotNull(listener, StringDecoder.decode("", '/', '\u0002'));
        Logger created = LoggerFactory.getLogger(Api19GattConnector.class);
        if (created == null) {
            Intrinsics.throwNpe();
        }
        logger = created;
    }
}
