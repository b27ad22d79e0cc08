/* Stand-in for the mobile-keys credential server, which can't be had; see the class comment. */
package mobilekeys;

import backend.HotelBackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Stand-in for the mobile-keys credential server, the key maker's service, which can't be had: an
 * HTTP server on this machine that the app's Transport (app.ble) reaches at the URL it puts in the
 * system property "mobilekeys.server.url".
 *
 * <p>It redeems an invitation code for the reservation the hotel backend issued it for: the device
 * becomes an endpoint with one key, labelled "room;lockServiceCode", valid from the reservation's
 * CheckinDateTime (else from now) to its CheckoutDateTime. A code it doesn't know is refused with
 * 404, a code another endpoint redeemed with 409. Endpoints live under /endpoints/{seosId}: /keys
 * answers their keys, /unregister removes them, /properties and /readback are taken as they come.
 */
public final class CredentialServer {
    public static final String URL_PROPERTY = "mobilekeys.server.url";

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Object REDEEMED = new Object();

    private final Function<String, Map<String, Object>> reservations;
    private final int lockServiceCode;
    private final Map<String, Map<String, Object>> endpoints = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final String url;

    private CredentialServer(Function<String, Map<String, Object>> reservations, int lockServiceCode) throws IOException {
        this.reservations = reservations;
        this.lockServiceCode = lockServiceCode;
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/endpoints", this::handle);
        server.start();
        url = "http://localhost:" + server.getAddress().getPort();
    }

    /**
     * Starts a server that looks the reservation of a code up with the given function and labels
     * keys with the reservation's LockServiceCode, else with the hotel's; the app is pointed at it.
     */
    public static CredentialServer start(Function<String, Map<String, Object>> reservations, int lockServiceCode) throws IOException {
        CredentialServer credentialServer = new CredentialServer(reservations, lockServiceCode);
        System.setProperty(URL_PROPERTY, credentialServer.url);
        return credentialServer;
    }

    /**
     * Starts a server for the codes the hotel backend stand-in issued (backend.HotelBackend), keys
     * labelled with the hotel's lock service code, 19, unless the reservation gives one.
     */
    public static CredentialServer startForHotelBackend() throws IOException {
        return start(backend.HotelBackend::reservationForInvitationCode, 19);
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(URL_PROPERTY);
    }

    /** The key with this id (hex), as issued: id, label, begin, end (epoch ms) and secret (hex); or null. */
    public Map<String, Object> findKey(String id) {
        for (Map<String, Object> endpoint : endpoints.values()) {
            for (Map<String, Object> key : keys(endpoint)) {
                if (id.equalsIgnoreCase((String) key.get("id"))) {
                    return key;
                }
            }
        }
        return null;
    }

    public Map<String, Map<String, Object>> endpoints() {
        return endpoints;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = HotelBackend.form(exchange);
        String[] path = exchange.getRequestURI().getPath().split("/");
        Object answer;
        synchronized (this) {
            if (path.length == 2) {
                answer = setup(form.get("invitationCode"));
            } else {
                Map<String, Object> endpoint = endpoints.get(path[2]);
                answer = endpoint == null || path.length < 4 ? null : endpointCall(path[2], path[3], endpoint);
            }
        }
        if (answer == null || answer == REDEEMED) {
            HotelBackend.send(exchange, answer == null ? 404 : 409, Map.of("error", answer == null ? "unknown" : "redeemed"));
        } else {
            HotelBackend.send(exchange, 200, answer);
        }
    }

    /** The new endpoint with its key; null for a code no reservation has, REDEEMED for one another endpoint has. */
    private Object setup(String invitationCode) {
        Map<String, Object> reservation = invitationCode == null ? null : reservations.apply(invitationCode);
        if (reservation == null) {
            return null;
        }
        for (Map<String, Object> endpoint : endpoints.values()) {
            if (invitationCode.equals(endpoint.get("invitationCode"))) {
                return REDEEMED;
            }
        }
        String seosId = hex(8);
        Object code = reservation.get("LockServiceCode");
        Map<String, Object> key = new LinkedHashMap<>();
        key.put("id", hex(8));
        key.put("label", reservation.get("RoomNumber") + ";" + (code != null ? code : lockServiceCode));
        key.put("begin", reservation.get("CheckinDateTime") != null ? millis(reservation.get("CheckinDateTime")) : System.currentTimeMillis());
        key.put("end", millis(reservation.get("CheckoutDateTime")));
        key.put("secret", hex(16));
        List<Map<String, Object>> keys = new ArrayList<>();
        keys.add(key);
        Map<String, Object> endpoint = new ConcurrentHashMap<>();
        endpoint.put("invitationCode", invitationCode);
        endpoint.put("keys", keys);
        endpoints.put(seosId, endpoint);
        return Map.of("seosId", seosId, "directDownloadURL", url + "/endpoints/" + seosId, "keys", keys);
    }

    private Object endpointCall(String seosId, String call, Map<String, Object> endpoint) {
        switch (call) {
            case "keys":
                return Map.of("keys", keys(endpoint));
            case "unregister":
                endpoints.remove(seosId);
                return Map.of();
            case "properties":
            case "readback":
                return Map.of();
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> keys(Map<String, Object> endpoint) {
        return (List<Map<String, Object>>) endpoint.get("keys");
    }

    private static long millis(Object dateTime) {
        return LocalDateTime.parse((String) dateTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String hex(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        StringBuilder text = new StringBuilder();
        for (byte b : random) {
            text.append(String.format("%02X", b));
        }
        return text.toString();
    }
}
