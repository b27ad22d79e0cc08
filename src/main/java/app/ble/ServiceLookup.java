package app.ble;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.DownloadManager;
import android.app.KeyguardManager;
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
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.os.Vibrator;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ServiceLookup {
	public static final void runInBackground(Function0<Unit> task) {
		Intrinsics.checkParameterIsNotNull(task, StringDecoder.decodeStringA("", '¦', '\f', '\u0002'));
		new CallbackTask(task).execute(new Void[0]);
	}

	// Resolves the system service whose class matches the requested type.
	private static final <T> T getService(Context context) {
		Context applicationContext = context.getApplicationContext();
		Function1<String, Object> serviceProvider = new ServiceLocator(applicationContext);
		Intrinsics.reifiedOperationMarker(4, StringDecoder.decodeStringA("", 'Ð', '©', '\u0003'));
		KClass serviceClass = Reflection.getOrCreateKotlinClass(Object.class);
		Object service;
		if (!Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(PowerManager.class))) {
			if (!Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(WindowManager.class))) {
				if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(LayoutInflater.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", '5', '«', '\u0001'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(ActivityManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", 'ò', '\u0001'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(AlarmManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", '¥', '\u0000'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(NotificationManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", '´', '¾', '\u0001'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(KeyguardManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", '\u007f', '\u0018', '\u0002'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(LocationManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", 'õ', '\u0003'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(SearchManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", '\'', '\u0096', '\u0001'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(Vibrator.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", '&', 'Ë', '\u0001'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(ConnectivityManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", 'ó', '\u0005'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(WifiManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", 'ý', 'h', '\u0002'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(AudioManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", '\u009c', '\u0004'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(MediaRouter.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", 'Å', '«', '\u0002'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(TelephonyManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", '+', '\u0004'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(InputMethodManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", '*', '¼', '\u0003'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(UiModeManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", 'u', '¥', '\u0002'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(DownloadManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", 'Ì', '\u0000'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(BluetoothManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", 'ï', '\u0005'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(BatteryManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", '7', '\u0001'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(JobScheduler.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", '\u0089', '\u0000'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(SubscriptionManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", 'u', '\u0001'));
				} else if (Intrinsics.areEqual(serviceClass, Reflection.getOrCreateKotlinClass(NetworkStatsManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", 'î', 'ú', '\u0002'));
				} else {
					Intrinsics.reifiedOperationMarker(4, StringDecoder.decodeStringB("", 'ß', '\u0003'));
					String className = Reflection.getOrCreateKotlinClass(Object.class).getQualifiedName();
					if (className == null) {
						Intrinsics.throwNpe();
					}
					throw new UnknownTypeException(className);
				}
			} else {
				service = serviceProvider.invoke(StringDecoder.decodeStringB("", '\u0013', '\u0001'));
			}
		} else {
			service = serviceProvider.invoke(StringDecoder.decodeStringA("", 'ý', '\u0080', '\u0002'));
		}
		Intrinsics.reifiedOperationMarker(1, StringDecoder.decodeStringA("", 'V', '>', '\u0001'));
		return (T) service;
	}
}
