/*
 * Redeems an invitation code in one pass. It posts the code with the device's model, OS version
 * and application id, then stores the returned endpoint and keys through the context and marks the
 * endpoint valid. Next it announces the key change and reports the application properties. The
 * properties task is queued before it runs and leaves the queue only if it succeeds, so a failed
 * report stays queued while the setup still ends as DONE.
 */
package app.ble;

import com.assaabloy.mobilekeys.api.ApplicationProperty;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.api.tsm.Environment;

import org.json.JSONObject;

import java.util.Queue;

/**
 * Redeems the invitation code at the credential server, which answers with the endpoint and its
 * keys. A code the server does not know, or that another device redeemed, is refused. Reporting
 * the application properties is left pending when it fails.
 */
public class EndpointSetupTask extends Request {
    private final Queue<Task> pendingTasks;
    private final Environment environment;
    private final Transport transport;
    private final String invitationCode;
    private final EndpointContext context;
    private final EventPublisher eventBus;
    private final DeviceInfo deviceInfo;
    private final ApplicationProperty[] properties;

    public EndpointSetupTask(Queue<Task> pendingTasks, Environment environment, Transport transport, String invitationCode,
                             MobileKeysCallback callback, EndpointContext context, EventPublisher eventBus,
                             DeviceInfo deviceInfo, ApplicationProperty[] properties) {
        super(callback);
        this.pendingTasks = pendingTasks;
        this.environment = environment;
        this.transport = transport;
        this.invitationCode = invitationCode;
        this.context = context;
        this.eventBus = eventBus;
        this.deviceInfo = deviceInfo;
        this.properties = properties;
    }

    @Override
    public ConnectionResult execute() {
        JSONObject answer;
        try {
            answer = transport.post(environment.serverUrl() + "/endpoints", SessionManager.mapOf(
                    "invitationCode", invitationCode,
                    "model", deviceInfo.getModel(),
                    "osVersion", deviceInfo.getOsVersion(),
                    "applicationId", String.valueOf(context.getConfiguration().applicationId())));
        } catch (ApiException e) {
            Integer status = e.getErrorStatus();
            // 404 and 409 both become UNKNOWN_INVITATION_CODE, with the HTTP status kept; every
            // other failure is rethrown unchanged, and nothing is stored.
            if (status != null && (status == 404 || status == 409)) {
                throw new ApiException(InternalErrorCode.UNKNOWN_INVITATION_CODE, e, status);
            }
            throw e;
        }
        context.personalize(answer, environment);
        // The invalid flag is cleared only after personalize succeeds; a failure there leaves it
        // as it was.
        deviceInfo.setInvalid(false);
        eventBus.postKind(Defaults.EventKind.KEYS_CHANGED);
        Task report = new PropertiesTask(transport, null, context, properties);
        // Queued before running, so the task stays queued if run throws.
        pendingTasks.add(report);
        try {
            report.run();
            pendingTasks.remove(report);
        } catch (ApiException e) {
            // A failed report is only posted as an error event; it neither undoes the setup nor
            // fails execute.
            eventBus.post(new ErrorEvent(e));
        }
        return ConnectionResult.DONE;
    }
}
