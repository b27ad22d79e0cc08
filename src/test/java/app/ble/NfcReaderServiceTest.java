/*
 * Checks door opening over NFC. A LockReader for room 204 and service code 19 sends its APDUs to a
 * NfcReaderService built by Robolectric. A receiver registered through HceConnectionCallback
 * records each session event, in order, in events. The keys come from MobileKeysRule, so a test
 * has keys only after setUpEndpoint.
 */
package app.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType;
import com.assaabloy.mobilekeys.api.hce.HceConnectionCallback;
import com.assaabloy.mobilekeys.api.hce.HceConnectionListener;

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

/** Opening a door over NFC: the reader's APDUs answered by NfcReaderService through the key's session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NfcReaderServiceTest {
    @Rule
    public final MobileKeysRule keys = new MobileKeysRule();
    /**
     * Session callbacks in arrival order: "opened", the name of each info type, then "closed".
     */
    private final List<String> events = new ArrayList<>();
    private NfcReaderService service;
    private LockReader door;

    @Before
    public void service() {
        new HceConnectionCallback(keys.app).registerReceiver(new HceConnectionListener() {
            @Override
            public void onHceSessionOpened() {
                events.add("opened");
            }

            @Override
            public void onHceSessionClosed(int reason) {
                events.add("closed");
            }

            @Override
            public void onHceSessionInfo(ReaderConnectionInfoType infoType) {
                events.add(infoType.name());
            }
        });
        service = Robolectric.buildService(NfcReaderService.class).create().get();
        door = new LockReader(keys.server, "204", 19, "00:11:22:33:44:99");
    }

    @Test
    public void tapOpensTheDoorAndReportsTheSession() {
        keys.setUpEndpoint();
        assertTrue(door.tap(service));
        // Idling the main looper delivers the queued session callbacks before the list is
        // compared.
        shadowOf(Looper.getMainLooper()).idle();
        // A single tap yields two SUCCESS infos between the opening and the closing of the
        // session.
        assertEquals(List.of("opened", "SUCCESS", "SUCCESS", "closed"), events);
    }

    @Test
    public void noAnswerWithoutKeysAndNoSecondOpeningDuringTheBackOff() {
        // Before setup there is no key, so the service answers a command APDU with null instead of
        // a response.
        assertNull(service.processCommandApdu(new byte[]{0, (byte) 0xA4, 4, 0}, null));

        keys.setUpEndpoint();
        assertTrue(door.tap(service));
        // A second tap right after an opening is refused. Three seconds of main-looper time end
        // the hold-off, and the door counts two openings in all.
        assertFalse("held off after an opening", door.tap(service));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(door.tap(service));
        assertEquals(2, door.openings());
    }

    @Test
    public void aDeactivatedKeyIsNotOffered() {
        keys.setUpEndpoint();
        keys.mobileKeys().deactivateKey(keys.mobileKeys().listMobileKeys().get(0));
        // With its only key deactivated the phone offers none, so the tap fails and the reader's
        // last status is 0x6A82.
        assertFalse(door.tap(service));
        assertEquals(0x6A82, door.lastStatus());
    }
}
