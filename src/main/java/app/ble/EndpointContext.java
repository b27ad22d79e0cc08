/*
 * Ties a transaction to the endpoint, the device's stores, the API configuration and the session
 * manager. getEndpoint prefers the endpoint stored on the device over the one it was built with.
 * personalize writes a setup answer into the device's endpoint and the key repository.
 */
package app.ble;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.api.tsm.Environment;

import org.json.JSONException;
import org.json.JSONObject;

/** The endpoint a transaction works on, with the stores it changes. */
public class EndpointContext {
    private final EndpointInfo endpoint;
    private final DeviceInfo deviceInfo;
    private final ApiConfiguration configuration;
    private final SessionManager sessionManager;

    public EndpointContext(EndpointInfo endpoint, DeviceInfo deviceInfo, ApiConfiguration configuration, SessionManager sessionManager) {
        this.endpoint = endpoint;
        this.deviceInfo = deviceInfo;
        this.configuration = configuration;
        this.sessionManager = sessionManager;
    }

    public EndpointInfo getEndpoint() {
        // Once a setup has stored an endpoint, it takes over from the one given to the
        // constructor.
        EndpointInfo stored = deviceInfo.getEndpoint();
        return stored != null ? stored : endpoint;
    }

    public ApiConfiguration getConfiguration() {
        return configuration;
    }

    /** Stores the endpoint and keys the credential server answered a setup with. */
    public void personalize(JSONObject answer, Environment environment) {
        try {
            // The answer must carry seosId and directDownloadURL; the environment adds its display
            // name and code.
            deviceInfo.setEndpoint(new EndpointInfo(answer.getString("seosId"), answer.getString("directDownloadURL"),
                    environment.displayName(), environment.code()));
            // The keys are replaced only after the endpoint is stored, so an answer without a keys
            // array leaves the new endpoint stored and the old keys in place.
            sessionManager.getKeyRepository().replaceAll(answer.getJSONArray("keys"));
        } catch (JSONException e) {
            // A malformed answer is reported as a server error, with the JSON exception kept as
            // the cause.
            throw new ApiException(InternalErrorCode.SERVER_ERROR, e);
        }
    }
}
