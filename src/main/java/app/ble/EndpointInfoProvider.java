package app.ble;

import com.assaabloy.mobilekeys.api.EndpointInfo;

/** The endpoint as stored; not personalized until a setup stored one. */
public class EndpointInfoProvider {
    private final DeviceInfo deviceInfo;

    public EndpointInfoProvider(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public EndpointInfo get() {
        EndpointInfo endpoint = deviceInfo.getEndpoint();
        return endpoint != null ? endpoint : new EndpointInfo(null, null, null, -1);
    }
}
