/*
 * Runs as a request that checks the stored endpoint, posts the Seos id to the download URL's keys
 * path, swaps the vault's key set for the answer's keys array, and then posts KEYS_CHANGED. A 404
 * marks the device's endpoint invalid and is rethrown as an endpoint error. Other server errors
 * propagate unchanged, and an answer without a keys array becomes a server error.
 */
package app.ble;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the endpoint's current keys from the credential server into the vault. An endpoint the
 * server no longer knows is marked invalid and refused from then on.
 */
public class EndpointUpdateTask extends Request {
    private final String directDownloadURL;
    private final String seosId;
    private final DeviceInfo deviceInfo;
    private final Transport transport;
    private final SessionManager sessionManager;
    private final EventPublisher eventBus;

    public EndpointUpdateTask(String directDownloadURL, String seosId, DeviceInfo deviceInfo, Transport transport,
                              SessionManager sessionManager, MobileKeysCallback callback, EventPublisher eventBus) {
        super(callback);
        this.directDownloadURL = directDownloadURL;
        this.seosId = seosId;
        this.deviceInfo = deviceInfo;
        this.transport = transport;
        this.sessionManager = sessionManager;
        this.eventBus = eventBus;
    }

    @Override
    public ConnectionResult execute() {
        // Runs before the post, so anything it throws leaves the server and the vault untouched.
        new EndpointValidator(deviceInfo).validate();
        JSONObject answer;
        try {
            answer = transport.post(directDownloadURL + "/keys", SessionManager.mapOf("seosId", seosId));
        } catch (ApiException e) {
            // The error status may be null, so it is checked before unboxing; the caught exception
            // is kept as the cause.
            if (e.getErrorStatus() != null && e.getErrorStatus() == 404) {
                deviceInfo.setInvalid(true);
                throw new ApiException(InternalErrorCode.ENDPOINT_ERROR, e, 404);
            }
            throw e;
        }
        try {
            sessionManager.getKeyRepository().replaceAll(answer.getJSONArray("keys"));
        } catch (JSONException e) {
            throw new ApiException(InternalErrorCode.SERVER_ERROR, e);
        }
        // Posted only after the keys are saved, so receivers that read the vault see the new set.
        eventBus.postKind(Defaults.EventKind.KEYS_CHANGED);
        return ConnectionResult.DONE;
    }
}
