/*
 * Creates KeySession objects over the key repository for reader and vault access and records each
 * one, so closeAll can close them together. It also tracks a single current reader session and
 * closes the previous one when another becomes current. It further picks the key a reader should
 * use and posts the vault's key list to the credential server through the transport. clearEndpoint
 * closes all sessions before it clears the repository.
 */
package app.ble;

import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.mobilekeys.api.ble.OpeningResult;
import com.assaabloy.mobilekeys.api.ble.OpeningStatus;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.seos.access.Session;
import com.assaabloy.seos.access.SessionParameters;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Opens the sessions on the key vault and keeps track of them. */
public class SessionManager implements CommandContext {
    /** Told how a reader connection went. */
    public interface Listener {
        void onOpened(Reader reader, OpeningType openingType);

        void onClosed(Reader reader, OpeningResult openingResult);

        void onFailed(Reader reader, OpeningType openingType, OpeningStatus openingStatus);
    }

    private final KeyRepository keyRepository;
    private final DeviceInfo deviceInfo;
    private final Transport transport;
    /**
     * Every session created here, reader or vault, stays listed until closeAll.
     */
    private final List<KeySession> sessions = new ArrayList<>();
    /**
     * The exclusive reader session. It is null until one is set and again after closeAll.
     */
    private ReaderSession current;

    public SessionManager(KeyRepository keyRepository, DeviceInfo deviceInfo, Transport transport) {
        this.keyRepository = keyRepository;
        this.deviceInfo = deviceInfo;
        this.transport = transport;
    }

    public KeyRepository getKeyRepository() {
        return keyRepository;
    }

    /** A session a reader talks to with the given key; an exclusive one replaces the current one. */
    public synchronized ReaderSession createReaderSession(MobileKey key, boolean exclusive) {
        // A null key gives a session with no key identifier. The false third argument is the same
        // flag that openSession fills from params.isAdmin().
        KeySession session = new KeySession(keyRepository, key == null ? null : key.getIdentifier().oid(), false);
        sessions.add(session);
        if (exclusive) {
            setCurrent(session);
        }
        return session;
    }

    /** The first activated key that is valid now, or null. */
    public MobileKey getReaderKey() {
        // Validity is inclusive at both ends, so a key whose begin or end time equals now still
        // qualifies. The repository's order decides which of several valid keys wins.
        long now = System.currentTimeMillis();
        for (MobileKey key : keyRepository.list()) {
            if (key.isActivated() && key.getBeginDate().getTimeInMillis() <= now && now <= key.getEndDate().getTimeInMillis()) {
                return key;
            }
        }
        return null;
    }

    public synchronized Session openSession(SessionParameters params) {
        KeySession session = new KeySession(keyRepository, null, params.isAdmin());
        sessions.add(session);
        return session;
    }

    /** Makes the session the current reader session, closing the one before. */
    public synchronized void setCurrent(ReaderSession session) {
        // Setting the same session again leaves it open. Only a different earlier session is
        // closed.
        if (current != null && current != session) {
            current.close();
        }
        current = session;
    }

    public synchronized void closeAll() {
        // Sessions from createReaderSession and openSession are closed here. Current is then only
        // forgotten, so a ReaderSession given to setCurrent from elsewhere is not closed by this
        // loop.
        for (KeySession session : sessions) {
            session.close();
        }
        sessions.clear();
        current = null;
    }

    @Override
    public void clearEndpoint() {
        // Sessions close first, then the repository is cleared.
        closeAll();
        keyRepository.clear();
    }

    /** Tells the credential server which keys the vault holds and whether each is activated. */
    public void readback() {
        EndpointInfo endpoint = deviceInfo.getEndpoint();
        // With no endpoint there is no URL or seosId to post to, so it returns silently.
        if (endpoint == null) {
            return;
        }
        JSONArray keys = new JSONArray();
        for (MobileKey key : keyRepository.list()) {
            // Each key becomes an object such as {"id": hex of its OID, "activated": "true"}. The
            // activated flag is sent as a string, not a JSON boolean.
            keys.put(new JSONObject(mapOf("id", Hex.encode(key.getIdentifier().oid()), "activated", String.valueOf(key.isActivated()))));
        }
        // The whole array goes as one form field of JSON text, with the endpoint's seosId, to the
        // direct-download URL plus /readback. The server's answer is ignored, and failures surface
        // as ApiException from Transport.post.
        transport.post(endpoint.getDirectDownloadURL() + "/readback", mapOf("seosId", endpoint.getSeosId(), "keys", keys.toString()));
    }

    /**
     * Pairs alternating names and values, so ("a","1","b","2") gives {a=1, b=2}. A repeated name
     * keeps its last value, and an odd count throws ArrayIndexOutOfBoundsException at the last
     * name.
     */
    static Map<String, String> mapOf(String... namesAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            map.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }
}
