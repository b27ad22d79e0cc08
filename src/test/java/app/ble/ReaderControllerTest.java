/*
 * Drives door opening over Bluetooth. The @Before step grants the scan and connect permissions,
 * turns the shadow adapter on and sets up the endpoint. It then registers a
 * ReaderConnectionCallback that collects every closed or failed opening in closed, starts
 * foreground scanning and creates the BleScanService the controller asked for. Each test places
 * LockReader instances in range and waits with MobileKeysRule.until for the controller's reports.
 */
package app.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.assaabloy.mobilekeys.api.MobileKeysApi;
import com.assaabloy.mobilekeys.api.ReaderConnectionController;
import com.assaabloy.mobilekeys.api.ble.BleScanService;
import com.assaabloy.mobilekeys.api.ble.OpeningResult;
import com.assaabloy.mobilekeys.api.ble.OpeningStatus;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionCallback;
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import mobilekeys.LockReader;

/** Opening a door over Bluetooth through ReaderController, the scan service and the GATT connector. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReaderControllerTest {
    @Rule
    public final MobileKeysRule keys = new MobileKeysRule();
    private final List<OpeningResult> closed = new ArrayList<>();
    private ReaderConnectionController controller;

    @Before
    public void scan() {
        // Permissions and adapter state are set before the endpoint and scanning steps below.
        shadowOf(keys.app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        keys.setUpEndpoint();
        new ReaderConnectionCallback(keys.app).registerReceiver(new ReaderConnectionListener() {
            @Override
            public void onReaderConnectionOpened(Reader reader, OpeningType openingType) {
            }

            @Override
            public void onReaderConnectionClosed(Reader reader, OpeningResult openingResult) {
                closed.add(openingResult);
            }

            @Override
            public void onReaderConnectionFailed(Reader reader, OpeningType openingType, OpeningStatus openingStatus) {
                // A failed connection is folded into the same list as an OpeningResult, so tests
                // read success and refusal in the same way.
                closed.add(new OpeningResult(openingType, openingStatus));
            }
        });
        controller = MobileKeysApi.getInstance().getReaderConnectionController();
        controller.startForegroundScanning(new Notification());
        // Robolectric only records the service intent from startForegroundScanning. The test
        // checks that it targets BleScanService, then builds that service from the intent and
        // delivers the start command itself.
        Intent started = shadowOf(keys.app).getNextStartedService();
        assertEquals(BleScanService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(BleScanService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void tapAtTheRoomsReaderOpensTheDoor() {
        LockReader door = new LockReader(keys.server, "204", 19, "00:11:22:33:44:55");
        // At -40 the controller opens the room's reader without any further call. The result is
        // reported with type PROXIMITY, and the door counts exactly one opening.
        door.placeInRange(-40);
        MobileKeysRule.until(() -> !closed.isEmpty());
        assertEquals(OpeningStatus.SUCCESS, closed.get(0).getOpeningStatus());
        assertEquals(OpeningType.PROXIMITY, closed.get(0).getOpeningType());
        assertEquals(1, door.openings());
    }

    @Test
    public void anotherRoomsReaderRefusesAndOtherLocksAreNotListed() {
        LockReader otherRoom = new LockReader(keys.server, "310", 19, "00:11:22:33:44:66");
        otherRoom.placeInRange(-40);
        MobileKeysRule.until(() -> !closed.isEmpty());
        // The key belongs to room 204, so room 310's reader refuses it and counts no opening.
        assertEquals(OpeningStatus.REFUSED, closed.get(0).getOpeningStatus());
        assertEquals(0, otherRoom.openings());

        // This reader uses service code 7 instead of the 19 in the rule's scan configuration and
        // is not listed. Only room 310's reader remains in the controller's list.
        new LockReader(keys.server, "204", 7, "00:11:22:33:44:77").placeInRange(-40);
        assertEquals(1, controller.countReaders());
        assertEquals("00:11:22:33:44:66", controller.listReaders().get(0).address());
    }

    @Test
    public void aReaderFarAwayIsListedButNotOpenedAndIsDroppedWhenSilent() {
        // A reader placed at -80 is listed, but no opening is attempted.
        new LockReader(keys.server, "204", 19, "00:11:22:33:44:88").placeInRange(-80);
        MobileKeysRule.until(() -> controller.countReaders() == 1);
        assertTrue(closed.isEmpty());

        // After seven seconds of main-looper time with the reader silent, the controller drops it
        // from the list.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(0, controller.countReaders());
    }
}
