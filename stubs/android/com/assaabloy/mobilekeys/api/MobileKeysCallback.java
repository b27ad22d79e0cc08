/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api;

/** Receives the end of a mobile-keys transaction on the main thread. */
public interface MobileKeysCallback {
    void handleMobileKeysTransactionCompleted();

    void handleMobileKeysTransactionFailed(MobileKeysException exception);
}
