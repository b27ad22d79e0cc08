package app.ble;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysApi;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger;
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;
import com.assaabloy.mobilekeys.api.ble.TapOpeningTrigger;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import backend.HotelBackend;
import mobilekeys.CredentialServer;

/**
 * Sets up mobile keys as the app does (MobileKeysApi.initialize with a tap trigger and lock service
 * code 19) against the credential server, with one invitation code the hotel backend issued for
 * reservation R1001 (room 204).
 */
public class MobileKeysRule extends ExternalResource {
    public static final String CODE = "0ABC-DEFG-HJKL-MNPQ";
    public static final String UNKNOWN_CODE = "0ZZZ-ZZZZ-ZZZZ-ZZZZ";
    private static final String ENDPOINT_ID = "test-endpoint";

    public CredentialServer server;
    public Application app;
    public ScanConfiguration scanConfiguration;

    /** The SDK's singleton outlives a test: each test's app initializes its own. */
    public static void resetMobileKeys() throws ReflectiveOperationException {
        for (String field : new String[]{"mobileKeys", "readerConnectionController"}) {
            Field f = MobileKeysApi.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(MobileKeysApi.getInstance(), null);
        }
    }

    @Override
    protected void before() throws Throwable {
        resetMobileKeys();
        HotelBackend.start();
        HotelBackend.records("endpoints").put(ENDPOINT_ID, new HashMap<>(Map.of(
                "EndPointID", ENDPOINT_ID, "InvitationCode", CODE, "ResID", "R1001", "DevID", "test", "Lang", "EN")));
        server = CredentialServer.startForHotelBackend();
        app = RuntimeEnvironment.getApplication();
        scanConfiguration = new ScanConfiguration.Builder(new OpeningTrigger[]{new TapOpeningTrigger(app)}, 19).build();
        MobileKeysApi.getInstance().initialize(app, new ApiConfiguration.Builder().setApplicationId("test").build(), scanConfiguration);
    }

    @Override
    protected void after() {
        server.stop();
        HotelBackend.records("endpoints").remove(ENDPOINT_ID);
    }

    public MobileKeys mobileKeys() {
        return MobileKeysApi.getInstance().getMobileKeys();
    }

    /** Sets the endpoint up with the known code and waits for it. */
    public void setUpEndpoint() {
        Result result = new Result();
        mobileKeys().endpointSetup(result, CODE);
        assertTrue("setup failed: " + result.await().failure, result.completed);
    }

    /** Runs the main looper until the condition holds, for up to 30 seconds (a slow machine). */
    public static void until(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A callback that records how the transaction ended. */
    public static class Result implements MobileKeysCallback {
        public boolean completed;
        public MobileKeysException failure;

        @Override
        public void handleMobileKeysTransactionCompleted() {
            completed = true;
        }

        @Override
        public void handleMobileKeysTransactionFailed(MobileKeysException exception) {
            failure = exception;
        }

        public Result await() {
            until(() -> completed || failure != null);
            return this;
        }
    }
}
