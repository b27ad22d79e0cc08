/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.ble;

import android.app.Notification;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.assaabloy.mobilekeys.api.MobileKeysApi;

import java.util.Collections;
import java.util.List;

import app.ble.AdvertisementData;
import app.ble.ScanController;
import app.ble.ScanResult;
import app.ble.ScanScheduler;

/**
 * The service that scans for readers while it runs, in the foreground with the notification it
 * was started with. What it sees goes to the project's device scanner.
 */
public class BleScanService extends Service implements ScanController, ScanScheduler {
    public static final String EXTRA_NOTIFICATION = "com.assaabloy.mobilekeys.api.ble.NOTIFICATION";
    private static final int NOTIFICATION_ID = 0x4D4B;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ReaderScanner scanner;
    private RootOpeningTrigger root;
    private AdvertisementData advertisementData;
    private BluetoothLeScanner leScanner;
    private int radioMode = -1;

    private final ScanCallback callback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
            ScanResult seen = ScanResult.of(result);
            if (scanner != null && advertisementData.parse(seen.getRawData()).isReader()) {
                scanner.onScanResult(seen);
            }
        }
    };

    public static void startForegroundScanning(Context context, Notification notification) {
        Intent intent = new Intent(context, BleScanService.class).putExtra(EXTRA_NOTIFICATION, notification);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void startScanning(Context context) {
        context.startService(new Intent(context, BleScanService.class));
    }

    public static void stopScanning(Context context) {
        context.stopService(new Intent(context, BleScanService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = intent == null ? null : (Notification) intent.getParcelableExtra(EXTRA_NOTIFICATION);
        if (notification != null) {
            startForeground(NOTIFICATION_ID, notification);
        }
        if (scanner == null) {
            ScanConfiguration configuration = MobileKeysApi.getInstance().getReaderConnectionController().getScanConfiguration();
            root = configuration.getRootOpeningTrigger();
            advertisementData = new AdvertisementData(configuration.defaultAdvertisementVendorData());
            scanner = new ReaderScanner(configuration, this, root, this);
            root.setScanner(scanner);
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            leScanner = adapter == null ? null : adapter.getBluetoothLeScanner();
            startPassiveScan();
            scanner.startScanning();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (leScanner != null && radioMode != -1) {
            leScanner.stopScan(callback);
        }
        if (scanner != null) {
            scanner.stopScanning();
            scanner.clearDevices();
            root.setScanner(null);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Nothing to change for the first reader: the scan mode follows with the next call. */
    @Override
    public void onFirstDevice() {
    }

    @Override
    public void startActiveScan() {
        scan(ScanSettings.SCAN_MODE_LOW_LATENCY);
    }

    @Override
    public void startPassiveScan() {
        scan(ScanSettings.SCAN_MODE_LOW_POWER);
    }

    @Override
    public void stopScan() {
        scan(ScanSettings.SCAN_MODE_LOW_POWER);
    }

    private void scan(int mode) {
        if (leScanner == null || mode == radioMode) {
            return;
        }
        if (radioMode != -1) {
            leScanner.stopScan(callback);
        }
        radioMode = mode;
        List<ScanFilter> filters = Collections.singletonList(new ScanFilter.Builder()
                .setManufacturerData(ScanConfiguration.VENDOR_ID, new byte[0]).build());
        leScanner.startScan(filters, new ScanSettings.Builder().setScanMode(mode).build(), callback);
    }

    @Override
    public void schedule(Runnable task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    @Override
    public void cancel(Runnable task) {
        handler.removeCallbacks(task);
    }
}
