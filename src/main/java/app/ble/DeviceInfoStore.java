package app.ble;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.api.ble.BleSupportHelper;
import com.assaabloy.mobilekeys.api.util.AndroidComponentUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.util.UUID;

@SuppressLint("ApplySharedPref")
public class DeviceInfoStore implements DeviceInfo {
    public static final String KEY_ENABLED;
    public static final String KEY_ID;
    public static final String KEY_LONG;
    public static final String KEY_MODEL;
    public static final String KEY_NAME;
    public static final String KEY_PLATFORM;
    public static final String KEY_SIM;
    public static final String KEY_TOKEN;
    public static final String KEY_UUID;
    public static final String KEY_VERSION;
    public static final String LEGACY_PREFS_NAME;
    private static final String TAG;
    private static final Logger log;
    private static boolean migrated;
    private final Context context;
    private long startTimeMillis = SystemClock.elapsedRealtime();

    static {
        TAG = StringDecoder.decode("", 'o', '\u0005');
        LEGACY_PREFS_NAME = StringDecoder.decode("", '\u00c0', '\u0004');
        KEY_NAME = StringDecoder.decode("", '\u00e5', '\u0003');
        KEY_TOKEN = StringDecoder.decode("", 'd', '\u0004');
        KEY_UUID = StringDecoder.decode("", '\\', '\0');
        KEY_VERSION = StringDecoder.decode("", 'S', '\u0002');
        KEY_PLATFORM = StringDecoder.decode("", '3', '\u0002');
        KEY_SIM = StringDecoder.decode("", '\u0080', '\0');
        KEY_ENABLED = StringDecoder.decode("", 'Y', '\u0004');
        KEY_ID = StringDecoder.decode("", 'F', '\u0005');
        KEY_LONG = StringDecoder.decodeKeyed("", '\u001c', '\\', '\u0001');
        KEY_MODEL = StringDecoder.decode("", '\u00b9', '\u0004');
        log = LoggerFactory.getLogger(DeviceInfoStore.class);
        migrated = false;
    }

    public DeviceInfoStore(Context context) {
        this.context = context;
        if (!migrated) {
            migrateLegacyPrefs();
        }
        checkAndStart();
    }

    private SharedPreferences prefs() {
        return this.context.getSharedPreferences(StringDecoder.decode("", 'c', '\u0004'), 0);
    }

    // Copies values from the old preference files into the current one, then clears and deletes the old files.
    private void migrateLegacyPrefs() {
        if (this.context.getSharedPreferences(StringDecoder.decode("", '\u00e7', '\u0002'), 0).contains(StringDecoder.decode("", '\u0097', '\0'))) {
            prefs().edit().putBoolean(StringDecoder.decodeKeyed("", '\u0082', 'J', '\u0001'), this.context.getSharedPreferences(StringDecoder.decodeKeyed("", '\u00bc', '\u00f2', '\u0001'), 0).getBoolean(StringDecoder.decode("", '\r', '\u0001'), false)).commit();
            this.context.getSharedPreferences(StringDecoder.decode("", '\u00a6', '\u0002'), 0).edit().clear().commit();
            deleteFile(StringDecoder.decodeKeyed("", 'Q', '$', '\0'));
        }
        if (this.context.getSharedPreferences(StringDecoder.decode("", 'Y', '\0'), 0).contains(StringDecoder.decodeKeyed("", '\u00b8', '/', '\0'))) {
            prefs().edit().putLong(StringDecoder.decode("", '\u00d8', '\u0001'), this.context.getSharedPreferences(StringDecoder.decode("", '\u00e7', '\0'), 0).getLong(StringDecoder.decodeKeyed("", '\u00e8', 'T', '\u0003'), -1L)).commit();
            this.context.getSharedPreferences(StringDecoder.decodeKeyed("", '\u00ac', '\r', '\u0002'), 0).edit().clear().commit();
            deleteFile(StringDecoder.decode("", '\u00ba', '\u0003'));
        }
    }

    private void deleteFile(String name) {
        File file = new File(this.context.getFilesDir().getParent() + File.separator + StringDecoder.decode("", '\u00fe', '\u0004'), name + StringDecoder.decode("", '\u007f', '\u0004'));
        if (file.exists() && !file.delete()) {
            file.getAbsolutePath();
        }
    }

    private String prefixKey(String key) {
        return key + StringDecoder.decodeKeyed("", 'L', '\u0006', '\u0002');
    }

    public static SharedPreferences prefsFor(Context context) {
        return context.getSharedPreferences(StringDecoder.decode("", 'l', '\u0004'), 0);
    }

    @Override
    public String getStoredToken() {
        return prefs().getString(StringDecoder.decode("", '\u00af', '\u0002'), null);
    }

    @Override
    public void checkAndStart() {
        if (!AppFlags.started && DeviceSupport.isSupported(this.context)) {
            AppFlags.start();
        }
    }

    @Override
    public long getLongValue(String key) {
        return prefs().getLong(prefixKey(key), -1L);
    }

    @Override
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public String getStoredId() {
        return prefs().getString(StringDecoder.decode("", '\u0081', '\u0005'), null);
    }

    @Override
    public void setBooleanFlag(boolean value) {
        prefs().edit().putBoolean(StringDecoder.decodeKeyed("", '\u00ea', '\u000f', '\0'), value).commit();
    }

    @Override
    public String getAppVersion() {
        try {
            return this.context.getPackageManager().getPackageInfo(StringDecoder.decode("", '\u00c3', '\u0003'), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return StringDecoder.decodeKeyed("", '\u0080', '\u00db', '\u0003');
        }
    }

    @Override
    public long getUptime() {
        return SystemClock.elapsedRealtime() - this.startTimeMillis;
    }

    @Override
    public String getSimOperator() {
        TelephonyManager tm = (TelephonyManager) this.context.getSystemService(StringDecoder.decode("", '\u0081', '\u0002'));
        if (tm == null || tm.getSimOperatorName().isEmpty()) {
            return StringDecoder.decodeKeyed("", 'U', '}', '\u0001');
        }
        return tm.getSimOperatorName();
    }

    @Override
    public void setStoredValue(String value) {
        prefs().edit().putString(StringDecoder.decode("", '\u00b3', '\u0001'), value).commit();
    }

    @Override
    public boolean getBooleanFlag() {
        return prefs().getBoolean(StringDecoder.decode("", '\u00c5', '\u0005'), false);
    }

    public void addPrefsListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs().registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void setLongValue(long value) {
        prefs().edit().putLong(StringDecoder.decode("", '\u00d3', '\u0004'), value).commit();
    }

    @Override
    public String getPlatform() {
        return StringDecoder.decode("", '#', '\0');
    }

    @Override
    public String getOsVersion() {
        return new StringBuilder(StringDecoder.decodeKeyed("", '4', '\u00f6', '\0')).append(Build.VERSION.RELEASE).toString();
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public String getStoredUuid() {
        return prefs().getString(StringDecoder.decodeKeyed("", '\u008b', '>', '\0'), null);
    }

    @Override
    public String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        prefs().edit().putString(StringDecoder.decodeKeyed("", '<', ')', '\u0001'), uuid).commit();
        return uuid;
    }

    @Override
    public boolean supportsBle() {
        return BleSupportHelper.supportsBle(this.context);
    }

    @Override
    public void setLongFor(String key, long value) {
        prefs().edit().putLong(prefixKey(key), value).commit();
    }

    @Override
    public boolean isNfcEnabled() {
        NfcManager nfcManager = (NfcManager) this.context.getSystemService(StringDecoder.decode("", 'D', '\0'));
        if (nfcManager != null) {
            NfcAdapter adapter = nfcManager.getDefaultAdapter();
            if (adapter != null && adapter.isEnabled()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean isTestMode() {
        return AppFlags.started;
    }

    @Override
    public boolean isHceEnabled() {
        return AndroidComponentUtil.isComponentEnabled(this.context, NfcReaderService.class);
    }

    @Override
    public long getStoredLong() {
        return prefs().getLong(StringDecoder.decode("", '1', '\u0004'), -1L);
    }

    @Override
    public void setStoredToken(String token) {
        prefs().edit().putString(StringDecoder.decode("", '\\', '\u0005'), token).commit();
    }

    @Override
    public boolean hasSystemFeature2() {
        return this.context.getPackageManager().hasSystemFeature(StringDecoder.decode("", '|', '\u0002'));
    }

    @Override
    public String getPlatformName() {
        return StringDecoder.decode("", '&', '\u0002');
    }

    public void removePrefsListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs().unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public String getStoredInvitationCode() {
        return prefs().getString("invitationCode", null);
    }

    @Override
    public void setInvitationCode(String invitationCode) {
        prefs().edit().putString("invitationCode", invitationCode).commit();
    }

    @Override
    public EndpointInfo getEndpoint() {
        SharedPreferences prefs = prefs();
        String seosId = prefs.getString("endpoint.seosId", null);
        return seosId == null ? null : new EndpointInfo(seosId, prefs.getString("endpoint.url", null),
                prefs.getString("endpoint.server", null), prefs.getInt("endpoint.environment", -1));
    }

    @Override
    public void setEndpoint(EndpointInfo endpoint) {
        SharedPreferences.Editor editor = prefs().edit();
        if (endpoint == null) {
            editor.remove("endpoint.seosId").remove("endpoint.url").remove("endpoint.server").remove("endpoint.environment");
        } else {
            editor.putString("endpoint.seosId", endpoint.getSeosId()).putString("endpoint.url", endpoint.getDirectDownloadURL())
                    .putString("endpoint.server", endpoint.getServer()).putInt("endpoint.environment", endpoint.getEnvironmentCode());
        }
        editor.commit();
    }

    @Override
    public boolean isInvalid() {
        return prefs().getBoolean("endpoint.invalid", false);
    }

    @Override
    public void setInvalid(boolean invalid) {
        prefs().edit().putBoolean("endpoint.invalid", invalid).commit();
    }
}
