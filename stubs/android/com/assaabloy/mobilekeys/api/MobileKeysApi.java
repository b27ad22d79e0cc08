/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;
import com.assaabloy.mobilekeys.api.hce.NfcParameters;
import com.assaabloy.mobilekeys.api.network.NetworkReaderController;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import app.ble.Api19GattConnector;
import app.ble.CallbackFactory;
import app.ble.DeviceInfoStore;
import app.ble.EndpointInfoProvider;
import app.ble.EventPublisher;
import app.ble.KeyRepository;
import app.ble.MobileKeysImpl;
import app.ble.NetworkChangeReceiver;
import app.ble.ReaderController;
import app.ble.ReaderEvents;
import app.ble.SessionManager;
import app.ble.TaskQueue;
import app.ble.ThreadGuard;
import app.ble.Transport;

/**
 * The entry to mobile keys. initialize() builds the project's own implementation: MobileKeysImpl
 * over the key vault, the task queue and the credential server's transport, and ReaderController
 * with the Bluetooth opening through Api19GattConnector. The credential server is found at the
 * URL of the system property "mobilekeys.server.url".
 */
public final class MobileKeysApi {
    private static final MobileKeysApi INSTANCE = new MobileKeysApi();

    private MobileKeys mobileKeys;
    private ReaderConnectionController readerConnectionController;

    private MobileKeysApi() {
    }

    public static MobileKeysApi getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isInitialized() {
        return mobileKeys != null;
    }

    public synchronized void initialize(Context context, ApiConfiguration configuration, ScanConfiguration scanConfiguration) {
        Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        Executor callbackExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                main.post(command);
            }
        };
        DeviceInfoStore deviceInfo = new DeviceInfoStore(app);
        KeyRepository keyRepository = new KeyRepository(app);
        Transport transport = new Transport();
        SessionManager sessionManager = new SessionManager(keyRepository, deviceInfo, transport);
        EventPublisher eventBus = EventPublisher.getInstance(app);
        mobileKeys = new MobileKeysImpl(sessionManager, new TaskQueue(callbackExecutor), configuration,
                new ConcurrentLinkedQueue<app.ble.Task>(), eventBus, deviceInfo, new NetworkChangeReceiver(app), new CallbackFactory(),
                keyRepository, new EndpointInfoProvider(deviceInfo), transport, new ThreadGuard(Looper.getMainLooper()));
        scanConfiguration.getRootOpeningTrigger().setConnector(new Api19GattConnector(app, scanConfiguration,
                ScanConfiguration.READER_CHANNELS, scanConfiguration, sessionManager, new ReaderEvents.Poster(eventBus)));
        readerConnectionController = new ReaderController(app, scanConfiguration, new NfcParameters(), new NetworkReaderController(app));
    }

    public synchronized MobileKeys getMobileKeys() {
        return mobileKeys;
    }

    public synchronized ReaderConnectionController getReaderConnectionController() {
        return readerConnectionController;
    }
}
