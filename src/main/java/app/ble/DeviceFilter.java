package app.ble;

import com.assaabloy.mobilekeys.api.ble.Reader;

/** Which readers the phone may open. */
public interface DeviceFilter {
    boolean accept(Reader reader);
}
