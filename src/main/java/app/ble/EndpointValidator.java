package app.ble;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import i.g.b_2;
import i.g.c_2;

import kotlin.i0.d.l_2;

public final class EndpointValidator implements Validator {
    private final b_2 logger;
    private final DeviceInfo deviceInfo;

    @Override
    public final Validator.Result validate() {
        if (deviceInfo.getEndpoint() == null || deviceInfo.isInvalid()) {
            throw new ApiException(InternalErrorCode.ENDPOINT_ERROR);
        }
        return Validator.Result.OK;
    }

    public EndpointValidator(DeviceInfo deviceInfo) {
        super();
        kotlin.i0.d.l_2.f(deviceInfo, StringDecoder.decodeIndexed("", 'R', '±', '\u0002'));
        this.deviceInfo = deviceInfo;
        b_2 log = c_2.i(EndpointValidator.class);
        if (log == null) {
            l_2.n();
        }
        this.logger = log;
    }
}
