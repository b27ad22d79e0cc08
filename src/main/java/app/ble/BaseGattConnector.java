/*
 * Starts reader openings over GATT and tracks which reader addresses are being opened, so a reader
 * has at most one opening at a time. open checks for a UUID pair and the filter, claims the
 * address and hands a GattCallback built with this connector to the subclass's connect. ended
 * releases the address; until it runs, further opens of that reader return without doing anything.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.OpeningStatus;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.ble.util.UuidPair;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Opens readers over GATT; subclasses make the connection the way their Android level needs. */
public abstract class BaseGattConnector {
    private final Context context;
    private final BleSettings config;
    private final Map<Integer, ? extends UuidPair> uuids;
    private final DeviceFilter filter;
    private final SessionManager sessionManager;
    private final SessionManager.Listener listener;
    private final Set<String> opening = new HashSet<>();

    protected BaseGattConnector(Context context, BleSettings config, Map<Integer, ? extends UuidPair> uuids, DeviceFilter filter,
                                SessionManager sessionManager, SessionManager.Listener listener) {
        this.context = context;
        this.config = config;
        this.uuids = uuids;
        this.filter = filter;
        this.sessionManager = sessionManager;
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    public BleSettings getConfig() {
        return config;
    }

    public abstract BluetoothGatt connect(BluetoothDevice device, GattCallback callback);

    public abstract void logState(int state);

    public abstract void onGattEvent(BluetoothGatt gatt, int state);

    public abstract boolean shouldRetry(BluetoothGatt gatt);

    /**
     * Connects to the reader and lets it run the opening with the phone's key. A reader being
     * opened already is left to that opening.
     */
    public void open(Reader reader, OpeningType openingType) {
        // The reader's protocol version picks the UUID pair; a version with no pair, or a reader
        // the filter refuses, fails at once as NOT_SUPPORTED without connecting or claiming the
        // address.
        UuidPair channel = uuids.get(reader.getProtocolVersion());
        if (channel == null || !filter.accept(reader)) {
            listener.onFailed(reader, openingType, OpeningStatus.NOT_SUPPORTED);
            return;
        }
        // Every access locks the set, so this check-and-add and the remove in ended cannot
        // interleave. An address already present makes add return false, and the call returns
        // without telling the listener.
        synchronized (opening) {
            if (!opening.add(reader.address())) {
                return;
            }
        }
        // The callback carries this connector, the chosen UUID pair, the session manager and the
        // listener.
        connect(reader.getBluetoothDevice(), new GattCallback(this, reader, openingType, channel, sessionManager, listener));
    }

    /** The opening of the reader ended, however it went. */
    void ended(Reader reader) {
        // Removing an address that is not present does nothing, so a second call for the same
        // reader does no harm.
        synchronized (opening) {
            opening.remove(reader.address());
        }
    }
}
