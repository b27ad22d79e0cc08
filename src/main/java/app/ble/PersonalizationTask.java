package app.ble;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

/** Tells the event bus, once a transaction succeeded, whether the endpoint is set up. */
public class PersonalizationTask extends Request {
    private final EventPublisher eventBus;
    private final DeviceInfo deviceInfo;

    public PersonalizationTask(MobileKeysCallback callback, EventPublisher eventBus, DeviceInfo deviceInfo) {
        super(callback);
        this.eventBus = eventBus;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public ConnectionResult execute() {
        return ConnectionResult.DONE;
    }

    @Override
    protected void onFinished(ApiException error) {
        if (error == null) {
            eventBus.post(new EndpointStateEvent(EndpointStateEvent.Type.CHANGED, deviceInfo.getEndpoint() != null));
        }
    }
}
