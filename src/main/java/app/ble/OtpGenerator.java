package app.ble;

import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import org.json.JSONObject;

import java.nio.ByteBuffer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Six-digit one-time passwords of a key (HOTP over its secret and counter). */
public class OtpGenerator {
    private final KeyRepository keyRepository;
    private final byte[] oid;

    public OtpGenerator(SessionManager sessionManager, MobileKey key) {
        this.keyRepository = sessionManager.getKeyRepository();
        this.oid = key.getIdentifier().oid();
    }

    public String generate() {
        JSONObject record = record();
        long counter = keyRepository.nextCounter(oid);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(Hex.decode(record.optString("secret")), "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
            int offset = hash[hash.length - 1] & 0xF;
            int code = (ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7FFFFFFF) % 1000000;
            return String.format("%06d", code);
        } catch (Exception e) {
            throw new ApiException(InternalErrorCode.INTERNAL_ERROR, e);
        }
    }

    public long getCounter() {
        return record().optLong("counter");
    }

    private JSONObject record() {
        JSONObject record = keyRepository.find(oid);
        if (record == null) {
            throw new ApiException(InternalErrorCode.INTERNAL_ERROR);
        }
        return record;
    }
}
