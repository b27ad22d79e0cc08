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

import kotlin.b0;
import kotlin.i0.c.a;
import kotlin.i0.c.l_2;
import kotlin.i0.d.y;
import kotlin.l0.d_2;

public final class ServiceLookup {
	public static final void runInBackground(a<b0> task) {
		kotlin.i0.d.l_2.f(task, StringDecoder.decodeStringA("", '¦', '\f', '\u0002'));
		new CallbackTask(task).execute(new Void[0]);
	}

	// Resolves the system service whose class matches the requested type.
	private static final <T> T getService(Context context) {
		Context applicationContext = context.getApplicationContext();
		l_2<String, Object> serviceProvider = new app.ble.ServiceProvider(applicationContext);
		kotlin.i0.d.l_2.i(4, StringDecoder.decodeStringA("", 'Ð', '©', '\u0003'));
		d_2 serviceClass = y.b(Object.class);
		Object service;
		if (!kotlin.i0.d.l_2.a(serviceClass, y.b(PowerManager.class))) {
			if (!kotlin.i0.d.l_2.a(serviceClass, y.b(WindowManager.class))) {
				if (kotlin.i0.d.l_2.a(serviceClass, y.b(LayoutInflater.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", '5', '«', '\u0001'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(ActivityManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", 'ò', '\u0001'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(AlarmManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", '¥', '\u0000'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(NotificationManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", '´', '¾', '\u0001'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(KeyguardManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", '\u007f', '\u0018', '\u0002'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(LocationManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", 'õ', '\u0003'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(SearchManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", '\'', '\u0096', '\u0001'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(Vibrator.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", '&', 'Ë', '\u0001'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(ConnectivityManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", 'ó', '\u0005'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(WifiManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", 'ý', 'h', '\u0002'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(AudioManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", '\u009c', '\u0004'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(MediaRouter.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", 'Å', '«', '\u0002'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(TelephonyManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", '+', '\u0004'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(InputMethodManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", '*', '¼', '\u0003'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(UiModeManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", 'u', '¥', '\u0002'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(DownloadManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", 'Ì', '\u0000'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(BluetoothManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", 'ï', '\u0005'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(BatteryManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", '7', '\u0001'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(JobScheduler.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", '\u0089', '\u0000'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(SubscriptionManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringB("", 'u', '\u0001'));
				} else if (kotlin.i0.d.l_2.a(serviceClass, y.b(NetworkStatsManager.class))) {
					service = serviceProvider.invoke(StringDecoder.decodeStringA("", 'î', 'ú', '\u0002'));
				} else {
					kotlin.i0.d.l_2.i(4, StringDecoder.decodeStringB("", 'ß', '\u0003'));
					String className = y.b(Object.class).f();
					if (className == null) {
						kotlin.i0.d.l_2.n();
					}
					throw new UnknownTypeException(className);
				}
			} else {
				service = serviceProvider.invoke(StringDecoder.decodeStringB("", '\u0013', '\u0001'));
			}
		} else {
			service = serviceProvider.invoke(StringDecoder.decodeStringA("", 'ý', '\u0080', '\u0002'));
		}
		kotlin.i0.d.l_2.i(1, StringDecoder.decodeStringA("", 'V', '>', '\u0001'));
		return (T) service;
	}
}
