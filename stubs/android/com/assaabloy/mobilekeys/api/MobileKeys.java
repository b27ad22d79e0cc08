/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api;

import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.seos.access.Session;
import com.assaabloy.seos.access.SessionParameters;

import java.util.List;

/** The mobile-keys jobs; the project's app.ble.MobileKeysImpl carries them out. */
public interface MobileKeys {
    /** Parameters of a session that may change the vault, such as turning a key on or off. */
    SessionParameters ADMIN_SESSION_PARAMS = new SessionParameters(true);

    EndpointInfo getEndpointInfo();

    void deactivateKey(MobileKey key);

    void activateKey(MobileKey key);

    ReaderSession openReaderSession() throws MobileKeysException;

    String generateOtp(MobileKey key) throws MobileKeysException;

    long getOtpCounter(MobileKey key) throws MobileKeysException;

    void applicationStartup(MobileKeysCallback callback, ApplicationProperty... properties);

    void endpointSetup(MobileKeysCallback callback, String invitationCode, ApplicationProperty... properties);

    void endpointSetup(MobileKeysCallback callback, String invitationCode, EndpointSetupConfiguration configuration);

    void endpointUpdate(MobileKeysCallback callback);

    void scheduleReadback();

    Session openSeosAccessApiSession(SessionParameters params);

    void unregisterEndpoint(MobileKeysCallback callback);

    boolean isEndpointSetupComplete();

    List<MobileKey> listMobileKeys();

    void addListener(MobileKeysListener listener);

    void removeListener(MobileKeysListener listener);
}
