package app.ble;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AlarmManager;
import android.app.DownloadManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.app.UiModeManager;
import android.app.job.JobScheduler;
import android.app.usage.NetworkStatsManager;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaRouter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Process;
import android.os.Vibrator;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.assaabloy.mobilekeys.api.ReaderConnectionController;
import com.assaabloy.mobilekeys.api.ble.BleScanService;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;
import com.assaabloy.mobilekeys.api.ble.ServiceNotInForegroundException;
import com.assaabloy.mobilekeys.api.hce.NfcParameters;
import com.assaabloy.mobilekeys.api.network.NetworkParameters;
import com.assaabloy.mobilekeys.api.network.NetworkReaderController;
import com.assaabloy.mobilekeys.api.network.NfcTagNetworkReaderActivity;
import com.assaabloy.mobilekeys.api.util.AndroidComponentUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TypeCastException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

public final class ReaderController implements ReaderConnectionController {
    public static final KProperty[] delegatedProperties;
    private final ScanConfiguration scanConfiguration;
    private final NfcParameters nfcParameters;
    private final NetworkReaderController networkReaderController;
    private final Context appContext;
    private final Lazy handlerLazy;
    private final Logger logger;

    public final NetworkReaderController getNetworkReaderController() {
        return this.networkReaderController;
    }

    @Override
    public final int countReaders() {
        return scanConfiguration.getRootOpeningTrigger().listReaders().size();
    }

    @Override
    public final void disableHce() {
        if (Build.VERSION.SDK_INT >= 19) {
            AndroidComponentUtil.toggleComponent(appContext, NfcReaderService.class, false);
        }
    }

    @Override
    public final void disableNetworkOpeningsViaNfc() {
        NfcTagNetworkReaderActivity.Companion.setEnabled(false);
    }

    @Override
    public final void enableHce() {
        if (Build.VERSION.SDK_INT >= 19) {
            AndroidComponentUtil.toggleComponent(appContext, NfcReaderService.class, true);
        }
    }

    @Override
    public final void enableNetworkOpeningsViaNfc() {
        NfcTagNetworkReaderActivity.Companion.setEnabled(true);
    }

    @Override
    public final NetworkParameters getNetworkParameters() {
        return networkReaderController.networkConfiguration();
    }

    @Override
    public final NfcParameters getNfcParameters() {
        return nfcParameters;
    }

    @Override
    public final ScanConfiguration getScanConfiguration() {
        return scanConfiguration;
    }

    @Override
    public final boolean isScanning() {
        return AndroidComponentUtil.isServiceRunning(appContext, BleScanService.class);
    }

    @Override
    public final List<Reader> listReaders() {
        return scanConfiguration.getRootOpeningTrigger().listReaders();
    }

    @Override
    public final void openNetworkReader(String location) {
        Intrinsics.checkParameterIsNotNull(location, StringCodec.decodeShifted("", '\u001c', '2', '\u0002'));
        networkReaderController.openNetworkReader(Uri.parse(location));
    }

    @Override
    public final void openReader(Reader reader, OpeningType openingType) {
        Intrinsics.checkParameterIsNotNull(reader, StringCodec.decode("", 'G', '\u0002'));
        Intrinsics.checkParameterIsNotNull(openingType, StringCodec.decodeShifted("", '5', '&', '\u0002'));
        scanConfiguration.getRootOpeningTrigger().openReader(reader, openingType);
    }

    @Override
    public final void startForegroundScanning(Notification notification) {
        if (notification == null) {
            throw new IllegalArgumentException(StringCodec.decodeShifted("", '\u0087', '\f', '\u0001'));
        }
        BleScanService.startForegroundScanning(appContext, notification);
    }

    @Override
    public final void startScanning() {
        if (!scanConfiguration.allowBackgroundScanning() && !isAppInForeground()) {
            throw new ServiceNotInForegroundException(StringCodec.decodeShifted("", '\u00d8', '\u0005', '\0'));
        }
        getHandler().removeCallbacksAndMessages(null);
        scheduleScan(3);
    }

    @Override
    public final void stopScanning() {
        getHandler().removeCallbacksAndMessages(null);
        BleScanService.stopScanning(appContext);
    }

    // True when this process is listed as a foreground (or more important) process.
    private final boolean isAppInForeground() {
        Object obj;
        Context context = appContext.getApplicationContext();
        Function1<String, Object> serviceLocator = new ServiceLocator(context);
        KClass type = Reflection.getOrCreateKotlinClass(ActivityManager.class);
        String name;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(PowerManager.class))) {
            name = StringCodec.decode("", '\u00f8', '\u0001');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(WindowManager.class))) {
            name = StringCodec.decode("", 'd', '\u0005');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(LayoutInflater.class))) {
            name = StringCodec.decodeShifted("", '\u00ce', '1', '\u0001');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(ActivityManager.class))) {
            name = StringCodec.decodeShifted("", '!', '{', '\0');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AlarmManager.class))) {
            name = StringCodec.decode("", 'T', '\0');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NotificationManager.class))) {
            name = StringCodec.decodeShifted("", '~', '\u00db', '\u0002');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(KeyguardManager.class))) {
            name = StringCodec.decodeShifted("", 'a', '}', '\u0002');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(LocationManager.class))) {
            name = StringCodec.decode("", '\u0090', '\u0003');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(SearchManager.class))) {
            name = StringCodec.decodeShifted("", '_', 'w', '\u0003');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Vibrator.class))) {
            name = StringCodec.decode("", 'Q', '\u0005');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(ConnectivityManager.class))) {
            name = StringCodec.decodeShifted("", '\\', '\u009b', '\u0001');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(WifiManager.class))) {
            name = StringCodec.decode("", '\u00ec', '\0');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AudioManager.class))) {
            name = StringCodec.decode("", '|', '\u0003');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(MediaRouter.class))) {
            name = StringCodec.decode("", 's', '\0');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(TelephonyManager.class))) {
            name = StringCodec.decodeShifted("", '\u0007', '\u0093', '\u0003');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(InputMethodManager.class))) {
            name = StringCodec.decode("", '~', '\0');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UiModeManager.class))) {
            name = StringCodec.decode("", '/', '\u0005');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(DownloadManager.class))) {
            name = StringCodec.decodeShifted("", '\u00d7', 'C', '\0');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(BluetoothManager.class))) {
            name = StringCodec.decode("", '\u008c', '\u0001');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(BatteryManager.class))) {
            name = StringCodec.decode("", '\u00af', '\u0004');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobScheduler.class))) {
            name = StringCodec.decodeShifted("", '\u009f', '\u00b8', '\u0002');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(SubscriptionManager.class))) {
            name = StringCodec.decode("", '\u00f9', '\u0001');
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NetworkStatsManager.class))) {
            name = StringCodec.decode("", '3', '\u0005');
        } else {
            name = Reflection.getOrCreateKotlinClass(ActivityManager.class).getQualifiedName();
            if (name == null) {
                Intrinsics.throwNpe();
            }
            throw new UnknownTypeException(name);
        }
        obj = serviceLocator.invoke(name);
        if (obj == null) {
            throw new TypeCastException(StringCodec.decode("", '\u009e', '\u0001'));
        }
        List runningApps = ((ActivityManager) obj).getRunningAppProcesses();
        if (runningApps != null) {
            Iterator processes = runningApps.iterator();
            while (true) {
                if (!processes.hasNext()) {
                    obj = null;
                    break;
                }
                obj = processes.next();
                if (((RunningAppProcessInfo) obj).pid == Process.myPid()) {
                    break;
                }
            }
            RunningAppProcessInfo processInfo = (RunningAppProcessInfo) obj;
            return !(processInfo == null || processInfo.importance > RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        }
        return false;
    }

    public static final void scheduleScan(ReaderController controller, int attemptsLeft) {
        controller.scheduleScan(attemptsLeft);
    }

    // Starts scanning once the app is in the foreground, retrying every 200 ms while attempts remain.
    private final void scheduleScan(int attemptsLeft) {
        if (isAppInForeground()) {
            BleScanService.startScanning(appContext);
        } else if (attemptsLeft > 0) {
            getHandler().postDelayed(new ScanRetryRunnable(this, attemptsLeft), 200L);
        }
    }

    private final Handler getHandler() {
        return (Handler) handlerLazy.getValue();
    }

    public ReaderController(Context appContext, ScanConfiguration scanConfiguration, NfcParameters nfcParameters, NetworkReaderController networkReaderController) {
        Intrinsics.checkParameterIsNotNull(appContext, StringCodec.decodeShifted("", '\u00a9', '`', '\u0003'));
        Intrinsics.checkParameterIsNotNull(scanConfiguration, StringCodec.decodeShifted("", '\u00b0', 'B', '\0'));
        Intrinsics.checkParameterIsNotNull(nfcParameters, StringCodec.decode("", '<', '\u0005'));
        Intrinsics.checkParameterIsNotNull(networkReaderController, StringCodec.decode("", '\u0011', '\u0001'));
        this.scanConfiguration = scanConfiguration;
        this.nfcParameters = nfcParameters;
        this.networkReaderController = networkReaderController;
        Context applicationContext = appContext.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, StringCodec.decodeShifted("", '\u00db', '\u000f', '\u0003'));
        this.appContext = applicationContext;
        this.handlerLazy = LazyKt.lazy(HandlerFactory.INSTANCE);
        Logger log = LoggerFactory.getLogger(ReaderController.class);
        if (log == null) {
            Intrinsics.throwNpe();
        }
        this.logger = log;
    }

    static {
        KProperty[] properties = new KProperty[1];
        String propertyName = StringCodec.decode("", '\u0003', '\u0002');
        properties[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReaderController.class), propertyName, StringCodec.decodeShifted("", '>', '\u00d8', '\u0003')));
        delegatedProperties = properties;
    }
}
