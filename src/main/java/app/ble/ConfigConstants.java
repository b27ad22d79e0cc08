package app.ble;

import java.security.KeyStore;

import kotlin.jvm.functions.Function0;

public final class ConfigConstants {
    /** Opens the key store the first time the cipher needs it. */
    public static final Function0<KeyStore> keyStoreFactory = new Function0<KeyStore>() {
        @Override
        public KeyStore invoke() {
            return KeystoreCipher.KeyStoreHolder.accessCreateKeyStore(KeystoreCipher.holder);
        }
    };

    private ConfigConstants() {
    }
}
