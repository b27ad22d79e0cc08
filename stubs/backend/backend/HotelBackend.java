package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the hotel web service the app reaches at BASE_URL (M1WebService.svc/v1), which can't
 * be had: an HTTP server on 127.0.0.1 for the ten form-POST endpoints of datasource/remote, answering
 * with the field names of datasource/model. It serves the menu, categories, notifications and
 * reservations of stubs/backend/backend/hotel.json, and records the devices, push tokens, accounts,
 * endpoints (with their invitation codes) and key activations that arrive.
 *
 * <p>One server runs per JVM. Its records live in JDK collections kept in the system properties
 * under "artotel.backend", so every class loader (Robolectric loads test classes in its own) reads
 * the same ones through {@link #records(String)}.
 */
public final class HotelBackend {
    private static final String KEY = "artotel.backend";
    private static final String PATH = "/M1WebService.svc/v1/";
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, Object> data;

    private HotelBackend(Map<String, Object> data) {
        this.data = data;
    }

    /** Starts the server on a free port of 127.0.0.1, once per JVM, and returns its base URL. */
    @SuppressWarnings("unchecked")
    public static String start() throws IOException {
        synchronized (System.getProperties()) {
            Map<String, Object> state = (Map<String, Object>) System.getProperties().get(KEY);
            if (state == null) {
                String text = new String(Files.readAllBytes(Paths.get("stubs/backend/backend/hotel.json")), StandardCharsets.UTF_8);
                state = new ConcurrentHashMap<>((Map<String, Object>) JSON.fromJson(text));
                for (String kind : new String[] {"devices", "accounts", "endpoints", "activations"}) {
                    state.put(kind, new ConcurrentHashMap<String, Map<String, Object>>());
                }
                HotelBackend backend = new HotelBackend(state);
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext(PATH, backend::handle);
                server.start();
                state.put("baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + PATH);
                System.getProperties().put(KEY, state);
            }
            return (String) state.get("baseUrl");
        }
    }

    /**
     * The records of the running server, by ResID, DevID or EndPointID: "reservations" (from the data
     * file), "devices" (DevID, DevOS, Token), "accounts" (DevID|ResID: DevID, ResID, Deactivated),
     * "endpoints" (EndPointID, InvitationCode, ResID, DevID, Lang) and "activations" (by EndPointID).
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, Object>> records(String kind) {
        Map<String, Object> state = (Map<String, Object>) System.getProperties().get(KEY);
        if (!kind.equals("reservations")) {
            return (Map<String, Map<String, Object>>) state.get(kind);
        }
        Map<String, Map<String, Object>> byId = new LinkedHashMap<>();
        for (Map<String, Object> reservation : (List<Map<String, Object>>) state.get(kind)) {
            byId.put((String) reservation.get("ResID"), reservation);
        }
        return byId;
    }

    /** The reservation the backend issued this invitation code for, or null. */
    public static Map<String, Object> reservationForInvitationCode(String invitationCode) {
        for (Map<String, Object> endpoint : records("endpoints").values()) {
            if (endpoint.get("InvitationCode").equals(invitationCode)) {
                return records("reservations").get(endpoint.get("ResID"));
            }
        }
        return null;
    }

    /** The fields of a request's form body (the app's requests are all form POSTs). */
    public static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** Answers with the status and the answer (maps, lists, strings and numbers) as JSON. */
    public static void send(HttpExchange exchange, int status, Object answer) throws IOException {
        byte[] bytes = JSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        String endpoint = exchange.getRequestURI().getPath().substring(PATH.length());
        Object answer;
        int status = 200;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
            answer = result(1, "POST only");
        } else if (!data.get("companyGlobalId").equals(form.get("COMPANYGLOBAL_ID"))) {
            answer = result(1, "Unknown company group");
        } else {
            answer = answer(endpoint, form);
            if (answer == null) {
                status = 404;
                answer = result(1, "Not found: " + endpoint);
            }
        }
        send(exchange, status, answer);
    }

    /** The answer to one request, or null when what it asks for doesn't exist. */
    private Object answer(String endpoint, Map<String, String> form) {
        String devId = form.getOrDefault("DevID", "");
        Map<String, Object> device = records("devices").get(devId);
        String resId = form.containsKey("ResID") ? form.get("ResID") : form.get("ResId");
        Map<String, Object> reservation = resId == null ? null : records("reservations").get(resId);
        switch (endpoint) {
            case "RegisterDevice":
                if (devId.isEmpty()) {
                    return result(1, "Device id missing");
                }
                records("devices").computeIfAbsent(devId, id -> new ConcurrentHashMap<>(Map.of("DevID", id)))
                        .put("DevOS", form.getOrDefault("DevOS", ""));
                return result(0, "Device registered");
            case "PushToken":
                if (device == null || form.getOrDefault("Token", "").isEmpty()) {
                    return result(1, device == null ? "Unknown device" : "Token missing");
                }
                device.put("Token", form.get("Token"));
                return result(0, "Token saved");
            case "GetAccount": {
                if (device == null || reservation == null) {
                    return result(1, device == null ? "Unknown device" : "Reservation not found");
                }
                Map<String, Object> account = records("accounts").computeIfAbsent(devId + "|" + resId,
                        key -> new ConcurrentHashMap<>(Map.of("DevID", devId, "ResID", resId, "Deactivated", false)));
                // GraceDateTime (epoch milliseconds, as the app reads it): once it has passed, the stay has ended.
                Object grace = reservation.get("GraceDateTime");
                boolean ended = grace != null && Long.parseLong((String) grace) < System.currentTimeMillis();
                Map<String, Object> answer = ended ? result(2, "Stay has ended") : result(0, "OK");
                answer.putAll(reservation);
                answer.put("DeactivateKey", Boolean.TRUE.equals(account.get("Deactivated")) ? "1" : "0");
                return answer;
            }
            case "DeactivateAccount": {
                Map<String, Object> account = records("accounts").get(devId + "|" + resId);
                if (account == null) {
                    return result(1, "No such account on this device");
                }
                account.put("Deactivated", true);
                return result(0, "Account deactivated");
            }
            case "Endpoint_Insert": {
                if (device == null || reservation == null || !"1".equals(reservation.get("MobileKeySupport"))) {
                    return result(1, reservation == null ? "Reservation not found" : "No mobile key for this device or stay");
                }
                Map<String, Object> answer = result(0, "Endpoint created");
                answer.put("EndPointID", String.valueOf(10000 + records("endpoints").size() + 1));
                answer.put("InvitationCode", invitationCode());
                Map<String, Object> record = new ConcurrentHashMap<>(answer);
                record.remove("ResponseCode");
                record.remove("Message");
                record.putAll(Map.of("ResID", resId, "DevID", devId, "Lang", form.getOrDefault("Lang", "")));
                records("endpoints").put((String) answer.get("EndPointID"), record);
                return answer;
            }
            case "KeyActivate": {
                String endpointId = form.getOrDefault("ENDPOINT_ID", "");
                Map<String, Object> record = records("endpoints").get(endpointId);
                if (record == null || !record.get("DevID").equals(devId) || !record.get("ResID").equals(resId)) {
                    return result(1, "Unknown endpoint for this device and stay");
                }
                records("activations").put(endpointId, new ConcurrentHashMap<>(
                        Map.of("EndPointID", endpointId, "DevID", devId, "ResID", resId, "RoomNumber", reservation.get("RoomNumber"))));
                return result(0, "Key activated");
            }
            case "LoginWithGPS2":
            case "CategoryMainGet": {
                Map<String, Object> answer = result(0, "OK");
                String list = endpoint.equals("LoginWithGPS2") ? "categories" : "mainMenu";
                answer.put("Categories", forCompany(list, form.get("CompanyID"), form.getOrDefault("Lang", "EN")));
                return answer;
            }
            case "NotificationsGet": {
                Map<String, Object> answer = result(0, "OK");
                answer.put("Notifications", forCompany("notifications", form.get("COMPANY_ID"), "EN"));
                return answer;
            }
            case "NotificationGet":
                for (Map<String, Object> notification : forCompany("notifications", form.get("COMPANY_ID"), "EN")) {
                    if (notification.get("ID").equals(form.get("ID"))) {
                        return notification;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /** The entries of a data list for one company, with each Name given in lang (else in English). */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> forCompany(String list, String companyId, String lang) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> entry : (List<Map<String, Object>>) data.get(list)) {
            if (entry.get("COMPANY_ID").equals(companyId)) {
                Map<String, Object> copy = new LinkedHashMap<>(entry);
                if (copy.get("Name") instanceof Map) {
                    Map<String, Object> names = (Map<String, Object>) copy.get("Name");
                    copy.put("Name", names.getOrDefault(lang.toUpperCase(), names.get("EN")));
                }
                found.add(copy);
            }
        }
        return found;
    }

    private static Map<String, Object> result(int code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ResponseCode", code);
        answer.put("Message", message);
        return answer;
    }

    /** A code of 16 letters and digits in groups of four, as the app hands to the key SDK. */
    private static String invitationCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            code.append(i > 0 && i % 4 == 0 ? "-" : "").append(i == 0 ? '0' : alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return code.toString();
    }
}
