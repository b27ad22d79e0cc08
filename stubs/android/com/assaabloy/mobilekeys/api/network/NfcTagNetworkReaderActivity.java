/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.network;

/** Whether tapping an NFC tag of a network reader opens it. */
public final class NfcTagNetworkReaderActivity {
    public static final Companion Companion = new Companion();

    private NfcTagNetworkReaderActivity() {
    }

    public static final class Companion {
        private volatile boolean enabled;

        private Companion() {
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
