package app.ble;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@TargetApi(23)
public class KeystoreCipher extends KeyCipherBase {
    // Guard state: the arithmetic checks below only ever rewrite these values.
    public static int guardDivisor = 2;
    public static int guardAddend;
    public static int guardFactor;
    public static int guardRemainder;
    private static final int keySizeBits = 128;
    private static final String labelPrefix;
    private static final String labelSuffix;
    public static final KeyStoreHolder holder;
    private static final Lazy keyStoreDelegate;
    private final SharedPreferences prefs;
    private final Logger logger;
    private final List<Candidate> candidates;
    private final int bufferSize;

    static {
        guardFactor = 15;
        guardAddend = 1;
        if ((guardAddend + guardFactor) * guardFactor % guardDivisor != guardRemainder) {
            guardFactor = nextGuardFactor();
            guardRemainder = 66;
        }
        labelPrefix = StringDecoder.decodeString("", '\u0089', '\u0001');
        labelSuffix = StringDecoder.decodeString("", '/', '\u0004');
        holder = new KeyStoreHolder(null);
        keyStoreDelegate = LazyKt.lazy(ConfigConstants.keyStoreFactory);
    }

    public static final class Candidate {
        public static int guardDivisor = 2;
        public static int guardAddend = 1;
        public static int guardRemainder;
        public static int guardFactor = 6;
        private final Function0<Boolean> predicate;
        private final int size;

        public Candidate(Function0<Boolean> predicate, int size) {
            Intrinsics.checkParameterIsNotNull(predicate, StringDecoder.decodeWithShift("", 'k', 'ë', '\u0001'));
            this.predicate = predicate;
            this.size = size;
        }

        public static int expectedGuardRemainder() {
            return 0;
        }

        public static int guardDivisorValue() {
            return 2;
        }

        public static int nextGuardFactor() {
            return 14;
        }

        public final Function0<Boolean> component1() {
            if (guardFactor * (guardAddend + guardFactor) % guardDivisor != 0) {
                guardFactor = nextGuardFactor();
                guardRemainder = nextGuardFactor();
            }
            return this.predicate;
        }

        public final Function0<Boolean> getPredicate() {
            if (guardFactor * (guardAddend + guardFactor) % guardDivisorValue() != 0) {
                guardFactor = nextGuardFactor();
                guardAddend = nextGuardFactor();
            }
            return this.predicate;
        }

        public final int component2() {
            if ((guardAddend + guardFactor) * guardFactor % guardDivisorValue() != guardRemainder) {
                guardFactor = nextGuardFactor();
                guardRemainder = nextGuardFactor();
            }
            return this.size;
        }

        public final int getSize() {
            int size = this.size;
            if ((guardAddend + guardFactor) * guardFactor % guardDivisor != guardRemainder) {
                guardFactor = nextGuardFactor();
                guardRemainder = 71;
            }
            return size;
        }

        public static Candidate copyWithDefaults(Candidate candidate, Function0 predicate, int size, int mask, Object unused) {
            int predicateBit = mask & 1;
            if ((guardAddend + guardFactor) * guardFactor % guardDivisor != guardRemainder) {
                guardFactor = nextGuardFactor();
                guardRemainder = 63;
            }
            if (predicateBit != 0) {
                predicate = candidate.predicate;
            }
            if ((mask & 2) != 0) {
                size = candidate.size;
            }
            return candidate.copy(predicate, size);
        }

        public final Candidate copy(Function0<Boolean> predicate, int size) {
            if ((guardAddend + guardFactor) * guardFactor % guardDivisor != guardRemainder) {
                guardFactor = nextGuardFactor();
                guardRemainder = 31;
            }
            Intrinsics.checkParameterIsNotNull(predicate, StringDecoder.decodeWithShift("", 'ò', 'j', '\u0001'));
            return new Candidate(predicate, size);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Candidate)) {
                return false;
            }
            Candidate candidate = (Candidate) obj;
            boolean samePredicate = Intrinsics.areEqual(this.predicate, candidate.predicate);
            if ((guardAddend + guardFactor) * guardFactor % guardDivisor != expectedGuardRemainder()) {
                guardFactor = 13;
                guardRemainder = nextGuardFactor();
            }
            return samePredicate && this.size == candidate.size;
        }

        @Override
        public final int hashCode() {
            Function0<Boolean> predicate = this.predicate;
            int hashCode;
            if (predicate != null) {
                hashCode = predicate.hashCode();
                if ((guardAddend + guardFactor) * guardFactor % guardDivisor != guardRemainder) {
                    guardFactor = 36;
                    guardRemainder = 3;
                }
            } else {
                hashCode = 0;
            }
            return (hashCode * 31) + this.size;
        }

        @Override
        public final String toString() {
            String text = StringDecoder.decodeWithShift("", '.', '¾', '\u0003') + this.predicate + StringDecoder.decodeWithShift("", 'h', '\u0004', '\u0000') + this.size;
            if ((guardAddend + guardFactor) * guardFactor % guardDivisor != guardRemainder) {
                guardFactor = 66;
                guardRemainder = nextGuardFactor();
            }
            return text + StringDecoder.decodeString("", 'Ù', '\u0001');
        }
    }

    public static final class KeyStoreHolder {
        public static int guardDivisor = 2;
        public static int guardRemainder;
        public static int guardFactor;
        public static int guardAddend;
        public static final KProperty[] delegatedProperties;

        static {
            guardFactor = 76;
            guardAddend = 1;
            KProperty[] properties = new KProperty[1];
            PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KeyStoreHolder.class), StringDecoder.decodeWithShift("", '\u00a3', '\u00da', '\u0002'), StringDecoder.decodeString("", 'n', '\u0002'));
            if (guardFactor * (guardAddend + guardFactor) % guardDivisor != 0) {
                guardFactor = 69;
                guardAddend = nextGuardFactor();
            }
            properties[0] = Reflection.property1(reference);
            delegatedProperties = properties;
        }

        private KeyStoreHolder() {
        }

        public KeyStoreHolder(DefaultConstructorMarker marker) {
            this();
        }

        public static int expectedGuardRemainder() {
            return 0;
        }

        public static int guardDivisorValue() {
            return 2;
        }

        public static int nextGuardFactor() {
            return 59;
        }

        private final KeyStore createKeyStore() {
            if ((guardAddend + guardFactor) * guardFactor % guardDivisor != guardRemainder) {
                guardFactor = 50;
                guardRemainder = 61;
            }
            try {
                KeyStore keyStore = KeyStore.getInstance(StringDecoder.decodeWithShift("", '~', '=', '\u0000'));
                keyStore.load(null);
                Intrinsics.checkExpressionValueIsNotNull(keyStore, StringDecoder.decodeWithShift("", '\u0086', 'ü', '\u0002'));
                return keyStore;
            } catch (Exception e2) {
                throw new ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, e2);
            }
        }

        public static final KeyStore accessKeyStore(KeyStoreHolder keyStoreHolder) {
            if ((guardAddend + guardFactor) * guardFactor % guardDivisorValue() != guardRemainder) {
                guardFactor = nextGuardFactor();
                guardRemainder = nextGuardFactor();
            }
            return keyStoreHolder.getKeyStore();
        }

        public static final KeyStore accessCreateKeyStore(KeyStoreHolder keyStoreHolder) {
            if (guardFactor * (guardAddend + guardFactor) % guardDivisorValue() != 0) {
                guardFactor = 44;
                guardRemainder = nextGuardFactor();
            }
            return keyStoreHolder.createKeyStore();
        }

        private final KeyStore getKeyStore() {
            return (KeyStore) KeystoreCipher.getKeyStoreDelegate().getValue();
        }
    }

    public KeystoreCipher(SharedPreferences sharedPreferences) {
        super();
        Intrinsics.checkParameterIsNotNull(sharedPreferences, StringDecoder.decodeString("", 'ê', '\u0004'));
        this.prefs = sharedPreferences;
        Logger log = LoggerFactory.getLogger(KeystoreCipher.class);
        if (log == null) {
            Intrinsics.throwNpe();
        }
        this.logger = log;
        this.candidates = CollectionsKt.listOf(new Candidate(DefaultsHolder.isSmallHeap, 2048));
        List<Candidate> list = this.candidates;
        Iterator<Candidate> it = list.iterator();
        Candidate next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (next.getPredicate().invoke().booleanValue()) {
                break;
            }
        }
        Candidate candidate = next;
        this.bufferSize = candidate != null ? candidate.getSize() : 16384;
    }

    public static int nextGuardFactor() {
        return 89;
    }

    public static int expectedGuardRemainder() {
        return 0;
    }

    public static int guardDivisorValue() {
        return 2;
    }

    public static int guardAddendValue() {
        return 1;
    }

    public static final Lazy getKeyStoreDelegate() {
        return keyStoreDelegate;
    }

    // Lets checked exceptions pass through methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final byte[] applyCipher(Cipher cipher, byte[] data) throws IOException {
        CipherOutputStream streamToClose = null;
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherStream = new CipherOutputStream(byteArrayOutputStream, cipher);
            try {
                ByteStreamsKt.copyTo(byteArrayInputStream, cipherStream, this.bufferSize);
                byteArrayInputStream.close();
                cipherStream.close();
            } catch (Throwable e3) {
                streamToClose = cipherStream;
                throw e3;
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            Intrinsics.checkExpressionValueIsNotNull(byteArray, StringDecoder.decodeString("", '9', '\u0005'));
            return byteArray;
        } catch (Throwable e2) {
            if (streamToClose == null) {
                if ((guardAddend + guardFactor) * guardFactor % guardDivisor != guardRemainder) {
                    guardFactor = 65;
                    guardRemainder = 31;
                }
            } else {
                try {
                    streamToClose.close();
                } catch (IOException unused) {
                }
            }
            throw e2;
        }
    }

    @TargetApi(19)
    private final byte[] decryptBytes(byte[] data, Key key, byte[] iv) {
        try {
            try {
                Cipher cipher = newCipher();
                guardFactor = 80;
                guardFactor = 10;
                cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
                Intrinsics.checkExpressionValueIsNotNull(cipher, StringDecoder.decodeWithShift("", '\u001a', 'I', '\u0003'));
                return applyCipher(cipher, data);
            } catch (GeneralSecurityException e2) {
                throw new ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, e2);
            } catch (IOException e3) {
                throw new ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, e3);
            }
        } catch (Exception e4) {
            throw e4;
        }
    }

    public Cipher newCipher() {
        try {
            if ((guardAddend + guardFactor) * guardFactor % guardDivisorValue() != guardRemainder) {
                guardFactor = nextGuardFactor();
                guardRemainder = 53;
            }
            return Cipher.getInstance(StringDecoder.decodeString("", '\u009c', '\u0004'));
        } catch (Exception e2) {
            throw rethrow(e2);
        }
    }

    @TargetApi(19)
    private final EncryptedData encryptWithKey(byte[] data, Key key, String alias) {
        try {
            Cipher cipher = newCipher();
            cipher.init(Cipher.ENCRYPT_MODE, key);
            Intrinsics.checkExpressionValueIsNotNull(cipher, StringDecoder.decodeWithShift("", '\u0096', '\u0014', '\u0003'));
            return new EncryptedData(applyCipher(cipher, data), cipher.getIV(), alias);
        } catch (InvalidKeyException e2) {
            StringBuilder message = new StringBuilder().append(StringDecoder.decodeString("", '«', '\u0000')).append(alias).append(StringDecoder.decodeWithShift("", '\u0016', '9', '\u0002')).append(key.getAlgorithm()).append(StringDecoder.decodeString("", 'K', '\u0002'));
            if ((guardAddend + guardFactor) * guardFactor % guardDivisor != expectedGuardRemainder()) {
                guardFactor = 78;
                guardRemainder = nextGuardFactor();
            }
            message.append(key.getFormat()).append(StringDecoder.decodeString("", '\u001d', '\u0001'));
            byte[] encoded = key.getEncoded();
            throw new RuntimeException(message.append(String.valueOf(encoded != null ? encoded.length : StringDecoder.decodeString("", 'Í', '\u0005'))).toString(), e2);
        } catch (GeneralSecurityException e3) {
            throw new RuntimeException(e3);
        } catch (IOException e4) {
            throw new RuntimeException(e4);
        }
    }

    @Override
    public void clearKeys() {
        int i = 0;
        try {
            KeyAliases.Alias[] aliases = KeyAliases.Alias.values();
            int length = aliases.length;
            while (i < length) {
                deleteKey(aliases[i].name());
                i++;
            }
            this.prefs.edit().remove(StringDecoder.decodeWithShift("", '´', '¦', '\u0001')).commit();
        } catch (Exception e2) {
            throw new ApiException(InternalErrorCode.INTERNAL_ERROR, e2);
        }
        if ((guardFactor + guardAddendValue()) * guardFactor % guardDivisorValue() != guardRemainder) {
            guardFactor = 41;
            guardRemainder = 98;
        }
    }

    @Override
    public byte[] decrypt(EncryptedData encryptedData) {
        Intrinsics.checkParameterIsNotNull(encryptedData, StringDecoder.decodeWithShift("", '\u000b', 'f', '\u0000'));
        try {
            String alias = encryptedData.getAlias();
            Intrinsics.checkExpressionValueIsNotNull(alias, StringDecoder.decodeString("", '\u0014', '\u0000'));
            Key key = loadKey(alias);
            byte[] data = encryptedData.getData();
            Intrinsics.checkExpressionValueIsNotNull(data, StringDecoder.decodeString("", '?', '\u0002'));
            byte[] iv = encryptedData.getIv();
            Intrinsics.checkExpressionValueIsNotNull(iv, StringDecoder.decodeString("", '\u0095', '\u0000'));
            return decryptBytes(data, key, iv);
        } catch (Exception e2) {
            ApiException apiException = new ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, e2);
            if ((guardAddend + guardFactor) * guardFactor % guardDivisor != expectedGuardRemainder()) {
                guardFactor = nextGuardFactor();
                guardRemainder = nextGuardFactor();
            }
            throw apiException;
        }
    }

    @Override
    public EncryptedData encrypt(byte[] data, String alias) {
        String keyAlias;
        Intrinsics.checkParameterIsNotNull(data, StringDecoder.decodeString("", '\u0088', '\u0005'));
        Intrinsics.checkParameterIsNotNull(alias, StringDecoder.decodeString("", 'L', '\u0005'));
        try {
            keyAlias = KeyAliases.Alias.find(alias, KeyAliases.Alias.DEFAULT).name();
            Key key = loadKey(keyAlias);
            if ((guardAddend + guardFactor) * guardFactor % guardDivisor != guardRemainder) {
                guardFactor = nextGuardFactor();
                guardRemainder = nextGuardFactor();
            }
            return encryptWithKey(data, key, keyAlias);
        } catch (Exception e2) {
            throw new ApiException(InternalErrorCode.DATA_STORAGE_ENCRYPTION_FAILED, e2);
        }
    }

    @TargetApi(23)
    public Key generateKey(String alias) {
        try {
            Intrinsics.checkParameterIsNotNull(alias, StringDecoder.decodeString("", '·', '\u0003'));
            KeyGenerator keyGenerator = KeyGenerator.getInstance(StringDecoder.decodeString("", 'Ñ', '\u0004'), StringDecoder.decodeString("", 't', '\u0002'));
            keyGenerator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes(StringDecoder.decodeString("", 'Ó', '\u0003')).setEncryptionPaddings(StringDecoder.decodeWithShift("", '\t', 'B', '\u0002')).setUserAuthenticationRequired(false).setRandomizedEncryptionRequired(false).setKeySize(keySizeBits).build());
            SecretKey key = keyGenerator.generateKey();
            if ((guardAddend + guardFactor) * guardFactor % guardDivisor != guardRemainder) {
                guardFactor = nextGuardFactor();
                guardRemainder = 93;
            }
            Intrinsics.checkExpressionValueIsNotNull(key, StringDecoder.decodeString("", 'ÿ', '\u0003'));
            return key;
        } catch (Exception e2) {
            throw rethrow(e2);
        }
    }

    public boolean containsKey(String alias) {
        Intrinsics.checkParameterIsNotNull(alias, StringDecoder.decodeString("", '\u008a', '\u0001'));
        KeyStore keyStore = KeyStoreHolder.accessKeyStore(holder);
        if ((nextGuardFactor() + guardAddend) * nextGuardFactor() % guardDivisor != guardRemainder) {
            guardFactor = 52;
            guardRemainder = nextGuardFactor();
        }
        try {
            return keyStore.containsAlias(alias);
        } catch (KeyStoreException unused) {
            return false;
        }
    }

    @Override
    public boolean isUserAuthRequired() {
        return false;
    }

    @Override
    public String normalizeAlias(String alias) {
        String name;
        try {
            name = KeyAliases.Alias.find(alias, KeyAliases.Alias.DEFAULT).getStoreType().name();
        } catch (Exception e3) {
            throw new ApiException(InternalErrorCode.INTERNAL_ERROR, e3);
        }
        if ((guardAddend + guardFactor) * guardFactor % guardDivisor != guardRemainder) {
            guardFactor = nextGuardFactor();
            guardRemainder = nextGuardFactor();
        }
        try {
            deleteKey(name);
            loadKey(name);
            return name;
        } catch (Exception e2) {
            throw new ApiException(InternalErrorCode.INTERNAL_ERROR, e2);
        }
    }

    public void deleteKey(String alias) {
        Intrinsics.checkParameterIsNotNull(alias, StringDecoder.decodeString("", '¯', '\u0000'));
        try {
            if (containsKey(alias)) {
                KeyStoreHolder.accessKeyStore(holder).deleteEntry(alias);
            }
        } catch (KeyStoreException unused) {
        }
    }

    public Key loadKey(String alias) {
        try {
            Intrinsics.checkParameterIsNotNull(alias, StringDecoder.decodeString("", '²', '\u0003'));
            KeyStore keyStore = KeyStoreHolder.accessKeyStore(holder);
            Key key = keyStore.getKey(alias, null);
            if (key != null) {
                boolean containsAlias = KeyStoreHolder.accessKeyStore(holder).containsAlias(alias);
                if ((guardAddend + guardFactor) * guardFactor % guardDivisor != guardRemainder) {
                    guardFactor = nextGuardFactor();
                    guardRemainder = nextGuardFactor();
                }
                if (containsAlias) {
                    return key;
                }
            }
            return generateKey(alias);
        } catch (Exception e2) {
            throw rethrow(e2);
        }
    }
}
