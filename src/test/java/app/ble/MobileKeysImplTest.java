/*
 * Exercises endpoint setup, update and unregister through the SDK's MobileKeys against the
 * credential server that MobileKeysRule starts fresh for each test. Each call reports to a
 * MobileKeysRule.Result. await runs the main looper until a callback fires, while checks made
 * without await expect the result to have arrived before the call returned. setUpEndpoint redeems
 * the rule's known code, after which the server holds one endpoint with one key.
 */
package app.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;

/** The endpoint jobs of MobileKeysImpl against the credential server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MobileKeysImplTest {
    @Rule
    public final MobileKeysRule keys = new MobileKeysRule();

    @Test
    public void setupRedeemsTheInvitationForTheReservationsKey() {
        // Before any setup the endpoint is not set up, and applicationStartup still completes
        // without running the looper.
        assertFalse(keys.mobileKeys().isEndpointSetupComplete());
        MobileKeysRule.Result startup = new MobileKeysRule.Result();
        keys.mobileKeys().applicationStartup(startup);
        assertTrue("startup of an endpoint not set up completes at once", startup.completed);

        keys.setUpEndpoint();

        assertTrue(keys.mobileKeys().isEndpointSetupComplete());
        List<MobileKey> list = keys.mobileKeys().listMobileKeys();
        assertEquals(1, list.size());
        // 204 and 19 match the room and the lock service code that MobileKeysRule sets up for this
        // code.
        assertEquals("204;19", list.get(0).getLabel());
        assertTrue(list.get(0).isActivated());
        assertEquals(2030, list.get(0).getEndDate().get(Calendar.YEAR));
        assertEquals(1, keys.server.endpoints().size());
    }

    @Test
    public void setupRefusesUnknownMalformedAndRedeemedCodes() {
        MobileKeysRule.Result unknown = new MobileKeysRule.Result();
        keys.mobileKeys().endpointSetup(unknown, MobileKeysRule.UNKNOWN_CODE);
        // Unlike the malformed code below, this one is only refused after the asynchronous round
        // trip, hence the await.
        assertEquals(MobileKeysApiErrorCode.INVALID_INVITATION_CODE, unknown.await().failure.getErrorCode());

        MobileKeysRule.Result malformed = new MobileKeysRule.Result();
        keys.mobileKeys().endpointSetup(malformed, "not a code");
        // No await here: the failure must already be recorded when endpointSetup returns.
        assertEquals("refused before any server call", MobileKeysApiErrorCode.INVALID_INVITATION_CODE, malformed.failure.getErrorCode());

        MobileKeysRule.Result otherEnvironment = new MobileKeysRule.Result();
        // This code differs from CODE only in its first character and is also refused
        // synchronously. The endpoint stays unpersonalized after all three refusals.
        keys.mobileKeys().endpointSetup(otherEnvironment, "GABC-DEFG-HJKL-MNPQ");
        assertEquals(MobileKeysApiErrorCode.INVALID_INVITATION_CODE, otherEnvironment.failure.getErrorCode());
        assertFalse(keys.mobileKeys().getEndpointInfo().isPersonalized());

        keys.setUpEndpoint();
        // The server forgets this device's endpoint and records CODE as belonging to another
        // endpoint, so the same code now counts as already redeemed.
        keys.server.endpoints().clear();
        keys.server.endpoints().put("other", new java.util.HashMap<>(java.util.Map.of("invitationCode", MobileKeysRule.CODE, "keys", List.of())));
        MobileKeysRule.Result redeemed = new MobileKeysRule.Result();
        keys.mobileKeys().endpointSetup(redeemed, MobileKeysRule.CODE);
        assertEquals(MobileKeysApiErrorCode.INVALID_INVITATION_CODE, redeemed.await().failure.getErrorCode());
    }

    @Test
    public void updateFetchesKeysAndKeepsADeactivatedKeyOff() {
        keys.setUpEndpoint();
        // The update below fetches the keys again; the test requires that the deactivated key
        // stays off after it.
        keys.mobileKeys().deactivateKey(keys.mobileKeys().listMobileKeys().get(0));
        assertFalse(keys.mobileKeys().listMobileKeys().get(0).isActivated());

        MobileKeysRule.Result update = new MobileKeysRule.Result();
        keys.mobileKeys().endpointUpdate(update);
        assertTrue(update.await().completed);
        assertFalse(keys.mobileKeys().listMobileKeys().get(0).isActivated());
    }

    @Test
    public void updateOfAnEndpointTheServerForgotFailsAndMarksItInvalid() {
        MobileKeysRule.Result notSetUp = new MobileKeysRule.Result();
        // Without any setup the update fails at once with ENDPOINT_NOT_SETUP, before any server
        // call.
        keys.mobileKeys().endpointUpdate(notSetUp);
        assertEquals(MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP, notSetUp.failure.getErrorCode());

        keys.setUpEndpoint();
        // Clearing the server's endpoints makes the next update ask about an endpoint the server
        // no longer knows. The failure then carries HTTP status 404 along with ENDPOINT_NOT_SETUP.
        keys.server.endpoints().clear();
        MobileKeysRule.Result forgotten = new MobileKeysRule.Result();
        keys.mobileKeys().endpointUpdate(forgotten);
        assertEquals(MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP, forgotten.await().failure.getErrorCode());
        assertEquals(Integer.valueOf(404), forgotten.failure.getErrorStatus());
    }

    @Test
    public void unregisterRemovesTheEndpointHereAndOnTheServer() {
        keys.setUpEndpoint();
        MobileKeysRule.Result unregister = new MobileKeysRule.Result();
        keys.mobileKeys().unregisterEndpoint(unregister);
        assertTrue(unregister.await().completed);
        assertFalse(keys.mobileKeys().getEndpointInfo().isPersonalized());
        assertTrue(keys.mobileKeys().listMobileKeys().isEmpty());
        // Unregistering removes the record on the server as well as the local personalization and
        // keys.
        assertTrue(keys.server.endpoints().isEmpty());
    }

    @Test
    public void setupWithoutAReachableServerFails() {
        // With the server stopped, setup fails only after the attempt, so await is needed, and
        // getSeosId stays null.
        keys.server.stop();
        MobileKeysRule.Result setup = new MobileKeysRule.Result();
        keys.mobileKeys().endpointSetup(setup, MobileKeysRule.CODE);
        assertEquals(MobileKeysApiErrorCode.SERVER_UNREACHABLE, setup.await().failure.getErrorCode());
        assertNull(keys.mobileKeys().getEndpointInfo().getSeosId());
    }
}
