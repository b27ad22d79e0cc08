package app.ble;

import com.assaabloy.mobilekeys.api.EndpointInfo;

/** What the mobile-keys jobs know and keep about this device and its endpoint. */
public interface DeviceInfo {
    String getStoredToken();

    void checkAndStart();

    long getLongValue(String key);

    String getManufacturer();

    String getStoredId();

    void setBooleanFlag(boolean value);

    String getAppVersion();

    long getUptime();

    String getSimOperator();

    void setStoredValue(String value);

    boolean getBooleanFlag();

    void setLongValue(long value);

    String getPlatform();

    String getOsVersion();

    String getModel();

    String getStoredUuid();

    String generateUuid();

    boolean supportsBle();

    void setLongFor(String key, long value);

    boolean isNfcEnabled();

    boolean isTestMode();

    boolean isHceEnabled();

    long getStoredLong();

    void setStoredToken(String token);

    boolean hasSystemFeature2();

    String getPlatformName();

    String getStoredInvitationCode();

    void setInvitationCode(String invitationCode);

    /** The endpoint a setup stored, or null. */
    EndpointInfo getEndpoint();

    /** Stores the endpoint; null forgets it. */
    void setEndpoint(EndpointInfo endpoint);

    /** Whether the credential server no longer knows the stored endpoint. */
    boolean isInvalid();

    void setInvalid(boolean invalid);
}
