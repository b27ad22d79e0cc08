package app.ble;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class EndpointValidator implements Validator {
    private final Logger logger;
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
        Intrinsics.checkParameterIsNotNull(deviceInfo, StringDecoder.decodeIndexed("", 'R', '±', '\u0002'));
        this.deviceInfo = deviceInfo;
        Logger log = LoggerFactory.getLogger(EndpointValidator.class);
        if (log == null) {
            Intrinsics.throwNpe();
        }
        this.logger = log;
    }
}
