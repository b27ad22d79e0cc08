/*
 * Drives one BLE opening through GATT callbacks. A successful connection reports the opening and
 * starts service discovery. Discovery finds the channel characteristic, turns on its
 * notifications, creates a reader session with the reader key and writes the ready frame. A
 * notified frame of any length but two is parsed as an APDU, and the session's response is written
 * back. A two-byte frame ends the opening as a success or a refusal. The finished flag, set by
 * that end and by fail, makes later notifications and disconnects do nothing.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.assaabloy.mobilekeys.api.ble.OpeningResult;
import com.assaabloy.mobilekeys.api.ble.OpeningStatus;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.ble.util.UuidPair;
import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.StatusWord;

/**
 * One opening over GATT. Once connected, the phone writes a ready frame on the reader's channel;
 * the reader then notifies commands, each answered by the key's session and written back, and at
 * last notifies a two-byte status word: 9000 when the door opened.
 */
public class GattCallback extends BluetoothGattCallback {
    public static final byte[] READY = {0};

    private final BaseGattConnector connector;
    private final Reader reader;
    private final OpeningType openingType;
    private final UuidPair channelUuids;
    private final SessionManager sessionManager;
    private final SessionManager.Listener listener;
    private BluetoothGattCharacteristic channel;
    private ReaderSession session;
    private boolean finished;

    public GattCallback(BaseGattConnector connector, Reader reader, OpeningType openingType, UuidPair channelUuids,
                        SessionManager sessionManager, SessionManager.Listener listener) {
        this.connector = connector;
        this.reader = reader;
        this.openingType = openingType;
        this.channelUuids = channelUuids;
        this.sessionManager = sessionManager;
        this.listener = listener;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        connector.logState(newState);
        connector.onGattEvent(gatt, newState);
        // Both the state and the status must succeed; a connected state with an error status
        // matches neither branch and is ignored.
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
            listener.onOpened(reader, openingType);
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED && !finished) {
            if (connector.shouldRetry(gatt)) {
                gatt.connect();
            } else {
                fail(gatt, OpeningStatus.CONNECTION_FAILED);
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        BluetoothGattService service = gatt.getService(channelUuids.service());
        // A missing service and a missing characteristic both end as NOT_SUPPORTED.
        channel = service == null ? null : service.getCharacteristic(channelUuids.characteristic());
        if (channel == null) {
            fail(gatt, OpeningStatus.NOT_SUPPORTED);
            return;
        }
        gatt.setCharacteristicNotification(channel, true);
        // The session must exist before READY goes out, because notifications that arrive while
        // the session is null are dropped.
        session = sessionManager.createReaderSession(sessionManager.getReaderKey(), true);
        write(gatt, READY);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (finished || session == null) {
            return;
        }
        byte[] frame = characteristic.getValue();
        if (frame.length == 2) {
            // Read big-endian: the bytes 0x90 0x00 give 0x9000.
            StatusWord result = new StatusWord((frame[0] & 0xFF) << 8 | (frame[1] & 0xFF));
            finished = true;
            session.close();
            connector.ended(reader);
            listener.onClosed(reader, new OpeningResult(openingType, result.isOk() ? OpeningStatus.SUCCESS : OpeningStatus.REFUSED));
            gatt.disconnect();
            gatt.close();
        } else {
            // Any other length is a command, and its response goes back on the same
            // characteristic.
            write(gatt, session.process(ApduCommand.parse(frame)).toBytes());
        }
    }

    private void write(BluetoothGatt gatt, byte[] frame) {
        channel.setValue(frame);
        // A false return means the write was not started, so the opening fails instead of waiting
        // for a reply.
        if (!gatt.writeCharacteristic(channel)) {
            fail(gatt, OpeningStatus.CONNECTION_FAILED);
        }
    }

    private void fail(BluetoothGatt gatt, OpeningStatus status) {
        // Set first, so callbacks that arrive during teardown are ignored.
        finished = true;
        connector.ended(reader);
        if (session != null) {
            session.close();
        }
        listener.onFailed(reader, openingType, status);
        gatt.close();
    }
}
