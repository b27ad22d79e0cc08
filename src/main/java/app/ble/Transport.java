/*
 * post() builds a URL-encoded body from a string map, sends it, reads the answer as UTF-8 text and
 * parses it as JSON. I/O and JSON failures leave post() as ApiException. build() only attaches
 * this transport to the command.
 */
package app.ble;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Talks to the credential server: form POSTs answered with JSON. An unreachable server fails with
 * SERVER_UNREACHABLE, an error answer with SERVER_ERROR and its HTTP status.
 */
public class Transport implements RequestBuilder {
    /**
     * Applies to the connect and again to each read wait.
     */
    private static final int TIMEOUT_MS = 15000;

    public JSONObject post(String url, Map<String, String> form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> field : form.entrySet()) {
                // Fields are joined as a=1&b=2, with both sides URL-encoded in UTF-8, in the map's
                // iteration order. A null value is sent as the text null.
                body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            // Sends the request and waits for the status line.
            int status = connection.getResponseCode();
            // For a status of 400 or above the body is on the error stream, which may be null;
            // read() turns null into an empty string.
            String answer = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
            connection.disconnect();
            // A 404 with body X throws SERVER_ERROR carrying status 404 and X as the IOException
            // message. Being unchecked, this ApiException is not caught by the IOException handler
            // below.
            if (status >= 400) {
                throw new ApiException(InternalErrorCode.SERVER_ERROR, new IOException(answer), status);
            }
            // An empty body is accepted as an empty JSON object.
            return answer.isEmpty() ? new JSONObject() : new JSONObject(answer);
        } catch (IOException e) {
            // Network failures, timeouts and malformed URLs all arrive here as IOException.
            throw new ApiException(InternalErrorCode.SERVER_UNREACHABLE, e);
        } catch (JSONException e) {
            // A body that is not a JSON object fails as SERVER_ERROR without an HTTP status.
            throw new ApiException(InternalErrorCode.SERVER_ERROR, e);
        }
    }

    /** Hands the transport to an endpoint command, which then sends itself. */
    @Override
    public Command build(Command command, Object options, Kind kind) {
        ((EndpointCommand) command).setTransport(this);
        // The cast above rejects any command that is not an EndpointCommand, and options and kind
        // are not used.
        return command;
    }

    private static String read(InputStream in) throws IOException {
        // A missing stream reads as empty text.
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        // Decoded as UTF-8 whatever charset the server declares.
        return out.toString("UTF-8");
    }
}
