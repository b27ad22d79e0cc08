package app.ble;

import android.content.Context;
import android.content.SharedPreferences;

import com.assaabloy.mobilekeys.api.KeyIdentifier;
import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The key vault: the endpoint's keys as the credential server issued them (id, label, begin and
 * end in epoch milliseconds, secret, all hex where binary), with whether each is activated and
 * its one-time-password counter.
 */
public class KeyRepository {
    private static final String PREFS = "mobilekeys.vault";
    private static final String KEYS = "keys";

    private final SharedPreferences prefs;

    public KeyRepository(Context context) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public synchronized List<MobileKey> list() {
        List<MobileKey> keys = new ArrayList<>();
        JSONArray records = records();
        for (int i = 0; i < records.length(); i++) {
            JSONObject record = records.optJSONObject(i);
            keys.add(new MobileKey(new KeyIdentifier(Hex.decode(record.optString("id"))), record.optString("label"),
                    calendar(record.optLong("begin")), calendar(record.optLong("end")), record.optBoolean("enabled", true)));
        }
        return keys;
    }

    /** The stored record of the key, or null. */
    public synchronized JSONObject find(byte[] oid) {
        JSONArray records = records();
        int index = indexOf(records, oid);
        return index < 0 ? null : records.optJSONObject(index);
    }

    /** Takes the server's key set; a key turned off here stays off while the server keeps it. */
    public synchronized void replaceAll(JSONArray keys) {
        JSONArray merged = new JSONArray();
        try {
            for (int i = 0; i < keys.length(); i++) {
                JSONObject key = new JSONObject(keys.getJSONObject(i).toString());
                JSONObject old = find(Hex.decode(key.getString("id")));
                key.put("enabled", old == null || old.optBoolean("enabled", true));
                key.put("counter", old == null ? 0L : old.optLong("counter"));
                merged.put(key);
            }
        } catch (JSONException e) {
            throw new ApiException(InternalErrorCode.SERVER_ERROR, e);
        }
        save(merged);
    }

    /** Turns the key on or off; false when there is no such key. */
    public synchronized boolean setEnabled(byte[] oid, boolean enabled) {
        return update(oid, "enabled", enabled);
    }

    /** Moves the key's one-time-password counter on by one and returns the new value. */
    public synchronized long nextCounter(byte[] oid) {
        JSONObject record = find(oid);
        long counter = record == null ? 0L : record.optLong("counter") + 1;
        update(oid, "counter", counter);
        return counter;
    }

    public synchronized void clear() {
        prefs.edit().remove(KEYS).commit();
    }

    private boolean update(byte[] oid, String field, Object value) {
        JSONArray records = records();
        int index = indexOf(records, oid);
        if (index < 0) {
            return false;
        }
        try {
            records.optJSONObject(index).put(field, value);
        } catch (JSONException e) {
            throw new ApiException(InternalErrorCode.DATA_STORAGE_ENCRYPTION_FAILED, e);
        }
        save(records);
        return true;
    }

    /** The place of the key's record, or -1. */
    private static int indexOf(JSONArray records, byte[] oid) {
        String id = Hex.encode(oid);
        for (int i = 0; i < records.length(); i++) {
            if (id.equalsIgnoreCase(records.optJSONObject(i).optString("id"))) {
                return i;
            }
        }
        return -1;
    }

    private JSONArray records() {
        try {
            return new JSONArray(prefs.getString(KEYS, "[]"));
        } catch (JSONException e) {
            throw new ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, e);
        }
    }

    private void save(JSONArray records) {
        prefs.edit().putString(KEYS, records.toString()).commit();
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }
}
